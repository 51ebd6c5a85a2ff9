/*
 * Screen that shows the privacy policy page in a WebView under a top bar whose back control closes
 * the activity.
 */
package com.pu.rui.sheng.changes.login;

import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity {
    private ActivityPrivacyBinding mBinding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The binding is created before statusBar() runs, because that method reads the top bar
        // views from mBinding.
        mBinding= ActivityPrivacyBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        mBinding.webView.loadUrl("http://privacy.appserver.example/privacy_policy");
    }

    private void statusBar() {
        // Pads the status row by the status bar height so that the bar, once made transparent,
        // does not cover the top bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        // Set the status bar to dark font.
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v ->finish());
    }

}
