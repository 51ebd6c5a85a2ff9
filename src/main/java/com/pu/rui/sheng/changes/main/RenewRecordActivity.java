/*
 * Shows the user's VIP renewal history as a paged pull-to-refresh list, requested through
 * renewRecord and answered at the vip_log URL. The listeners set page and send the request.
 * onSuccessData parses data.list and replaces the rows on page 1 or appends them on later pages,
 * and it ends the footer when a later page comes back empty. Every failure branch, including
 * onErrorData, closes the spinner as failed and steps page back when it is above 1, so page stays
 * in line with the rows shown.
 */
package com.pu.rui.sheng.changes.main;

import android.os.Bundle;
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
import com.pu.rui.sheng.changes.beans.RenewRecord;
import com.pu.rui.sheng.changes.databinding.ActivityRenewRecordBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class RenewRecordActivity extends BaseActivity {

    private ActivityRenewRecordBinding mBinding;
    /**
     * Shared by the listeners and the reply handlers. A value of 1 selects replace, and higher
     * values select append.
     */
    private Integer page = 1;//当前页
    private RenewRecordAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityRenewRecordBinding.inflate(mLayoutInflater);
        View view = mBinding.getRoot();
        setContentView(view);
        statusBar();
        initRefresh();
        // The adapter is attached before the first request is sent, so the first reply has a list
        // to fill.
        mAdapter = new RenewRecordAdapter();
        mBinding.rvRenewRecord.setAdapter(mAdapter);
        mHomeFun.renewRecord(page.toString());
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);
    }

    private void initRefresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));
        mBinding.freshRecord.setOnRefreshListener(refreshLayout -> {
            // Pulling down restarts at page 1, so the reply replaces the list.
            page = 1;
            mHomeFun.renewRecord(page.toString());
        });
        mBinding.freshRecord.setOnLoadMoreListener(refreshLayout -> {
            // page moves forward before the request. A failed load-more moves it back, so the
            // following attempt asks for the same page.
            page++;
            mHomeFun.renewRecord(page.toString());
        });
    }

    @Override
    public void onSuccessData(String apiUrl, Object result) {
        switch (apiUrl) {
            case "http://www.app-server.example/api/vip_log":
                try {
                    String response = (String) result;
                    String[] string = ApiConstant.getStatusInfo(response);
                    if (string[0].equals("1")) {
                        //获取列表数据
                        ArrayList<RenewRecord> list = new ArrayList<>();
                        JsonObject data = GsonUtils.getJsonObjectByKey(response, "data");
                        JsonArray array = data.getAsJsonArray("list");
                        // A null or empty list array becomes an empty list. On page 1 that clears
                        // the rows and shows the no-data view.
                        if (array != null && array.size() != 0) {
                            for (JsonElement e : array) {
                                RenewRecord renewRecord = GsonUtils.fromJson(e.toString(), RenewRecord.class);
                                list.add(renewRecord);
                            }
                        }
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
                        // Rolls page back before clearing the session and opening LoginActivity,
                        // as the other failure paths do.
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
                    // A reply that fails to cast or parse is treated like a server error: the
                    // spinner closes as failed and page steps back.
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
        // Does not check apiUrl, so any failed request from this activity counts as a failed list
        // load. For example, page 4 reached by load-more becomes 3 again.
        if (page == 1) {
            //刷新
            mBinding.freshRecord.finishRefresh(false);
        } else {
            //加载更多
            mBinding.freshRecord.finishLoadMore(false);
            page--;
        }
    }


    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Draws one item_renew_record row per record, with the level, the amount and the creation
     * time.
     */
    static class RenewRecordAdapter extends BaseQuickAdapter<RenewRecord, BaseViewHolder> {


        public RenewRecordAdapter() {
            super(R.layout.item_renew_record);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RenewRecord renewRecord) {
            baseViewHolder.setText(R.id.tv_renew_type, renewRecord.getShow_level());
            // The amount is prefixed with a minus sign and otherwise printed as the server sent
            // it.
            baseViewHolder.setText(R.id.tv_renew_money, "-" + renewRecord.getPay_fee());
            baseViewHolder.setText(R.id.tv_renew_time, renewRecord.getCreated_at());
        }
    }

}
