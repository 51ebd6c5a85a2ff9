/*
 * Shows the stage-one screen straight from its layout binding, with only the status-bar setup and
 * the back button wired in code.
 */
package com.pu.rui.sheng.changes.stage;

import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityOneStageBinding;

public class OneStageActivity extends BaseActivity {
    private ActivityOneStageBinding mBinding;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityOneStageBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
    }

    /**
     * Moves the top bar below the transparent status bar, asks for dark status icons, and makes
     * the back arrow finish the screen.
     */
    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> {
            finish();
        });

    }
}
