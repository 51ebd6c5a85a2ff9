/*
 * Shows a static page: it inflates the layout and configures the top bar, making no requests and
 * handling no input beyond the back action.
 */
package com.pu.rui.sheng.changes.stage;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityCityAgentBinding;

/**
 * 申请城市合作人
 */
public class CityAgentActivity extends BaseActivity {
    private ActivityCityAgentBinding mBinding;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityCityAgentBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
    }

    /**
     * Offsets the top bar below the transparent status bar and switches to dark status icons. It
     * also lets the bar's left view close the screen.
     */
    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }
}
