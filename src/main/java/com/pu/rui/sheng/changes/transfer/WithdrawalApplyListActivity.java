/*
 * Shows a paged list of withdrawal requests and opens the review screen for rows still pending
 * review. A single page field holds the page number of the request in flight: refresh and onResume
 * reset it to 1, and load-more raises it first. onSuccessData reads page to decide between
 * replacing the list (page 1) and appending to it. Every failure path closes the matching refresh
 * or load-more indicator as failed. It also lowers page when it is above 1. These paths are a
 * non-"1" status, a 403, a parse exception, or onErrorData.
 */
package com.pu.rui.sheng.changes.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.WithDrawRecord;
import com.pu.rui.sheng.changes.beans.WithDrawRecordCode;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WithdrawalApplyListActivity extends BaseActivity {
    /**
     * Shared by all requests. Replies are read against its current value, not the page that was
     * asked for.
     */
    private Integer page = 1;
    private ConstTopBar mConstTopBar;
    private SmartRefreshLayout freshRecord;
    private RecyclerView rvRecord;
    private RecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_apply_list);

        mConstTopBar = findViewById(R.id.constTopBar);
        freshRecord = findViewById(R.id.freshRecord);
        rvRecord = findViewById(R.id.rvRecord);

        BarUtils.addMarginTopEqualStatusBarHeight(mConstTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mConstTopBar.getLinLeft().setOnClickListener(view -> finish());

        mAdapter = new RecordAdapter();
        rvRecord.setAdapter(mAdapter);
        // Shown by the adapter whenever its data list is empty, for example when page 1 comes back
        // with no records.
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);

        initFresh();
        mHomeFun.cityWithdrawApply(page.toString());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's list is typed loosely, so the row is cast back to WithDrawRecord.
                WithDrawRecord record = (WithDrawRecord) adapter.getData().get(position);
                // Only rows whose show_type equals the pending label open the review screen. Taps
                // on other rows do nothing. The record id goes in "extra_str_1", the key
                // WithDrawApplyActivity reads.
                if (record.getShow_type().equals("待审核")) {
                    //审核
                    Intent intent = new Intent(WithdrawalApplyListActivity.this, WithDrawApplyActivity.class);
                    intent.putExtra("extra_str_1", record.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void initFresh() {
        //数据刷新监听
        freshRecord.setRefreshHeader(new ClassicsHeader(this));
        freshRecord.setRefreshFooter(new ClassicsFooter(this));
        freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccessData replace the list and call finishRefresh
                // rather than finishLoadMore.
                page = 1;
                mHomeFun.cityWithdrawApply(page.toString());
            }
        });
        freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. If loading fails it is
                // rolled back, so the next load-more asks for the same page.
                page++;
                mHomeFun.cityWithdrawApply(page.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更改返回箭头颜色
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.svg_back_black, getTheme());
        vectorDrawableCompat.setTint(getResources().getColor(R.color.black_3));
        mConstTopBar.getIvLeft().setImageDrawable(vectorDrawableCompat);

        // Reloads from page 1 whenever the screen returns, for example after a review, so the
        // list is replaced rather than appended to.
        page = 1;
        mHomeFun.cityWithdrawApply(page.toString());
    }

    //提现记录Adapter
    static class RecordAdapter extends BaseQuickAdapter<WithDrawRecord, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_with_draw_record);
        }

        /**
         * Each row shows money, status, time and account with their labels. show_type is the state
         * text, the same field the click listener compares against.
         */
        @Override
        protected void convert(BaseViewHolder holder, WithDrawRecord record) {
            holder.setText(R.id.tvWithDrawMoney, "提现金额：" + record.getMoney());
            holder.setText(R.id.tvWithDrawType, "提现类别：" + record.getShow_status());
            holder.setText(R.id.tvWithDrawTime, "申请时间：" + record.getCreated_at());
            holder.setText(R.id.tvWithDrawAccount, "提现到帐号：" + record.getWithdraw_account());
            holder.setText(R.id.tvWithDrawState, record.getShow_type());
        }
    }

    @Override
    public void onSuccessData(String url, Object data) {
        try {
            String response = (String) data;
            String[] statusInfo = ApiConstant.getStatusInfo(response);
            // Only status "1" is parsed. Any other code goes to the failure branches below.
            if (statusInfo[0].equals("1")) {
                // Only the withdrawal-list URL is handled. A success reply for any other URL is
                // ignored.
                switch (url) {
                    case "http://www.app-server.example/api/city_withdraw_apply"://提现记录
                        WithDrawRecordCode recordCode = GsonUtils.fromJson(response, WithDrawRecordCode.class);
                        // On page 1 the list is replaced wholesale. This clears stale rows after a
                        // refresh or a return from review.
                        if (page == 1) {
                            List<WithDrawRecord> list = recordCode.getData().getList();
                            mAdapter.setList(list);

                            freshRecord.finishRefresh();
                        } else {
                            // An empty later page sets the footer's no-more-data state, and page
                            // keeps its raised value. For example, page 4 returning zero rows
                            // leaves page at 4.
                            if (recordCode.getData().getList().size() == 0) {
                                freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                List<WithDrawRecord> list = recordCode.getData().getList();
                                mAdapter.addData(list);

                                freshRecord.finishLoadMore();
                            }
                        }
                        break;
                }
            } else if (statusInfo[0].equals("403")) {
                // A 403 rolls back the same way as other failures before sending the user to
                // login.
                if (page == 1) {
                    freshRecord.finishRefresh(false);
                } else {
                    freshRecord.finishLoadMore(false);
                    page--;
                }
                ToastUtils.showLong(statusInfo[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                if (page == 1) {
                    freshRecord.finishRefresh(false);
                } else {
                    freshRecord.finishLoadMore(false);
                    page--;
                }
                ToastUtils.showLong(statusInfo[1]);
            }
        } catch (Exception e) {
            // Reached on a failed cast or parse, such as a reply missing its data. The rollback
            // works as above: page 3 failing drops back to 2.
            if (page == 1) {
                freshRecord.finishRefresh(false);
            } else {
                freshRecord.finishLoadMore(false);
                page--;
            }
        }
    }

    @Override
    public void onErrorData(String url, Object data) {
        if (data != null) {
            // The error code is logged only for ANError payloads. Null or other payloads skip
            // logging but still roll back.
            if (data instanceof ANError) {
                ANError response = (ANError) data;
                MLog.Tag(url + ":" + response.getErrorCode());
            }
        }

        // The rollback ignores the URL, because this screen issues only the list request.
        if (page == 1) {
            freshRecord.finishRefresh(false);
        } else {
            freshRecord.finishLoadMore(false);
            page--;
        }
    }
}
