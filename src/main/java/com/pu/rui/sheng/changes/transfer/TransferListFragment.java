/*
 * Shows pages of coin log records filtered to a single kind, with pull-to-refresh and load-more
 * paging. The type argument picks the kind: "give" keeps records of type "5", and any other value
 * keeps type "6". Each request goes through HomeFun.myCoinsLog with the current page number, and
 * the reply comes back into onSuccessData or onErrorData. Those callbacks share the page field
 * with the refresh listeners to decide whether to replace or append rows and which refresh state
 * to finish. For a level 4 user on the "give" list, a header button opens TransferOtherActivity.
 */
package com.pu.rui.sheng.changes.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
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
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.BalanceDetail;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.HomeFun;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 转赠使用记录
 */
public class TransferListFragment extends Fragment implements IData {

    /**
     * Key for the record kind, read into type in onCreate; onSuccessData compares type directly,
     * so it is expected to be set through newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String type;
    private String mParam2;

    private SmartRefreshLayout freshRecord;
    private RecyclerView rvRecord;

    private MyAdapter mAdapter;
    /**
     * Page number sent to the server. At 1 a successful reply replaces the list, and above 1 it
     * appends rows. Each failure path lowers the page by one when it is not 1, undoing the raise
     * made by load-more.
     */
    private Integer page = 1;
    private HomeFun mHomeFun;

    public TransferListFragment() {
    }

    public static TransferListFragment newInstance(String param1, String param2) {
        TransferListFragment fragment = new TransferListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("ppp","===1===");
        return inflater.inflate(R.layout.fragment_transfer_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        freshRecord = getView().findViewById(R.id.freshRecord);
        rvRecord = getView().findViewById(R.id.rvRecord);
        mAdapter = new MyAdapter();
        // Lets the header stay visible while the empty view is showing, so the button can still be
        // reached on an empty list.
        mAdapter.setHeaderWithEmptyEnable(true);
        View headerView = getHeaderView();
        Log.e("ppp",PreferenceManager.getCurrentLevel()+"=level");
        // The header is added only for level 4 with type "give"; when the level is not 4, the type
        // test is skipped because && short-circuits.
        if (PreferenceManager.getCurrentLevel() == 4 && type.equals("give") && !mAdapter.hasHeaderLayout()) {
            mAdapter.addHeaderView(headerView,0);
        }
        rvRecord.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);
        mHomeFun = new HomeFun(this);
        // The first page is requested as soon as the view exists, before the refresh header is set
        // up; the reply arrives in onSuccessData with page still 1.
        mHomeFun.myCoinsLog(page.toString());
        initFresh();
    }

