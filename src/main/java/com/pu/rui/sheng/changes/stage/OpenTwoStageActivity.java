/*
 * Shows the stage-two upgrade offer and leads to OpenVipActivity to pay for it. On creation it
 * requests the level "2" VIP detail; when the vip_detail reply has status "1", showDetail fills in
 * the phone, the prices and a numbered list of benefits. showDetail also stores the prices in
 * originalPriceStr and specialPriceStr, and the open button reads those fields later, so the price
 * it sends depends on that reply having arrived. A "403" reply clears stored preferences and opens
 * LoginActivity, and any other status shows its message as a toast.
 */
package com.pu.rui.sheng.changes.stage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.OpenVip;
import com.pu.rui.sheng.changes.databinding.ActivityOpenTwoStageBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class OpenTwoStageActivity extends BaseActivity {

    private ActivityOpenTwoStageBinding mBinding;
    private VipDescAdapter mVipDescAdapter;
    /**
     * Both prices stay empty until showDetail runs. specialPriceStr is set only for a discount
     * above zero, and the open button prefers it over the original price.
     */
    private String originalPriceStr = "";
    private String specialPriceStr = "";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityOpenTwoStageBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        mVipDescAdapter = new VipDescAdapter();
        mBinding.recyclerViewRight.setAdapter(mVipDescAdapter);
        // Asks for the level "2" detail, the same level later passed to OpenVipActivity as
        // extra_str_1. The screen text is filled in only afterwards, from onSuccessData.
        mHomeFun.vipDetail("2");
        btnOpen();
    }

    private void statusBar() {
        // The status bar is made transparent so content draws under it, which is why the top bar's
        // status strip is pushed down by the status bar height. Light mode switches to dark status
        // icons.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The top bar's left area works as back and only finishes this screen.
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    private void btnOpen() {
        mBinding.btnOpen.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, OpenVipActivity.class);
            // Example: a discount of "99" on an original of "199" sends "99". With no valid
            // discount specialPriceStr stays empty and "199" is sent.
            if (TextUtils.isEmpty(specialPriceStr)) {
                intent.putExtra("extra_id", originalPriceStr);
            } else {
                intent.putExtra("extra_id", specialPriceStr);
            }
            // OpenVipActivity shows extra_str_0 as its title and inside its confirmation message,
            // and sends extra_str_1 as the level when buying.
            intent.putExtra("extra_str_0", "开通二阶段");
            intent.putExtra("extra_str_1", "2");
            startActivity(intent);
        });
    }

    @Override
    public void onSuccessData(String url, Object data) {
        super.onSuccessData(url, data);
        // Only the vip_detail reply is handled here; other URLs are left to the base class call
        // above.
        switch (url) {
            case "http://www.app-server.example/api/vip_detail":
                try {
                    String resultStr = (String) data;
                    // Element 0 is compared with the status codes, and element 1 is the message
                    // shown in the toast.
                    String[] statusInfo = ApiConstant.getStatusInfo(resultStr);
                    if (statusInfo[0].equals("1")) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // CommonBean<OpenVip>, so Gson can build the nested OpenVip data instead
                        // of a plain map.
                        Type type = new TypeToken<CommonBean<OpenVip>>() {
                        }.getType();
                        CommonBean<OpenVip> bean = new Gson().fromJson(resultStr, type);
                        OpenVip openVip = bean.getData();
                        showDetail(openVip);
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        // Preferences are cleared before LoginActivity opens, and MainActivity is
                        // finished so it is not left under the login screen.
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // A cast or parse failure is only logged, and the screen stays unfilled.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void showDetail(OpenVip openVip) {

        mBinding.tvPhone.setText(PreferenceManager.getLoginName());
        // The original price is always stored, so the open button still has a price when no
        // discount applies.
        originalPriceStr = openVip.getFirst_upgrade();
        // The discount is shown only if it parses as a number above zero. A null, zero, negative
        // or non-numeric discount hides the special price and strike line and shows only the
        // original price with "元".
        if (null == openVip.getFirst_upgrade_discount()) {
            mBinding.tvSpecialPrice.setVisibility(View.GONE);
            mBinding.viewLineDelete.setVisibility(View.GONE);
            mBinding.tvOriginalPrice.setText(openVip.getFirst_upgrade() + "元");
        } else {
            try {
                // BigDecimal parses forms such as "0.00" or "-5" without error. For example,
                // "0.00" has signum 0 and hides the discount, while "12.5" has signum 1 and shows
                // "特惠价12.5".
                if (new BigDecimal(openVip.getFirst_upgrade_discount()).signum() <= 0) {
                    mBinding.tvSpecialPrice.setVisibility(View.GONE);
                    mBinding.viewLineDelete.setVisibility(View.GONE);
                    mBinding.tvOriginalPrice.setText(openVip.getFirst_upgrade() + "元");
                } else {
                    specialPriceStr = openVip.getFirst_upgrade_discount();
                    mBinding.tvSpecialPrice.setText("特惠价" + openVip.getFirst_upgrade_discount());
                    // With a discount, the original price gets the "原价" prefix instead of the "元"
                    // suffix. The strike line keeps its layout visibility.
                    mBinding.tvOriginalPrice.setText("原价" + openVip.getFirst_upgrade());
                }
            } catch (NumberFormatException e) {
                mBinding.tvSpecialPrice.setVisibility(View.GONE);
                mBinding.viewLineDelete.setVisibility(View.GONE);
                mBinding.tvOriginalPrice.setText(openVip.getFirst_upgrade() + "元");
            }
        }
        // An empty benefit list hides both the section title and the list, so no empty section is
        // shown.
        if (openVip.getDesc().size() > 0) {
            mBinding.tvRightInterestsTitle.setVisibility(View.VISIBLE);
            mBinding.recyclerViewRight.setVisibility(View.VISIBLE);
            mVipDescAdapter.setList(openVip.getDesc());
        } else {
            mBinding.tvRightInterestsTitle.setVisibility(View.GONE);
            mBinding.recyclerViewRight.setVisibility(View.GONE);
        }
    }

    /**
     * Rows come from item_rights_interests. Each row shows a two-digit sequence number next to one
     * benefit string.
     */
    private static class VipDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public VipDescAdapter() {
            super(R.layout.item_rights_interests);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String parentPos) {
            int pos = baseViewHolder.getAdapterPosition();
            // Adapter positions start at zero, so one is added. Position 0 shows "01", position 8
            // shows "09" and position 9 shows "10", after which no zero is padded.
            int tempNum = pos += 1;
            baseViewHolder.setText(R.id.tvNum, tempNum < 10 ? "0" + tempNum : "" + tempNum);
            // parentPos holds the benefit text itself, not a position.
            baseViewHolder.setText(R.id.tvContent, parentPos);
        }

    }

}
