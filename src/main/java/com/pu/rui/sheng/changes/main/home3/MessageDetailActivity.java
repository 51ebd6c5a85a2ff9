/*
 * Loads one message, chosen by the id passed in "extra_id", and shows its title and HTML content.
 * The request goes through mHomeFun, which this class inherits from BaseActivity. The reply comes
 * to onSuccessData, which parses it as CommonBean<MessageDetail>, renders the content into
 * tvContent with RichText and puts the title in the top bar.
 */
package com.pu.rui.sheng.changes.main.home3;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.MessageDetail;
import com.pu.rui.sheng.changes.databinding.ActivityMessageDetailBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.Type;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {

    private ActivityMessageDetailBinding mBinding;
    /**
     * getStringExtra replaces this default and returns null when the extra is absent.
     */
    private String extraId = "";

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // mLayoutInflater comes from BaseActivity.
        mBinding = ActivityMessageDetailBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();

        // An exception while reading the extra or sending the request is only printed, and the
        // screen stays without content.
        try {
            extraId = getIntent().getStringExtra("extra_id");
            mHomeFun.bulletinNoteDetail(extraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The top bar's left area closes the screen.
        mBinding.constTopBar.getLinLeft().setOnClickListener((view) -> finish());
    }

    @Override
    public void onSuccessData(String url, Object obj) {
        switch (url) {
            case "http://www.app-server.example/api/bulletin_note_detail":
                try {
                    String body = (String) obj;
                    String[] bodyStrings = ApiConstant.getStatusInfo(body);
                    if (bodyStrings[0].equals("1")) {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds data as a MessageDetail and not as a generic map.
                        Type jsonType = new TypeToken<CommonBean<MessageDetail>>() {
                        }.getType();
                        CommonBean<MessageDetail> fromJson = new Gson().fromJson(body, jsonType);
                        // RichText's cache directory is set on every successful reply, before
                        // fromHtml is used.
                        RichText.initCacheDir(this);
                        RichText.fromHtml(fromJson.getData().getContent()).into(mBinding.tvContent);
                        mBinding.constTopBar.setTitle(fromJson.getData().getTitle());
                    } else if (bodyStrings[0].equals("403")) {
                        ToastUtils.showLong(bodyStrings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(bodyStrings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
