/*
 * Lets the user send an amount to another account. A bottom dialog lists users so one can be
 * picked as the recipient, the amount field is checked, and one of two transfer requests is sent
 * depending on the "extra_str_1" intent value. Server replies come back through onSuccessData,
 * keyed by request URL. The user list reply fills the dialog's adapter, and a transfer reply
 * closes the screen on success. The chosen recipient is kept in mUsers between the dialog's item
 * click and the confirm button, and freshRecord is only assigned once the dialog's view callback
 * has run.
 */
package com.pu.rui.sheng.changes.transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.BaseDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.Users;
import com.pu.rui.sheng.changes.beans.UsersList;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TransferOtherActivity extends BaseActivity {
    private ConstTopBar mConstTopBar;
    private Button btnOk;

    private RelativeLayout rlToUser;
    private TextView tvToUserPhone;
    private SmartRefreshLayout freshRecord;
    private RecyclerView rvRecord;
    private EditText etMoney;
    private UsersAdapter mUsersAdapter;
    /**
     * Page number sent with the dialog's initial list request; onSuccessData replaces the shown
     * list when it is 1 and appends rows otherwise.
     */
    private Integer page = 1;
    /**
     * Keyword sent with the dialog's initial list request; a submitted search passes its query
     * straight to the request instead of storing it here.
     */
    private String keyword="";
    /**
     * Backing list handed to the adapter when it is constructed.
     */
    private List<Users> usersList = new ArrayList<>();
    /**
     * Recipient picked in the dialog; it stays null until an item is clicked, and the confirm
     * button sends nothing while it is null or has an empty id.
     */
    private Users mUsers;
    private BaseDialogFragment baseDialogSelectUser;
    /**
     * Value of the "extra_str_1" extra: "give" selects handFunds, and any other value selects
     * handFundsProfit.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_other);
        type = getIntent().getStringExtra("extra_str_1");
        mConstTopBar = findViewById(R.id.constTopBar);
        rlToUser = findViewById(R.id.rlToUser);
        tvToUserPhone = findViewById(R.id.tvToUserPhone);
        btnOk = findViewById(R.id.btnOk);
        etMoney = findViewById(R.id.etMoney);
        // The adapter is created once, before the dialog is built, so every opening of the dialog
        // reuses the same adapter and its loaded rows.
        mUsersAdapter = new UsersAdapter(usersList);
        // initDialog runs here so the dialog already exists when the recipient row's click
        // listener calls show().
        initDialog();
        BarUtils.addMarginTopEqualStatusBarHeight(mConstTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mConstTopBar.getLinLeft().setOnClickListener(v -> {
            finish();
        });
        rlToUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On each opening, the dialog's content is wired in the view callback below, which
                // also requests the user list with the current page and keyword.
                baseDialogSelectUser.show();
                baseDialogSelectUser.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                    @Override
                    public void onViewBack(View view, BaseDialogFragment fragment) {
                        SearchView searchName = (SearchView) view.findViewById(R.id.searchView);
                        freshRecord = view.findViewById(R.id.freshRecord);
                        rvRecord = view.findViewById(R.id.rvRecord);
                        // Pull-to-refresh and load-more are both turned off, so the list shows
                        // what a single request returns; the finishRefresh and finishLoadMore
                        // calls in onSuccessData only reset the layout's state.
                        freshRecord.setEnableLoadMore(false);
                        freshRecord.setEnableRefresh(false);
                        // This local top bar belongs to the dialog and shadows the activity's
                        // field; its back area only dismisses the dialog.
                        ConstTopBar mConstTopBar = view.findViewById(R.id.constTopBar);
                        mConstTopBar.getLinLeft().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseDialogSelectUser.dismiss();
                            }
                        });
                        freshRecord.setRefreshFooter(new ClassicsFooter(view.getContext()));
                        ClassicsFooter classicsFooter = new ClassicsFooter(view.getContext());
                        // The reply is handled in the users case of onSuccessData, which relies on
                        // freshRecord having been assigned just above.
                        mHomeFun.users(page.toString(),keyword);
                        rvRecord.setAdapter(mUsersAdapter);
                        // With no rows, the adapter shows the no-data layout instead of an empty
                        // list.
                        mUsersAdapter.setEmptyView(R.layout.adapter_layout_no_data);
                        mUsersAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Takes the clicked Users from the adapter's data, shows its
                                // mobile number in the recipient row and closes the dialog; btnOk
                                // later reads the id from mUsers.
                                mUsers = (Users) adapter.getData().get(position);
                                tvToUserPhone.setText(mUsers.getMobile());
                                 baseDialogSelectUser.dismiss();

                            }
                        });
                        searchName.findViewById(R.id.search_plate).setBackground(null); // 显示的 下在线 背景
                        searchName.findViewById(R.id.submit_area).setBackground(null);
                        ((TextView) searchName.findViewById(R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        searchName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String query) {
                                // A submitted query always asks for page "1", whatever page holds;
                                // returning false leaves the SearchView's default submit handling
                                // in place.
                                mHomeFun.users("1",query);
                                return false;
                            }

                            @Override
                            public boolean onQueryTextChange(String newText) {
                                // Returning true consumes each text change, so typing alone sends
                                // no request.
                                return true;
                            }
                        });
                        searchName.setOnCloseListener(new SearchView.OnCloseListener() {
                            @Override
                            public boolean onClose() {
                                searchName.clearFocus();
                                // Closing reloads with an empty keyword; returning false lets the
                                // SearchView clear and collapse itself as usual.
                                mHomeFun.users(page.toString(),"");
                                return false;
                            }
                        });
                        ImageView closeButton = searchName.findViewById(R.id.search_close_btn);
                        if (closeButton.isClickable()) {
                            // 清空按钮：收起搜索框并重新加载全部用户
                            closeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    searchName.clearFocus();
                                    // Collapsing is done by hand because this listener replaces
                                    // the close button's own click handling.
                                    searchName.onActionViewCollapsed();
                                    mHomeFun.users("1","");
                                }
                            });
                        }
                    }
                });
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is sent as the raw typed text, not the parsed double; parsing only
                // validates it, so "10.50" passes and is sent as "10.50".
                String money = etMoney.getText().toString();
                // The recipient is checked first, then the amount. An empty field, a value of zero
                // or below such as "0" or "-3", or text that fails to parse such as "abc" (caught
                // below) each show a toast and send nothing.
                if(mUsers == null || TextUtils.isEmpty(mUsers.getId())){
                    ToastUtils.showShort("请选择要转给的账号");
                }else{
                    if(TextUtils.isEmpty(money)){
                        ToastUtils.showShort("请输入要转出的金额");
                    }else{
                        try {
                            double moneyDouble = Double.parseDouble(money);
                            if (moneyDouble < 0||moneyDouble==0) {
                                ToastUtils.showShort("转出的金额输入不正确");
                            } else {
                                if(type.equals("give")){
                                  mHomeFun.handFunds(mUsers.getId(), money);
                                }else{
                                    mHomeFun.handFundsProfit(mUsers.getId(), money);
                                }

                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("转出的金额输入不正确");
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the recipient picker once: a bottom-anchored dialog at 98% of screen width and 85% of
     * screen height, offset by dp3, with 0.5 transparency. Its dismiss handler does nothing and
     * its show handler only logs.
     */
    private void initDialog(){
        baseDialogSelectUser = BaseDialogFragment.create()
                .setLayoutId(R.layout.dialog_select_user)//设置layout
                .setActivity(this)
                .setLayoutWidth(BaseDialogFragment.setScreenWidthAspect(0.98f))
                .setLayoutHeight(BaseDialogFragment.setScreenHeightAspect(0.85f))
                .setGravity(Gravity.BOTTOM)
                .setY(getResources().getDimensionPixelSize(R.dimen.dp3))//偏移
                .setTransparency(0.5f)//透明度
                .setOnDismissBack(new BaseDialogFragment.OnDismiss() {
                    @Override
                    public void onDismiss(BaseDialogFragment fragment) {

                    }
                })
                .setOnShowBack(new BaseDialogFragment.OnShow() {
                    @Override
                    public void onShow(BaseDialogFragment fragment) {
                        Log.e("ppp", "onShow");
                    }
                })//显示监听
        .build();

    }

    /**
     * Binds each Users row to item_select_user, showing the name and mobile number.
     */
    private static class UsersAdapter extends BaseQuickAdapter<Users, BaseViewHolder> {
        public UsersAdapter(List<Users> data) {
            super(R.layout.item_select_user, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Users item) {
            holder.setText(R.id.tvName, item.getName());
            holder.setText(R.id.tvPhone, item.getMobile());

        }
    }

    /**
     * Routes replies by request URL. In each case the first element from getStatusInfo is the
     * status code: "1" is success, "403" clears stored preferences and returns to login, and any
     * other code shows the second element as a message.
     */
    @Override
    public void onSuccessData(String url, Object data) {
        super.onSuccessData(url, data);
        switch (url) {
            case "http://www.app-server.example/api/users":
                try {
                    String res = (String) data;
                    String ss[] = ApiConstant.getStatusInfo(res);
                    if (ss[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<UsersList>>() {

                        }.getType();
                        Gson gson = new Gson();
                        // The bean is parsed with the CommonBean<UsersList> type but held as a raw
                        // CommonBean, so getData must be cast to UsersList.
                        CommonBean bean = gson.fromJson(res, type);
                        // On page 1 the adapter's list is replaced. On later pages, an empty page
                        // marks the footer as having no more data; otherwise the rows are
                        // appended.
                        if (page==1) {
                            usersList.clear();
                            //刷新页面
                            mUsersAdapter.setList(((UsersList) bean.getData()).getList());
                            freshRecord.finishRefresh();
                            freshRecord.finishLoadMore();
                        } else {
                            if (((UsersList) bean.getData()).getList().size() == 0) {
                                freshRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                //刷新页面
                                mUsersAdapter.addData(((UsersList) bean.getData()).getList());
                                freshRecord.finishLoadMore();

                            }
                        }
                    } else if (ss[0].equals("403")) {
                        ToastUtils.showLong(ss[1]);
                        freshRecord.finishRefresh();
                        freshRecord.finishLoadMore();
                        // Preferences are cleared before LoginActivity opens, and MainActivity is
                        // finished so it is removed from the back stack.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        freshRecord.finishRefresh();
                        freshRecord.finishLoadMore();
                        ToastUtils.showLong(ss[1]);

                    }
                } catch (Exception e) {
                    // A parse or cast failure only stops the refresh and load-more indicators and
                    // leaves the current list as it was.
                    freshRecord.finishRefresh();
                    freshRecord.finishLoadMore();
                }
                break;
            // Both transfer endpoints share one handler; success shows a toast and finishes this
            // screen, and parse failures are ignored.
            case "http://www.app-server.example/api/handFunds":
            case "http://www.app-server.example/api/handFundsProfit":
                try {
                    String res = (String) data;
                    String ss[] = ApiConstant.getStatusInfo(res);
                    if (ss[0].equals("1")) {
                        ToastUtils.showLong("转出成功");
                        finish();
                    }
                    else if (ss[0].equals("403")) {
                        ToastUtils.showLong(ss[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    }
                    else {
                        ToastUtils.showLong(ss[1]);
                    }
                } catch (Exception e) {

                }
                break;
        }

    }

    private void initRefresh(SmartRefreshLayout freshRecord) {
        //设置 Footer 为 经典样式
        freshRecord.setRefreshFooter(new ClassicsFooter(this));
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        freshRecord.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mHomeFun.users(page.toString(),keyword);
        });

    }
}
