/*
 * Lets the user request a withdrawal of coins to a bank card, a WeChat account or an Alipay
 * account. onCreateView reads the UserInfo and account-type extras, shows the withdrawal tips and
 * marks the bank card option as checked. onClick flips three mutually exclusive flags, and
 * handleChoice then restyles the form and sets the type code to match. The apply button checks the
 * fields required by the chosen method and passes them to mHomeFun.applyWithdraw. The outcome
 * comes back through onSuccessData or onErrorData, keyed by the request URL tag.
 */
package com.pu.rui.sheng.changes.main.home4;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.databinding.ActivityRequestWithdrawalBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;

public class RequestWithdrawalActivity extends BaseActivity {
    private ActivityRequestWithdrawalBinding mBinding;
    private UserInfo mUserInfo;
    /**
     * Exactly one of bankCard, wechat and alipay is true at a time, because onClick sets all three
     * together. Starting with bankCard true matches the checked bank card icon set in
     * onCreateView.
     */
    private boolean bankCard = true;
    private boolean wechat = false;
    private boolean alipay = false;
    private String money = "";
    private String realName = "";
    /**
     * Type code sent to the server, as assigned in handleChoice: "2" for bank card, "0" for WeChat
     * and "1" for Alipay. The default "2" pairs with bankCard starting true.
     */
    private String type = "2";
    private String withdrawAccount = "";
    private String withdrawOpenAccount = "";
    /**
     * Passed unchanged from the launching intent to applyWithdraw; it is null if the extra is
     * absent.
     */
    private String accountType;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityRequestWithdrawalBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        try {
            // Any failure in this block is caught below, such as a missing extra, a null user or
            // coins that are not a number. The screen therefore still gets its checked icon and
            // its listeners.
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("extra_key");
            accountType = getIntent().getStringExtra("extra_str_1");
            money = mUserInfo.getCoins();
            Log.e("money", money);
            // This local shadows the field, and the int cast truncates toward zero, so coins
            // "12.80" becomes "12".
            double money = Double.parseDouble(this.money);
            this.money = "" + (int) money;
            mBinding.tvTips.setText(mUserInfo.getWithdraw_tips());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.ibUnipay.setImageResource(R.drawable.icon_checked);
        bindEvent();
    }

