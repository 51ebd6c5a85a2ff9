/*
 * Shows a fixed stage-two screen. It inflates its layout and only sets up the transparent status
 * bar and the back action, and it loads no data.
 */
package com.pu.rui.sheng.changes.stage;

import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityTwoStageBinding;

public class TwoStageActivity extends BaseActivity {

    private ActivityTwoStageBinding mBinding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityTwoStageBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();

    }

    private void statusBar() {
        // The strip is pushed down by the status bar height because the transparent bar lets
        // content draw underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

}
