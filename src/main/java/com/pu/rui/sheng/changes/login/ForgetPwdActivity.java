/*
 * Runs a password reset: the user asks for an SMS code for an 11-character phone number, then
 * submits the phone, code and new password. Both requests go through LoginFun. Responses are
 * handled in onSuccessData and onErrorData, which tell the two requests apart by URL. The code
 * button stays unclickable from the send until the server replies, and for a 10-second countdown
 * after a successful send. Submitting shows a loading dialog that cannot be cancelled, which the
 * response handlers dismiss.
 */
package com.pu.rui.sheng.changes.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.DialogLoading;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.databinding.ActivityForgetPwdBinding;
import com.pu.rui.sheng.changes.untils.CountDownTimerUtil;
import com.pu.rui.sheng.changes.untils.ICountDownTimer;
import com.pu.rui.sheng.changes.untils.MLog;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements IData {
    private ActivityForgetPwdBinding mBinding;
    private LoginFun mLoginFun;
    /**
     * Re-read from the EditTexts on every click. Only emptiness and length are checked, so any 11
     * characters pass as a phone number.
     */
    private String phoneStr = "", pwdStr = "", verificationCodeStr = "";
    /**
     * Duration, interval and callback are set on it only after a successful send, just before
     * start.
     */
    private CountDownTimerUtil countDownTimerUtil = CountDownTimerUtil.getInstance();
    /**
     * Configured once in onCreateView and reused. build creates a fresh DialogLoading for each
     * submit.
     */
    private DialogLoading.Builder builder;
    /**
     * Null until the first submit, which is why onErrorData checks it before dismissing.
     */
    private DialogLoading dialogLoading;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityForgetPwdBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        mLoginFun = new LoginFun(this);
        // Disabling back-key and outside-touch dismissal keeps the dialog up until a response
        // handler closes it.
        builder = DialogLoading.create();
        builder.setCancelAbleKeyBack(false);
        builder.setCancelAbleOutside(false);
        // These calls read mBinding, so they must come after the binding is inflated.
        statusBar();
        sendVerificationCode();
        toSubmit();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // A phone that is not empty and not 11 characters long, for example 10 or 12, gets the
        // "enter a correct number" toast.
        mBinding.tvVerificationCode.setOnClickListener(v -> {
            phoneStr = mBinding.editTextPhone.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.showLong("手机号不能为空!");
            } else if (phoneStr.length() == 11) {

                // The button is disabled right after the request goes out, so repeated taps do not
                // send again before a reply. Either handler makes it clickable again.
                mLoginFun.sendModifyPasswordSms(phoneStr);
                mBinding.tvVerificationCode.setText("验证码发送中...");
                mBinding.tvVerificationCode.setClickable(false);

            } else {
                ToastUtils.showLong("请输入正确的手机号!");
            }
        });
    }

    /**
     * 提交
     */
    private void toSubmit() {
        mBinding.btnSubmit.setOnClickListener(v -> {
            phoneStr = mBinding.editTextPhone.getText().toString();
            verificationCodeStr = mBinding.editTextVerificationCode.getText().toString();
            pwdStr = mBinding.editTextNewPwd.getText().toString();

            // The checks run in order and only the first failure is shown. With an empty code and
            // an empty password, only the code prompt appears.
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.showLong("请输入手机号!");
            } else if (phoneStr.length() != 11) {
                ToastUtils.showLong("请输入正确的手机号!");
            } else if (TextUtils.isEmpty(verificationCodeStr)) {
                ToastUtils.showLong("请输入验证码!");
            } else if (TextUtils.isEmpty(pwdStr)) {
                ToastUtils.showLong("请输入密码!");
            } else {
                // The loading dialog is shown after the request is issued and closed in
                // onSuccessData or onErrorData.
                mLoginFun.modifyPassword(phoneStr, verificationCodeStr, pwdStr);
                builder.setTipText("提交中...");
                dialogLoading = builder.build();
                dialogLoading.show(this);
            }
        });
    }


    @Override
    public void onSuccessData(String url, Object object) {
        // Any other URL is ignored.
        switch (url) {
            case "http://www.appserver.example/api/sendModifyPasswordSms":
                try {
                    // Element 0 is the status, where "1" means success, and element 1 is the
                    // server's message. A cast or indexing failure lands in the catch below.
                    String[] strings = ApiConstant.getStatusInfo((String) object);
                    MLog.Tag(strings.length + "返回", strings[0]);
                    if (strings[0].equals("1")) {
                        //启动倒计时
                        countDownTimerUtil.setMillisInFuture(10000);//总时长10秒
                        countDownTimerUtil.setCountDownInterval(1000);//间隔1秒
                        countDownTimerUtil.setCountDownTimer(new ICountDownTimer() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.tvVerificationCode.setClickable(false);
                                mBinding.tvVerificationCode.setText(String.format("%d秒", millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // Re-enables the button only once the countdown ends, so a new
                                // code can be requested at most every 10 seconds.
                                mBinding.tvVerificationCode.setClickable(true);
                                mBinding.tvVerificationCode.setText("重新发送");
                            }
                        });
                        //开始计时
                        countDownTimerUtil.start();
                    } else {
                        // On a non-success status, the server message is shown and the user can
                        // tap the button again at once.
                        mBinding.tvVerificationCode.setClickable(true);
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Resets the button text and makes it clickable so a malformed reply does not
                    // leave it stuck.
                    mBinding.tvVerificationCode.setText("发送验证码");
                    mBinding.tvVerificationCode.setClickable(true);
                }

                break;
            case "http://www.appserver.example/api/modifyPassword":
                // Dismissed before parsing, so the dialog closes even if parsing throws.
                dialogLoading.dismiss();
                try {
                    String[] strings = ApiConstant.getStatusInfo((String) object);
                    if (strings[0].equals("1")) {
                        ToastUtils.showLong("修改密码成功");
                        // Finishing on success returns to the screen that opened this one.
                        finish();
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
    public void onErrorData(String url, Object object) {
        // A send-code error can arrive before any submit has created the dialog, hence the null
        // check.
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
        // Only a send-code failure resets the code button. A modify-password failure just closes
        // the dialog.
        if ("http://www.appserver.example/api/sendModifyPasswordSms".equals(url)) {
            mBinding.tvVerificationCode.setText("发送验证码");
            mBinding.tvVerificationCode.setClickable(true);
        }
    }
}