    private void initFresh() {
        freshRecord.setRefreshHeader(new ClassicsHeader(requireActivity()));
        freshRecord.setRefreshFooter(new ClassicsFooter(requireActivity()));
        freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next success replace the list and finish the refresh
                // rather than the load-more.
                page = 1;
                mHomeFun.myCoinsLog(page.toString());
            }
        });
        freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again if the request fails.
                page = page + 1;
                mHomeFun.myCoinsLog(page.toString());
            }
        });
    }

    private View getHeaderView() {
        View headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.head_adapter_transfer, rvRecord, false);
        Button btnApply = headerView.findViewById(R.id.btnApplicationWithdrawal);
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this list's type to TransferOtherActivity under "extra_str_1".
                Intent mIntent = new Intent(requireActivity(), TransferOtherActivity.class);
                mIntent.putExtra("extra_str_1", type);
                startActivity(mIntent);
            }
        });
        return headerView;
    }

    @Override
    public void onSuccessData(String apiUrl, Object response) {
        try {
            String result = (String) response;
            // Element 0 holds the status code, and element 1 a message that is shown in a toast on
            // the non-success paths.
            String[] dealStatus = ApiConstant.getStatusInfo(result);
            if (dealStatus[0].equals("1")) {
                switch (apiUrl) {
                    case "http://www.app-server.example/api/my_coins_log":
                        JsonObject jsonObject = GsonUtils.getJsonObjectByKey(result, "data");
                        JsonArray jsonArray = jsonObject.getAsJsonArray("list");
                        List<BalanceDetail> mList = new ArrayList<>();
                        // Only records of this list's kind are kept. For example, a server page
                        // with types "5", "6", "5" gives two rows on the "give" list and one row
                        // on any other.
                        if (type.equals("give")) {
                            if (jsonArray != null && jsonArray.size() != 0) {
                                for (JsonElement mJsonElement : jsonArray) {
                                    BalanceDetail entity = GsonUtils.fromJson(mJsonElement.toString(), BalanceDetail.class);
                                    if (entity.getType().equals("5")) {
                                        mList.add(entity);
                                    }
                                }
                            }
                        } else {
                            if (jsonArray != null && jsonArray.size() != 0) {
                                for (JsonElement mJsonElement : jsonArray) {
                                    BalanceDetail entity = GsonUtils.fromJson(mJsonElement.toString(), BalanceDetail.class);
                                    if (entity.getType().equals("6")) {
                                        mList.add(entity);
                                    }
                                }
                            }
                        }
                        // A first page replaces the list even when filtering left it empty, so the
                        // empty view then shows.
                        if (page == 1) {
                            mAdapter.setList(mList);
                            freshRecord.finishRefresh();
                        } else {
                            // Because filtering happens on this side, paging ends only when the
                            // server itself returns an empty page.
                            if (jsonArray == null || jsonArray.size() == 0) {
                                freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                mAdapter.addData(mList);
                                freshRecord.finishLoadMore();
                            }
                        }
                        break;
                }
            } else if (dealStatus[0].equals("403")) {
                // A 403 status undoes the page step like any failure. It then clears stored
                // preferences, opens LoginActivity and finishes MainActivity.
                if (page == 1) {
                    freshRecord.finishRefresh(false);
                } else {
                    freshRecord.finishLoadMore(false);
                    page = page - 1;
                }
                ToastUtils.showLong(dealStatus[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                if (page == 1) {
                    freshRecord.finishRefresh(false);
                } else {
                    freshRecord.finishLoadMore(false);
                    page = page - 1;
                }
                ToastUtils.showLong(dealStatus[1]);
            }
        } catch (Exception e) {
            if (page == 1) {
                freshRecord.finishRefresh(false);
            } else {
                freshRecord.finishLoadMore(false);
                page = page - 1;
            }
        }
    }

    @Override
    public void onErrorData(String apiUrl, Object response) {
        // The error code is logged only for ANError responses; the paging rollback runs for every
        // error.
        if (response != null && response instanceof ANError) {
            MLog.Tag(apiUrl + ":" + ((ANError) response).getErrorCode());
        }
        if (page == 1) {
            freshRecord.finishRefresh(false);
        } else {
            freshRecord.finishLoadMore(false);
            page = page - 1;
        }
    }

    /**
     * Binds the remark, amount and creation time of each record and picks the icon by type code:
     * "0" the renew icon, "1", "2" and "4" the yellow money icon, "3" the invite icon. Other codes
     * load no image here.
     */
    static class MyAdapter extends BaseQuickAdapter<BalanceDetail, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_balance_detail);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BalanceDetail item) {
            holder.setText(R.id.tv_balance_type, item.getRemark());
            holder.setText(R.id.tv_custom_money, item.getMoney());
            holder.setText(R.id.tv_balance_time, item.getCreated_at());
            ImageView mIvIcon = holder.getView(R.id.iv_icon_money);
            switch (item.getType()) {
                case "0":
                    ImageLoader.load(mIvIcon, R.drawable.icon_renew);
                    break;
                case "1":
                case "4":
                case "2":
                    ImageLoader.load(mIvIcon, R.drawable.icon_money_yellow);
                    break;
                case "3":
                    ImageLoader.load(mIvIcon, R.drawable.icon_invite_stu);
                    break;
            }
        }
    }
}
