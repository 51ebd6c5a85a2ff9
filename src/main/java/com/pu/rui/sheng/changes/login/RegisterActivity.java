/*
 * Registration screen where the user requests an SMS code and then submits phone, code, password
 * and an optional invitation code through LoginFun. The activity passes itself to LoginFun, so
 * both responses come back to onSuccessData, which tells them apart by tag string. A successful
 * code request starts a countdown that keeps the send control disabled. A successful registration
 * saves the token and user id, closes this screen and opens MainActivity, and the countdown helper
 * is cancelled and dropped in onDestroy.
 */
package com.pu.rui.sheng.changes.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.Register;
import com.pu.rui.sheng.changes.databinding.ActivityRegisterBinding;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.CountDownTimerUtil;
import com.pu.rui.sheng.changes.untils.ICountDownTimer;
import com.pu.rui.sheng.changes.untils.MLog;

import java.lang.reflect.Type;

public class RegisterActivity extends BaseActivity {
    /**
     * These are refilled from the text fields on each click, so they only hold the values of the
     * latest attempt.
     */
    private String phoneStr = "", pwdStr = "", verificationCodeStr = "", invitationCodeStr = "";
    private LoginFun mLoginFun;
    private ActivityRegisterBinding mBinding;
    private CountDownTimerUtil countDownTimerUtil = CountDownTimerUtil.getInstance();
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityRegisterBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        mLoginFun  = new LoginFun(this);
        statusBar();
        sendVerificationCode();
        register();

    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        // Set the status bar to dark font.
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v ->finish());
    }
    private void sendVerificationCode() {
        // The phone entry must be non-empty and exactly 11 characters long; a 10-character entry
        // gets the "enter a correct number" toast and no request is sent.
        mBinding.tvVerificationCode.setOnClickListener(v -> {
            phoneStr = mBinding.editTextPhone.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.showLong("手机号不能为空!");
            } else if (phoneStr.length() == 11) {
                mLoginFun.sendRegisterSms(phoneStr);
                mBinding.tvVerificationCode.setText("验证码发送中...");
                // The control stays disabled until a response arrives, so repeated taps cannot
                // send several code requests; onSuccessData or onErrorData turns it back on.
                mBinding.tvVerificationCode.setClickable(false);
            } else {
                ToastUtils.showLong("请输入正确的手机号!");
            }
        });

    }
    private void register() {
        mBinding.btnRegister.setOnClickListener(v -> {
            phoneStr = mBinding.editTextPhone.getText().toString();
            pwdStr = mBinding.editTextPwd.getText().toString();
            verificationCodeStr = mBinding.editTextVerificationCode.getText().toString();
            invitationCodeStr = mBinding.editTextInvitationCode.getText().toString();
            // Checks run in the order phone, code, password, then phone length, and only the first
            // failing one is reported; the invitation code is never checked and may be sent empty.
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.showLong("请输入手机号!");
            } else if (TextUtils.isEmpty(verificationCodeStr)) {
                ToastUtils.showLong("请输入验证码!");
            } else if (TextUtils.isEmpty(pwdStr)) {
                ToastUtils.showLong("请输入密码!");
            } else if (phoneStr.length() == 11) {
                mLoginFun.register(phoneStr, verificationCodeStr, pwdStr, invitationCodeStr);
            } else {
                ToastUtils.showLong("请输入正确的手机号!");
            }
        });
    }
    @Override
    public void onSuccessData(String type, Object obj) {

        switch (type) {
            case "http://www.appserver.example/api/sendRegisterSms":
                try {
                    // Element 0 is the status compared with "1", and element 1 is the message
                    // shown when the status is not "1".
                    String[] stringsSms = ApiConstant.getStatusInfo((String) obj);
                    MLog.Tag(stringsSms.length + "返回", stringsSms[0]);
                    if (stringsSms[0].equals("1")) {
                        // The countdown runs for 10000 ms in 1000 ms steps, and each tick shows
                        // whole seconds by integer division, so 4500 ms left reads "4秒".
                        countDownTimerUtil.setMillisInFuture(10000);
                        countDownTimerUtil.setCountDownInterval(1000);
                        countDownTimerUtil.setCountDownTimer(new ICountDownTimer(){
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.tvVerificationCode.setClickable(false);
                                mBinding.tvVerificationCode.setText(String.format("%d秒", millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // Once the count ends, the control is clickable again and shows
                                // the resend text.
                                mBinding.tvVerificationCode.setClickable(true);
                                mBinding.tvVerificationCode.setText("重新发送");
                            }
                        });
                        countDownTimerUtil.start();
                    } else {
                        mBinding.tvVerificationCode.setClickable(true);
                        ToastUtils.showLong(stringsSms[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.tvVerificationCode.setText("发送验证码");
                    mBinding.tvVerificationCode.setClickable(true);
                }
                break;
            case "http://www.appserver.example/api/register":
                try {
                    String[] strings = ApiConstant.getStatusInfo((String) obj);
                    if (strings[0].equals("1")) {
                        Type type1 = new TypeToken<CommonBean<Register>>() {
                        }.getType();
                        // The full body is parsed again as CommonBean<Register> only after status
                        // "1", since the data part is read only on success.
                        CommonBean<Register> commonBean = new Gson().fromJson((String) obj, type1);
                        // The token and user id are saved before MainActivity starts, so that
                        // screen can read them.
                        PreferenceManager.saveToken(commonBean.getData().getToken());
                        PreferenceManager.saveUserId(commonBean.getData().getUser_id());
                        ToastUtils.showLong("注册成功");
                        finish();
                        ActivityUtils.startActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorData(String type, Object obj) {
        // Runs for any failed request, including registration, and resets the code control each
        // time.
        mBinding.tvVerificationCode.setClickable(true);
        mBinding.tvVerificationCode.setText("发送验证码");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the null assignment below, so after cancelling, the activity holds no reference
        // to the timer.
        if(countDownTimerUtil!=null){
            countDownTimerUtil.cancel();
            countDownTimerUtil = null;
        }
    }
}
