/*
 * Shows a paged list of saved records fetched from the server and lets the user reopen or delete
 * one. mHomeFun.panList(page) is requested on create, on pull-to-refresh with page reset to 1, and
 * on load-more with page raised by one. Each reply arrives in onSuccessData, keyed by request URL,
 * where page decides whether the rows replace the list or are appended. A tap parses the row's
 * date, adds its lunar date parts, sex, a trimmed ju value and a type, and starts StartActivity.
 * Delete asks for confirmation, calls mHomeFun.deletePan, and on success reloads from page 1.
 */
package com.pu.rui.sheng.changes.start;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.necer.entity.CalendarDate;
import com.necer.utils.CalendarUtil;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.SaveStartBean;
import com.pu.rui.sheng.changes.beans.SaveStartCode;
import com.pu.rui.sheng.changes.databinding.ActivityReadSaveStartBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class ReadSaveStartActivity extends BaseActivity {
    /**
     * Page number of the last list request. It is set before each request and read when the reply
     * arrives, so a reply with page 1 replaces the rows and any other page appends them;
     * onErrorData steps it back after a failed later page.
     */
    private int page = 1;
    private ActivityReadSaveStartBinding mBinding;
    private SaveStartAdapter saveStartAdapter;

    /**
     * Each optional field is shown as a title/value pair. When the value is empty, both views of
     * the pair are hidden, and a recycled row shows them again for a value.
     */
    private static class SaveStartAdapter extends BaseQuickAdapter<SaveStartBean, BaseViewHolder> {
        public SaveStartAdapter(List<SaveStartBean> data) {
            super(R.layout.item_start_save, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaveStartBean item) {
            helper.setText(R.id.tvStartTime, item.getDate());
            if (!TextUtils.isEmpty(item.getJu())) {
                helper.setText(R.id.tvStartType, item.getJu());
                helper.getView(R.id.tvStartTypeTitle).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvStartType).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvStartTypeTitle).setVisibility(View.GONE);
                helper.getView(R.id.tvStartType).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getPerson())) {
                helper.setText(R.id.tvPerson, item.getPerson());
                helper.getView(R.id.tvPersonTitle).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvPerson).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvPersonTitle).setVisibility(View.GONE);
                helper.getView(R.id.tvPerson).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getAddress())) {
                helper.setText(R.id.tvPlace, item.getAddress());
                helper.getView(R.id.tvPlaceTitle).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvPlace).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvPlaceTitle).setVisibility(View.GONE);
                helper.getView(R.id.tvPlace).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getRemark())) {
                helper.setText(R.id.tvRemark, item.getRemark());
                helper.getView(R.id.tvRemarkTitle).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvRemark).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvRemarkTitle).setVisibility(View.GONE);
                helper.getView(R.id.tvRemark).setVisibility(View.GONE);
            }

            // Topic, sex and creation time are set with no empty check, and their views are never
            // hidden by this adapter.
            helper.setText(R.id.tvStartTitleContent, item.getTopic());
            helper.setText(R.id.tvSex, item.getSex());
            helper.setText(R.id.tvCreateStartTime, item.getCreated_at());
        }
    }

    /**
     * Handed to the adapter at construction. A page-1 reply clears and refills it and then
     * notifies the adapter, while later pages go through the adapter's addData instead.
     */
    private List<SaveStartBean> lists = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityReadSaveStartBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        // The first list request is sent only after initFresh has built the adapter, because the
        // reply handler writes into that adapter.
        statusBar();
        initFresh();
        mHomeFun.panList(page);
    }

    private void statusBar() {
        // The status bar is made transparent, so the top bar gets a top margin equal to the status
        // bar height to stay below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    private void initFresh() {
        mBinding.fresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that the reply replaces the rows instead of
                // appending them.
                page = 1;
                mHomeFun.panList(page);
            }
        });
        mBinding.fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the reply is appended; onErrorData lowers it again
                // if this request fails.
                page = page + 1;
                mHomeFun.panList(page);
            }
        });
        saveStartAdapter = new SaveStartAdapter(lists);
        mBinding.rvStart.setAdapter(saveStartAdapter);
        saveStartAdapter.setEmptyView(R.layout.adapter_layout_no_data);
        saveStartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // The tapped row is read from the adapter's current data at the clicked position.
                SaveStartBean data = (SaveStartBean) adapter.getData().get(position);
                Intent intent = new Intent(view.getContext(), StartActivity.class);
                String string = data.getDate();
                // Dates must use the pattern yyyy-MM-dd HH:mm. A string that fails to parse skips
                // the date and lunar extras below, but StartActivity is still started with the
                // remaining extras.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date date = sdf.parse(string);
                    // The same Date is put under both extra_key and extra_id.
                    intent.putExtra("extra_key", date);
                    intent.putExtra("extra_id", date);
                    // Joda turns the Date into a calendar day in the default time zone, and
                    // CalendarUtil maps that day to a lunar year, month and day, each passed on as
                    // a decimal string.
                    LocalDate solarDate = LocalDate.fromDateFields(date);
                    CalendarDate calendarDate = CalendarUtil.getCalendarDate(solarDate);
                    String ninNian = calendarDate.lunar.lunarYear + "";
                    String ninYue = calendarDate.lunar.lunarMonth + "";
                    String ninRi = calendarDate.lunar.lunarDay + "";
                    intent.putExtra("nl_nian", ninNian);
                    intent.putExtra("nl_yue", ninYue);
                    intent.putExtra("nl_ri", ninRi);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                intent.putExtra("extra_str_1", data.getSex());
                // Empty or null becomes "手动", any value containing "叶" becomes "叶盘", and every
                // other value passes through unchanged.
                String type = data.getType();
                if (TextUtils.isEmpty(type)) {
                    type = "手动";
                } else if (type.contains("叶")) {
                    type = "叶盘";
                }
                // drop the trailing unit character
                String juNum = data.getJu() == null ? "" : data.getJu();
                // A value of length n becomes its first n-1 characters; an empty one stays empty.
                if (!juNum.isEmpty()) {
                    juNum = juNum.substring(0, juNum.length() - 1);
                }
                Log.e("测试", "读取=" + type);
                intent.putExtra("extra_str_2", juNum);
                intent.putExtra("ye", type);
                intent.putExtra("extra_str_3", "保存");
                view.getContext().startActivity(intent);
            }
        });
        // tvDelete must be registered as a child click view, or the child listener below never
        // receives its taps.
        saveStartAdapter.addChildClickViewIds(R.id.tvDelete);
        saveStartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tvDelete) {
                    // Nothing is deleted until the positive button is pressed; the negative button
                    // only closes the dialog.
                    final AlertDialog dialog = new AlertDialog
                            .Builder(view.getContext())
                            .setMessage("确定要删除此存盘吗?")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The row is not removed locally; the list is rebuilt from
                                    // page 1 when the delete reply reports success.
                                    SaveStartBean data = (SaveStartBean) adapter.getData().get(position);
                                    mHomeFun.deletePan(data.getId());
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onSuccessData(String whichApi, Object object) {
        // Replies are routed by the full request URL; any other URL matches no case and is
        // ignored.
        switch (whichApi) {
            case "http://www.app-server.example/api/panlist": {
                try {
                    String data = (String) object;
                    // getStatusInfo gives the status code at index 0 and a message at index 1. "1"
                    // is handled as success, "403" logs the user out, and any other code only
                    // shows the message.
                    String[] status = ApiConstant.getStatusInfo(data);
                    if (status[0].equals("1")) {
                        SaveStartCode infoCode = GsonUtils.fromJson(data, SaveStartCode.class);
                        // With page 1 the reply replaces all rows and ends the refresh animation.
                        // Otherwise a non-empty page is appended, and an empty or missing page
                        // puts the layout into its no-more-data state.
                        if (page == 1) {
                            lists.clear();
                            lists.addAll(infoCode.getData());
                            saveStartAdapter.notifyDataSetChanged();
                            mBinding.fresh.finishRefresh();
                        } else {
                            if (infoCode.getData() != null && infoCode.getData().size() > 0) {
                                saveStartAdapter.addData(infoCode.getData());
                                mBinding.fresh.finishLoadMore();
                            } else {
                                mBinding.fresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        // Stored preferences are cleared, LoginActivity is started and
                        // MainActivity is finished; this screen itself is not finished here.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(status[1]);
                    }
                } catch (Exception e) {
                    // Any exception while casting, parsing or applying the reply stops both
                    // indicators and closes this screen.
                    mBinding.fresh.finishRefresh();
                    mBinding.fresh.finishLoadMore();
                    finish();
                }
                break;
            }
            case "http://www.app-server.example/api/delpan": {
                try {
                    String data = (String) object;
                    String[] status = ApiConstant.getStatusInfo(data);
                    if (status[0].equals("1")) {
                        ToastUtils.showShort("删除成功!");
                        // After a successful delete the list reloads from page 1 so it matches the
                        // server.
                        page = 1;
                        mHomeFun.panList(page);
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(status[1]);
                    }
                } catch (Exception e) {

                }
                break;
            }
        }
    }

    @Override
    public void onErrorData(String whichApi, Object object) {
        // Both indicators are stopped whichever request failed, since either a refresh or a
        // load-more may be running.
        mBinding.fresh.finishRefresh();
        mBinding.fresh.finishLoadMore();
        // A failed later page is asked for again on the next load-more.
        if (whichApi.equals("http://www.app-server.example/api/panlist") && page > 1) {
            page = page - 1;
        }

        if (object != null) {
            // Only ANError objects have their error code logged; other error objects are ignored.
            if (object instanceof ANError) {
                ANError error = (ANError) object;
                MLog.Tag(whichApi + ":" + error.getErrorCode());
            }
        }
    }
}
