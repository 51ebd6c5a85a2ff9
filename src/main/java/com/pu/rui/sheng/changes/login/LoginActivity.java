/*
 * Runs the login screen. It checks that the phone is 11 characters and the password is not empty,
 * then calls LoginFun.login. A successful reply is parsed into CommonBean<Register>, and the token
 * and user id are stored in PreferenceManager before MainActivity opens and this screen finishes.
 * Taps lead to the register, forgot-password and privacy screens. While PreferenceManager.getFirst
 * is true, a privacy dialog that cannot be cancelled is shown on create. Agreeing clears the flag,
 * while declining keeps it and closes the screen, so the dialog returns next time.
 */
package com.pu.rui.sheng.changes.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.DialogLoading;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.Register;
import com.pu.rui.sheng.changes.databinding.ActivityLoginBinding;
import com.pu.rui.sheng.changes.main.MainActivity;

import java.lang.reflect.Type;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding mBinding;

    private LoginFun mLoginFun;
    private String phoneStr = "", pwdStr = "", verificationCodeStr = "";

    private DialogLoading.Builder builder;
    /**
     * Null until the first login tap. A new instance is built from builder on each tap.
     */
    private DialogLoading dialogLoading;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        // Back key and outside touches cannot close the loading dialog, so it stays until a login
        // response arrives.
        builder = DialogLoading.create();
        builder.setCancelAbleKeyBack(false);
        builder.setCancelAbleOutside(false);
        mLoginFun = new LoginFun(this);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this,true);
        toRegister();
        toForgetPwd();
        toLogin();
        mBinding.linBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(PrivacyActivity.class);
            }
        });
        // The flag stays true until the user agrees in getPrivacy, so the dialog shows on every
        // launch until then.
        if (PreferenceManager.getFirst()){
            getPrivacy();
        }
    }


    private void getPrivacy() {
        // This local AlertDialog builder shadows the DialogLoading builder field, which is left
        // unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

        // 加载自定义布局
        View dialogView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_privacy, null, false);
        // The custom layout supplies a WebView that shows the policy text above the two buttons.
        builder.setView(dialogView);

        // 设置对话框属性
        builder.setCancelable(false); // 禁止用户取消对话框
        // Agreeing stores false, so later launches skip the dialog.
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户点击“同意”按钮
                PreferenceManager.saveFirst(false);
                dialog.dismiss(); // 关闭对话框

            }
        });
        // Declining keeps the flag true and closes the login screen, so the dialog returns on the
        // next visit.
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户点击“不同意”按钮
                PreferenceManager.saveFirst(true);

                dialog.dismiss();
                finish();
            }
        });



        // 创建对话框
        AlertDialog dialog = builder.create();
        // The WebView comes from the inflated custom layout and starts loading before the dialog
        // is shown.
        WebView dialogWebView = dialogView.findViewById(R.id.dialogWebView);
        dialogWebView.loadUrl("http://docs.app-vendor.example/privacy_policy");

        // 显示对话框
        dialog.show();

    }

    private void toRegister() {
        mBinding.tvRegisterTitle.setOnClickListener(v -> {
            ActivityUtils.startActivity(RegisterActivity.class);
        });
    }

    private void toForgetPwd() {
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            ActivityUtils.startActivity(ForgetPwdActivity.class);
        });
    }

    private void toLogin() {
        mBinding.btnLogin.setOnClickListener(v -> {
            phoneStr = mBinding.editTextPhone.getText().toString();
            pwdStr = mBinding.editTextPwd.getText().toString();
            // Validation stops at the first failure: an empty phone, a length other than 11, then
            // an empty password.
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.showLong("请输入手机号!");
            } else if (phoneStr.length() != 11) {
                ToastUtils.showLong("请输入正确的手机号!");
            } else if (TextUtils.isEmpty(pwdStr)) {
                ToastUtils.showLong("请输入密码!");
            } else {
                // The empty string and "1" are passed as fixed values. The loading dialog opens
                // after the request is issued.
                mLoginFun.login(phoneStr, "", pwdStr, "1");
                builder.setTipText("登录中...");
                dialogLoading = builder.build();
                dialogLoading.show(this);
            }
        });
    }

    @Override
    public void onSuccessData(String url, Object object) {
        switch (url) {
            case "http://www.appserver.example/api/login":
                try {
                    // Dismissed first, so the dialog closes whether the reply is a success, a
                    // failure or unparseable.
                    dialogLoading.dismiss();
                    String s = (String) object;
                    String[] strings = ApiConstant.getStatusInfo(s);
                    if (strings[0].equals("1")) {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // fills data as a Register and not a generic map.
                        Type objectType = new TypeToken<CommonBean<Register>>() {
                        }.getType();
                        CommonBean<Register> register = new Gson().fromJson(s, objectType);
                        // Token and user id are saved before MainActivity starts, so they are
                        // already stored when it opens.
                        PreferenceManager.saveToken(register.getData().getToken());
                        PreferenceManager.saveUserId(register.getData().getUser_id());
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    } else {
                        // Non-success replies show the server message from element 1 and leave the
                        // user on this screen.
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    // Parse or cast failures are only logged, and the user stays here with the
                    // dialog already closed.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorData(String url, Object object) {
        // Closes the loading dialog on any request error, with no message shown.
        dialogLoading.dismiss();
    }

}
