/*
 * Balance screen that shows four amounts from a UserInfo and links to recharge, withdrawal, record
 * and transfer screens. It first shows the UserInfo passed as extra_key, then refreshes it from
 * the center request sent through mHomeFun, both in onCreateView and on every onResume. Each
 * successful center reply replaces mUserInfo, redraws the amounts and caches the user in
 * PreferenceManager; a 403 reply clears preferences and goes to login. The recharge and withdrawal
 * screens share request code 1, and a cancelled return from either also reloads center.
 */
package com.pu.rui.sheng.changes.main.home4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.User;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.databinding.ActivityMyBalanceBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.recharge_pay.RechargePayActivity;
import com.pu.rui.sheng.changes.transfer.TransferWithdrawActivity;

import java.lang.reflect.Type;

/**
 * 功能：我的余额
 */
public class MyBalanceActivity extends BaseActivity {
    private ActivityMyBalanceBinding mBinding;
    /**
     * Profile shown on screen; it starts as the intent extra, is replaced by each successful
     * center reply, and is what the withdrawal screen receives.
     */
    private UserInfo mUserInfo;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // mLayoutInflater and mHomeFun are not declared here, so they come from BaseActivity.
        mBinding = ActivityMyBalanceBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        //请求网络
        mHomeFun.center();
        //展示数据
        try {
            // A missing or wrong-typed extra lands in the catch and is only logged; the amounts
            // are then filled by the center reply.
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("extra_key");
            showMyBalance(mUserInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bar is made transparent and the status row is pushed down by its height so that the
        // content clears it.
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.linearLayoutStatus);
        //返回
        mBinding.ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBalanceActivity.this.finish();
            }
        });
        //去充值
        mBinding.btnCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result with request code 1 so that the balance reloads on return;
                // see onActivityResult.
                ActivityUtils.startActivityForResult(MyBalanceActivity.this, RechargePayActivity.class, 1);
            }
        });
        //申请提现
        mBinding.btnApplicationWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The withdrawal screen receives the current profile and extra_str_1 "0"; it
                // shares request code 1 with recharge.
                bundle.putSerializable("extra_key", mUserInfo);
                bundle.putString("extra_str_1", "0");
                ActivityUtils.startActivityForResult(bundle, MyBalanceActivity.this, RequestWithdrawalActivity.class, 1);
            }
        });
        //余额明细
        mBinding.tvBalanceDetail.setOnClickListener(view -> ActivityUtils.startActivity(BalanceDetailActivity.class));
        mBinding.btnWithdrawalRecord.setOnClickListener(view -> ActivityUtils.startActivity(WithDrawRecordActivity.class));
        // The left and middle panels open the same transfer screen and are told apart by
        // extra_str_1, "give" or "study_fund"; the right panel opens the balance detail, as the
        // detail label does.
        mBinding.viewLeft.setOnClickListener(view -> {
            Intent intent = new Intent(MyBalanceActivity.this, TransferWithdrawActivity.class);
            intent.putExtra("extra_str_1","give");
            MyBalanceActivity.this.startActivity(intent);
        });
        mBinding.viewMiddle.setOnClickListener(view -> {
            Intent intent = new Intent(MyBalanceActivity.this, TransferWithdrawActivity.class);
            intent.putExtra("extra_str_1","study_fund");
            MyBalanceActivity.this.startActivity(intent);
        });
        mBinding.viewRight.setOnClickListener(view -> {
            ActivityUtils.startActivity(BalanceDetailActivity.class);
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back arrow is tinted black_3 before the binding is dropped; onResume tints it white.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.svg_back_black, getTheme());
        vectorDrawableCompat.setTint(getResources().getColor(R.color.black_3));
        mBinding.ivTopBack.setImageDrawable(vectorDrawableCompat);
        mBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The arrow is tinted white each time the screen comes forward, and center is requested
        // again so that amounts changed elsewhere show up. On first start this follows the request
        // in onCreateView, so two center requests go out.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.svg_back_black, getTheme());
        vectorDrawableCompat.setTint(getResources().getColor(R.color.white));
        mBinding.ivTopBack.setImageDrawable(vectorDrawableCompat);
        mHomeFun.center();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 功能描述：展示我的余额
     */
    private void showMyBalance(UserInfo mUserInfo) {
        // Each label gets a server string as is: funds goes to the give label, benefit to total,
        // coins to the coin label and funds_coins to the fund label.
        mBinding.tvGiveBiNum.setText(mUserInfo.getFunds());
        mBinding.tvTotalBiNum.setText(mUserInfo.getBenefit());
        mBinding.tvBiNum.setText(mUserInfo.getCoins());
        mBinding.tvFundNum.setText(mUserInfo.getFunds_coins());
    }

    /**
     * 功能描述：从充值或提现页面返回后刷新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is what back navigation from the recharge or withdrawal screen
        // returns. Request code 1 is shared by both screens.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            mHomeFun.center();
        }
    }

    @Override
    public void onSuccessData(String url, Object data) {
        // Only center replies are handled here; any other URL falls to default.
        switch (url) {
            case "http://www.app-server.example/api/center":
                try {
                    String json = (String) data;
                    String[] status = ApiConstant.getStatusInfo(json);
                    if (status[0].equals("1")) {
                        Type tyuser = new TypeToken<CommonBean<User>>() {
                        }.getType();
                        CommonBean<User> commonBean = new Gson().fromJson(json, tyuser);
                        mUserInfo = commonBean.getData().getInfo();
                        // withdraw_tips is copied onto the user object so that the withdrawal
                        // screen gets it along with the profile.
                        mUserInfo.setWithdraw_tips(commonBean.getData().getWithdraw_tips());
                        showMyBalance(mUserInfo);
                        PreferenceManager.saveUserInfo(mUserInfo);
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(status[1]);
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the previous amounts stay on screen.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
