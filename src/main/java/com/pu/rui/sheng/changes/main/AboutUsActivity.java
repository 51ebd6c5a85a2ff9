/*
 * Screen that asks the server for the about-us content on creation and shows it as rendered HTML
 * under a top bar. The request goes through mHomeFun, inherited from BaseActivity, and the reply
 * returns to onSuccessData keyed by a tag string. Status "1" fills the title and body, status
 * "403" clears saved preferences and sends the user to the login screen, and any other status
 * shows the server message.
 */
package com.pu.rui.sheng.changes.main;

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
import com.pu.rui.sheng.changes.beans.AboutUs;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.databinding.ActivityAboutUsBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.Type;

public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding mBinding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding= ActivityAboutUsBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        // The request is fired after statusBar(), so the binding exists before any reply can
        // update it.
        mHomeFun.aboutUs();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        // Set the status bar to dark font.
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v ->finish());
    }

    @Override
    public void onSuccessData(String type, Object obj) {
        // The base handler runs first for every reply, before this screen checks its own tag.
        super.onSuccessData(type, obj);
        switch (type) {
            // This tag must equal, character for character, the tag string that mHomeFun attaches
            // to the about-us request.
            case "http://www.app-server.example/api/about_us":
                try {
                    String[] strings = ApiConstant.getStatusInfo((String) obj);
                    if (strings[0].equals("1")) {
                        Type type1 = new TypeToken<CommonBean<AboutUs>>() {
                        }.getType();
                        CommonBean<AboutUs> commonBean = new Gson().fromJson((String) obj, type1);
                        // An empty title leaves the top bar's layout title in place.
                        if(!TextUtils.isEmpty(commonBean.getData().getTitle())){
                            mBinding.constTopBar.setTitle(commonBean.getData().getTitle());
                        }
                        // RichText needs its cache directory set before fromHtml renders into the
                        // text view.
                        RichText.initCacheDir(this);
                        RichText.fromHtml(commonBean.getData().getContent()).into(mBinding.tvContent);
                    }else if(strings[0].equals("403")){
                        ToastUtils.showLong(strings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
