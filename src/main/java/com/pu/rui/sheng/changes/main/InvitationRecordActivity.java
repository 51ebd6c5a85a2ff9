/*
 * Shows the signed-in user's invitation records in a paged list with pull-to-refresh and
 * load-more, and the current page number is shared by both gestures and the response handlers.
 * Setup and each gesture set page and then call mHomeFun.myLower(page). The reply comes back
 * through onSuccessData or onErrorData, which read that same page to decide whether to replace or
 * append rows. They also decide which refresh state to close, and whether to step page back after
 * a failure. The nested adapter turns each record into a row with an avatar, mobile number,
 * formatted time and a shortened level label.
 */
package com.pu.rui.sheng.changes.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.InvitationRecord;
import com.pu.rui.sheng.changes.beans.InvitationRecordItem;
import com.pu.rui.sheng.changes.databinding.ActivityInvitationRecordBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.Date;

public class InvitationRecordActivity extends BaseActivity {
    private ActivityInvitationRecordBinding mBinding;
    /**
     * Next page to request, starting at 1; page 1 means a refresh that replaces the list, and any
     * higher value means a load-more that appends.
     */
    private int page = 1;
    private RecordAdapter mRecordAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityInvitationRecordBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());

        statusBar();

        initFresh();

        mRecordAdapter = new RecordAdapter();
        mBinding.recyclerViewRecord.setAdapter(mRecordAdapter);
        // The empty layout is shown whenever the adapter holds no rows, including after a page-1
        // reply with an empty list.
        mRecordAdapter.setEmptyView(R.layout.adapter_layout_no_data);
        // The first load runs with page still 1, so its reply goes down the refresh branch and
        // replaces the (empty) list.
        mHomeFun.myLower(page);
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);//透明状态栏
        BarUtils.setStatusBarLightMode(this, true);//黑色字体
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> {
            finish();
        });
    }

    private void initFresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, however far load-more had
                // advanced.
                page = 1;
                mHomeFun.myLower(page);
            }
        });
        mBinding.freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure branches step it back so
                // the next load-more asks for the same page again.
                page += 1;
                mHomeFun.myLower(page);
            }
        });
    }

    @Override
    public void onSuccessData(String api, Object successData) {
        super.onSuccessData(api, successData);
        switch (api) {
            case "http://www.app-server.example/api/my_lower":
                try {
                    String data = (String) successData;
                    // info[0] is compared as a status code ("1" success, "403" re-login) and
                    // info[1] is shown to the user as the message.
                    String[] info = ApiConstant.getStatusInfo(data);
                    if (info[0].equals("1")) {

                        Type type = new TypeToken<CommonBean<InvitationRecord>>() {
                        }.getType();
                        CommonBean<InvitationRecord> record = new Gson().fromJson(data, type);
                        if (page == 1) {
                            mRecordAdapter.setList(record.getData().getList());
                            mBinding.freshRecord.finishRefresh();
                        } else {
                            // An empty later page ends paging, and page stays at that empty page's
                            // number; finishLoadMoreWithNoMoreData disables further load-more
                            // until a refresh.
                            if (record.getData().getList().size() == 0) {
                                mBinding.freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                mRecordAdapter.addData(record.getData().getList());
                                mBinding.freshRecord.finishLoadMore();
                            }
                        }

                    } else if (info[0].equals("403")) {// 需要重新登录
                        if (page == 1) {
                            mBinding.freshRecord.finishRefresh(false);
                        } else {
                            mBinding.freshRecord.finishLoadMore(false);
                            page -= 1;
                        }
                        ToastUtils.showLong(info[1]);
                        // Stored preferences are cleared before the login screen opens and
                        // MainActivity is finished.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        if (page == 1) {
                            mBinding.freshRecord.finishRefresh(false);
                        } else {
                            mBinding.freshRecord.finishLoadMore(false);
                            page -= 1;
                        }
                        ToastUtils.showLong(info[1]);
                    }
                } catch (Exception e) {
                    if (page == 1) {
                        mBinding.freshRecord.finishRefresh(false);
                    } else {
                        mBinding.freshRecord.finishLoadMore(false);
                        page -= 1;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorData(String api, Object errorData) {
        super.onErrorData(api, errorData);
        // The same rollback as the success handler's failure branches: page 1 just closes the
        // refresh, and a later page closes load-more and decrements page.
        if (page == 1) {
            mBinding.freshRecord.finishRefresh(false);
        } else {
            mBinding.freshRecord.finishLoadMore(false);
            page -= 1;
        }
    }

    class RecordAdapter extends BaseQuickAdapter<InvitationRecordItem, BaseViewHolder> {
        public RecordAdapter() {
            super(R.layout.item_invitation_record);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, InvitationRecordItem invitationRecordItem) {
            // The avatar is loaded only when a URL is present; otherwise the view is left as it
            // is.
            if (!TextUtils.isEmpty(invitationRecordItem.getHead_img())) {
                ImageView iv = baseViewHolder.getView(R.id.ivHeadPic);
                Glide.with(InvitationRecordActivity.this).load(invitationRecordItem.getHead_img()).into(iv);
            }
            baseViewHolder.setText(R.id.tvAccount, invitationRecordItem.getMobile());
            // created_at must be a decimal count of seconds, since parseLong throws on anything
            // else; for example "1700000000" becomes 1700000000000 ms.
            Date date = TimeUtils.millis2Date(Long.parseLong(invitationRecordItem.getCreated_at()) * 1000);
            String time = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
            baseViewHolder.setText(R.id.tvTime, time);
            // The level label is cut to at most three characters, so "ABCDE" shows as "ABC" while
            // "AB" is shown unchanged.
            if (invitationRecordItem.getShow_level().length() <= 3) {
                baseViewHolder.setText(R.id.tv_level, invitationRecordItem.getShow_level());
            } else {
                baseViewHolder.setText(R.id.tv_level, invitationRecordItem.getShow_level().substring(0, 3));
            }
        }
    }

}
