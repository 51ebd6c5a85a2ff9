/*
 * Shows a paged list of balance records with pull-to-refresh and load-more. Requests go through
 * the inherited mHomeFun, and replies return to onSuccessData and onErrorData. The page field is
 * shared between the listeners and the callbacks. A reply for page 1 replaces the list, a later
 * page appends, and a failure on a later page lowers page again. Each BalanceDetail is parsed from
 * the data.list array of the reply. onResume tints the back icon each time the screen comes to the
 * front.
 */
package com.pu.rui.sheng.changes.main.home4;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.androidnetworking.error.ANError;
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
import com.pu.rui.sheng.changes.beans.BalanceDetail;
import com.pu.rui.sheng.changes.databinding.ActivityBalanceDetailBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额页面
 */
public class BalanceDetailActivity extends BaseActivity {

    private ActivityBalanceDetailBinding mBinding;
    /**
     * Page number of the most recent request. A value of 1 makes the reply replace the adapter's
     * list.
     */
    private Integer page = 1;
    private MyAdapter myAdapter;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityBalanceDetailBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        initFresh();
        mHomeFun.myCoinsLog(page.toString());
        myAdapter = new MyAdapter();
        mBinding.rvBalanceDetail.setAdapter(myAdapter);
        myAdapter.setEmptyView(R.layout.adapter_layout_no_data);
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener((view) -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The back icon is rebuilt and tinted black_3 on every resume.
        VectorDrawableCompat create = VectorDrawableCompat.create(getResources(), R.drawable.svg_back_black, getTheme());
        create.setTint(getResources().getColor(R.color.black_3));
        mBinding.constTopBar.getIvLeft().setImageDrawable(create);
    }

    private void initFresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mHomeFun.myCoinsLog(page.toString());
            }
        });
        mBinding.freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and rolled back on failure,
                // so a retry fetches the same page.
                page++;
                mHomeFun.myCoinsLog(page.toString());
            }
        });
    }

    @Override
    public void onSuccessData(String url, Object obj) {
        // Any exception in this handler, including a failed cast or a missing "data" object, falls
        // to the catch block, which rolls the gesture back.
        try {
            String body = (String) obj;
            String[] bodyStrings = ApiConstant.getStatusInfo(body);
            if (bodyStrings[0].equals("1")) {
                // The url is checked only on success. A successful reply for another url changes
                // nothing, but a failure code from any url still ends the gesture and may lower
                // page.
                switch (url) {
                    case "http://www.app-server.example/api/my_coins_log":
                        // Parsing is done by hand: each element of data.list is turned back into a
                        // JSON string and read as a BalanceDetail. A null or empty list leaves
                        // balanceDetailList empty.
                        JsonObject jsonObjectByKey = GsonUtils.getJsonObjectByKey(body, "data");
                        JsonArray list = jsonObjectByKey.getAsJsonArray("list");
                        List<BalanceDetail> balanceDetailList = new ArrayList<>();
                        if (list != null && list.size() != 0) {
                            for (JsonElement jsonElement : list) {
                                String data = jsonElement.toString();
                                BalanceDetail balanceDetail = GsonUtils.fromJson(data, BalanceDetail.class);
                                balanceDetailList.add(balanceDetail);
                            }
                        }
                        // An empty page 1 clears the adapter, so its empty view shows. An empty
                        // later page, such as page 3 with 0 items, calls
                        // finishLoadMoreWithNoMoreData and leaves page at 3.
                        if (page == 1) {
                            myAdapter.setList(balanceDetailList);
                            mBinding.freshRecord.finishRefresh();
                        } else {
                            if (balanceDetailList.size() == 0) {
                                mBinding.freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                myAdapter.addData(balanceDetailList);
                                mBinding.freshRecord.finishLoadMore();
                            }
                        }
                        break;
                }
            } else if (bodyStrings[0].equals("403")) {
                if (page == 1) {
                    mBinding.freshRecord.finishRefresh(false);
                } else {
                    page--;
                    mBinding.freshRecord.finishLoadMore(false);
                }
                ToastUtils.showLong(bodyStrings[1]);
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
                ToastUtils.showLong(bodyStrings[1]);
            }
        } catch (Exception e) {
            if (page == 1) {
                mBinding.freshRecord.finishRefresh(false);
            } else {
                page--;
                mBinding.freshRecord.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onErrorData(String url, Object obj) {
        // For an ANError, the url and the error code are logged, joined by a colon, before the
        // gesture is rolled back.
        if (obj != null) {
            if (obj instanceof ANError) {
                ANError error = (ANError) obj;
                MLog.Tag(url + ":" + error.getErrorCode());
            }
        }
        if (page == 1) {
            mBinding.freshRecord.finishRefresh(false);
        } else {
            page--;
            mBinding.freshRecord.finishLoadMore(false);
        }
    }

    /**
     * Being a non-static inner class, it keeps a reference to the enclosing activity.
     */
    class MyAdapter extends BaseQuickAdapter<BalanceDetail, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_balance_detail);
        }

        @Override
        protected void convert(BaseViewHolder holder, BalanceDetail item) {
            holder.setText(R.id.tv_balance_type, item.getRemark());
            holder.setText(R.id.tv_custom_money, item.getMoney());
            holder.setText(R.id.tv_balance_time, item.getCreated_at());
            ImageView view = holder.getView(R.id.iv_icon_money);
            String type = item.getType();
            // "1", "2" and "4" share the yellow money icon, "0" uses the renew icon, and "3" the
            // invite-student icon. For any other type this method sets no icon.
            switch (type) {
                case "1":
                case "4":
                case "2":
                    ImageLoader.load(view, R.drawable.icon_money_yellow);
                    break;
                case "0":
                    ImageLoader.load(view, R.drawable.icon_renew);
                    break;
                case "3":
                    //推荐学生
                    ImageLoader.load(view, R.drawable.icon_invite_stu);
                    break;
            }
        }
    }
}