    private void bindEvent() {
        mBinding.ibUnipay.setOnClickListener(this::onClick);
        mBinding.ibAlipay.setOnClickListener(this::onClick);
        mBinding.ibWechat.setOnClickListener(this::onClick);
        // The field values are read again on every tap. Each check returns early with a toast, so
        // applyWithdraw only runs once every required field of the chosen method is non-empty.
        mBinding.applyOpen.setOnClickListener(view -> {
            realName = mBinding.etInputName.getText().toString();
            withdrawAccount = mBinding.etInputAccount.getText().toString();
            withdrawOpenAccount = mBinding.etOpenAccountBank.getText().toString();
            if (bankCard) {
                if (TextUtils.isEmpty(realName)) {
                    showLong("持卡人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(withdrawAccount)) {
                    showLong("银行卡账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(withdrawOpenAccount)) {
                    showLong("银行卡开户行不能为空");
                    return;
                }

            }
            if (wechat) {
                if (TextUtils.isEmpty(realName)) {
                    showLong("真实姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(withdrawAccount)) {
                    showLong("微信账号不能为空");
                    return;
                }
                // Forced empty so that applyWithdraw receives no bank name for WeChat, whatever
                // the field holds; the Alipay branch below does the same.
                withdrawOpenAccount = "";
            }
            if (alipay) {
                if (TextUtils.isEmpty(realName)) {
                    showLong("真实姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(withdrawAccount)) {
                    showLong("支付宝账号不能为空");
                    return;
                }
                withdrawOpenAccount = "";
            }

            // Read from the input field, replacing the balance loaded in onCreateView. Only
            // emptiness is checked here, not the number format or whether the amount is within the
            // balance.
            money = mBinding.etWithDrawMoney.getText().toString();
            if (TextUtils.isEmpty(money)) {
                showLong("提现金额不能为空");
                return;
            }

            // The result arrives later in onSuccessData under the apply_withdraw tag.
            mHomeFun.applyWithdraw(money, realName, type, withdrawAccount, withdrawOpenAccount, accountType);
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, with the back arrow tinted black_3 before it is placed on the
        // top bar.
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.svg_back_black, getTheme());
        drawableCompat.setTint(getResources().getColor(R.color.black_3));
        mBinding.constTopBar.getIvLeft().setImageDrawable(drawableCompat);
    }

    /**
     * Restyles the form for whichever flag is set; since the flags are exclusive, only one block
     * runs. All three inputs are cleared on each switch, so text typed for one method never
     * carries over to another. Bank card shows the bank row and numeric account entry. WeChat and
     * Alipay hide that row, accept text accounts and make the bank field unfocusable.
     */
    private void handleChoice() {
        if (bankCard) {
            type = "2";
            mBinding.ibUnipay.setImageResource(R.drawable.icon_checked);
            mBinding.ibWechat.setImageResource(R.drawable.icon_uncheck);
            mBinding.ibAlipay.setImageResource(R.drawable.icon_uncheck);
            mBinding.rlOpenAccountBank.setVisibility(View.VISIBLE);

            mBinding.etInputName.setText("");
            mBinding.etInputName.setHint("请输入持卡人姓名");
            mBinding.etInputAccount.setText("");
            mBinding.etInputAccount.setHint("请输入本人银行卡卡号");
            mBinding.etInputAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.etOpenAccountBank.setText("");
            mBinding.etOpenAccountBank.setHint("请输入此银行卡开户行");
            // Focus is turned back on here because the WeChat and Alipay branches turn it off.
            mBinding.etOpenAccountBank.setFocusable(true);
            mBinding.etOpenAccountBank.setFocusableInTouchMode(true);
        }
        if (wechat) {
            type = "0";
            mBinding.ibUnipay.setImageResource(R.drawable.icon_uncheck);
            mBinding.ibWechat.setImageResource(R.drawable.icon_checked);
            mBinding.ibAlipay.setImageResource(R.drawable.icon_uncheck);
            mBinding.rlOpenAccountBank.setVisibility(View.GONE);

            mBinding.etInputName.setText("");
            mBinding.etInputName.setHint("请输入您的真实姓名");
            mBinding.etInputAccount.setText("");
            mBinding.etInputAccount.setHint("请输入您的微信账号");
            mBinding.etInputAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.etOpenAccountBank.setText("");
            mBinding.etOpenAccountBank.setHint("无需输入");
            mBinding.etOpenAccountBank.setFocusable(false);
            mBinding.etOpenAccountBank.setFocusableInTouchMode(false);
        }
        if (alipay) {
            type = "1";
            mBinding.ibUnipay.setImageResource(R.drawable.icon_uncheck);
            mBinding.ibWechat.setImageResource(R.drawable.icon_uncheck);
            mBinding.ibAlipay.setImageResource(R.drawable.icon_checked);
            mBinding.rlOpenAccountBank.setVisibility(View.GONE);

            mBinding.etInputName.setText("");
            mBinding.etInputName.setHint("请输入您的真实姓名");
            mBinding.etInputAccount.setText("");
            mBinding.etInputAccount.setHint("请输入您的支付宝账户");
            mBinding.etInputAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.etOpenAccountBank.setText("");
            mBinding.etOpenAccountBank.setHint("无需输入");
            mBinding.etOpenAccountBank.setFocusable(false);
            mBinding.etOpenAccountBank.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Views other than the three option buttons fall through and change nothing.
        switch (v.getId()) {
            case R.id.ib_unipay:
                bankCard = true;
                wechat = false;
                alipay = false;
                handleChoice();
                break;
            case R.id.ib_wechat:
                bankCard = false;
                wechat = true;
                alipay = false;
                handleChoice();
                break;
            case R.id.ib_alipay:
                bankCard = false;
                wechat = false;
                alipay = true;
                handleChoice();
                break;
        }
    }

    @Override
    public void onSuccessData(String tag, Object data) {

        try {
            // info[0] is the status code, and info[1] is the message toasted in all three
            // branches.
            String[] info = ApiConstant.getStatusInfo((String) data);
            if (info[0].equals("1")) {
                switch (tag) {
                    case "http://www.app-server.example/api/apply_withdraw":
                        showLong(info[1]);
                        finish();
                        break;
                }
            } else if (info[0].equals("403")) {
                showLong(info[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                showLong(info[1]);
            }
        } catch (Exception e) {
            // Also reached when data is not a String or parsing fails; the exception's message is
            // toasted.
            showLong(e.getMessage());
        }
    }

    @Override
    public void onErrorData(String tag, Object data) {
        // Any other kind of error data is ignored without a toast, and the screen stays open.
        if (data != null && data instanceof ANError) {
            MLog.Tag(tag + ":" + ((ANError) data).getErrorCode());
            showLong(((ANError) data).getMessage());
        }
    }

    private void statusBar() {
        // The top bar gets a top margin equal to the status bar height, so it sits below the now
        // transparent status bar. Light mode gives dark status icons on the light background.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }
}
