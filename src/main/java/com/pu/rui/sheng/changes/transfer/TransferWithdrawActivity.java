/*
 * Shows two tabs for the value passed as "extra_str_1": a transfer list and a withdrawal list,
 * each a fragment created with that value. onCreate sets the title from the value, requests the
 * user's center data, fills the tab title and label-visibility lists, and then calls initTabs,
 * which reads both lists. The center reply is kept and exposed through getUserInfo.
 */
package com.pu.rui.sheng.changes.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.User;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.view.ConstTopBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TransferWithdrawActivity extends BaseActivity {
    private ConstTopBar mConstTopBar;
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager2;
    private TabLayoutMediator mTabLayoutMediator;
    /**
     * The empty default is replaced by the intent extra in onCreate.
     */
    private String type = "";
    /**
     * Set only by a successful center reply, so getUserInfo returns null until that reply arrives.
     */
    private UserInfo mUserInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_withdraw);
        mConstTopBar = findViewById(R.id.constTopBar);
        BarUtils.addMarginTopEqualStatusBarHeight(mConstTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);

        BarUtils.setStatusBarLightMode(this, true);
        mConstTopBar.getLinLeft().setOnClickListener(v -> {
            finish();
        });
        type = getIntent().getStringExtra("extra_str_1");
        // "give" gives the screen the gift-amount title; any other value gets the commission
        // title.
        if(type.equals("give")){
            mConstTopBar.setTitle("赠送金额");
        }else{
            mConstTopBar.setTitle("学习金提成");
        }
        mHomeFun.center();
        // Both lists must be filled before initTabs, because getItemCount returns titles.size()
        // and empty lists would give no pages and no tabs. Index 0 is labelled and index 1
        // unlabelled, which decides which tab shows its bottom marker at first.
        titles.add("转赠");
        titles.add("提现");
        visibilities.add(TabLayout.TAB_LABEL_VISIBILITY_LABELED);
        visibilities.add(TabLayout.TAB_LABEL_VISIBILITY_UNLABELED);

        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager2 = findViewById(R.id.pager);
        initTabs();
    }
    /**
     * Both lists are indexed by tab position and must stay the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<Integer> visibilities = new ArrayList<>();
    private void initTabs(){
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the transfer list and position 1 the withdrawal list; each
                // receives type as its first argument.
                if (position == 0) {
                    return  TransferListFragment.newInstance(type,"");

                } else if (position == 1) {

                    return WithdrawalListFragment.newInstance(type,"");

                }
                return null;

            }
        };

        mViewPager2.setAdapter(fragmentStateAdapter);

        // Passing false for autoRefresh means the tabs are configured once at attach and are not
        // rebuilt when the adapter's data changes.
        mTabLayoutMediator =new TabLayoutMediator(mTabLayout, mViewPager2, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View tabView = LayoutInflater.from(mTabLayout.getContext())
                        .inflate(R.layout.tab_custom_admission, null);
                tab.setCustomView(tabView);
                tab.setText(titles.get(position));
                TextView textView = (TextView) tabView.findViewById(R.id.tvCustomTab);
                ImageView iv_Bottom = (ImageView) tabView.findViewById(R.id.ivBottom);
                // The label-visibility setting doubles as the marker flag: a labelled tab shows
                // ivBottom and an unlabelled one hides it, so at attach only the first tab's
                // marker is visible.
                tab.setTabLabelVisibility(visibilities.get(position));
                if (tab.getTabLabelVisibility() == TabLayout.TAB_LABEL_VISIBILITY_LABELED) {
                    iv_Bottom.setVisibility(View.VISIBLE);
                } else {
                    iv_Bottom.setVisibility(View.GONE);
                }
                textView.setText(titles.get(position));
            }
        });
        mTabLayoutMediator.attach();




        // After attach, only selection changes move the marker: the selected tab's ivBottom is
        // shown and the deselected tab's is hidden. Both callbacks rely on the custom view set
        // during tab configuration.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //点击的tab的图标设置显示
                ImageView iv_Bottom = (ImageView) tab.getCustomView().findViewById(R.id.ivBottom);
                iv_Bottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未点击的tab的图标设置隐藏
                ImageView iv_Bottom = (ImageView) tab.getCustomView().findViewById(R.id.ivBottom);
                iv_Bottom.setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }
    /**
     * On status "1" the reply is parsed as CommonBean<User>, and its info is both kept in
     * mUserInfo and saved to preferences. "403" clears preferences and returns to login, other
     * codes show the message, and parse failures are only printed.
     */
    @Override
    public void onSuccessData(String url, Object data) {
        switch (url) {
            case "http://www.app-server.example/api/center":
                try {
                    String res = (String) data;
                    String ss[] = ApiConstant.getStatusInfo(res);
                    if (ss[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<User>>() {

                        }.getType();
                        Gson gson = new Gson();
                        CommonBean bean = gson.fromJson(res, type);
                        User user = ((User) bean.getData());
                        mUserInfo = user.getInfo();
                        PreferenceManager.saveUserInfo(user.getInfo());
                    }
                    else if (ss[0].equals("403")) {
                        ToastUtils.showLong(ss[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {

                        ToastUtils.showLong(ss[1]);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }


    }


    public UserInfo getUserInfo(){
        return mUserInfo;
    }



}
