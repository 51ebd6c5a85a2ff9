/*
 * Lists the activation codes the user has given out, page by page, in a pull-to-refresh list.
 * Refresh resets page to 1 and load-more increments it, and each listener sends myActivationCode
 * with that page. The reply in onSuccessData either replaces the list (page 1) or appends to it.
 * page is the state shared by the listeners and the reply handlers: every failure path closes the
 * header or footer as failed and, when page is above 1, steps it back. The nested adapter draws
 * each code with its used or unused state.
 */
package com.pu.rui.sheng.changes.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.MyActivationCode;
import com.pu.rui.sheng.changes.databinding.ActivityMyActivationCodeBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyActivationCodeActivity extends BaseActivity {

    private ActivityMyActivationCodeBinding mBinding;
    /**
     * Page number last requested. A value of 1 means the reply replaces the list; any higher value
     * means the reply is appended.
     */
    private Integer page = 1;
    private ActivationAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityMyActivationCodeBinding.inflate(mLayoutInflater);
        View view = mBinding.getRoot();
        setContentView(view);
        statusBar();
        // The first load asks for page 1, so its reply is handled like a pull-to-refresh.
        mHomeFun.myActivationCode(page.toString());
        initFresh();
        mAdapter = new ActivationAdapter();
        mBinding.rvMyActivation.setAdapter(mAdapter);
        // The no-data layout appears whenever the adapter holds no items, for example after a
        // page-1 reply with an empty list.
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> {
            finish();
        });
    }

    private void initFresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, so its reply replaces the rows
                // rather than appending to them.
                page = 1;
                mHomeFun.myActivationCode(page.toString());
            }
        });
        mBinding.freshRecord.setOnLoadMoreListener(refreshLayout -> {
            // page moves forward before the result is known. A failed load-more moves it
            // back, so the next load-more retries that page.
            page++;
            mHomeFun.myActivationCode(page.toString());
        });
    }


    @Override
    public void onSuccessData(String apiUrl, Object result) {
        switch (apiUrl) {
            case "http://www.app-server.example/api/my_activation":
                try {
                    String response = (String) result;
                    String[] string = ApiConstant.getStatusInfo(response);
                    if (string[0].equals("1")) {
                        //获取列表数据
                        ArrayList<MyActivationCode> list = new ArrayList<>();
                        JsonObject data = GsonUtils.getJsonObjectByKey(response, "data");
                        JsonArray array = data.getAsJsonArray("list");
                        // A missing or empty list array yields an empty list rather than an error.
                        if (array != null && array.size() != 0) {
                            for (JsonElement e : array) {
                                MyActivationCode recommendPerson = GsonUtils.fromJson(e.toString(), MyActivationCode.class);
                                list.add(recommendPerson);
                            }
                        }
                        // page decides the mode. Page 1 resets the adapter even when the list is
                        // empty. On later pages an empty list tells the footer there is no more
                        // data and leaves the rows untouched.
                        if (page == 1) {
                            //刷新
                            mAdapter.setList(list);
                            mBinding.freshRecord.finishRefresh();
                        } else {
                            //加载更多
                            if (list.size() == 0) {
                                mBinding.freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                mAdapter.addData(list);
                                mBinding.freshRecord.finishLoadMore();
                            }
                        }
                    } else if (string[0].equals("403")) {
                        // Closing the spinner as failed and rolling page back come before the
                        // logout steps, the same as in every other failure branch.
                        if (page == 1) {
                            //刷新
                            mBinding.freshRecord.finishRefresh(false);
                        } else {
                            //加载更多
                            mBinding.freshRecord.finishLoadMore(false);
                            page--;
                        }
                        ToastUtils.showLong(string[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        if (page == 1) {
                            //刷新
                            mBinding.freshRecord.finishRefresh(false);
                        } else {
                            //加载更多
                            mBinding.freshRecord.finishLoadMore(false);
                            page--;
                        }
                        ToastUtils.showLong(string[1]);
                    }

                } catch (Exception e) {
                    // Cast or parse failures take the same rollback path, so a malformed reply
                    // does not leave page ahead of the rows shown.
                    if (page == 1) {
                        //刷新
                        mBinding.freshRecord.finishRefresh(false);
                    } else {
                        //加载更多
                        mBinding.freshRecord.finishLoadMore(false);
                        page--;
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorData(String apiUrl, Object result) {
        // Runs for any failed request without checking apiUrl. For example, a load-more from page
        // 2 sets page to 3, and a failure here returns it to 2. A failed refresh leaves page at 1.
        if (page == 1) {
            //刷新
            mBinding.freshRecord.finishRefresh(false);
        } else {
            //加载更多
            mBinding.freshRecord.finishLoadMore(false);
            page--;
        }
    }

    /**
     * Binds one item_my_activation_code row per MyActivationCode.
     */
    static class ActivationAdapter extends BaseQuickAdapter<MyActivationCode, BaseViewHolder> {


        public ActivationAdapter() {
            super(R.layout.item_my_activation_code);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MyActivationCode activationCode) {
            baseViewHolder.setText(R.id.tv_activation_code, "激活码：" + activationCode.getCode());
            baseViewHolder.setText(R.id.tv_activation_code_type, "激活码类别：" + activationCode.getType());
            baseViewHolder.setText(R.id.tv_send_time, "赠送时间：" + activationCode.getCreated_at());
            // An empty use time marks the code as unused. Both branches set the user line's
            // visibility, the state text and its colour, so a recycled row does not keep the
            // previous code's state.
            if (TextUtils.isEmpty(activationCode.getUse_time())) {
                baseViewHolder.setGone(R.id.tv_activation_user, true);
                baseViewHolder.setText(R.id.tv_activate_state, "未激活");
                baseViewHolder.setTextColor(R.id.tv_activate_state, Color.parseColor("#FFA8A8A8"));
            } else {
                baseViewHolder.setGone(R.id.tv_activation_user, false);
                baseViewHolder.setText(R.id.tv_activation_user, "使用者：" + activationCode.getUse_user_name());
                baseViewHolder.setText(R.id.tv_activate_state, "已激活");
                baseViewHolder.setTextColor(R.id.tv_activate_state, Color.parseColor("#FF3CBBC2"));
            }

        }
    }
}
