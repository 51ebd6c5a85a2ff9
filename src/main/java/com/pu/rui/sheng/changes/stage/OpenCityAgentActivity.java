/*
 * Shows a page whose content comes from the server: onCreateView sends the detail request for id
 * "4", and the reply arrives through onSuccessData, which checks the status code before passing
 * the parsed OpenVip to showDetail. showDetail fills the phone, price and benefits rows, and
 * VipDescAdapter numbers each benefit line. The open button does not use the loaded data and leads
 * to ConsultListActivity.
 */
package com.pu.rui.sheng.changes.stage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.OpenVip;
import com.pu.rui.sheng.changes.consult.ConsultListActivity;
import com.pu.rui.sheng.changes.databinding.ActivityOpenCityAgentBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;

import java.lang.reflect.Type;

public class OpenCityAgentActivity extends BaseActivity {
    private ActivityOpenCityAgentBinding mBinding;
    private VipDescAdapter mVipDescAdapter;
    // 原价
    private String originalPriceStr="";
    // 特惠价
    private String specialPriceStr="";

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding=ActivityOpenCityAgentBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        // The adapter is attached before the request is sent, so showDetail only has to call
        // setList when the reply comes.
        mVipDescAdapter=new VipDescAdapter();
        mBinding.recyclerViewRight.setAdapter(mVipDescAdapter);
        mHomeFun.vipDetail("4");
        btnOpen();
    }

    private void statusBar() {
        // 状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        // The margin added above keeps the top bar below the system icons once the status bar is
        // transparent; light mode gives those icons a dark colour.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    private void btnOpen(){
        // Unlike the other stage pages, this button reads no price field and passes no extras.
        mBinding.btnOpen.setOnClickListener(v -> ActivityUtils.startActivity(ConsultListActivity.class));
    }

    @Override
    public void onSuccessData(String url, Object data) {
        super.onSuccessData(url, data);
        switch (url) {
            case "http://www.app-server.example/api/vip_detail":
                try {
                    String result = (String) data;
                    // Index 0 is used as the status code and index 1 as the message to show.
                    String[] statusInfo = ApiConstant.getStatusInfo(result);
                    // Only code "1" parses the body with Gson; the anonymous TypeToken keeps the
                    // generic argument so the data field is built as an OpenVip.
                    if (statusInfo[0].equals("1")) {
                        //成功
                        Type type = new TypeToken<CommonBean<OpenVip>>() {
                        }.getType();
                        CommonBean<OpenVip> commonBean = new Gson().fromJson(result, type);
                        OpenVip openVip=commonBean.getData();
                        showDetail(openVip);
                    }
                    else if (statusInfo[0].equals("403")){
                        //操作失败
                        ToastUtils.showLong(statusInfo[1]);
                        // A "403" clears the stored preferences, opens the login page and finishes
                        // MainActivity, so the user has to sign in again.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        //操作失败
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // Any failure in the cast, the parsing or showDetail, such as a null data or
                    // desc field, is only printed and leaves the page unfilled.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The price is shown exactly as received; this page makes no discount check.
     */
    private void showDetail(OpenVip openVip){
        // 手机号
        mBinding.tvPhone.setText(PreferenceManager.getLoginName());
        // 原价
        originalPriceStr=openVip.getFirst_upgrade();
        // 手机号
        mBinding.tvPhone.setText(PreferenceManager.getLoginName());
        // 原价
        mBinding.tvPrice.setText(openVip.getFirst_upgrade());
        // 右侧权益
        if (openVip.getDesc().size()>0){
            // A non-empty desc list shows the benefits title and list; an empty one hides both so
            // no bare title is left.
            mBinding.tvRightInterestsTitle.setVisibility(View.VISIBLE);
            mBinding.recyclerViewRight.setVisibility(View.VISIBLE);
            mVipDescAdapter.setList(openVip.getDesc());
        }
        else {
            mBinding.tvRightInterestsTitle.setVisibility(View.GONE);
            mBinding.recyclerViewRight.setVisibility(View.GONE);
        }
    }

    private static class VipDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public VipDescAdapter() {
            super(R.layout.item_rights_interests);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // The shown number is the position plus one, padded to two digits below 10: position 0
            // shows "01", position 9 shows "10".
            int position=holder.getAdapterPosition();
            position++;
            holder.setText(R.id.tvNum,position<10?"0"+position:""+position);
            holder.setText(R.id.tvContent,item);
        }
    }
}
