/*
 * Shows one account's withdrawal history as a paged, pull-to-refresh list, with a header button
 * that opens the withdrawal request screen. The first argument picks the account: "give" keeps
 * records whose account_type is "0", and any other value keeps "1". onViewCreated requests page 1
 * through HomeFun, and the refresh and load-more listeners request pages by resetting or advancing
 * the shared page counter. HomeFun reports back through onSuccessData or onErrorData, which
 * replace the list on page 1 and append on later pages. When a load fails they step the counter
 * back, so the next load-more retries the same page.
 */
package com.pu.rui.sheng.changes.transfer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.beans.WithDrawRecord;
import com.pu.rui.sheng.changes.beans.WithDrawRecordCode;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.HomeFun;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.main.home4.RequestWithdrawalActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListFragment extends Fragment implements IData {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM1 in onCreate; both the header click and the response filter call
     * type.equals, so it must be non-null by then.
     */
    private String type;
    private String mParam2;
    private SmartRefreshLayout freshRecord;
    private RecyclerView rvRecord;
    private RecordAdapter mAdapter;
    private HomeFun mHomeFun;
    /**
     * One-based number of the page most recently requested; the callbacks test page == 1 to choose
     * between replacing and appending, so it must match the request in flight.
     */
    private Integer page = 1;


    public WithdrawalListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WithdrawalListFragment.
     */
    public static WithdrawalListFragment newInstance(String param1, String param2) {
        WithdrawalListFragment fragment = new WithdrawalListFragment();
        // Arguments go in a Bundle so they are restored when the system recreates the fragment
        // through the empty constructor.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and mParam2 stay null.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_withdrawal_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // HomeFun gets this fragment as its IData, so every result for myWithdraw arrives in
        // onSuccessData or onErrorData below.
        mHomeFun = new HomeFun(this);
        // The first request is sent before freshRecord and mAdapter are assigned below, and both
        // callbacks use those fields.
        mHomeFun.myWithdraw(page.toString());
        freshRecord = getView().findViewById(R.id.freshRecord);
        rvRecord = getView().findViewById(R.id.rvRecord);
        mAdapter = new RecordAdapter();
        rvRecord.setAdapter(mAdapter);

        // Keeps the header visible while the empty view is shown, so the withdrawal button stays
        // reachable when there are no records.
        mAdapter.setHeaderWithEmptyEnable(true);
        View headerView = getHeaderView();
        // The check stops a second header being added if the adapter already has one.
        if (!mAdapter.hasHeaderLayout()) {
            mAdapter.addHeaderView(headerView, 0);
        }
        rvRecord.setAdapter(mAdapter);
        // 空布局
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);
        initFresh();
    }

    private void initFresh() {
        freshRecord.setRefreshHeader(new ClassicsHeader(requireActivity()));
        freshRecord.setRefreshFooter(new ClassicsFooter(requireActivity()));
        freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the whole list instead of
                // appending to it.
                page = 1;
                mHomeFun.myWithdraw(page.toString());
            }
        });
        freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request; the failure paths in the callbacks
                // subtract it again.
                page = page + 1;
                mHomeFun.myWithdraw(page.toString());
            }
        });
    }

    private View getHeaderView() {
        // rvRecord is passed only for layout params, with attachToRoot false, because the adapter
        // attaches the header itself.
        @SuppressLint("InflateParams") View headerView =
                LayoutInflater.from(requireActivity()).inflate(R.layout.head_adapter_withdraw, rvRecord, false);
        Button btnWithdrawal = headerView.findViewById(R.id.btnApplicationWithdrawal);
        btnWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the host activity is TransferWithdrawActivity; any other host throws
                // ClassCastException on click.
                TransferWithdrawActivity activity = (TransferWithdrawActivity) requireActivity();
                UserInfo userInfo = activity.getUserInfo();
                // With no user info the click does nothing.
                if (userInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_key", userInfo);
                    // extra_str_1 carries the same account code used by the filter: "0" for
                    // "give", "1" otherwise. The result for request code 1 goes to the activity,
                    // not this fragment.
                    if (type.equals("give")) {
                        bundle.putString("extra_str_1", "0");
                        ActivityUtils.startActivityForResult(bundle, activity, RequestWithdrawalActivity.class, 1);
                    } else {
                        bundle.putString("extra_str_1", "1");
                        ActivityUtils.startActivityForResult(bundle, activity, RequestWithdrawalActivity.class, 1);
                    }
                }
            }
        });
        return headerView;
    }

    @Override
    public void onSuccessData(String code, Object bean) {
        try {
            // The bean is expected to be the raw JSON string; any other type throws and ends in
            // the catch below.
            String msg = (String) bean;
            String[] statusInfo = ApiConstant.getStatusInfo(msg);
            // Only status "1" is handled as success; statusInfo[1] is the message shown as a toast
            // on the other paths.
            if (statusInfo[0].equals("1")) {
                // Only the withdraw-list request code is handled; other codes fall through without
                // finishing the refresh or load-more.
                switch (code) {
                    case "http://www.app-server.example/api/my_withdraw":
                        WithDrawRecordCode withDrawRecordCode = GsonUtils.fromJson(msg, WithDrawRecordCode.class);
                        // Example: type "give" and page 1 returns records with account_type "0",
                        // "1", "0"; the list is replaced by the two "0" records.
                        if (page == 1) {
                            List<WithDrawRecord> list = withDrawRecordCode.getData().getList();
                            List<WithDrawRecord> withDrawRecords = new ArrayList<>();
                            if (type.equals("give")) {    // 给予账户
                                for (int i = 0; i < list.size(); i++) {
                                    WithDrawRecord record = list.get(i);
                                    String account_type = record.getAccount_type();
                                    if (account_type.equals("0")) {
                                        withDrawRecords.add(record);
                                    }
                                }
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    WithDrawRecord record = list.get(i);
                                    String account_type = record.getAccount_type();
                                    if (account_type.equals("1")) {
                                        withDrawRecords.add(record);
                                    }
                                }
                            }
                            mAdapter.setList(withDrawRecords);
                            freshRecord.finishRefresh();
                        } else {
                            List<WithDrawRecord> list = withDrawRecordCode.getData().getList();
                            // An empty later page ends paging with no rollback, so page stays at
                            // the number of that empty page.
                            if (list.size() == 0) {
                                freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                List<WithDrawRecord> withDrawRecords = new ArrayList<>();
                                if (type.equals("give")) {    // 给予账户
                                    for (int i = 0; i < list.size(); i++) {
                                        WithDrawRecord record = list.get(i);
                                        String account_type = record.getAccount_type();
                                        if (account_type.equals("0")) {
                                            withDrawRecords.add(record);
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        WithDrawRecord record = list.get(i);
                                        String account_type = record.getAccount_type();
                                        if (account_type.equals("1")) {
                                            withDrawRecords.add(record);
                                        }
                                    }
                                }
                                // Appended even when filtering leaves nothing, in which case the
                                // footer still finishes normally.
                                mAdapter.addData(withDrawRecords);
                                freshRecord.finishLoadMore();
                            }
                        }
                        break;
                }
            } else if (statusInfo[0].equals("403")) {
                // Same rollback as the other failure paths, followed by clearing all stored
                // preferences, opening LoginActivity and finishing MainActivity.
                if (page == 1) {
                    freshRecord.finishRefresh(false);
                } else {
                    page = page - 1;
                    freshRecord.finishLoadMore(false);
                }
                ToastUtils.showLong(statusInfo[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                if (page == 1) {
                    freshRecord.finishRefresh(false);
                } else {
                    page = page - 1;
                    freshRecord.finishLoadMore(false);
                }
                ToastUtils.showLong(statusInfo[1]);
            }
        } catch (Exception e) {
            // Any exception while parsing or filtering lands here. Example: a failed page 2 sets
            // page back to 1, so the next load-more asks for page 2 again.
            if (page == 1) {
                freshRecord.finishRefresh(false);
            } else {
                page = page - 1;
                freshRecord.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onErrorData(String code, Object bean) {
        // instanceof is already false for null; only ANError results log their error code.
        if (bean != null && bean instanceof ANError) {
            MLog.Tag(code + ":" + ((ANError) bean).getErrorCode());
        }
        // Same rollback as in onSuccessData, so the counter never stays on a page that failed to
        // load.
        if (page == 1) {
            freshRecord.finishRefresh(false);
        } else {
            page = page - 1;
            freshRecord.finishLoadMore(false);
        }
    }


    /**
     * Binds each WithDrawRecord into item_with_draw_record: money, status text, creation time and
     * target account get fixed label prefixes, and the type text is shown as-is.
     */
    static class RecordAdapter extends BaseQuickAdapter<WithDrawRecord, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_with_draw_record);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(@NonNull BaseViewHolder holder, WithDrawRecord item) {
            holder.setText(R.id.tvWithDrawMoney, "提现金额：" + item.getMoney());
            holder.setText(R.id.tvWithDrawType, "提现类别：" + item.getShow_status());
            holder.setText(R.id.tvWithDrawTime, "申请时间：" + item.getCreated_at());
            holder.setText(R.id.tvWithDrawAccount, "提现到帐号：" + item.getWithdraw_account());
            holder.setText(R.id.tvWithDrawState, item.getShow_type());
        }
    }

}
