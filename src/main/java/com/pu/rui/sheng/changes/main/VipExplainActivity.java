/*
 * Shows the VIP explanation page. On creation it styles the status bar, then requests the VIP
 * intro and calls myLower with argument 1. Only the vip_intro response is handled here: on success
 * its title replaces the top bar title and its HTML content is rendered into the content view. A
 * 403 status clears stored preferences and returns to login, and any other status is shown as a
 * toast.
 */
package com.pu.rui.sheng.changes.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.AboutUs;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.databinding.ActivityVipExplainBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.Type;

public class VipExplainActivity extends BaseActivity {

    private ActivityVipExplainBinding mBinding;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityVipExplainBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();

        mHomeFun.vipIntro();
        mHomeFun.myLower(1);
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }

    @Override
    public void onSuccessData(String info, Object data) {
        // The base class sees every response first; this switch then handles only the VIP intro
        // key, so other responses get no page-specific handling.
        super.onSuccessData(info, data);
        switch (info) {
            case ApiConstant.vip_intro:
                try {
                    String sg = (String) data;
                    String[] statusInfo = ApiConstant.getStatusInfo(sg);
                    // The raw JSON is first checked for its status code and only on "1" parsed
                    // fully into CommonBean<AboutUs>.
                    if (statusInfo[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<AboutUs>>() {}.getType();
                        CommonBean<AboutUs> commonBean = new Gson().fromJson(sg, type);
                        // An empty or null title keeps whatever title the top bar already shows.
                        if (!TextUtils.isEmpty(commonBean.getData().getTitle())) {
                            mBinding.constTopBar.setTitle(commonBean.getData().getTitle());
                        }
                        // RichText's cache directory is initialised before fromHtml renders the
                        // content into tvContent.
                        RichText.initCacheDir(this);
                        RichText.fromHtml(commonBean.getData().getContent()).into(mBinding.tvContent);
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // Cast or JSON errors are only logged, so the page keeps whatever it showed
                    // before.
                    e.printStackTrace();
                }
                break;
        }
    }

}
