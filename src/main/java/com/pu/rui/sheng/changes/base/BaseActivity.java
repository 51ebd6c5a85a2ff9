/*
 * Gives every screen one HomeFun whose replies come back to the screen itself through IData, plus
 * no-op request, click and view-building hooks that subclasses override, and two toast shortcuts
 * over ToastUtils.
 */
package com.pu.rui.sheng.changes.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.pu.rui.sheng.changes.main.HomeFun;

/**
 * Base of every screen: each screen has its own HomeFun reporting to itself, and builds its views
 * in onCreateView.
 */
public class BaseActivity extends AppCompatActivity implements IData, View.OnClickListener {
    protected HomeFun mHomeFun;
    protected LayoutInflater mLayoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before onCreateView so a subclass can start requests while building its views;
        // passing this makes the screen the IData that receives each reply.
        mHomeFun = new HomeFun(this);
        mLayoutInflater = getLayoutInflater();
        onCreateView(savedInstanceState);
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onSuccessData(String tag, Object data) {
    }

    @Override
    public void onErrorData(String tag, Object data) {
    }

    @Override
    public void onClick(View v) {
    }

    public void showLong(String text) {
        ToastUtils.showLong(text);
    }

    public void showShort(String text) {
        ToastUtils.showShort(text);
    }
}
