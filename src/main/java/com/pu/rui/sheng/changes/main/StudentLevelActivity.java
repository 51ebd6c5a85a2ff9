/*
 * Shows a pull-to-refresh, pageable list of StuLevel rows driven by server responses. onCreateView
 * wires the refresh layout, requests page 1 through mHomeFun and installs the adapter. The refresh
 * and load-more listeners reset or advance the shared page counter and request again. The success
 * and error callbacks read that same counter to decide whether to close a refresh (page 1) or a
 * load-more (later pages). A 403 status also clears stored preferences and sends the user to
 * login.
 */
package com.pu.rui.sheng.changes.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.StuLevel;
import com.pu.rui.sheng.changes.databinding.ActivityStudentLevelBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class StudentLevelActivity extends BaseActivity {

    private ActivityStudentLevelBinding mBinding;

    private StuLevelAdapter mAdapter;
    /**
     * Current page number, shared by the listeners that send requests and the callbacks that
     * finish them; 1 means a refresh is pending, anything higher means a load-more.
     */
    private Integer page = 1;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityStudentLevelBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();

        initRefresh();

        mHomeFun.studentLevel(page.toString());
        mAdapter = new StuLevelAdapter();
        mBinding.rvStuLevel.setAdapter(mAdapter);
    }

    private void initRefresh() {
        mBinding.freshLevel.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshLevel.setRefreshFooter(new ClassicsFooter(this)); //经典样式
        ClassicsFooter footer = new ClassicsFooter(this);
        // Pulling down restarts from page 1, so the next success goes to the replace branch
        // instead of appending.
        mBinding.freshLevel.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mHomeFun.studentLevel(page.toString());
        });
        // Load-more bumps the page before requesting, e.g. from 1 to 2, so the response is routed
        // to the append branch.
        mBinding.freshLevel.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            mHomeFun.studentLevel(page.toString());
        });
    }

    @Override
    public void onSuccessData(String info, Object data) {
        // Responses are told apart by the info key; only this one key is handled here, and any
        // other key is ignored.
        switch (info) {
            case "http://www.app-server.example/":
                try {
                    String msg = (String) data;
                    String[] statusInfo = ApiConstant.getStatusInfo(msg);
                    // statusInfo[0] holds the status code compared below and statusInfo[1] the
                    // message shown in toasts.
                    if (statusInfo[0].equals("1")) {
                        List<StuLevel> list = new ArrayList<>();
                        // Page 1 replaces the whole list and ends the refresh; later pages either
                        // end paging when the list is empty or append it and keep load-more
                        // enabled.
                        if (page == 1) {
                            mAdapter.setList(list);
                            mBinding.freshLevel.finishRefresh();
                        } else {
                            if (list.size() == 0) {
                                mBinding.freshLevel.finishLoadMoreWithNoMoreData();
                            } else {
                                mAdapter.addData(list);
                                mBinding.freshLevel.finishLoadMore();
                            }
                        }
                    } else if (statusInfo[0].equals("403")) {
                        // Status 403 stops the pending spinner as failed, then drops the stored
                        // preferences, opens login and closes MainActivity.
                        if (page == 1) {
                            mBinding.freshLevel.finishRefresh(false);
                        } else {
                            mBinding.freshLevel.finishLoadMore(false);
                        }
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        if (page == 1) {
                            mBinding.freshLevel.finishRefresh(false);
                        } else {
                            mBinding.freshLevel.finishLoadMore(false);
                        }

                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // A cast or parse failure must still end the refresh or load-more, otherwise
                    // its spinner would stay visible.
                    if (page == 1) {
                        mBinding.freshLevel.finishRefresh(false);
                    } else {
                        mBinding.freshLevel.finishLoadMore(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorData(String info, Object data) {
        // Request errors close the pending refresh or load-more as failed, chosen by the same page
        // rule as on success.
        if (page == 1) {
            mBinding.freshLevel.finishRefresh(false);
        } else {
            mBinding.freshLevel.finishLoadMore(false);
        }
    }

    private void statusBar() {
        // Pushes the status placeholder down by the status bar height so the top bar isn't drawn
        // under the transparent status bar; light mode asks for dark status icons.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }

    /**
     * Row adapter that inflates item_student_level for each StuLevel entry.
     */
    class StuLevelAdapter extends BaseQuickAdapter<StuLevel, BaseViewHolder> {

        public StuLevelAdapter() {
            super(R.layout.item_student_level);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StuLevel stuLevel) {

        }
    }
}
