/*
 * Lets the user pick Alipay or WeChat Pay, enter an amount in yuan and start a recharge. Tapping
 * pay checks the amount and calls mHomeFun.recharge with a payType code ("2" for Alipay, "1" for
 * WeChat). The server reply comes back through onSuccessData, keyed by request URL. A WeChat reply
 * becomes a PayReq sent to the installed WeChat app. An Alipay reply's order string is paid on a
 * worker thread, and its result returns to the main thread through mHandler.
 */
package com.pu.rui.sheng.changes.recharge_pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.ALiPayResult;
import com.pu.rui.sheng.changes.beans.AliPayCode;
import com.pu.rui.sheng.changes.beans.WeChatPayBean;
import com.pu.rui.sheng.changes.databinding.ActivityRechargePayBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.main.home4.BalanceDetailActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.pu.rui.sheng.changes.wxapi.WXPayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class RechargePayActivity extends BaseActivity {
    private ActivityRechargePayBinding mBinding;
    private IWXAPI msgApi;
    /**
     * isAliPay and payType always change together in onClick: true pairs with "2" and false with
     * "1". Both start on Alipay.
     */
    private boolean isAliPay = true;
    private String payType = "2";

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityRechargePayBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();

        // All three views route their taps to this activity's onClick.
        mBinding.ivAliPay.setOnClickListener(this);
        mBinding.ivWeChatPay.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);

        // setFilters replaces any filters set in the layout. setDigits(2) keeps at most two digits
        // after the decimal point.
        mBinding.editTextRenMinBi.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
    }

    /**
     * Moves the top bar's status strip down by the status bar height, so content is not drawn
     * under the now transparent status bar. Light mode gives dark status icons, and the bar's left
     * view closes the screen.
     */
    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivAliPay:
                // Acts only when the selection changes, so tapping the method that is already
                // chosen does nothing.
                if (!isAliPay) {
                    mBinding.ivAliPay.setImageResource(R.drawable.pay_check_icon);
                    mBinding.ivWeChatPay.setImageResource(R.drawable.pay_uncheck_icon);
                    isAliPay = true;
                    payType = "2";
                }
                break;
            case R.id.ivWeChatPay:
                if (isAliPay) {
                    mBinding.ivAliPay.setImageResource(R.drawable.pay_uncheck_icon);
                    mBinding.ivWeChatPay.setImageResource(R.drawable.pay_check_icon);
                    isAliPay = false;
                    payType = "1";
                }
                break;
            case R.id.btnPay:
                String camount = mBinding.editTextRenMinBi.getText().toString();
                // A lone dot is excluded because Double.parseDouble(".") throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(camount) && !camount.equals(".")) {
                    // The input filter admits only digits and one dot, so parsing is expected to
                    // succeed for any non-empty text other than a lone dot.
                    double tempSum = Double.parseDouble(camount);
                    // Only the check uses the parsed double; the raw text is what gets sent, so
                    // "150.50" reaches the server exactly as typed. An input of 150 passes, while
                    // 99 is refused with the minimum-100 toast.
                    if (tempSum > 99) {
                        mHomeFun.recharge(payType, camount);
                    } else {
                        ToastUtils.showLong("每次至少需充值100元");
                    }
                } else {
                    ToastUtils.showLong("请输入要充值的金额");
                }
                break;
        }
    }

    @Override
    public void onSuccessData(String url, Object response) {
        super.onSuccessData(url, response);
        // Both cases read ApiConstant.getStatusInfo the same way: element 0 is the code and
        // element 1 the message. Code "1" is success, and "403" clears stored preferences, opens
        // the login screen and closes MainActivity. Any other code only shows the message, and any
        // cast or parse failure is printed and otherwise ignored.
        switch (url) {
            case "http://www.app-server.example/api/recharge1":
                try {
                    String jsonData = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(jsonData);
                    if (statusInfo[0].equals("1")) {
                        //成功
                        Gson gson = new Gson();
                        // This reply carries the WeChat prepay fields, which are mapped onto
                        // WeChatPayBean and used to build the PayReq.
                        WeChatPayBean weChatPayBean = gson.fromJson(jsonData, WeChatPayBean.class);
                        onWeChatPaySuccess(weChatPayBean);
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        //失败
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "http://www.app-server.example/api/recharge2":
                try {
                    String jsonData = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(jsonData);
                    if (statusInfo[0].equals("1")) {
                        //成功
                        Gson gson2 = new Gson();
                        // This reply wraps the Alipay order string in pay_params.body, which is
                        // passed unchanged to PayTask.
                        AliPayCode aliPayCode = gson2.fromJson(jsonData, AliPayCode.class);
                        onAliPaySuccess(aliPayCode.getPay_params().getBody());
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        //失败
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onErrorData(String url, Object statusInfo) {
        super.onErrorData(url, statusInfo);
    }

    //    支付宝支付：
    private void onAliPaySuccess(String payinfo) {  //支付宝支付
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map goes
        // to mHandler instead of touching views from that thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargePayActivity.this);
                Map<String, String> result = alipay.payV2(payinfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    //    微信支付：
    private void onWeChatPaySuccess(WeChatPayBean weChatPayBean) {
        // When WeChat is missing, no registration or request happens and only a toast is shown.
        if (WXPayUtil.isWxAppInstalled(RechargePayActivity.this)) {
            msgApi = WXPayUtil.registerApp(RechargePayActivity.this);
            PayReq req = new PayReq();
            req.appId = weChatPayBean.getAppid();
            req.prepayId = weChatPayBean.getPrepayid();
            // The sign from the server covers these values, so each field is copied exactly as
            // received.
            req.packageValue = weChatPayBean.getPackage_copy();
            req.nonceStr = weChatPayBean.getNoncestr();
            req.timeStamp = weChatPayBean.getTimestamp();
            req.sign = weChatPayBean.getSign();
            req.partnerId = weChatPayBean.getPartnerid();
            msgApi.sendReq(req);
        } else {
            ToastUtils.showLong("该设备没有安装微信!");
        }
    }

    /**
     * The Handler is created in a field initializer while the activity is built on the main
     * thread, so it binds to the main looper. As a result, handleMessage runs where toasts and
     * activity starts are allowed. Its only sender here is onAliPaySuccess, so msg.obj is the
     * payV2 result map.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            ALiPayResult aliPayResult = new ALiPayResult((Map<String, String>) msg.obj);
            String resultInfo = aliPayResult.getResult();
            String resultStatus = aliPayResult.getResultStatus();
            MLog.eTag("zf", resultInfo, resultStatus);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // On success the balance details screen opens and this screen finishes.
                ToastUtils.showLong("支付成功");
                ActivityUtils.startActivity(BalanceDetailActivity.class);
                finish();
            } else {
                // Any other status is logged and shown together with the full result text.
                MLog.Tag("支付失败:" + aliPayResult.toString());
                ToastUtils.showLong("支付失败:" + aliPayResult.toString());
            }
            // Returning false passes the message on to the Handler's own handleMessage, which is
            // the empty default here.
            return false;
        }
    });

    /**
     * Extends DigitsKeyListener to reuse its digit and single-dot checks, then limits how many
     * digits may follow the dot. An input is refused by returning an empty string and accepted by
     * returning the possibly cleaned source range.
     */
    private static class NumberDecimalFilter extends DigitsKeyListener {
        // 保留的小数点位数
        private int digits = 2;

        public NumberDecimalFilter() {
            // The arguments false, true mean unsigned with a decimal point allowed, so the parent
            // filter drops minus signs.
            super(false, true);
        }

        /**
         * Returns this so the call can be chained inside setFilters.
         */
        public NumberDecimalFilter setDigits(int digits) {
            this.digits = digits;
            return this;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The parent returns null when it accepts the source as is, or a stripped copy
            // otherwise. In the copy case the indexes are reset so that the later checks read the
            // cleaned text.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);
            // if changed, replace the source
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }
            int len = end - start;
            // if deleting, source is empty
            // and deleting can't break anything
            if (len == 0) {
                return source;
            }
            // A dot typed at the start of the field becomes "0.", so ".5" cannot begin the field.
            if (source.toString().equals(".") && dstart == 0) {
                return "0.";
            }
            // While the field holds exactly "0", any insertion other than a dot is refused. This
            // blocks leading zeros such as "05" or "00".
            if (!source.toString().equals(".") && dest.toString().equals("0")) {
                return "";
            }
            int dlen = dest.length();
            // Find the position of the decimal .
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    // being here means, that a number has
                    // been inserted after the dot
                    // check if the amount of digits is right
                    return (dlen - (i + 1) + len > digits) ?
                            "" :
                            new SpannableStringBuilder(source, start, end);
                }
            }
            // When the inserted text contains a dot, the digits right of the insertion point (dlen
            // - dend) plus the inserted digits after the dot must not exceed digits. Inserting "."
            // at position 3 of "12345" gives 2 and passes, while position 2 gives 3 and is
            // refused.
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    // being here means, dot has been inserted
                    // check if the amount of digits is right
                    if ((dlen - dend) + (end - (i + 1)) > digits)
                        return "";
                    else
                        break;
                }
            }
            // if the dot is after the inserted part,
            // nothing can break
            return new SpannableStringBuilder(source, start, end);
        }
    }

}
