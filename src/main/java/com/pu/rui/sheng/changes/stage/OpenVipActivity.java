/*
 * Confirms and sends a VIP purchase whose price, title and level arrive as intent extras from the
 * calling upgrade screen. The open button shows a confirmation dialog, and confirming calls buyVip
 * with the level and a given-money flag. On a status "1" buy_vip reply it opens CourseActivity
 * with the level, finishes the upgrade screen that matches the level and then finishes itself.
 * isUseGivenMoney is shared between the toggle button, which flips it, and the dialog, which reads
 * it when confirmed.
 */
package com.pu.rui.sheng.changes.stage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityOpenVipBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;

public class OpenVipActivity extends BaseActivity {

    private ActivityOpenVipBinding mBinding;
    /**
     * These three values are read once in onCreateView, then reused by the dialog and the success
     * handler.
     */
    private String priceStr = "";
    private String title = "";
    private String level = "";
    /**
     * Starts unchecked. On confirm, buyVip gets "1" when it is true and "0" when it is false.
     */
    private boolean isUseGivenMoney = false;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityOpenVipBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        // extra_id carries the price chosen by the calling screen, extra_str_0 the title and
        // extra_str_1 the level code.
        priceStr = getIntent().getStringExtra("extra_id");
        title = getIntent().getStringExtra("extra_str_0");
        level = getIntent().getStringExtra("extra_str_1");
        mBinding.constTopBar.setTitle(title);
        mBinding.tvPrice.setText(priceStr + "元");
        btnOpen();
        switchUserGivenMoney();
    }

    private void switchUserGivenMoney() {
        // Each tap flips the flag and swaps the icon to match, so the icon always shows the flag's
        // current value.
        mBinding.ibUseGivenMoney.setOnClickListener(v -> {
            ImageButton btnUseGivenMoney = (ImageButton) v;
            if (isUseGivenMoney) {
                btnUseGivenMoney.setImageResource(R.drawable.icon_uncheck);
                isUseGivenMoney = false;
            } else {
                btnUseGivenMoney.setImageResource(R.drawable.icon_checked);
                isUseGivenMoney = true;
            }
        });
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    private void btnOpen() {
        // The message joins the price, "元", the title and "vip". For example, price "99" with
        // title "开通二阶段" gives "您即将要花费99元开通二阶段vip，确定吗？". The cancel button only closes the dialog.
        mBinding.btnOpen.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("您即将要花费" + priceStr + "元" + title + "vip，确定吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isUseGivenMoney) {
                            mHomeFun.buyVip(level, "1");
                        } else {
                            mHomeFun.buyVip(level, "0");
                        }
                    }
                }).setNegativeButton("取消", null).show());
    }

    @Override
    public void onSuccessData(String url, Object data) {
        super.onSuccessData(url, data);
        switch (url) {
            case "http://www.app-server.example/api/buy_vip":
                try {
                    String[] statusInfo = ApiConstant.getStatusInfo((String) data);
                    if (statusInfo[0].equals("1")) {
                        // 跳转升级课程
                        Bundle bundle = new Bundle();
                        // CourseActivity receives the level under extra_key.
                        bundle.putString("extra_key", level);
                        ActivityUtils.startActivity(bundle, CourseActivity.class);
                        // 收起前一页面
                        switch (level) {
                            case "0":
                                ActivityUtils.finishActivity(OpenThresholdActivity.class);
                                break;
                            case "1":
                                ActivityUtils.finishActivity(OpenOneStageActivity.class);
                                break;
                            case "2":
                                ActivityUtils.finishActivity(OpenTwoStageActivity.class);
                                break;
                            case "3":
                                ActivityUtils.finishActivity(OpenThreeStageActivity.class);
                                break;
                            case "4":
                                ActivityUtils.finishActivity(OpenCityAgentActivity.class);
                                break;
                            default:
                                break;
                        }
                        // This screen closes once the course screen is started, so it is not left
                        // behind it.
                        finish();
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        // As with other screens, preferences are cleared and MainActivity is
                        // finished before the user logs in again.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // A cast or parse failure is only logged, and this screen stays open.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

}
