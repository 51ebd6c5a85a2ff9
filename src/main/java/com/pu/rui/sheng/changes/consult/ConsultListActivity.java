/*
 * Lists the consultation contacts for the signed-in account and opens a conversation on tap. The
 * title depends on the role: staff see the users who consulted them, others see the service staff
 * list. mHomeFun.serviceStaffs requests the list, and onSuccessData hands the parsed ConsultItem
 * list to RecordAdapter. Tapping a row starts ConsultActivity with that item under "extra_key",
 * the key ConsultActivity reads. Pull-to-refresh and load-more are wired up but switched off.
 */
package com.pu.rui.sheng.changes.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.ConsultItem;
import com.pu.rui.sheng.changes.beans.ConsultItemCode;
import com.pu.rui.sheng.changes.databinding.ActivityConsultListBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.untils.MLog;
import com.pu.rui.sheng.changes.view.CircleImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ConsultListActivity extends BaseActivity {

    private static final int PERMISSION_REQUEST_CODE = 0;
    private String[] permissions = {"Manifest.permission.CALL_PHONE"};

    /**
     * Page counter, reset to 1 by refresh and raised by one on each load-more.
     */
    private Integer page = 1;
    private RecordAdapter mAdapter;
    private ActivityConsultListBinding mBinding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityConsultListBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());

        statusBar();

        // Same role convention as ConsultActivity: anything other than "0" is service staff.
        if (!PreferenceManager.getIsServiceStaff().equals("0")) {
            mBinding.constTopBar.setTitle("咨询用户列表");
        } else {
            mBinding.constTopBar.setTitle("客服列表");
        }

        mBinding.constTopBar.getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialer filled with a fixed hotline number. PhoneUtils.dial does not
                // place the call itself.
                PhoneUtils.dial("13000000000");
            }
        });

        mHomeFun.serviceStaffs();
        mAdapter = new RecordAdapter();
        mBinding.rvRecord.setAdapter(mAdapter);
        // Shown whenever the adapter data is empty, including before the first response arrives.
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The item travels as a Serializable extra, so ConsultItem must stay Serializable
                // for ConsultActivity's getSerializableExtra to read it back.
                ConsultItem item = (ConsultItem) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent(view.getContext(), ConsultActivity.class);
                intent.putExtra("extra_key", item);
                view.getContext().startActivity(intent);
            }
        });

        initFresh();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }

    private void initFresh() {
        // All three switches are off, so a pull gesture neither refreshes nor loads more. The
        // listeners below run only once these are turned on.
        mBinding.freshRecord.setEnableAutoLoadMore(false);
        mBinding.freshRecord.setEnableLoadMore(false);
        mBinding.freshRecord.setEnableRefresh(false);
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));

        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page before asking for the list again.
                page = 1;
                mHomeFun.serviceStaffs();
            }
        });

        mBinding.freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mHomeFun.serviceStaffs();
            }
        });
    }

    @Override
    public void onSuccessData(String url, Object result) {

        try {
            String back = (String) result;
            String[] statusInfo = ApiConstant.getStatusInfo(back);

            // statusInfo[0] is the status code and statusInfo[1] its message; "1" means success.
            if (statusInfo[0].equals("1")) {

                switch (url) {

                    case "http://www.app-server.example/api/service_staffs":
                        ConsultItemCode code = GsonUtils.fromJson(back, ConsultItemCode.class);
                        // setList replaces the whole adapter data with the response list.
                        mAdapter.setList(code.getData());
                        break;

                    default:
                        break;
                }
            } else if (statusInfo[0].equals("403")) {
                ToastUtils.showLong(statusInfo[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                ToastUtils.showLong(statusInfo[1]);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onErrorData(String url, Object result) {

        // Failures are only logged with the URL and error code.
        if (result != null && result instanceof ANError) {
            ANError anError = (ANError) result;
            MLog.Tag(url + ":" + anError.getErrorCode());
        }
    }

    /**
     * Binds one contact row: the avatar comes from head_img, with the bundled drawable as
     * fallback, and the title is chosen by service_staff_type.
     */
    static class RecordAdapter extends BaseQuickAdapter<ConsultItem, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_consult_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ConsultItem item) {

            String service_staff_type = item.getService_staff_type();
            CircleImageView view = baseViewHolder.getView(R.id.ivHeadPic);
            String head_img = item.getHead_img();
            if (TextUtils.isEmpty(head_img)){
                ImageLoader.load(view, R.drawable.service_profile);
            }else{
                ImageLoader.load(view, head_img);
            }

            // Type "0" rows show the plain name. Other rows show the display type, "---" and the
            // nickname, falling back to the name when the nickname is empty, e.g. type label A,
            // empty nickname and name B give "A---B".
            if (service_staff_type.equals("0")) {
                baseViewHolder.setText(R.id.tvTitle, item.getName());
            } else {
                String service_staff_nickname = item.getService_staff_nickname();
                if (!TextUtils.isEmpty(service_staff_nickname)) {
                    baseViewHolder.setText(R.id.tvTitle,item.getShow_service_staff_type() +"---" +service_staff_nickname);
                } else {
                    baseViewHolder.setText(R.id.tvTitle,item.getShow_service_staff_type()+"---"+item.getName());
                }
            }
        }
    }

}
