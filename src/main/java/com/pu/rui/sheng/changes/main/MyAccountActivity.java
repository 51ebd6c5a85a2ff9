/*
 * Shows the signed-in user's account page and drives VIP renewal through three server calls. Their
 * replies all arrive in onSuccessData and are told apart by URL. Loading calls center, whose reply
 * fills userInfo, draws the profile and asks vip_detail for the renewal price. The renew button
 * sets dialogShow and asks vip_detail again, and that reply then opens a confirmation dialog whose
 * OK button calls buy_vip with the level and the isFunds choice. A successful purchase calls
 * center again, so the profile and price are redrawn and dialogShow is set back to false.
 */
package com.pu.rui.sheng.changes.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.OpenVip;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.databinding.ActivityMyAccountBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.untils.MLog;

import java.lang.reflect.Type;

public class MyAccountActivity extends BaseActivity {

    private ActivityMyAccountBinding mBinding;
    /**
     * Sent unchanged to buyVip. Only the dialog's item listener changes it, so it holds the last
     * row tapped in any dialog this activity has shown, starting at "0".
     */
    private String isFunds = "0";//0-不使用赠送金币 1-使用赠送金币
    /**
     * Null until the first successful center reply. The renew click, bindData and both dialog
     * callbacks read it.
     */
    private UserInfo userInfo;
    /**
     * Tells the vip_detail reply whether to open the renewal dialog (true) or only refresh the
     * price text (false).
     */
    private boolean dialogShow = false;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityMyAccountBinding.inflate(mLayoutInflater);
        View view = mBinding.getRoot();
        setContentView(view);
        statusBar();
        bindEvent();
        // Starts the load chain. Nothing from user data is drawn until the center reply reaches
        // onSuccessData.
        mHomeFun.center();
    }

    private void bindEvent() {
        //立即续费
        mBinding.tvImmediatelyRenew.setOnClickListener(v -> {
            // Set before the request so the vip_detail reply opens the dialog. If userInfo is
            // still null because center has not returned, the tap is ignored.
            if (userInfo == null) {
                return;
            }
            dialogShow = true;
            mHomeFun.vipDetail(String.valueOf(userInfo.getLevel()));

        });
        //跳转续费记录
        mBinding.flRenewRecord.setOnClickListener(v -> {
            ActivityUtils.startActivity(RenewRecordActivity.class);
        });
    }

    /**
     * Makes the status bar transparent with dark icons and pushes the top bar's status spacer down
     * by the bar height, so content does not sit under the bar. It also makes the back arrow close
     * the page.
     */
    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onSuccessData(String apiUrl, Object result) {
        // Each branch reads the reply as a String and splits it with ApiConstant.getStatusInfo,
        // where index 0 is the status and index 1 the message. Status "1" is success; "403" clears
        // saved preferences, opens LoginActivity and closes MainActivity; any other status only
        // toasts the message.
        switch (apiUrl) {
            case "http://www.app-server.example/api/center":
                try {
                    String response = (String) result;
                    Log.e("prs", response);
                    String[] string = ApiConstant.getStatusInfo(response);
                    if (string[0].equals("1")) {
                        // The user record sits at data.info. A reply without it throws into the
                        // catch below, which leaves userInfo and the screen as they were.
                        String data = GsonUtils.getJsonObjectByKey(response, "data").getAsJsonObject("info").toString();
                        userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        //检查详情
                        mHomeFun.vipDetail(String.valueOf(userInfo.getLevel()));
                        // After a load or reload the flag is cleared, so the detail fetch sent
                        // from this branch is treated as a price refresh rather than a renewal
                        // prompt.
                        dialogShow = false;
                        bindData();
                    } else if (string[0].equals("403")) {
                        ToastUtils.showLong(string[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(string[1]);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "http://www.app-server.example/api/vip_detail":
                try {
                    String response = (String) result;
                    String[] string = ApiConstant.getStatusInfo(response);
                    if (string[0].equals("1")) {
                        //获取总金额
                        Type type1 = new TypeToken<CommonBean<OpenVip>>() {
                        }.getType();
                        CommonBean<OpenVip> openVipCommonBean = new Gson().fromJson(response, type1);
                        OpenVip openVip = openVipCommonBean.getData();
                        // renew is the price used both here and in the dialog title, with the coin
                        // unit appended.
                        mBinding.tvMoney.setText(openVip.getRenew() + "福币");
                        // Only a renew tap sets this flag, so detail replies that follow a load or
                        // a post-purchase reload just update the price.
                        if (dialogShow) {
                            new AlertDialog.Builder(this)
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setTitle("提醒：您即将花费" + openVip.getRenew() + "福币续费" + userInfo.getLevel_name())
                                    .setSingleChoiceItems(new String[]{"不使用赠送金币", "使用赠送金币抵扣"}, 0,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // i is the tapped row: 0 means gifted coins are not
                                                    // used and 1 means they are, which matches the codes
                                                    // noted on isFunds.
                                                    isFunds = String.valueOf(i);
                                                }
                                            }
                                    ).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Uses the level from the latest center reply. The
                                            // server's answer comes back through the buy_vip case.
                                            mHomeFun.buyVip(String.valueOf(userInfo.getLevel()), isFunds);
                                        }
                                    }).setNegativeButton("取消", null)
                                    .show();
                        }

                    } else if (string[0].equals("403")) {
                        ToastUtils.showLong(string[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        // A failure message containing 错误 is shown as a zero price instead of a
                        // toast.
                        if (string[1].contains("错误")) {
                            mBinding.tvMoney.setText("0福币");
                        } else {
                            ToastUtils.showLong(string[1]);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "http://www.app-server.example/api/buy_vip":
                try {
                    String response = (String) result;
                    String[] string = ApiConstant.getStatusInfo(response);
                    if (string[0].equals("1")) {
                        ToastUtils.showLong(string[1]);
                        // Reloads the profile so the new expiry and price appear. That center
                        // reply also resets dialogShow.
                        mHomeFun.center();
                    } else if (string[0].equals("403")) {
                        ToastUtils.showLong(string[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(string[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Requires userInfo to be set. Expiry text and avatar are only touched when the server sends
     * non-empty values, so an empty field leaves whatever the view already shows.
     */
    private void bindData() {
        mBinding.tvPhone.setText(userInfo.getMobile());
        if (!TextUtils.isEmpty(userInfo.getVip_time())) {
            mBinding.tvTime.setText(userInfo.getVip_time() + "到期");
        }
        mBinding.tvLevel.setText(userInfo.getLevel_name());
        if (!TextUtils.isEmpty(userInfo.getHead_img())) {
            Glide.with(this).load(userInfo.getHead_img()).into(mBinding.ivHeadPic);
        }
        // Level is compared as text, so the test works whether getLevel returns a number or a
        // string. For example, a level of 4 becomes "4" and hides the renew button, and any level
        // other than -1 or 4 shows it.
        if ("-1".equals(String.valueOf(userInfo.getLevel())) || "4".equals(String.valueOf(userInfo.getLevel()))) {
            mBinding.tvImmediatelyRenew.setVisibility(View.GONE);
        } else {
            mBinding.tvImmediatelyRenew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorData(String apiUrl, Object result) {
        // Only logs the network error code. The page keeps what it already shows, and a spinner or
        // price is not reset here.
        if (result != null && result instanceof ANError) {
            ANError error = (ANError) result;
            int code = error.getErrorCode();
            MLog.Tag(apiUrl + ":" + code);
        }
    }
}
