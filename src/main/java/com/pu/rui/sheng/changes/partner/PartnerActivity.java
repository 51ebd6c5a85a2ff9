/*
 * Shows the partner screen. onCreateView inflates the binding and makes it the content view.
 * statusBar then lets the screen draw under a transparent, light-mode status bar, moves the top
 * bar's status strip down by the status bar's height, and makes the left button finish the
 * activity.
 */
package com.pu.rui.sheng.changes.partner;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityPartnerBinding;

/**
 * 城市合伙人
 */
public class PartnerActivity extends BaseActivity {
    private ActivityPartnerBinding mBinding;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityPartnerBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        // Must come after mBinding is assigned, because statusBar reads the top bar from it.
        statusBar();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }
}
