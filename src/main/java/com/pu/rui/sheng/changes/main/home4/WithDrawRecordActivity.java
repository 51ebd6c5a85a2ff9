/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. page
 * holds the page last requested: onCreateView and refresh ask for page 1, and load-more advances
 * it. Every response comes back through onSuccessData or onErrorData, which use page to decide
 * whether to replace or append the list and which indicator to close. On any failure, a load-more
 * page is stepped back by one. A 403 status also clears saved preferences and sends the user to
 * the login screen.
 */
package com.pu.rui.sheng.changes.main.home4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.WithDrawRecord;
import com.pu.rui.sheng.changes.beans.WithDrawRecordCode;
import com.pu.rui.sheng.changes.databinding.ActivityWithDrawRecordBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WithDrawRecordActivity extends BaseActivity {

    private ActivityWithDrawRecordBinding mBinding;
    private RecordAdapter mAdapter;
    /**
     * Starts at 1. A response for page 1 replaces the whole list, while a response for any higher
     * page is appended.
     */
    private Integer page = 1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityWithDrawRecordBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        mHomeFun.myWithdraw(page.toString());
        mAdapter = new RecordAdapter();
        mBinding.rvRecord.setAdapter(mAdapter);
        // Shown by the adapter whenever the list it holds is empty, for example when page 1
        // returns no records.
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);
        initFresh();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.svg_back_black, getTheme());
        drawableCompat.setTint(getResources().getColor(R.color.black_3));
        mBinding.constTopBar.getIvLeft().setImageDrawable(drawableCompat);

    }

    private void initFresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                mHomeFun.myWithdraw(page.toString());
            }
        });
        mBinding.freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made and is rolled back if that
                // request fails, so the next load-more asks for the same page again.
                page++;
                mHomeFun.myWithdraw(page.toString());
            }
        });
    }

    @Override
    public void onSuccessData(String tag, Object data) {
        try {
            String res = (String) data;
            String[] info = ApiConstant.getStatusInfo(res);
            if (info[0].equals("1")) {
                switch (tag) {
                    case "http://www.app-server.example/api/my_withdraw":
                        WithDrawRecordCode withDrawRecordCode = GsonUtils.fromJson(res, WithDrawRecordCode.class);
                        // Page 1 replaces everything. For later pages, an empty list ends paging
                        // with finishLoadMoreWithNoMoreData, and page keeps its value. For
                        // example, an empty page 4 leaves page at 4 until a refresh resets it to
                        // 1.
                        if (page == 1) {
                            mAdapter.setList(withDrawRecordCode.getData().getList());
                            mBinding.freshRecord.finishRefresh();
                        } else {
                            if (withDrawRecordCode.getData().getList().size() == 0) {
                                mBinding.freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                mAdapter.addData(withDrawRecordCode.getData().getList());
                                mBinding.freshRecord.finishLoadMore();
                            }
                        }
                        break;
                }
            } else if (info[0].equals("403")) {
                // Each failure branch closes the indicator its request opened, marked as failed:
                // the refresh header for page 1, the load-more footer otherwise.
                if (page == 1) {
                    mBinding.freshRecord.finishRefresh(false);
                } else {
                    page--;
                    mBinding.freshRecord.finishLoadMore(false);
                }
                ToastUtils.showLong(info[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                if (page == 1) {
                    mBinding.freshRecord.finishRefresh(false);
                } else {
                    page--;
                    mBinding.freshRecord.finishLoadMore(false);
                }
                ToastUtils.showLong(info[1]);
            }
        } catch (Exception e) {
            // Catches data that is not a String, JSON that GsonUtils cannot map, or a null data or
            // list. It rolls back the same way as the other failures, but without a toast.
            if (page == 1) {
                mBinding.freshRecord.finishRefresh(false);
            } else {
                page--;
                mBinding.freshRecord.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onErrorData(String tag, Object data) {
        // Only ANError details are logged, but the page rollback below runs for every error.
        if (data != null && data instanceof ANError) {
            MLog.Tag(tag + ":" + ((ANError) data).getErrorCode());
        }
        if (page == 1) {
            mBinding.freshRecord.finishRefresh(false);
        } else {
            page--;
            mBinding.freshRecord.finishLoadMore(false);
        }
    }

    /**
     * Binds one WithDrawRecord per row. Four lines get a text label in front of their value, and
     * the state line shows getShow_type as it comes.
     */
    static class RecordAdapter extends BaseQuickAdapter<WithDrawRecord, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_with_draw_record);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, WithDrawRecord withDrawRecord) {
            baseViewHolder.setText(R.id.tvWithDrawMoney, "提现金额：" + withDrawRecord.getMoney());
            // The category line takes getShow_status, while the state line below takes
            // getShow_type.
            baseViewHolder.setText(R.id.tvWithDrawType, "提现类别：" + withDrawRecord.getShow_status());
            baseViewHolder.setText(R.id.tvWithDrawTime, "申请时间：" + withDrawRecord.getCreated_at());
            baseViewHolder.setText(R.id.tvWithDrawAccount, "提现到帐号：" + withDrawRecord.getWithdraw_account());
            baseViewHolder.setText(R.id.tvWithDrawState, withDrawRecord.getShow_type());

        }
    }

}
