/*
 * Shows the 开通入门班 page. onCreateView sends two requests, the detail for id "0" and center(), but
 * onSuccessData handles only the detail reply: on status "1" showDetail fills the views and keeps
 * the original price and any positive special price in fields. The open button, set up before the
 * data arrives, reads those fields on click and starts OpenVipActivity with one price, the title
 * and id "0".
 */
package com.pu.rui.sheng.changes.stage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pu.rui.sheng.changes.databinding.ActivityOpenThresholdBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;

// 开通入门班
public class OpenThresholdActivity extends BaseActivity {
    private ActivityOpenThresholdBinding mBinding;
    private VipDescAdapter mVipDescAdapter;
    // 原价
    private String originalPriceStr="";
    // 特惠价
    private String specialPriceStr="";

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding=ActivityOpenThresholdBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        // The listener can be attached before the request because it only reads the price fields
        // when clicked.
        btnOpen();
        mVipDescAdapter=new VipDescAdapter();
        mBinding.recyclerViewRight.setAdapter(mVipDescAdapter);
        mHomeFun.vipDetail("0");
        // The center reply has no case in this class's switch.
        mHomeFun.center();
    }

    private void statusBar(){
        // 状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    @Override
    public void onSuccessData(String url, Object data) {
        super.onSuccessData(url, data);
        // Replies are told apart by URL, since every request of this page reports through this
        // callback.
        switch (url) {
            case "http://www.app-server.example/api/vip_detail":
                try {
                    String result = (String) data;
                    // Index 0 of the status info drives the branches and index 1 is the message
                    // that gets toasted.
                    String[] statusInfo = ApiConstant.getStatusInfo(result);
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
                        // On "403" the preferences are cleared, LoginActivity opens and
                        // MainActivity is finished, forcing a new sign-in.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        //操作失败
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // Errors from the cast, parsing or showDetail, such as a null desc list, are
                    // printed and the page stays unfilled.
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showDetail(OpenVip openVip){
        // 手机号
        mBinding.tvPhone.setText(PreferenceManager.getLoginName());
        // 原价
        originalPriceStr=openVip.getFirst_upgrade();
        // 是否享受特惠价
        if (openVip.getFirst_upgrade_discount()==null){
            // 不享受特惠价
            mBinding.tvSpecialPrice.setVisibility(View.GONE);
            mBinding.viewLineDelete.setVisibility(View.GONE);
            mBinding.tvOriginalPrice.setText(originalPriceStr+"元");
        }
        else {
            try {
                // Only a number above zero counts as a discount; "0", negative or
                // non-numeric values hide the discount row.
                BigDecimal specialPrice=new BigDecimal(openVip.getFirst_upgrade_discount());
                // e.g. "99" gives signum 1 and is kept, while "0.00" gives 0 and "-1" gives -1,
                // both hidden.
                if (specialPrice.signum()>0){
                    // 享受特惠价
                    specialPriceStr=openVip.getFirst_upgrade_discount();
                    // The field set just above makes the open button send this price; e.g.
                    // original "199" with special "99" sends "99".
                    mBinding.tvSpecialPrice.setText("特惠价"+specialPriceStr);
                }
                else {
                    // 不享受特惠价
                    mBinding.tvSpecialPrice.setVisibility(View.GONE);
                    mBinding.viewLineDelete.setVisibility(View.GONE);
                }
                // Unlike the stage pages, the original price here always ends in 元, with or
                // without a discount, because this line runs after both branches.
                mBinding.tvOriginalPrice.setText(originalPriceStr+"元");
            }
            catch (NumberFormatException e){
                // 不享受特惠价
                mBinding.tvSpecialPrice.setVisibility(View.GONE);
                mBinding.viewLineDelete.setVisibility(View.GONE);
                mBinding.tvOriginalPrice.setText(originalPriceStr+"元");
            }
        }
        // 右侧权益
        if (openVip.getDesc().size()>0){
            // Title and list are shown only when desc has items; an empty list hides both.
            mBinding.tvRightInterestsTitle.setVisibility(View.VISIBLE);
            mBinding.recyclerViewRight.setVisibility(View.VISIBLE);
            mVipDescAdapter.setList(openVip.getDesc());
        }
        else {
            mBinding.tvRightInterestsTitle.setVisibility(View.GONE);
            mBinding.recyclerViewRight.setVisibility(View.GONE);
        }
    }

    private void btnOpen(){
        mBinding.btnOpen.setOnClickListener(v -> {
            Intent intent=new Intent();
            intent.setClass(this,OpenVipActivity.class);
            // An empty special price sends the original one, which is itself empty if the reply
            // has not come yet.
            if (TextUtils.isEmpty(specialPriceStr))
                intent.putExtra("extra_id",originalPriceStr);
            else
                intent.putExtra("extra_id",specialPriceStr);
            intent.putExtra("extra_str_0","开通入门班");
            // Matches the id passed to vipDetail in onCreateView.
            intent.putExtra("extra_str_1","0");
            startActivity(intent);
        });
    }

    private static class VipDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public VipDescAdapter() {
            super(R.layout.item_rights_interests);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            int position=holder.getAdapterPosition();
            position++;
            // Only numbers below 10 get a leading zero: position 0 shows "01", position 9 shows
            // "10".
            holder.setText(R.id.tvNum,position<10?"0"+position:""+position);
            holder.setText(R.id.tvContent,item);
        }
    }
}
