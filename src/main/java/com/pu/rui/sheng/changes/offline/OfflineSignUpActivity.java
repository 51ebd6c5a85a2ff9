/*
 * Collects contact details for an offline course sign-up and sends them together with the course
 * id and a coin-use flag. The intent extras from OfflineDetailActivity decide whether the coin
 * section appears: free hides it, and any other value shows the needed coins and the user's stored
 * total. The submit button checks the fields in order and stops at the first problem with a toast.
 * The server reply arrives in onSuccessData, where success closes both this screen and the detail
 * screen.
 */
package com.pu.rui.sheng.changes.offline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityOfflineSignUpBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;

/**
 *   线下课程 ： 报名
 */
public class OfflineSignUpActivity extends BaseActivity {

    private ActivityOfflineSignUpBinding mBinding;
    /**
     * Starts true and flips on each tap of the coin option; it is sent with the request whatever
     * the free extra was.
     */
    private boolean isFunds = true;
    private String courseId = "";
    private String free = "";// 有可能免费 有可能是 金币
    private String useGold = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOfflineSignUpBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());

        courseId = getIntent().getStringExtra("extra_id");
        free = getIntent().getStringExtra("extra_str_0");
        useGold = getIntent().getStringExtra("extra_str_1");

        // Written with the constant first, so a missing extra (null) takes the coin branch instead
        // of throwing.
        if ("free".equals(free)) {
            mBinding.constGold.setVisibility(View.GONE);
        } else {
            mBinding.constGold.setVisibility(View.VISIBLE);
            mBinding.tvNeedGolContent.setText(useGold);
            // The total comes from stored preferences, not from the intent, so it shows the last
            // value saved locally.
            mBinding.tvAllGolContent.setText(PreferenceManager.getAllCoin());
        }

        statusBar();
        useGold();
        btnSignUp();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    private void useGold() {
        mBinding.rvUseGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sets the check state explicitly from isFunds, which keeps the radio
                // button and the flag in step.
                if (isFunds) {
                    mBinding.rvUseGold.setChecked(false);
                    isFunds = false;
                } else {
                    mBinding.rvUseGold.setChecked(true);
                    isFunds = true;
                }
            }
        });
    }

    private void btnSignUp() {
        mBinding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mBinding.editLinkName.getText().toString();
                String phone = mBinding.editLinkPhone.getText().toString();
                String address = mBinding.editLinkAddress.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showLong("请输入联系姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("请输入联系电话");
                } else if (phone.length() != 11) {
                    ToastUtils.showLong("请输入正确的电话");
                } else if (TextUtils.isEmpty(address)) {
                    ToastUtils.showLong("请输入联系地址");
                } else {
                    // Reached only when all four checks pass; the reply comes back through
                    // onSuccessData.
                    mHomeFun.applyOfflineCourse(courseId, isFunds, name, phone, address);
                }


            }
        });
    }

    @Override
    public void onSuccessData(String url, Object result) {
        super.onSuccessData(url, result);
        switch (url) {
            case "http://www.app-server.example/api/apply_offline_course":
                try {
                    String resultString = (String) result;
                    String[] statusInfo = ApiConstant.getStatusInfo(resultString);
                    if (statusInfo[0].equals("1")) {
                        ToastUtils.showLong(statusInfo[1]);
                        // Success also closes the detail screen, so the user does not land back on
                        // it after finish().
                        ActivityUtils.finishActivity(OfflineDetailActivity.class);
                        finish();
                    } else if (statusInfo[0].equals("403")) {
                        // Status 403 clears the stored preferences and returns to login; any other
                        // status only shows the server message.
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.Tag(e.getLocalizedMessage());
                }
                break;
        }
    }


}
