/*
 * Shows the result of one qiju request. The sex, mode and two Date extras from the launching
 * Intent are sent through mHomeFun.qiJu, and onSuccessData fills the screen from the parsed
 * QiJuBean. setTopView writes the header, and showDetail spreads the reply's detail list over the
 * nine qiJuItem fields and writes eight grid rows. setColor then colours those rows, and
 * drawCircleStar overlays a circle and a star at coordinates that a post runnable in onCreateView
 * captured after layout. Taps on view1 to view4 reuse the single dialogJs to show one item in
 * detail, guarded by hasShow, while view5 forwards the bean and the inputs to StartVpActivity.
 */
package com.pu.rui.sheng.changes.start2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.BaseDialogFragment;
import com.pelraro.dialog.DialogLoading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.JsItem;
import com.pu.rui.sheng.changes.beans.QiJuBean;
import com.pu.rui.sheng.changes.beans.QiJuBeanCode;
import com.pu.rui.sheng.changes.beans.QiJuItem;
import com.pu.rui.sheng.changes.databinding.ActivityStart2Binding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.start.StartVpActivity;
import com.pu.rui.sheng.changes.untils.MLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 排盘结果
 */
public class StartActivity2 extends BaseActivity {

    /**
     * Set once in onCreateView before setContentView. Every main-screen view in this class is
     * reached through it, so the helpers below assume onCreateView has already run.
     */
    private ActivityStart2Binding mBinding;

    /**
     * Built and shown in onCreateView just before the request goes out. It is dismissed on a qiju
     * status other than "1", in the qiju catch, at the end of showDetail, at the start of the
     * cunpan case and in onErrorData, so each way a request can finish ends with it closed.
     */
    private DialogLoading dialogLoading;
    /**
     * Read from extra_str_1 and sent as the second argument of qiJu. showDetail writes it to
     * tvSex, and fiveClick forwards it under extra_str_2.
     */
    private String sexIntentStr = "";
    /**
     * Read from extra_str_2 and sent as the third argument of qiJu. showDetail compares it with
     * the literal 叶 to choose the tvAutoPan text, and fiveClick forwards it under extra_str_3.
     */
    private String juIntentStr = "";
    /**
     * Holds the date of mYearDate formatted yyyy-MM-dd, one space, then the time of mTimeDate
     * formatted HH:mm. If reading or formatting the Date extras throws, it keeps its initial
     * value, and that value is what qiJu receives.
     */
    private String timeIntentStr = "";
    /**
     * Read from extra_key, and only its calendar day is used. setTopView fills the Gregorian row
     * only when this is non-null, and fiveClick forwards it under extra_str_0.
     */
    private Date mYearDate;
    /**
     * Read from extra_id, and only its hours and minutes are used, both in timeIntentStr and in
     * setTopView. fiveClick forwards it under extra_str_1.
     */
    private Date mTimeDate;
    /**
     * Data of the last qiju reply whose status was "1". fiveClick ignores taps while it is null.
     */
    private QiJuBean mQiJuBean;

    /**
     * The nine detail entries, assigned together by showDetail in a fixed order. Items 1 to 4 come
     * from list indexes 4, 5, 6 and 3, item5 from index 0, and items 6 to 9 from indexes 7, 2, 1
     * and 8. Items 1 to 4 feed grid rows 1 to 4 and the view1 to view4 dialogs, items 6 to 9 feed
     * rows 5 to 8, and item5 only supplies tvRightCorner. drawCircleStar reads all of them except
     * item5.
     */
    private QiJuItem qiJuItem1;
    private QiJuItem qiJuItem2;
    private QiJuItem qiJuItem3;
    private QiJuItem qiJuItem4;
    private QiJuItem qiJuItem5;
    private QiJuItem qiJuItem6;
    private QiJuItem qiJuItem7;
    private QiJuItem qiJuItem8;
    private QiJuItem qiJuItem9;

    private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final int MP = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Twelve [left, top] pairs, filled once by the runnable that onCreateView posts to lineV4, in
     * the order in which drawCircleStar numbers its positions 1 to 12. drawCircleStar reads entry
     * position minus 1, so the list has to hold all twelve, in this order, before a reply is
     * drawn.
     */
    private List<int[]> positionInt = new ArrayList<>();

    /**
     * Built once by dialogJeShi and reused by all four detail taps. Each accepted tap installs a
     * fresh OnViewBack, so the content comes from whichever handler last called show.
     */
    private BaseDialogFragment dialogJs;
    /**
     * Cleared and then filled by the tap handlers with the tapped item's getKeying_js entries, so
     * it holds only the entries of the most recently opened item.
     */
    private List<JsItem> shiGanLists = new ArrayList<>();
    /**
     * Follows the same pattern as shiGanLists, but is filled from getTiangan_js and shown through
     * mTianGanAdapter in the dialog's second RecyclerView.
     */
    private List<JsItem> tianGanLists = new ArrayList<>();
    private ShiGanAdapter mShiGanAdapter;
    private TianGanAdapter mTianGanAdapter;
    /**
     * Set to true when a tap opens dialogJs, and set back to false only by the dismiss callback in
     * dialogJeShi. While it is true, taps on view1 to view4 do nothing, so a second tap before the
     * dialog closes cannot show it again or swap its content.
     */
    private boolean hasShow = false;

    /**
     * The setup order matters. The binding is inflated and attached first, and the extras are
     * turned into timeIntentStr before qiJu sends it. The position runnable is posted so
     * positionInt can fill once layout runs. dialogJs and both adapters exist before the click
     * handlers that use them are registered. The reply is handled later in onSuccessData or
     * onErrorData, not in this method.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityStart2Binding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());

        // Extras are read by fixed string keys. A missing string extra comes back as null and is
        // passed to qiJu as it is.
        sexIntentStr = getIntent().getStringExtra("extra_str_1");
        juIntentStr = getIntent().getStringExtra("extra_str_2");
        try {
            String areaIntentStr = getIntent().getStringExtra("extra_str_3");
            TextUtils.isEmpty(areaIntentStr);
        } catch (Exception e) {
        }
        try {
            // The casts to Date throw if the extra holds another type. mYearDate may already be
            // set when the mTimeDate cast throws, and the catch only prints the trace.
            mYearDate = (Date) getIntent().getSerializableExtra("extra_key");
            mTimeDate = (Date) getIntent().getSerializableExtra("extra_id");
            // Each Date contributes one half, the day from mYearDate and the clock time from
            // mTimeDate, joined by one space.
            String yearStr = TimeUtils.date2String(mYearDate, "yyyy-MM-dd");
            String timeStr = TimeUtils.date2String(mTimeDate, "HH:mm");
            timeIntentStr = yearStr + " " + timeStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        statusBar();
        // Shown before the request is sent, so the screen stays covered until one of the response
        // paths dismisses it.
        dialogLoading = DialogLoading.create().setTipText("加载中...").build();
        dialogLoading.show(this);
        // The answer is not handled here. It arrives in onSuccessData or onErrorData, matched
        // there by the API string.
        mHomeFun.qiJu(timeIntentStr, sexIntentStr, juIntentStr);
        Log.e("星河", "开始请求");
        //获取十二个标记位置的坐标
        mBinding.lineV4.post(new Runnable() {
            @Override
            public void run() {
                // Coordinates are relative to each view's parent. Positions 1 to 4 are the
                // left/top corners of linLongV1 to linLongV4, and positions 5, 7 and 9 are the
                // corners of linH2, linH3 and linH4. Positions 6 and 8 pair linLongV4's left with
                // the tops of linH2 and linH3, and positions 10 to 12 pair the lefts of linLongV2,
                // linLongV3 and linLongV4 with linH4's top. For example, position 6 is entry index
                // 5, (linLongV4 left, linH2 top).
                positionInt.add(new int[]{mBinding.linLongV1.getLeft(), mBinding.linLongV1.getTop()});
                positionInt.add(new int[]{mBinding.linLongV2.getLeft(), mBinding.linLongV2.getTop()});
                positionInt.add(new int[]{mBinding.linLongV3.getLeft(), mBinding.linLongV3.getTop()});
                positionInt.add(new int[]{mBinding.linLongV4.getLeft(), mBinding.linLongV4.getTop()});
                positionInt.add(new int[]{mBinding.linH2.getLeft(), mBinding.linH2.getTop()});
                positionInt.add(new int[]{mBinding.linLongV4.getLeft(), mBinding.linH2.getTop()});
                positionInt.add(new int[]{mBinding.linH3.getLeft(), mBinding.linH3.getTop()});
                positionInt.add(new int[]{mBinding.linLongV4.getLeft(), mBinding.linH3.getTop()});
                positionInt.add(new int[]{mBinding.linH4.getLeft(), mBinding.linH4.getTop()});
                positionInt.add(new int[]{mBinding.linLongV2.getLeft(), mBinding.linH4.getTop()});
                positionInt.add(new int[]{mBinding.linLongV3.getLeft(), mBinding.linH4.getTop()});
                positionInt.add(new int[]{mBinding.linLongV4.getLeft(), mBinding.linH4.getTop()});
            }
        });
        // dialogJs is created here, before any click handler can call show on it.
        dialogJeShi();
        // The adapters are created once over the field lists. The tap handlers later refill those
        // lists and call notifyDataSetChanged instead of creating new adapters.
        mShiGanAdapter = new ShiGanAdapter(shiGanLists);
        mTianGanAdapter = new TianGanAdapter(tianGanLists);
        // view1 to view4 open the detail dialog for items 1 to 4, view5 opens StartVpActivity, and
        // sixClick registers nothing.
        firstClick();
        twoClick();
        threeClick();
        fourClick();
        fiveClick();
        sixClick();
    }

    /**
     * Adds a top margin equal to the status bar height to lineTopBar before making the status bar
     * transparent, so the bar's content sits below the system icons. Light mode is requested for
     * the status bar, and the back arrow only finishes this activity.
     */
    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.lineTopBar);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.ivLeftBack.setOnClickListener(v -> finish());
    }

    //详解弹窗
    private void dialogJeShi() {
        // Configures the one detail dialog: layout dialog_start_1_2, 98% of screen width, 85% of
        // screen height, bottom gravity, a y offset of dp3 and setTransparency(0.5f). The dismiss
        // callback is the only place that clears hasShow, so without it every later detail tap
        // would be ignored. The show callback does nothing.
        dialogJs = BaseDialogFragment.create().setLayoutId(R.layout.dialog_start_1_2)
                .setActivity(this)
                .setLayoutWidth(BaseDialogFragment.setScreenWidthAspect(0.98f))
                .setLayoutHeight(BaseDialogFragment.setScreenHeightAspect(0.85f))
                .setGravity(Gravity.BOTTOM)
                .setY(getResources().getDimensionPixelSize(R.dimen.dp3))
                .setTransparency(0.5f)
                .setOnDismissBack(new BaseDialogFragment.OnDismiss() {
                    @Override
                    public void onDismiss(BaseDialogFragment dialogFragment) {
                        hasShow = false;
                    }
                })
                .setOnShowBack(new BaseDialogFragment.OnShow() {
                    @Override
                    public void onShow(BaseDialogFragment dialogFragment) {

                    }
                })
                .build();
    }

    /**
     * Opens dialogJs for item1 under the heading 巽 宫 in green. The tap is ignored while hasShow is
     * true or item1 is null. Otherwise hasShow is set before show, and the view callback fills
     * eight cells, three name/explain pairs and both lists. The bashen, jiuxing and bamen colours
     * use the same sets as setBaShenTvColor, setJiuXingTvColor and setBaMenTvColor. The tianpan
     * and dipan colours follow the branches below rather than setTianPan1 or setDiPan.
     */
    private void firstClick() {
        mBinding.view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions are needed. hasShow blocks a second open while the dialog is up,
                // and the item check blocks taps that come before showDetail has run.
                if (!hasShow && qiJuItem1 != null) {
                    hasShow = true;
                    // hasShow is already true when show is called, so a repeated tap that arrives
                    // before the dismiss callback returns early.
                    dialogJs.show();
                    // The OnViewBack is replaced on each accepted tap, so the same dialog layout
                    // is filled from item1 here and from another item when a different view is
                    // tapped.
                    dialogJs.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                        @Override
                        public void onViewBack(View view, BaseDialogFragment dialogFragment) {
                            // Views are looked up in the dialog's own layout, not in the activity
                            // binding. The ids tv1 to tv8 hold the eight cells in the order angan,
                            // bashen, yingan, jiuxing, tianpan, bamen, changsheng, dipan.
                            View viewBgWrap = view.findViewById(R.id.viewBgWrap);
                            TextView tvNameTop = view.findViewById(R.id.tvNameTop);
                            TextView tvAnGan = view.findViewById(R.id.tv1);
                            TextView tvBaShen = view.findViewById(R.id.tv2);
                            TextView tvYinGan = view.findViewById(R.id.tv3);
                            TextView tvJiuXing = view.findViewById(R.id.tv4);
                            TextView tvTianPan = view.findViewById(R.id.tv5);
                            TextView tvBaMen = view.findViewById(R.id.tv6);
                            TextView tvChangSheng = view.findViewById(R.id.tv7);
                            TextView tvDiPan = view.findViewById(R.id.tv8);
                            RecyclerView rvShiGan = view.findViewById(R.id.recyclerViewShiGan);
                            TextView tvBaShenTitle = view.findViewById(R.id.tvBaShenTitle);
                            TextView tvBaShenContent = view.findViewById(R.id.tvBaShenContent);
                            TextView tvJiuXingTitle = view.findViewById(R.id.tvJiuXingTitle);
                            TextView tvJiuXingContent = view.findViewById(R.id.tvJiuXingContent);
                            TextView tvBaMenTitle = view.findViewById(R.id.tvBaMenTitle);
                            TextView tvBaMenContent = view.findViewById(R.id.tvBaMenContent);
                            RecyclerView rvTianGan = view.findViewById(R.id.recyclerViewTianGan);
                            // The heading text and colour are set on each fill because the same
                            // layout also serves the other three handlers, which write their own
                            // headings.
                            tvNameTop.setText("巽 宫");
                            tvNameTop.setTextColor(Color.GREEN);
                            // qiJuItem1 is set only by showDetail. Taps before a successful
                            // reply are ignored by the check above.
                            tvAnGan.setText(qiJuItem1.getAngan());
                            tvBaShen.setText(qiJuItem1.getBashen());
                            tvYinGan.setText(qiJuItem1.getYingan());
                            tvJiuXing.setText(qiJuItem1.getJiuxing());
                            tvTianPan.setText(qiJuItem1.getTianpan());
                            tvBaMen.setText(qiJuItem1.getBamen());
                            tvChangSheng.setText(qiJuItem1.getChangsheng());
                            tvDiPan.setText(qiJuItem1.getDipan());
                            // Each *_js object is dereferenced without a check, so the item has to
                            // carry bashen_js, jiuxing_js and bamen_js. Each title gets a trailing
                            // colon, and the explain text goes in the matching content view.
                            tvBaShenTitle.setText(qiJuItem1.getBashen_js().getName() + ":");
                            tvBaShenContent.setText(qiJuItem1.getBashen_js().getExplain());
                            tvJiuXingTitle.setText(qiJuItem1.getJiuxing_js().getName() + ":");
                            tvJiuXingContent.setText(qiJuItem1.getJiuxing_js().getExplain());
                            tvBaMenTitle.setText(qiJuItem1.getBamen_js().getName() + ":");
                            tvBaMenContent.setText(qiJuItem1.getBamen_js().getExplain());


                            // The two sets are disjoint, so at most one colour applies. For
                            // example, 符 turns the cell red and 蛇 turns it black, while a value in
                            // neither set keeps the cell's current colour.
                            String bsStr = qiJuItem1.getBashen();
                            if (bsStr.equals("符") || bsStr.equals("阴") || bsStr.equals("六")
                                    || bsStr.equals("天") || bsStr.equals("地")) {
                                tvBaShen.setTextColor(Color.RED);
                            }
                            if (bsStr.equals("玄") || bsStr.equals("白")
                                    || bsStr.equals("蛇")) {
                                tvBaShen.setTextColor(Color.BLACK);
                            }

                            // Three disjoint sets give red, blue and black; for example, 冲 is
                            // blue. Any other value leaves the colour as it is.
                            String jiuxingStr = qiJuItem1.getJiuxing();
                            if (jiuxingStr.equals("任") || jiuxingStr.equals("辅")
                                    || jiuxingStr.equals("心")) {
                                tvJiuXing.setTextColor(Color.RED);
                            }
                            if (jiuxingStr.equals("英") || jiuxingStr.equals("冲")
                            ) {
                                tvJiuXing.setTextColor(Color.BLUE);
                            }
                            if (jiuxingStr.equals("芮") || jiuxingStr.equals("柱")
                                    || jiuxingStr.equals("蓬")
                            ) {
                                tvJiuXing.setTextColor(Color.BLACK);
                            }

                            // With two characters, 辛, 癸 and 壬 are searched for in that order, and
                            // the first one found is passed to setTextSpanColor, which colours it
                            // green and the other character black. For example, 壬辛 contains 辛, so
                            // index is 1, giving 壬 black and 辛 green, even though 壬 is also in the
                            // set.
                            String tianPanStr = qiJuItem1.getTianpan();
                            tvNameTop.setTextColor(Color.GREEN);
                            if (tianPanStr.length() == 2) {
                                //同时落两干
                                if (tianPanStr.contains("辛")) {
                                    int index = tianPanStr.indexOf("辛");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else if (tianPanStr.contains("癸")) {
                                    int index = tianPanStr.indexOf("癸");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else if (tianPanStr.contains("壬")) {
                                    int index = tianPanStr.indexOf("壬");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else {
                                    // Neither character is 辛, 癸 or 壬, so the whole string takes
                                    // one colour.
                                    tvTianPan.setText(tianPanStr);

                                    // Only "1" and "2" are handled: "2" gives black and "1" gives
                                    // red. For any other tianpan_luck_bad value, tvTianPan keeps
                                    // the colour it had.
                                    if (qiJuItem1.getTianpan_luck_bad().equals("2")) {
                                        tvTianPan.setTextColor(Color.BLACK);
                                    } else if (qiJuItem1.getTianpan_luck_bad().equals("1")) {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                //单干
                                tvTianPan.setText(tianPanStr);
                                // Single character. 乙, 丙 or 丁 is green when changsheng is 墓 and
                                // red otherwise, and 辛, 癸 or 壬 is green. Anything else is black
                                // for "2", red for "1" and unchanged for other values. For
                                // example, 丙 with changsheng 墓 is green, and 庚 with "1" is red.
                                if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
                                    if (qiJuItem1.getChangsheng().equals("墓")) {
                                        tvTianPan.setTextColor(Color.GREEN);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                } else if (tianPanStr.equals("辛") || tianPanStr.equals("癸") || tianPanStr.equals("壬")) {
                                    tvTianPan.setTextColor(Color.GREEN);
                                } else if (qiJuItem1.getTianpan_luck_bad().equals("2")) {
                                    tvTianPan.setTextColor(Color.BLACK);
                                } else if (qiJuItem1.getTianpan_luck_bad().equals("1")) {
                                    tvTianPan.setTextColor(Color.RED);
                                }
                            }

                            // Eight values in three disjoint sets, the same as in setBaMenTvColor:
                            // 生, 休 and 开 red, 景 and 杜 blue, 死, 惊 and 伤 black.
                            String baMenStr = qiJuItem1.getBamen();
                            if (baMenStr.equals("生") || baMenStr.equals("休")
                                    || baMenStr.equals("开")
                            ) {
                                tvBaMen.setTextColor(Color.RED);
                            }
                            if (baMenStr.equals("景") || baMenStr.equals("杜")
                            ) {
                                tvBaMen.setTextColor(Color.BLUE);
                            }
                            if (baMenStr.equals("死") || baMenStr.equals("惊")
                                    || baMenStr.equals("伤")
                            ) {
                                tvBaMen.setTextColor(Color.BLACK);
                            }

                            // The dipan string is compared as a whole. It is red when it equals 乙,
                            // 丙 or 丁, and otherwise black for dipan_luck_bad "2" and red for any
                            // other value. A two-character dipan never equals a single character,
                            // so it goes by dipan_luck_bad alone.
                            String diPanStr = qiJuItem1.getDipan();
                            if (diPanStr.equals("乙") || diPanStr.equals("丙")
                                    || diPanStr.equals("丁")
                            ) {
                                tvDiPan.setTextColor(Color.RED);
                            } else {
                                if (qiJuItem1.getDipan_luck_bad().equals("2")) {
                                    tvDiPan.setTextColor(Color.BLACK);
                                } else {
                                    if (!qiJuItem1.getDipan_luck_bad().equals("2")) {
                                        tvDiPan.setTextColor(Color.RED);
                                    }
                                }
                            }

                            // The list is cleared and refilled from this item before
                            // notifyDataSetChanged, so entries from a previously opened item do
                            // not remain. The adapter is attached to this dialog's RecyclerView
                            // first.
                            rvShiGan.setAdapter(mShiGanAdapter);
                            shiGanLists.clear();
                            shiGanLists.addAll(qiJuItem1.getKeying_js());
                            mShiGanAdapter.notifyDataSetChanged();
                            // The second list is handled the same way, with the tiangan_js entries
                            // and mTianGanAdapter.
                            rvTianGan.setAdapter(mTianGanAdapter);
                            tianGanLists.clear();
                            tianGanLists.addAll(qiJuItem1.getTiangan_js());
                            mTianGanAdapter.notifyDataSetChanged();


                            // Tapping the background wrapper dismisses the dialog, which runs the
                            // OnDismiss set in dialogJeShi and clears hasShow for the next tap.
                            viewBgWrap.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogJs.dismiss();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as firstClick, for item2 under the heading 离 宫 in red. Only the tianpan rules
     * change. 辛 is the only character that gets the split colouring or, on its own, turns green.
     * Where firstClick leaves the colour unchanged for a tianpan_luck_bad other than "1" or "2",
     * this handler uses red.
     */
    private void twoClick() {
        mBinding.view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored until showDetail has assigned item2, and while the dialog is
                // already open.
                if (!hasShow && qiJuItem2 != null) {
                    hasShow = true;
                    // As in firstClick, hasShow is set before show, and only the dismiss callback
                    // clears it.
                    dialogJs.show();
                    dialogJs.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                        @Override
                        public void onViewBack(View view, BaseDialogFragment dialogFragment) {
                            View viewBgWrap = view.findViewById(R.id.viewBgWrap);
                            TextView tvNameTop = view.findViewById(R.id.tvNameTop);
                            TextView tvAnGan = view.findViewById(R.id.tv1);
                            TextView tvBaShen = view.findViewById(R.id.tv2);
                            TextView tvYinGan = view.findViewById(R.id.tv3);
                            TextView tvJiuXing = view.findViewById(R.id.tv4);
                            TextView tvTianPan = view.findViewById(R.id.tv5);
                            TextView tvBaMen = view.findViewById(R.id.tv6);
                            TextView tvChangSheng = view.findViewById(R.id.tv7);
                            TextView tvDiPan = view.findViewById(R.id.tv8);
                            RecyclerView rvShiGan = view.findViewById(R.id.recyclerViewShiGan);
                            TextView tvBaShenTitle = view.findViewById(R.id.tvBaShenTitle);
                            TextView tvBaShenContent = view.findViewById(R.id.tvBaShenContent);
                            TextView tvJiuXingTitle = view.findViewById(R.id.tvJiuXingTitle);
                            TextView tvJiuXingContent = view.findViewById(R.id.tvJiuXingContent);
                            TextView tvBaMenTitle = view.findViewById(R.id.tvBaMenTitle);
                            TextView tvBaMenContent = view.findViewById(R.id.tvBaMenContent);
                            RecyclerView rvTianGan = view.findViewById(R.id.recyclerViewTianGan);
                            // The heading is rewritten on each tap because the four handlers share
                            // the dialog layout.
                            tvNameTop.setText("离 宫");
                            tvNameTop.setTextColor(Color.RED);
                            tvAnGan.setText(qiJuItem2.getAngan());
                            tvBaShen.setText(qiJuItem2.getBashen());
                            tvYinGan.setText(qiJuItem2.getYingan());
                            tvJiuXing.setText(qiJuItem2.getJiuxing());
                            tvTianPan.setText(qiJuItem2.getTianpan());
                            tvBaMen.setText(qiJuItem2.getBamen());
                            tvChangSheng.setText(qiJuItem2.getChangsheng());
                            tvDiPan.setText(qiJuItem2.getDipan());
                            tvBaShenTitle.setText(qiJuItem2.getBashen_js().getName() + ":");
                            tvBaShenContent.setText(qiJuItem2.getBashen_js().getExplain());
                            tvJiuXingTitle.setText(qiJuItem2.getJiuxing_js().getName() + ":");
                            tvJiuXingContent.setText(qiJuItem2.getJiuxing_js().getExplain());
                            tvBaMenTitle.setText(qiJuItem2.getBamen_js().getName() + ":");
                            tvBaMenContent.setText(qiJuItem2.getBamen_js().getExplain());

                            // The bashen and jiuxing colours follow the same sets as in
                            // firstClick.
                            String bsStr = qiJuItem2.getBashen();
                            if (bsStr.equals("符") || bsStr.equals("阴") || bsStr.equals("六")
                                    || bsStr.equals("天") || bsStr.equals("地")) {
                                tvBaShen.setTextColor(Color.RED);
                            }
                            if (bsStr.equals("玄") || bsStr.equals("白")
                                    || bsStr.equals("蛇")) {
                                tvBaShen.setTextColor(Color.BLACK);
                            }

                            String jiuxingStr = qiJuItem2.getJiuxing();
                            if (jiuxingStr.equals("任") || jiuxingStr.equals("辅")
                                    || jiuxingStr.equals("心")) {
                                tvJiuXing.setTextColor(Color.RED);
                            }
                            if (jiuxingStr.equals("英") || jiuxingStr.equals("冲")
                            ) {
                                tvJiuXing.setTextColor(Color.BLUE);
                            }
                            if (jiuxingStr.equals("芮") || jiuxingStr.equals("柱")
                                    || jiuxingStr.equals("蓬")
                            ) {
                                tvJiuXing.setTextColor(Color.BLACK);
                            }

                            String tianPanStr = qiJuItem2.getTianpan();
                            // Two characters. If one of them is 辛, setTextSpanColor colours it
                            // green and the other black; for example, 辛戊 gives index 0, so 辛 is
                            // green and 戊 black. Without 辛, the whole string is black for
                            // tianpan_luck_bad "2" and red for anything else.
                            if (tianPanStr.length() == 2) {
                                if (tianPanStr.contains("辛")) {
                                    int index = tianPanStr.indexOf("辛");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else {
                                    tvTianPan.setText(tianPanStr);
                                    if (qiJuItem2.getTianpan_luck_bad().equals("2")) {
                                        tvTianPan.setTextColor(Color.BLACK);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tvTianPan.setText(tianPanStr);
                                // Single character. 乙, 丙 or 丁 is green under changsheng 墓 and red
                                // otherwise, and 辛 is green. The rest is black for "2" and red
                                // otherwise; for example, 戊 with "1" is red.
                                if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
                                    if (qiJuItem2.getChangsheng().equals("墓")) {
                                        tvTianPan.setTextColor(Color.GREEN);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                                else if (tianPanStr.equals("辛")) {
                                    tvTianPan.setTextColor(Color.GREEN);
                                }
                                else if (qiJuItem2.getTianpan_luck_bad().equals("2")) {
                                    tvTianPan.setTextColor(Color.BLACK);
                                }
                                 else {
                                    tvTianPan.setTextColor(Color.RED);
                                }
                            }

                            // The bamen colours follow the same three sets as setBaMenTvColor.
                            String baMenStr = qiJuItem2.getBamen();
                            if (baMenStr.equals("生") || baMenStr.equals("休")
                                    || baMenStr.equals("开")
                            ) {
                                tvBaMen.setTextColor(Color.RED);
                            }
                            if (baMenStr.equals("景") || baMenStr.equals("杜")
                            ) {
                                tvBaMen.setTextColor(Color.BLUE);
                            }
                            if (baMenStr.equals("死") || baMenStr.equals("惊")
                                    || baMenStr.equals("伤")
                            ) {
                                tvBaMen.setTextColor(Color.BLACK);
                            }

                            // Same dipan rule as firstClick: 乙, 丙 or 丁 is red, and otherwise the
                            // cell is black for dipan_luck_bad "2" and red for anything else.
                            String diPanStr = qiJuItem2.getDipan();
                            if (diPanStr.equals("乙") || diPanStr.equals("丙")
                                    || diPanStr.equals("丁")
                            ) {
                                tvDiPan.setTextColor(Color.RED);
                            } else {
                                if (qiJuItem2.getDipan_luck_bad().equals("2")) {
                                    tvDiPan.setTextColor(Color.BLACK);
                                } else {
                                    if (!qiJuItem2.getDipan_luck_bad().equals("2")) {
                                        tvDiPan.setTextColor(Color.RED);
                                    }
                                }
                            }
                            // Refilled in place from item2 before notifying, as in firstClick.
                            rvShiGan.setAdapter(mShiGanAdapter);
                            shiGanLists.clear();
                            shiGanLists.addAll(qiJuItem2.getKeying_js());
                            mShiGanAdapter.notifyDataSetChanged();
                            rvTianGan.setAdapter(mTianGanAdapter);
                            tianGanLists.clear();
                            tianGanLists.addAll(qiJuItem2.getTiangan_js());
                            mTianGanAdapter.notifyDataSetChanged();

                            viewBgWrap.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogJs.dismiss();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow for item3, under the heading 坤 宫 in yellow. The tianpan green set is 癸 and 己, with
     * 癸 searched for first in a two-character string. The fallback colours match twoClick's: black
     * for "2" and red otherwise.
     */
    private void threeClick() {
        mBinding.view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored until showDetail has assigned item3, and while the dialog is
                // already open.
                if (!hasShow && qiJuItem3 != null) {
                    hasShow = true;
                    dialogJs.show();
                    dialogJs.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                        @Override
                        public void onViewBack(View view, BaseDialogFragment dialogFragment) {
                            View viewBgWrap = view.findViewById(R.id.viewBgWrap);
                            TextView tvNameTop = view.findViewById(R.id.tvNameTop);
                            TextView tvAnGan = view.findViewById(R.id.tv1);
                            TextView tvBaShen = view.findViewById(R.id.tv2);
                            TextView tvYinGan = view.findViewById(R.id.tv3);
                            TextView tvJiuXing = view.findViewById(R.id.tv4);
                            TextView tvTianPan = view.findViewById(R.id.tv5);
                            TextView tvBaMen = view.findViewById(R.id.tv6);
                            TextView tvChangSheng = view.findViewById(R.id.tv7);
                            TextView tvDiPan = view.findViewById(R.id.tv8);
                            RecyclerView rvShiGan = view.findViewById(R.id.recyclerViewShiGan);
                            TextView tvBaShenTitle = view.findViewById(R.id.tvBaShenTitle);
                            TextView tvBaShenContent = view.findViewById(R.id.tvBaShenContent);
                            TextView tvJiuXingTitle = view.findViewById(R.id.tvJiuXingTitle);
                            TextView tvJiuXingContent = view.findViewById(R.id.tvJiuXingContent);
                            TextView tvBaMenTitle = view.findViewById(R.id.tvBaMenTitle);
                            TextView tvBaMenContent = view.findViewById(R.id.tvBaMenContent);
                            RecyclerView rvTianGan = view.findViewById(R.id.recyclerViewTianGan);
                            tvNameTop.setText("坤 宫");
                            tvNameTop.setTextColor(Color.YELLOW);
                            tvAnGan.setText(qiJuItem3.getAngan());
                            tvBaShen.setText(qiJuItem3.getBashen());
                            tvYinGan.setText(qiJuItem3.getYingan());
                            tvJiuXing.setText(qiJuItem3.getJiuxing());
                            tvTianPan.setText(qiJuItem3.getTianpan());
                            tvBaMen.setText(qiJuItem3.getBamen());
                            tvChangSheng.setText(qiJuItem3.getChangsheng());
                            tvDiPan.setText(qiJuItem3.getDipan());
                            tvBaShenTitle.setText(qiJuItem3.getBashen_js().getName() + ":");
                            tvBaShenContent.setText(qiJuItem3.getBashen_js().getExplain());
                            tvJiuXingTitle.setText(qiJuItem3.getJiuxing_js().getName() + ":");
                            tvJiuXingContent.setText(qiJuItem3.getJiuxing_js().getExplain());
                            tvBaMenTitle.setText(qiJuItem3.getBamen_js().getName() + ":");
                            tvBaMenContent.setText(qiJuItem3.getBamen_js().getExplain());


                            // The bashen, jiuxing and bamen colours repeat the sets used for the
                            // grid.
                            String bsStr = qiJuItem3.getBashen();
                            if (bsStr.equals("符") || bsStr.equals("阴") || bsStr.equals("六")
                                    || bsStr.equals("天") || bsStr.equals("地")) {
                                tvBaShen.setTextColor(Color.RED);
                            }
                            if (bsStr.equals("玄") || bsStr.equals("白")
                                    || bsStr.equals("蛇")) {
                                tvBaShen.setTextColor(Color.BLACK);
                            }

                            String jiuxingStr = qiJuItem3.getJiuxing();
                            if (jiuxingStr.equals("任") || jiuxingStr.equals("辅")
                                    || jiuxingStr.equals("心")) {
                                tvJiuXing.setTextColor(Color.RED);
                            }
                            if (jiuxingStr.equals("英") || jiuxingStr.equals("冲")
                            ) {
                                tvJiuXing.setTextColor(Color.BLUE);
                            }
                            if (jiuxingStr.equals("芮") || jiuxingStr.equals("柱")
                                    || jiuxingStr.equals("蓬")
                            ) {
                                tvJiuXing.setTextColor(Color.BLACK);
                            }

                            String tianPanStr = qiJuItem3.getTianpan();
                            // 癸 is tested before 己, so a string holding both colours the 癸 green.
                            // 己癸 gives index 1, so 己 is black and 癸 green; 癸己 gives index 0, so 癸
                            // is green and 己 black.
                            if (tianPanStr.length() == 2) {
                                if (tianPanStr.contains("癸")) {
                                    int index = tianPanStr.indexOf("癸");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else if (tianPanStr.contains("己")) {
                                    int index = tianPanStr.indexOf("己");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else {
                                    tvTianPan.setText(tianPanStr);
                                    if (qiJuItem3.getTianpan_luck_bad().equals("2")) {
                                        tvTianPan.setTextColor(Color.BLACK);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tvTianPan.setText(tianPanStr);
                                if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
                                    if (qiJuItem3.getChangsheng().equals("墓")) {
                                        tvTianPan.setTextColor(Color.GREEN);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                } else if (tianPanStr.equals("癸") || tianPanStr.equals("己")) {
                                    // A single 癸 or 己 is green, and characters in neither set are
                                    // coloured by tianpan_luck_bad.
                                    tvTianPan.setTextColor(Color.GREEN);
                                } else {
                                    if (qiJuItem3.getTianpan_luck_bad().equals("2")) {
                                        tvTianPan.setTextColor(Color.BLACK);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                            }

                            String baMenStr = qiJuItem3.getBamen();
                            if (baMenStr.equals("生") || baMenStr.equals("休")
                                    || baMenStr.equals("开")
                            ) {
                                tvBaMen.setTextColor(Color.RED);
                            }
                            if (baMenStr.equals("景") || baMenStr.equals("杜")
                            ) {
                                tvBaMen.setTextColor(Color.BLUE);
                            }
                            if (baMenStr.equals("死") || baMenStr.equals("惊")
                                    || baMenStr.equals("伤")
                            ) {
                                tvBaMen.setTextColor(Color.BLACK);
                            }

                            // The dipan colour follows the same rule as in the other handlers.
                            String diPanStr = qiJuItem3.getDipan();
                            if (diPanStr.equals("乙") || diPanStr.equals("丙")
                                    || diPanStr.equals("丁")
                            ) {
                                tvDiPan.setTextColor(Color.RED);
                            } else {
                                if (qiJuItem3.getDipan_luck_bad().equals("2")) {
                                    tvDiPan.setTextColor(Color.BLACK);
                                } else {
                                    if (!qiJuItem3.getDipan_luck_bad().equals("2")) {
                                        tvDiPan.setTextColor(Color.RED);
                                    }
                                }
                            }
                            rvShiGan.setAdapter(mShiGanAdapter);
                            shiGanLists.clear();
                            shiGanLists.addAll(qiJuItem3.getKeying_js());
                            mShiGanAdapter.notifyDataSetChanged();
                            rvTianGan.setAdapter(mTianGanAdapter);
                            tianGanLists.clear();
                            tianGanLists.addAll(qiJuItem3.getTiangan_js());
                            mTianGanAdapter.notifyDataSetChanged();


                            viewBgWrap.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogJs.dismiss();
                                }
                            });
                        }
                    });
                }

            }
        });
    }

    /**
     * Same flow for item4, under the heading 震 宫 in green. 戊 is the only character that gets the
     * split colouring or, on its own, turns green. The fallbacks are black for "2" and red
     * otherwise, and the dipan colours follow the same rule as in the other handlers.
     */
    private void fourClick() {
        mBinding.view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored until showDetail has assigned item4, and while the dialog is
                // already open.
                if (!hasShow && qiJuItem4 != null) {
                    hasShow = true;
                    dialogJs.show();
                    dialogJs.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                        @Override
                        public void onViewBack(View view, BaseDialogFragment dialogFragment) {
                            View viewBgWrap = view.findViewById(R.id.viewBgWrap);
                            TextView tvNameTop = view.findViewById(R.id.tvNameTop);
                            TextView tvAnGan = view.findViewById(R.id.tv1);
                            TextView tvBaShen = view.findViewById(R.id.tv2);
                            TextView tvYinGan = view.findViewById(R.id.tv3);
                            TextView tvJiuXing = view.findViewById(R.id.tv4);
                            TextView tvTianPan = view.findViewById(R.id.tv5);
                            TextView tvBaMen = view.findViewById(R.id.tv6);
                            TextView tvChangSheng = view.findViewById(R.id.tv7);
                            TextView tvDiPan = view.findViewById(R.id.tv8);
                            RecyclerView rvShiGan = view.findViewById(R.id.recyclerViewShiGan);
                            TextView tvBaShenTitle = view.findViewById(R.id.tvBaShenTitle);
                            TextView tvBaShenContent = view.findViewById(R.id.tvBaShenContent);
                            TextView tvJiuXingTitle = view.findViewById(R.id.tvJiuXingTitle);
                            TextView tvJiuXingContent = view.findViewById(R.id.tvJiuXingContent);
                            TextView tvBaMenTitle = view.findViewById(R.id.tvBaMenTitle);
                            TextView tvBaMenContent = view.findViewById(R.id.tvBaMenContent);
                            RecyclerView rvTianGan = view.findViewById(R.id.recyclerViewTianGan);
                            tvNameTop.setText("震 宫");
                            tvNameTop.setTextColor(Color.GREEN);
                            tvAnGan.setText(qiJuItem4.getAngan());
                            tvBaShen.setText(qiJuItem4.getBashen());
                            tvYinGan.setText(qiJuItem4.getYingan());
                            tvJiuXing.setText(qiJuItem4.getJiuxing());
                            tvTianPan.setText(qiJuItem4.getTianpan());
                            tvBaMen.setText(qiJuItem4.getBamen());
                            tvChangSheng.setText(qiJuItem4.getChangsheng());
                            tvDiPan.setText(qiJuItem4.getDipan());
                            tvBaShenTitle.setText(qiJuItem4.getBashen_js().getName() + ":");
                            tvBaShenContent.setText(qiJuItem4.getBashen_js().getExplain());
                            tvJiuXingTitle.setText(qiJuItem4.getJiuxing_js().getName() + ":");
                            tvJiuXingContent.setText(qiJuItem4.getJiuxing_js().getExplain());
                            tvBaMenTitle.setText(qiJuItem4.getBamen_js().getName() + ":");
                            tvBaMenContent.setText(qiJuItem4.getBamen_js().getExplain());

                            // Same bashen, jiuxing and bamen sets as in the other handlers.
                            String bsStr = qiJuItem4.getBashen();
                            if (bsStr.equals("符") || bsStr.equals("阴") || bsStr.equals("六")
                                    || bsStr.equals("天") || bsStr.equals("地")) {
                                tvBaShen.setTextColor(Color.RED);
                            }
                            if (bsStr.equals("玄") || bsStr.equals("白")
                                    || bsStr.equals("蛇")) {
                                tvBaShen.setTextColor(Color.BLACK);
                            }

                            String jiuxingStr = qiJuItem4.getJiuxing();
                            if (jiuxingStr.equals("任") || jiuxingStr.equals("辅")
                                    || jiuxingStr.equals("心")) {
                                tvJiuXing.setTextColor(Color.RED);
                            }
                            if (jiuxingStr.equals("英") || jiuxingStr.equals("冲")
                            ) {
                                tvJiuXing.setTextColor(Color.BLUE);
                            }
                            if (jiuxingStr.equals("芮") || jiuxingStr.equals("柱")
                                    || jiuxingStr.equals("蓬")
                            ) {
                                tvJiuXing.setTextColor(Color.BLACK);
                            }

                            String tianPanStr = qiJuItem4.getTianpan();
                            // For example, 戊庚 gives index 0, so 戊 is green and 庚 black. 庚辛
                            // contains no 戊, so the whole string is coloured by tianpan_luck_bad.
                            if (tianPanStr.length() == 2) {
                                if (tianPanStr.contains("戊")) {
                                    int index = tianPanStr.indexOf("戊");
                                    setTextSpanColor(index, tianPanStr, tvTianPan);
                                } else {
                                    tvTianPan.setText(tianPanStr);
                                    if (qiJuItem4.getTianpan_luck_bad().equals("2")) {
                                        tvTianPan.setTextColor(Color.BLACK);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tvTianPan.setText(tianPanStr);
                                if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
                                    if (qiJuItem4.getChangsheng().equals("墓")) {
                                        tvTianPan.setTextColor(Color.GREEN);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                } else if (tianPanStr.equals("戊")) {
                                    tvTianPan.setTextColor(Color.GREEN);
                                } else {
                                    if (qiJuItem4.getTianpan_luck_bad().equals("2")) {
                                        tvTianPan.setTextColor(Color.BLACK);
                                    } else {
                                        tvTianPan.setTextColor(Color.RED);
                                    }
                                }
                            }

                            String baMenStr = qiJuItem4.getBamen();
                            if (baMenStr.equals("生") || baMenStr.equals("休")
                                    || baMenStr.equals("开")
                            ) {
                                tvBaMen.setTextColor(Color.RED);
                            }
                            if (baMenStr.equals("景") || baMenStr.equals("杜")
                            ) {
                                tvBaMen.setTextColor(Color.BLUE);
                            }
                            if (baMenStr.equals("死") || baMenStr.equals("惊")
                                    || baMenStr.equals("伤")
                            ) {
                                tvBaMen.setTextColor(Color.BLACK);
                            }

                            String diPanStr = qiJuItem4.getDipan();
                            if (diPanStr.equals("乙") || diPanStr.equals("丙")
                                    || diPanStr.equals("丁")
                            ) {
                                tvDiPan.setTextColor(Color.RED);
                            } else {
                                if (qiJuItem4.getDipan_luck_bad().equals("2")) {
                                    tvDiPan.setTextColor(Color.BLACK);
                                } else {
                                    tvDiPan.setTextColor(Color.RED);
                                }
                            }
                            // The lists are refilled from item4 in place, as in the other
                            // handlers.
                            rvShiGan.setAdapter(mShiGanAdapter);
                            shiGanLists.clear();
                            shiGanLists.addAll(qiJuItem4.getKeying_js());
                            mShiGanAdapter.notifyDataSetChanged();
                            rvTianGan.setAdapter(mTianGanAdapter);
                            tianGanLists.clear();
                            tianGanLists.addAll(qiJuItem4.getTiangan_js());
                            mTianGanAdapter.notifyDataSetChanged();


                            viewBgWrap.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogJs.dismiss();
                                }
                            });
                        }
                    });
                }


            }
        });
    }

    /**
     * Forwards the last parsed bean and the raw inputs to StartVpActivity. Taps do nothing until a
     * qiju reply with status "1" has set mQiJuBean. The keys differ from the ones read in
     * onCreateView: the bean goes under extra_key, the two Dates under extra_str_0 and
     * extra_str_1, sex under extra_str_2 and the ju string under extra_str_3.
     */
    private void fiveClick() {
        mBinding.view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mQiJuBean is checked, so the Dates and strings are forwarded exactly as
                // they were read, including any that are null.
                if (mQiJuBean != null) {
                    Intent mainIntent = new Intent(StartActivity2.this, StartVpActivity.class);
                    mainIntent.putExtra("extra_key", mQiJuBean);
                    mainIntent.putExtra("extra_str_0", mYearDate);
                    mainIntent.putExtra("extra_str_1", mTimeDate);
                    mainIntent.putExtra("extra_str_2", sexIntentStr);
                    mainIntent.putExtra("extra_str_3", juIntentStr);
                    startActivity(mainIntent);
                }
            }
        });
    }

    /**
     * Has an empty body. onCreateView calls it along with the other click setups, but it attaches
     * no listener.
     */
    private void sixClick() {
    }

    //设置天盘的二干颜色
    private void setTextSpanColor(int index, String tianP, TextView view) {
        // index is the position of the character to highlight in a two-character string. For index
        // 1, the span from 1 to the end is green and character 0 is black; for example, 乙辛 shows 乙
        // black and 辛 green. For any other index (callers only pass 0 or 1), character 0 is green
        // and the span from 1 to the end is black; for example, 辛乙 shows 辛 green and 乙 black. The
        // spans take precedence over the view's text colour for the characters they cover.
        SpannableString spannableString1 = new SpannableString(tianP);
        if (index == 1) {
            spannableString1.setSpan(new ForegroundColorSpan(Color.GREEN), 1, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString1.setSpan(new ForegroundColorSpan(Color.GREEN), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(Color.BLACK), 1, spannableString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString1);
    }

    /**
     * Dispatches on the API string the base class passes back. In the qiju case, statusInfo comes
     * from ApiConstant.getStatusInfo: element 0 is compared with "1" and "403", and element 1 is
     * shown in toasts. Status "1" keeps the loading dialog up until showDetail dismisses it, and
     * every other status dismisses it first.
     */
    @Override
    public void onSuccessData(String api, Object response) {
        super.onSuccessData(api, response);
        switch (api) {
            case "http://www.app-server.example/api/qiju":
                try {
                    // The response is cast to String. Any other type throws ClassCastException,
                    // which the catch logs before closing the loading dialog.
                    String json = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(json);
                    // The dialog is closed here for statuses other than "1" and left open for "1",
                    // so on success showDetail decides when it goes away.
                    if (!statusInfo[0].equals("1") && dialogLoading != null) {
                        dialogLoading.dismiss();
                    }
                    // Gson maps the whole reply into QiJuBeanCode, and getData yields the bean
                    // this activity keeps.
                    if (statusInfo[0].equals("1")) {
                        // Any parse failure, or a missing field used by setTopView or showDetail,
                        // lands in the catch below, which closes the loading dialog.
                        QiJuBeanCode beanCode = GsonUtils.fromJson(json, QiJuBeanCode.class);
                        // mQiJuBean is assigned before the views are filled, so fiveClick can
                        // forward it even when setTopView or showDetail then throws.
                        mQiJuBean = beanCode.getData();
                        // setTopView runs first. showDetail then assigns the qiJuItem fields,
                        // fills and colours the grid, and dismisses the loading dialog as its last
                        // step.
                        setTopView(mQiJuBean);
                        showDetail(mQiJuBean);
                    } else if (statusInfo[0].equals("403")) {
                        // Status 403 clears the stored preferences, opens LoginActivity and
                        // finishes MainActivity. This activity itself is not finished here.
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        // Any other status only shows the message from element 1.
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // The message is logged under the tag jsonException. The dialog is closed here
                    // because an exception anywhere in the try stops showDetail before its final
                    // dismiss.
                    MLog.eTag("jsonException", e.getLocalizedMessage());
                    if (dialogLoading != null) {
                        dialogLoading.dismiss();
                    }
                }
                break;
            // The loading dialog is closed before the status is read, so it closes even if parsing
            // throws. Status "1" and unlisted statuses both just show element 1 as a toast. Status
            // 403 also clears preferences, opens LoginActivity and finishes MainActivity, as in
            // the qiju case.
            case "http://www.app-server.example/api/cunpan":
                if (dialogLoading != null) {
                    dialogLoading.dismiss();
                }
                try {
                    String json = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(json);
                    if (statusInfo[0].equals("1")) {
                        ToastUtils.showLong(statusInfo[1]);
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    MLog.eTag("jsonException", e.getLocalizedMessage());
                }
                break;
        }
    }

    /**
     * Closes the loading dialog for any failed request, then shows the numeric error code as a
     * toast; concatenating with "" turns the int into text. If error is not an ANError, the cast
     * throws and only the stack trace is printed.
     */
    @Override
    public void onErrorData(String api, Object error) {
        super.onErrorData(api, error);
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
        try {
            ANError anError = ((ANError) error);
            ToastUtils.showLong("" + anError.getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from two sources: the Gregorian row from mYearDate and mTimeDate, and the
     * lunar, ganzhi, kongwang and futou rows from the reply's date object and bean. The Gregorian
     * block is skipped when mYearDate is null. tvNlMinute sits with the lunar row, but it is
     * written only inside that block and takes the Gregorian minute.
     */
    private void setTopView(QiJuBean beans) {
        if (mYearDate != null) {
            String yearStr = TimeUtils.date2String(mYearDate, "yyyy");
            String monthStr = TimeUtils.date2String(mYearDate, "MM");
            String dayStr = TimeUtils.date2String(mYearDate, "dd");
            String hourStr = TimeUtils.date2String(mTimeDate, "HH");
            String minuteStr = TimeUtils.date2String(mTimeDate, "mm");
            mBinding.tvGlTitle.setText("公历: ");
            // Each part gets its unit character and a trailing space; for example, the year string
            // y becomes "y年 ". The minute ends the row and has no trailing space.
            mBinding.tvGlYear.setText(String.format("%s年 ", yearStr));
            mBinding.tvGlMonth.setText(String.format("%s月 ", monthStr));
            mBinding.tvGlDay.setText(String.format("%s日 ", dayStr));
            mBinding.tvGlHour.setText(String.format("%s时 ", hourStr));
            mBinding.tvGlMinute.setText(String.format("%s分", minuteStr));
            mBinding.tvNlMinute.setText(String.format("%s分", minuteStr));
        }
        mBinding.tvNlTitle.setText("农历: ");
        // The lunar parts come from beans.getDate() and use the same suffix-and-space pattern.
        // getDate() is called for each view, so it has to return a non-null object.
        mBinding.tvNlYear.setText(String.format("%s年 ", beans.getDate().getLunar_year()));
        mBinding.tvNlMonth.setText(String.format("%s月 ", beans.getDate().getLunar_month()));
        mBinding.tvNlDay.setText(String.format("%s日 ", beans.getDate().getLunar_day()));
        mBinding.tvNlHour.setText(String.format("%s时 ", beans.getDate().getLunar_hour()));
        mBinding.tvTianGanTitle.setText("天干");
        // The four ganzhi strings are shown as returned, without suffixes.
        mBinding.tvTianGanYear.setText(beans.getDate().getGanzhi_year());
        mBinding.tvTianGanMonth.setText(beans.getDate().getGanzhi_month());
        mBinding.tvTianGanDay.setText(beans.getDate().getGanzhi_day());
        mBinding.tvTianGanHour.setText(beans.getDate().getGanzhi_hour());
        // Kongwang is wrapped in parentheses, and tvFt11 and tvFt21 carry the fixed labels 1 and 2
        // beside futou1 and futou2.
        mBinding.tvKongWang.setText(String.format("(%s)", beans.getKongwang()));
        mBinding.tvFt1.setText(beans.getFutou1());
        mBinding.tvFt11.setText("1");
        mBinding.tvFt2.setText(beans.getFutou2());
        mBinding.tvFt21.setText("2");
        // When wubuyushi is true, the hour ganzhi turns green and tvWuBuYuShi becomes visible.
        // When it is false, the label is set to GONE so it takes no space, and the hour colour
        // stays as it was.
        if (beans.getWubuyushi()) {
            mBinding.tvTianGanHour.setTextColor(Color.GREEN);
            mBinding.tvWuBuYuShi.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWuBuYuShi.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a detail list of at least nine entries because index 8 is read; a shorter list throws
     * inside onSuccessData's try, and the catch closes the loading dialog. The field assignments
     * come first because everything after them, including setColor and drawCircleStar, reads the
     * fields. The setText calls come before setColor because the bashen, jiuxing and bamen helpers
     * colour whatever text the cells hold.
     */
    private void showDetail(QiJuBean beans) {
        List<QiJuItem> list = beans.getDetail();
        // Once these run, view1 to view4 can open their dialogs. As an example of the fixed
        // mapping, row 3 of the grid and the view3 dialog both show list entry 6.
        qiJuItem1 = list.get(4);
        qiJuItem2 = list.get(5);
        qiJuItem3 = list.get(6);
        qiJuItem4 = list.get(3);
        qiJuItem5 = list.get(0);
        qiJuItem6 = list.get(7);
        qiJuItem7 = list.get(2);
        qiJuItem8 = list.get(1);
        qiJuItem9 = list.get(8);

        // The tianpan and dipan texts written here are rewritten by setTianPan1 to setTianPan8 and
        // setDiPan inside setColor, which add spans or colours.
        mBinding.tvAnGan1.setText(qiJuItem1.getAngan());
        mBinding.tvBaShen1.setText(qiJuItem1.getBashen());
        mBinding.tvYinGan1.setText(qiJuItem1.getYingan());
        mBinding.tvJiuXing1.setText(qiJuItem1.getJiuxing());
        mBinding.tvTianPan1.setText(qiJuItem1.getTianpan());
        mBinding.tvBaMen1.setText(qiJuItem1.getBamen());
        mBinding.tvChangSheng1.setText(qiJuItem1.getChangsheng());
        mBinding.tvDiPan1.setText(qiJuItem1.getDipan());

        mBinding.tvAnGan2.setText(qiJuItem2.getAngan());
        mBinding.tvBaShen2.setText(qiJuItem2.getBashen());
        mBinding.tvYinGan2.setText(qiJuItem2.getYingan());
        mBinding.tvJiuXing2.setText(qiJuItem2.getJiuxing());
        mBinding.tvTianPan2.setText(qiJuItem2.getTianpan());
        mBinding.tvBaMen2.setText(qiJuItem2.getBamen());
        mBinding.tvChangSheng2.setText(qiJuItem2.getChangsheng());
        mBinding.tvDiPan2.setText(qiJuItem2.getDipan());

        mBinding.tvAnGan3.setText(qiJuItem3.getAngan());
        mBinding.tvBaShen3.setText(qiJuItem3.getBashen());
        mBinding.tvYinGan3.setText(qiJuItem3.getYingan());
        mBinding.tvJiuXing3.setText(qiJuItem3.getJiuxing());
        mBinding.tvTianPan3.setText(qiJuItem3.getTianpan());
        mBinding.tvBaMen3.setText(qiJuItem3.getBamen());
        mBinding.tvChangSheng3.setText(qiJuItem3.getChangsheng());
        mBinding.tvDiPan3.setText(qiJuItem3.getDipan());

        mBinding.tvAnGan4.setText(qiJuItem4.getAngan());
        mBinding.tvBaShen4.setText(qiJuItem4.getBashen());
        mBinding.tvYinGan4.setText(qiJuItem4.getYingan());
        mBinding.tvJiuXing4.setText(qiJuItem4.getJiuxing());
        mBinding.tvTianPan4.setText(qiJuItem4.getTianpan());
        mBinding.tvBaMen4.setText(qiJuItem4.getBamen());
        mBinding.tvChangSheng4.setText(qiJuItem4.getChangsheng());
        mBinding.tvDiPan4.setText(qiJuItem4.getDipan());

        // Rows 5 to 8 skip item5 and take items 6 to 9; for example, tvAnGan5 shows item6's angan
        // and tvDiPan8 shows item9's dipan.
        mBinding.tvAnGan5.setText(qiJuItem6.getAngan());
        mBinding.tvBaShen5.setText(qiJuItem6.getBashen());
        mBinding.tvYinGan5.setText(qiJuItem6.getYingan());
        mBinding.tvJiuXing5.setText(qiJuItem6.getJiuxing());
        mBinding.tvTianPan5.setText(qiJuItem6.getTianpan());
        mBinding.tvBaMen5.setText(qiJuItem6.getBamen());
        mBinding.tvChangSheng5.setText(qiJuItem6.getChangsheng());
        mBinding.tvDiPan5.setText(qiJuItem6.getDipan());

        mBinding.tvAnGan6.setText(qiJuItem7.getAngan());
        mBinding.tvBaShen6.setText(qiJuItem7.getBashen());
        mBinding.tvYinGan6.setText(qiJuItem7.getYingan());
        mBinding.tvJiuXing6.setText(qiJuItem7.getJiuxing());
        mBinding.tvTianPan6.setText(qiJuItem7.getTianpan());
        mBinding.tvBaMen6.setText(qiJuItem7.getBamen());
        mBinding.tvChangSheng6.setText(qiJuItem7.getChangsheng());
        mBinding.tvDiPan6.setText(qiJuItem7.getDipan());

        mBinding.tvAnGan7.setText(qiJuItem8.getAngan());
        mBinding.tvBaShen7.setText(qiJuItem8.getBashen());
        mBinding.tvYinGan7.setText(qiJuItem8.getYingan());
        mBinding.tvJiuXing7.setText(qiJuItem8.getJiuxing());
        mBinding.tvTianPan7.setText(qiJuItem8.getTianpan());
        mBinding.tvBaMen7.setText(qiJuItem8.getBamen());
        mBinding.tvChangSheng7.setText(qiJuItem8.getChangsheng());
        mBinding.tvDiPan7.setText(qiJuItem8.getDipan());

        mBinding.tvAnGan8.setText(qiJuItem9.getAngan());
        mBinding.tvBaShen8.setText(qiJuItem9.getBashen());
        mBinding.tvYinGan8.setText(qiJuItem9.getYingan());
        mBinding.tvJiuXing8.setText(qiJuItem9.getJiuxing());
        mBinding.tvTianPan8.setText(qiJuItem9.getTianpan());
        mBinding.tvBaMen8.setText(qiJuItem9.getBamen());
        mBinding.tvChangSheng8.setText(qiJuItem9.getChangsheng());
        mBinding.tvDiPan8.setText(qiJuItem9.getDipan());

        // When juIntentStr equals the literal 叶, tvAutoPan shows 叶盘; any other value shows 手动.
        if (juIntentStr.equals("叶")) {
            mBinding.tvAutoPan.setText("叶盘");
        } else {
            mBinding.tvAutoPan.setText("手动");
        }
        // The format strings add fixed labels in front of the values. tvJuName and tvSex take
        // their values as they are, and tvRightCorner shows the dipan of item5, the only item
        // without a grid row.
        mBinding.tvZhiFu.setText(String.format("小值符:%s", beans.getZhifuxing()));
        mBinding.tvZhiMen.setText(String.format("值使门:%s", beans.getZhishimen()));
        mBinding.tvJuName.setText(beans.getJu());
        mBinding.tvSex.setText(sexIntentStr);
        mBinding.tvRightCorner.setText(qiJuItem5.getDipan());

        // setColor must follow the setText calls above. drawCircleStar relies on positionInt
        // having been filled by the runnable posted in onCreateView.
        setColor();
        drawCircleStar();

        // Dismissing as the last step keeps the loading dialog up for the whole fill. If any
        // earlier step throws, the catch in onSuccessData closes it instead.
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
    }

    //绘制空圈，包含空四阳三
    private void drawCircleStar() {
        // Picks one of twelve positions for the circle from the kongwang flags and, separately,
        // one for the star from the maxing flags, using the same ordered chain of tests. The first
        // test that matches wins, and 1 stays when none match. For example, only item1 flagged
        // gives 1. Items 1 and 2 fail the first test, which needs item2 unflagged, and give 2.
        // Items 1, 2 and 3 together also give 2, because that test comes before the test for 2 and
        // 3.
        int kongWangWeiZhi = 1;//默认空亡位置
        int maXingWeiZhi = 1;//默认马星位置
        // A single-cell test such as this one requires the two neighbouring cells it names to be
        // unflagged, so pairs with those neighbours fall through to the later pair tests.
        if (qiJuItem1.getKongwang() && !qiJuItem2.getKongwang() && !qiJuItem4.getKongwang()) {//中五
            kongWangWeiZhi = 1;
        } else if (qiJuItem1.getKongwang() && qiJuItem2.getKongwang()) {
            //空四
            kongWangWeiZhi = 2;
        } else if (qiJuItem2.getKongwang() && qiJuItem3.getKongwang()) {
            kongWangWeiZhi = 3;
        } else if (qiJuItem3.getKongwang() && !qiJuItem2.getKongwang() && !qiJuItem6.getKongwang()) {
            // Further down the chain, item3 flagged with item2 and item6 unflagged gives 4, items
            // 3 and 6 give 6, and items 6 and 9 give 8, because none of the earlier tests match.
            kongWangWeiZhi = 4;
        } else if (qiJuItem1.getKongwang() && qiJuItem4.getKongwang()) {
            kongWangWeiZhi = 5;
        } else if (qiJuItem3.getKongwang() && qiJuItem6.getKongwang()) {
            kongWangWeiZhi = 6;
        } else if (qiJuItem4.getKongwang() && qiJuItem7.getKongwang()) {
            kongWangWeiZhi = 7;
        } else if (qiJuItem6.getKongwang() && qiJuItem9.getKongwang()) {
            kongWangWeiZhi = 8;
        } else if (qiJuItem7.getKongwang() && !qiJuItem4.getKongwang() && !qiJuItem8.getKongwang()) {
            kongWangWeiZhi = 9;
        } else if (qiJuItem7.getKongwang() && qiJuItem8.getKongwang()) {
            kongWangWeiZhi = 10;
        } else if (qiJuItem8.getKongwang() && qiJuItem9.getKongwang()) {
            kongWangWeiZhi = 11;
        } else if (qiJuItem9.getKongwang() && !qiJuItem8.getKongwang() && !qiJuItem6.getKongwang()) {
            kongWangWeiZhi = 12;
        }

        // The star chain repeats the kongwang chain using the maxing flags. item5 is not part of
        // either chain.
        if (qiJuItem1.getMaxing() && !qiJuItem2.getMaxing() && !qiJuItem4.getMaxing()) {//中五
            maXingWeiZhi = 1;
        } else if (qiJuItem1.getMaxing() && qiJuItem2.getMaxing()) {
            maXingWeiZhi = 2;
        } else if (qiJuItem2.getMaxing() && qiJuItem3.getMaxing()) {
            maXingWeiZhi = 3;
        } else if (qiJuItem3.getMaxing() && !qiJuItem2.getMaxing() && !qiJuItem6.getMaxing()) {
            maXingWeiZhi = 4;
        } else if (qiJuItem1.getMaxing() && qiJuItem4.getMaxing()) {
            maXingWeiZhi = 5;
        } else if (qiJuItem3.getMaxing() && qiJuItem6.getMaxing()) {
            maXingWeiZhi = 6;
        } else if (qiJuItem4.getMaxing() && qiJuItem7.getMaxing()) {
            maXingWeiZhi = 7;
        } else if (qiJuItem6.getMaxing() && qiJuItem9.getMaxing()) {
            maXingWeiZhi = 8;
        } else if (qiJuItem7.getMaxing() && !qiJuItem4.getMaxing() && !qiJuItem8.getMaxing()) {
            maXingWeiZhi = 9;
        } else if (qiJuItem7.getMaxing() && qiJuItem8.getMaxing()) {
            maXingWeiZhi = 10;
        } else if (qiJuItem8.getMaxing() && qiJuItem9.getMaxing()) {
            maXingWeiZhi = 11;
        } else if (qiJuItem9.getMaxing() && !qiJuItem8.getMaxing() && !qiJuItem6.getMaxing()) {
            maXingWeiZhi = 12;
        }
        Log.e("位置", kongWangWeiZhi + "==" + maXingWeiZhi);

        // Positions are 1-based and the list is 0-based, so position p reads index p - 1. For
        // example, position 6 reads index 5, the pair (linLongV4 left, linH2 top).
        int[] kongPosition = positionInt.get(kongWangWeiZhi - 1);
        int[] maPosition = positionInt.get(maXingWeiZhi - 1);

        //空亡控件
        int kongRadius = getResources().getDimensionPixelOffset(R.dimen.dp15);
        // kongRadius is the circle's full side, not its radius. The ImageView is kongRadius square
        // and is shifted up and left by half of that, so its centre lands on the captured point.
        // Integer division truncates; for example, with kongRadius 45 px the shift is 22 px.
        ConstraintLayout.LayoutParams radiusParams = new ConstraintLayout.LayoutParams(kongRadius, kongRadius);
        ImageView ivRound = new ImageView(mBinding.constMain.getContext());
        ivRound.setImageResource(R.drawable.circle);
        ivRound.setX(kongPosition[0] - kongRadius / 2);
        ivRound.setY(kongPosition[1] - kongRadius / 2);
        radiusParams.width = getResources().getDimensionPixelOffset(R.dimen.dp15);
        radiusParams.height = getResources().getDimensionPixelOffset(R.dimen.dp15);
        // A new ImageView is added on each call rather than reused, so each call to drawCircleStar
        // adds one circle and one star to constMain.
        mBinding.constMain.addView(ivRound, radiusParams);

        //马星控件
        ImageView ivStar = new ImageView(mBinding.constMain.getContext());
        // The star is starRadius square, but its offsets are measured from the circle's size so it
        // sits beside the circle: above, to the right, to the left or below, depending on its
        // group.
        int starRadius = getResources().getDimensionPixelOffset(R.dimen.dp20);
        ConstraintLayout.LayoutParams starParams = new ConstraintLayout.LayoutParams(starRadius, starRadius);
        // The case groups cover every value from 1 to 12, the full range the chains above can
        // produce, so the star always gets a drawable and an offset.
        switch (maXingWeiZhi) {
            // Positions 2 and 3 put the star above the circle: x moves left by half of kongRadius,
            // and y moves up by kongRadius plus half of starRadius. For example, with kongRadius
            // 44 and starRadius 60, the top-left corner is (left - 22, top - 74).
            case 2:
            case 3:
                ivStar.setImageResource(R.drawable.star);
                ivStar.setX(maPosition[0] - kongRadius / 2);
                ivStar.setY(maPosition[1] - kongRadius - starRadius / 2);
                break;
            // Positions 4, 6, 8 and 12 use the star_left drawable and place its left edge half of
            // kongRadius to the right of the point, which is the circle's right edge, with its top
            // level with the circle's top.
            case 4:
            case 6:
            case 8:
            case 12:
                ivStar.setImageResource(R.drawable.star_left);
                ivStar.setX(maPosition[0] + kongRadius / 2);
                ivStar.setY(maPosition[1] - kongRadius / 2);
                break;
            // Positions 1, 5, 7 and 9 put the star to the left: x moves back by kongRadius plus
            // half of starRadius (74 px with the sizes above), and the top is level with the
            // circle's top.
            case 1:
            case 5:
            case 7:
            case 9:
                ivStar.setImageResource(R.drawable.star);
                ivStar.setX(maPosition[0] - kongRadius - starRadius / 2);
                ivStar.setY(maPosition[1] - kongRadius / 2);
                break;
            // Positions 10 and 11 put the star's top half of kongRadius below the point, which is
            // the circle's bottom edge, using the same x as the placement above the circle.
            case 10:
            case 11:
                ivStar.setImageResource(R.drawable.star);
                ivStar.setX(maPosition[0] - kongRadius / 2);
                ivStar.setY(maPosition[1] + kongRadius / 2);
                break;
        }

        starParams.width = getResources().getDimensionPixelOffset(R.dimen.dp20);
        starParams.height = getResources().getDimensionPixelOffset(R.dimen.dp20);
        mBinding.constMain.addView(ivStar, starParams);

    }

    //设置颜色，红 蓝 黑
    private void setColor() {
        //八神
        setBaShenTvColor(mBinding.tvBaShen1);
        // The three helpers here read each cell's current text, so setColor has to run after
        // showDetail writes the cells. The tianpan and dipan helpers read the items instead and
        // set the text themselves.
        setBaShenTvColor(mBinding.tvBaShen2);
        setBaShenTvColor(mBinding.tvBaShen3);
        setBaShenTvColor(mBinding.tvBaShen4);
        setBaShenTvColor(mBinding.tvBaShen5);
        setBaShenTvColor(mBinding.tvBaShen6);
        setBaShenTvColor(mBinding.tvBaShen7);
        setBaShenTvColor(mBinding.tvBaShen8);
        //九星
        setJiuXingTvColor(mBinding.tvJiuXing1);
        setJiuXingTvColor(mBinding.tvJiuXing2);
        setJiuXingTvColor(mBinding.tvJiuXing3);
        setJiuXingTvColor(mBinding.tvJiuXing4);
        setJiuXingTvColor(mBinding.tvJiuXing5);
        setJiuXingTvColor(mBinding.tvJiuXing6);
        setJiuXingTvColor(mBinding.tvJiuXing7);
        setJiuXingTvColor(mBinding.tvJiuXing8);
        //八门
        setBaMenTvColor(mBinding.tvBaMen1);
        setBaMenTvColor(mBinding.tvBaMen2);
        setBaMenTvColor(mBinding.tvBaMen3);
        setBaMenTvColor(mBinding.tvBaMen4);
        setBaMenTvColor(mBinding.tvBaMen5);
        setBaMenTvColor(mBinding.tvBaMen6);
        setBaMenTvColor(mBinding.tvBaMen7);
        setBaMenTvColor(mBinding.tvBaMen8);
        //天盘
        setTianPan1();
        // setTianPan1 to setTianPan8 each handle one row and set both its text and its colour.
        // Each row has its own set of characters that are coloured green, and rows 5 and 7 have
        // none.
        setTianPan2();
        setTianPan3();
        setTianPan4();
        setTianPan5();
        setTianPan6();
        setTianPan7();
        setTianPan8();
        //地盘
        setDiPan(qiJuItem1, mBinding.tvDiPan1);
        // Like the grid rows, the dipan calls skip item5: rows 5 to 8 take items 6 to 9.
        setDiPan(qiJuItem2, mBinding.tvDiPan2);
        setDiPan(qiJuItem3, mBinding.tvDiPan3);
        setDiPan(qiJuItem4, mBinding.tvDiPan4);
        setDiPan(qiJuItem6, mBinding.tvDiPan5);
        setDiPan(qiJuItem7, mBinding.tvDiPan6);
        setDiPan(qiJuItem8, mBinding.tvDiPan7);
        setDiPan(qiJuItem9, mBinding.tvDiPan8);
    }

    //设置八神TV颜色
    private void setBaShenTvColor(TextView tv) {
        // Works on any bashen cell because it only reads the text. The sets are disjoint, so at
        // most one colour applies; for example, 阴 is red and 白 is black. Any other text keeps its
        // current colour.
        String bsStr = tv.getText().toString();
        if (bsStr.equals("符") || bsStr.equals("阴") || bsStr.equals("六")
                || bsStr.equals("天") || bsStr.equals("地")) {
            tv.setTextColor(Color.RED);
        }
        if (bsStr.equals("玄") || bsStr.equals("白")
                || bsStr.equals("蛇")) {
            tv.setTextColor(Color.BLACK);
        }
    }

    //设置九星TV颜色
    private void setJiuXingTvColor(TextView tv) {
        // For example, 英 turns the cell blue, 芮 black and 任 red. Text outside the eight listed
        // values keeps its current colour.
        String jiuxingStr = tv.getText().toString();
        if (jiuxingStr.equals("任") || jiuxingStr.equals("辅")
                || jiuxingStr.equals("心")) {
            tv.setTextColor(Color.RED);
        }
        if (jiuxingStr.equals("英") || jiuxingStr.equals("冲")
        ) {
            tv.setTextColor(Color.BLUE);
        }
        if (jiuxingStr.equals("芮") || jiuxingStr.equals("柱")
                || jiuxingStr.equals("蓬")
        ) {
            tv.setTextColor(Color.BLACK);
        }
    }

    //设置八门TV颜色
    private void setBaMenTvColor(TextView tv) {
        // For example, 开 is red, 杜 blue and 伤 black. Any other text keeps its colour.
        String baMeStr = tv.getText().toString();
        if (baMeStr.equals("生") || baMeStr.equals("休")
                || baMeStr.equals("开")
        ) {
            tv.setTextColor(Color.RED);
        }
        if (baMeStr.equals("景") || baMeStr.equals("杜")
        ) {
            tv.setTextColor(Color.BLUE);
        }
        if (baMeStr.equals("死") || baMeStr.equals("惊")
                || baMeStr.equals("伤")
        ) {
            tv.setTextColor(Color.BLACK);
        }
    }

    //天盘第一宫不带二干的
    private void setTianPan1One() {
        // Single-character cell for row 1. 乙, 丙 or 丁 under changsheng 墓 is green, and so is 辛, 癸
        // or 壬. 乙, 丙 or 丁 without 墓 matches neither flag branch, because the two sets do not
        // overlap, so it falls to tianpan_luck_bad: "1" gives red and anything else black. For
        // example, 丙 with a changsheng other than 墓 and "2" is black. The colour is set before the
        // text.
        String tianPanStr = qiJuItem1.getTianpan();
        String changSheng = qiJuItem1.getChangsheng();
        boolean one = false, two = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (tianPanStr.equals("辛") || tianPanStr.equals("癸") || tianPanStr.equals("壬")) {
            two = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan1.setTextColor(Color.GREEN);
        } else if (two) {
            mBinding.tvTianPan1.setTextColor(Color.GREEN);
        } else {
            if (qiJuItem1.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan1.setTextColor(Color.RED);
            } else if (qiJuItem1.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan1.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan1.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan1.setText(tianPanStr);
    }

    //天盘第二宫不带二干的
    private void setTianPan2One() {
        // Single character for row 2. 乙, 丙 or 丁 is green under 墓 and red otherwise, and 辛 is
        // green. The rest is red for tianpan_luck_bad "1" and black for any other value; for
        // example, 戊 with "2" is black.
        String tianPanStr = qiJuItem2.getTianpan();
        String changSheng = qiJuItem2.getChangsheng();
        boolean one = false, two = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (tianPanStr.equals("辛")) {
            two = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan2.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan2.setTextColor(Color.RED);
        } else if (two) {
            mBinding.tvTianPan2.setTextColor(Color.GREEN);
        } else {
            if (qiJuItem2.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan2.setTextColor(Color.RED);
            } else if (qiJuItem2.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan2.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan2.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan2.setText(tianPanStr);
    }

    //天盘第三宫不带二干的
    private void setTianPan3One() {
        // Same order as setTianPan2One, with 癸 and 己 as the green set; for example, a lone 己 is
        // green whatever the changsheng.
        String tianPanStr = qiJuItem3.getTianpan();
        String changSheng = qiJuItem3.getChangsheng();
        boolean one = false, two = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (tianPanStr.equals("癸") || tianPanStr.equals("己")) {
            two = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan3.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan3.setTextColor(Color.RED);
        } else if (two) {
            mBinding.tvTianPan3.setTextColor(Color.GREEN);
        } else {
            if (qiJuItem3.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan3.setTextColor(Color.RED);
            } else if (qiJuItem3.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan3.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan3.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan3.setText(tianPanStr);
    }

    //天盘第四宫不带二干的
    private void setTianPan4One() {
        // Same order, with 戊 as the only green character; for example, a lone 庚 with "1" is red.
        String tianPanStr = qiJuItem4.getTianpan();
        String changSheng = qiJuItem4.getChangsheng();
        boolean one = false, two = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (tianPanStr.equals("戊")) {
            two = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan4.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan4.setTextColor(Color.RED);
        } else if (two) {
            mBinding.tvTianPan4.setTextColor(Color.GREEN);
        } else {
            if (qiJuItem4.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan4.setTextColor(Color.RED);
            } else if (qiJuItem4.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan4.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan4.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan4.setText(tianPanStr);
    }

    //天盘第五宫不带二干的
    private void setTianPan5One() {
        // Row 5 reads item6 and has no green set. Only 乙, 丙 and 丁 take the changsheng test, and
        // every other character is red for "1" and black otherwise.
        String tianPanStr = qiJuItem6.getTianpan();
        String changSheng = qiJuItem6.getChangsheng();
        boolean one = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan5.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan5.setTextColor(Color.RED);
        } else {
            if (qiJuItem6.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan5.setTextColor(Color.RED);
            } else if (qiJuItem6.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan5.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan5.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan5.setText(tianPanStr);
    }

    //天盘第六宫不带二干的
    private void setTianPan6One() {
        // Row 6 reads item7, and its green set is 己, 丁 and 庚. 丁 is also in the first set, so a
        // lone 丁 is settled by the changsheng test (green under 墓, red otherwise) and never
        // reaches the green-set branch.
        String tianPanStr = qiJuItem7.getTianpan();
        String changSheng = qiJuItem7.getChangsheng();
        boolean one = false, two = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (tianPanStr.equals("己") || tianPanStr.equals("丁") || tianPanStr.equals("庚")) {
            two = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan6.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan6.setTextColor(Color.RED);
        } else if (two) {
            mBinding.tvTianPan6.setTextColor(Color.GREEN);
        } else {
            if (qiJuItem7.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan6.setTextColor(Color.RED);
            } else if (qiJuItem7.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan6.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan6.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan6.setText(tianPanStr);
    }

    //天盘第七宫不带二干的
    private void setTianPan7One() {
        // Row 7 reads item8 and, like row 5, has no green set.
        String tianPanStr = qiJuItem8.getTianpan();
        String changSheng = qiJuItem8.getChangsheng();
        boolean one = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan7.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan7.setTextColor(Color.RED);
        } else {
            if (qiJuItem8.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan7.setTextColor(Color.RED);
            } else if (qiJuItem8.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan7.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan7.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan7.setText(tianPanStr);
    }

    //天盘第八宫不带二干的
    private void setTianPan8One() {
        // Row 8 reads item9, and its green set is 戊, 乙 and 丙. 乙 and 丙 are also in the first set,
        // so they are settled by the changsheng test first, and only 戊 reaches the green-set
        // branch.
        String tianPanStr = qiJuItem9.getTianpan();
        String changSheng = qiJuItem9.getChangsheng();
        boolean one = false, two = false;
        if (tianPanStr.equals("乙") || tianPanStr.equals("丙") || tianPanStr.equals("丁")) {
            one = true;
        }
        if (tianPanStr.equals("戊") || tianPanStr.equals("乙") || tianPanStr.equals("丙")) {
            two = true;
        }
        if (one && changSheng.equals("墓")) {
            mBinding.tvTianPan8.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            mBinding.tvTianPan8.setTextColor(Color.RED);
        } else if (two) {
            mBinding.tvTianPan8.setTextColor(Color.GREEN);
        } else {
            if (qiJuItem9.getTianpan_luck_bad().equals("1")) {
                mBinding.tvTianPan8.setTextColor(Color.RED);
            } else if (qiJuItem9.getTianpan_luck_bad().equals("2")) {
                mBinding.tvTianPan8.setTextColor(Color.BLACK);
            } else {
                mBinding.tvTianPan8.setTextColor(Color.BLACK);
            }
        }
        mBinding.tvTianPan8.setText(tianPanStr);
    }

    /**
     * Row 1, from item1. A single character goes to setTianPan1One. Two characters are split into
     * first and last, and each is tested against 乙, 丙, 丁 (fOne, lOne) and against the row's green
     * set 辛, 癸, 壬 (fTwo, lTwo). The chain checks a first character in 乙, 丙, 丁 before a last one,
     * then the green set, then a plain tianpan_luck_bad fallback. The first true branch writes the
     * text, either in one colour or as two spans, and later branches are skipped.
     */
    private void setTianPan1() {
        String tianp = qiJuItem1.getTianpan();
        String changSheng = qiJuItem1.getChangsheng();
        String badLuck = qiJuItem1.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan1One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false, fTwo = false;//第一个干
            boolean lOne = false, lTwo = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            if (fString.equals("辛") || fString.equals("癸") || fString.equals("壬")) {
                fTwo = true;
            }
            if (lString.equals("辛") || lString.equals("癸") || lString.equals("壬")) {
                lTwo = true;
            }
            // For example, 丙辛 under 墓 sets fOne and lTwo and lands here, so both characters are
            // green. Without 墓, the same string reaches the fourth branch and shows 丙 red and 辛
            // green.
            if (fOne && changSheng.equals("墓") && lTwo) {
                //第一个是符合的
                mBinding.tvTianPan1.setTextColor(Color.GREEN);
                mBinding.tvTianPan1.setText(tianp);
            } else if (fOne && changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                // The first character is in 乙, 丙, 丁 under 墓, and the last is outside the green
                // set. The first is green, and the last is black for "2" and red otherwise; for
                // example, 乙庚 with "1" shows 乙 green and 庚 red.
                SpannableString styledText = new SpannableString(tianp);
                // The span from 0 to 1 colors the first stem and the span from 1 to 2 colors the
                // second stem.
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && lTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                // Without 墓 and without a green last character, the first character stays red and
                // the last follows tianpan_luck_bad, so a value other than "2" makes both red.
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && fTwo) {
                // These are the mirror cases, where only the last character is in 乙, 丙, 丁. For
                // example, 辛乙 under 墓 sets lOne and fTwo and is green as a whole.
                mBinding.tvTianPan1.setTextColor(Color.GREEN);
                mBinding.tvTianPan1.setText(tianp);
            } else if (lOne && changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && fTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                // 辛乙 without 墓 reaches the branch above and shows 辛 green and 乙 red. 戊乙 without 墓,
                // with a value other than "2", comes here and is red as a whole.
                mBinding.tvTianPan1.setTextColor(Color.RED);
                mBinding.tvTianPan1.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (fTwo && !badLuck.equals("2")) {
                // From here on, neither character is in 乙, 丙, 丁, so only the green set and
                // tianpan_luck_bad remain. A green first character stays green, and the other is
                // black for "2" and red otherwise.
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (lTwo && !badLuck.equals("2")) {
                // The same applies to a green last character; for example, 戊壬 with "1" shows 戊 red
                // and 壬 green.
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan1.setText(styledText);
            } else if (!badLuck.equals("2")) {
                // No flag is set, so the text is red unless tianpan_luck_bad is "2", in which case
                // it is black. These two tests cover every remaining case.
                mBinding.tvTianPan1.setTextColor(Color.RED);
                mBinding.tvTianPan1.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan1.setTextColor(Color.BLACK);
                mBinding.tvTianPan1.setText(tianp);
            }
        }

    }

    /**
     * Row 2, from item2, with the same branch order as setTianPan1 and 辛 as the only green
     * character. fTwo and lTwo come straight from equals.
     */
    private void setTianPan2() {
        String tianp = qiJuItem2.getTianpan();
        String changSheng = qiJuItem2.getChangsheng();
        String badLuck = qiJuItem2.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan2One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false;//第一个干
            boolean lOne = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            boolean fTwo = fString.equals("辛");
            boolean lTwo = lString.equals("辛");
            // For example, 丁辛 under 墓 is green as a whole. 辛丁 without 墓 sets lOne and fTwo and
            // shows 辛 green and 丁 red. 戊庚 with "2" matches no flag and is black as a whole.
            if (fOne && changSheng.equals("墓") && lTwo) {
                //第一个是符合的
                mBinding.tvTianPan2.setTextColor(Color.GREEN);
                mBinding.tvTianPan2.setText(tianp);
            } else if (fOne && changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && lTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && fTwo) {
                mBinding.tvTianPan2.setTextColor(Color.GREEN);
                mBinding.tvTianPan2.setText(tianp);
            } else if (lOne && changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && fTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                mBinding.tvTianPan2.setTextColor(Color.RED);
                mBinding.tvTianPan2.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan2.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan2.setTextColor(Color.RED);
                mBinding.tvTianPan2.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan2.setTextColor(Color.BLACK);
                mBinding.tvTianPan2.setText(tianp);
            }
        }

    }

    /**
     * Row 3, from item3, in the same order, with 癸 and 己 as the green set. For example, in 己癸 both
     * characters are in the green set and neither is in 乙, 丙, 丁, so the fTwo branch decides: 己 is
     * green, and 癸 is red, or black for "2".
     */
    private void setTianPan3() {
        String tianp = qiJuItem3.getTianpan();
        String changSheng = qiJuItem3.getChangsheng();
        String badLuck = qiJuItem3.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan3One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false;//第一个干
            boolean lOne = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            boolean fTwo = fString.equals("癸") || fString.equals("己");
            boolean lTwo = lString.equals("癸") || lString.equals("己");
            if (fOne && changSheng.equals("墓") && lTwo) {
                //第一个是符合的
                mBinding.tvTianPan3.setTextColor(Color.GREEN);
                mBinding.tvTianPan3.setText(tianp);
            } else if (fOne && changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && lTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && fTwo) {
                mBinding.tvTianPan3.setTextColor(Color.GREEN);
                mBinding.tvTianPan3.setText(tianp);
            } else if (lOne && changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && fTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                mBinding.tvTianPan3.setTextColor(Color.RED);
                mBinding.tvTianPan3.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan3.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan3.setTextColor(Color.RED);
                mBinding.tvTianPan3.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan3.setTextColor(Color.BLACK);
                mBinding.tvTianPan3.setText(tianp);
            }
        }

    }

    /**
     * Row 4, from item4, in the same order, with 戊 as the only green character. For example, 乙戊
     * under 墓 is green as a whole, and 戊乙 without 墓 shows 戊 green and 乙 red.
     */
    private void setTianPan4() {
        String tianp = qiJuItem4.getTianpan();
        String changSheng = qiJuItem4.getChangsheng();
        String badLuck = qiJuItem4.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan4One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false;//第一个干
            boolean lOne = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            boolean fTwo = fString.equals("戊");
            boolean lTwo = lString.equals("戊");
            if (fOne && changSheng.equals("墓") && lTwo) {
                //第一个是符合的
                mBinding.tvTianPan4.setTextColor(Color.GREEN);
                mBinding.tvTianPan4.setText(tianp);
            } else if (fOne && changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && lTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && fTwo) {
                mBinding.tvTianPan4.setTextColor(Color.GREEN);
                mBinding.tvTianPan4.setText(tianp);
            } else if (lOne && changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && fTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                mBinding.tvTianPan4.setTextColor(Color.RED);
                mBinding.tvTianPan4.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan4.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan4.setTextColor(Color.RED);
                mBinding.tvTianPan4.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan4.setTextColor(Color.BLACK);
                mBinding.tvTianPan4.setText(tianp);
            }
        }

    }

    /**
     * Row 5, from item6, with no green set, so only the changsheng and tianpan_luck_bad tests
     * apply. A first character in 乙, 丙, 丁 is handled before a last one. When only the last is in
     * that set and changsheng is 墓, the last is green and the first is black for "2" and red
     * otherwise. A pair with neither character in that set takes one colour.
     */
    private void setTianPan5() {
        String tianp = qiJuItem6.getTianpan();
        String changSheng = qiJuItem6.getChangsheng();
        String badLuck = qiJuItem6.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan5One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false;//第一个干
            boolean lOne = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            // For example, 丙庚 under 墓 with "1" shows 丙 green and 庚 red. Without 墓 and with "2",
            // the same string shows 丙 red and 庚 black.
            if (fOne && changSheng.equals("墓") && !badLuck.equals("2")) {
                //第一个
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !badLuck.equals("2")) {
                // The last character is in 乙, 丙, 丁, changsheng is not 墓, and the value is not "2",
                // so the text is red as a whole; 戊丁 is an example.
                mBinding.tvTianPan5.setTextColor(Color.RED);
                mBinding.tvTianPan5.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan5.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan5.setTextColor(Color.RED);
                mBinding.tvTianPan5.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan5.setTextColor(Color.BLACK);
                mBinding.tvTianPan5.setText(tianp);
            }
        }

    }

    /**
     * Row 6, from item7, with a green set of 己, 丁 and 庚. 丁 is in both sets, so a pair containing
     * it can set a One flag and a Two flag at once. For example, 丁己 under 墓 sets fOne and lTwo and
     * is green as a whole, while 庚丁 without 墓 sets lOne and fTwo and shows 庚 green and 丁 red.
     */
    private void setTianPan6() {
        String tianp = qiJuItem7.getTianpan();
        String changSheng = qiJuItem7.getChangsheng();
        String badLuck = qiJuItem7.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan6One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false, fTwo = false;//第一个干
            boolean lOne = false, lTwo = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            if (fString.equals("己") || fString.equals("丁") || fString.equals("庚")) {
                fTwo = true;
            }
            if (lString.equals("己") || lString.equals("丁") || lString.equals("庚")) {
                lTwo = true;
            }
            if (fOne && changSheng.equals("墓") && lTwo) {
                //第一个是符合的
                mBinding.tvTianPan6.setTextColor(Color.GREEN);
                mBinding.tvTianPan6.setText(tianp);
            } else if (fOne && changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && lTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && fTwo) {
                mBinding.tvTianPan6.setTextColor(Color.GREEN);
                mBinding.tvTianPan6.setText(tianp);
            } else if (lOne && changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && fTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                mBinding.tvTianPan6.setTextColor(Color.RED);
                mBinding.tvTianPan6.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan6.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan6.setTextColor(Color.RED);
                mBinding.tvTianPan6.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan6.setTextColor(Color.BLACK);
                mBinding.tvTianPan6.setText(tianp);
            }
        }

    }

    /**
     * Row 7, from item8, with the same structure as setTianPan5 and no green set. For example, 乙戊
     * under 墓 with "2" shows 乙 green and 戊 black.
     */
    private void setTianPan7() {
        String tianp = qiJuItem8.getTianpan();
        String changSheng = qiJuItem8.getChangsheng();
        String badLuck = qiJuItem8.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan7One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false;//第一个干
            boolean lOne = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            if (fOne && changSheng.equals("墓") && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !badLuck.equals("2")) {
                mBinding.tvTianPan7.setTextColor(Color.RED);
                mBinding.tvTianPan7.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan7.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan7.setTextColor(Color.RED);
                mBinding.tvTianPan7.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan7.setTextColor(Color.BLACK);
                mBinding.tvTianPan7.setText(tianp);
            }
        }

    }

    /**
     * Row 8, from item9, with a green set of 戊, 乙 and 丙, two of which are also in the first set.
     * For example, 乙丙 under 墓 sets fOne and lTwo and is green as a whole. 戊乙 without 墓 sets lOne
     * and fTwo and shows 戊 green and 乙 red, and 丁戊 without 墓 shows 丁 red and 戊 green.
     */
    private void setTianPan8() {
        String tianp = qiJuItem9.getTianpan();
        String changSheng = qiJuItem9.getChangsheng();
        String badLuck = qiJuItem9.getTianpan_luck_bad();
        if (tianp.length() == 1) {//一干
            setTianPan8One();
        } else {
            String fString = String.valueOf(tianp.charAt(0));
            String lString = String.valueOf(tianp.charAt(1));
            boolean fOne = false, fTwo = false;//第一个干
            boolean lOne = false, lTwo = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            if (fString.equals("戊") || fString.equals("乙") || fString.equals("丙")) {
                fTwo = true;
            }
            if (lString.equals("戊") || lString.equals("乙") || lString.equals("丙")) {
                lTwo = true;
            }
            if (fOne && changSheng.equals("墓") && lTwo) {
                //第一个是符合的
                mBinding.tvTianPan8.setTextColor(Color.GREEN);
                mBinding.tvTianPan8.setText(tianp);
            } else if (fOne && changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && lTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && fTwo) {
                mBinding.tvTianPan8.setTextColor(Color.GREEN);
                mBinding.tvTianPan8.setText(tianp);
            } else if (lOne && changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (lOne && changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && fTwo) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && !badLuck.equals("2")) {
                mBinding.tvTianPan8.setTextColor(Color.RED);
                mBinding.tvTianPan8.setText(tianp);
            } else if (lOne && !changSheng.equals("墓") && !fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (fTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (fTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (lTwo && !badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (lTwo && badLuck.equals("2")) {
                SpannableString styledText = new SpannableString(tianp);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTianPan8.setText(styledText);
            } else if (!badLuck.equals("2")) {
                mBinding.tvTianPan8.setTextColor(Color.RED);
                mBinding.tvTianPan8.setText(tianp);
            } else if (badLuck.equals("2")) {
                mBinding.tvTianPan8.setTextColor(Color.BLACK);
                mBinding.tvTianPan8.setText(tianp);
            }
        }

    }

    //设置地盘的颜色
    private void setDiPan(QiJuItem qiJuItem, TextView tv) {
        // Colours the dipan of one grid row, driven by dipan_luck_bad, with no green set. A single
        // character goes to setDiPanOne. For pairs, a first character in 乙, 丙, 丁 gets a split
        // colour, a last one gets it only when changsheng is not 墓, and everything else takes one
        // colour.
        String dipanStr = qiJuItem.getDipan();
        String changSheng = qiJuItem.getChangsheng();
        String dipanLuck_bad = qiJuItem.getDipan_luck_bad();
        if (dipanStr.length() == 1) {
            setDiPanOne(qiJuItem, tv);
        } else {
            String fString = String.valueOf(dipanStr.charAt(0));
            String lString = String.valueOf(dipanStr.charAt(1));
            boolean fOne = false;//第一个干
            boolean lOne = false;//第二个干
            if (fString.equals("乙") || fString.equals("丙") || fString.equals("丁")) {
                fOne = true;
            }
            if (lString.equals("乙") || lString.equals("丙") || lString.equals("丁")) {
                lOne = true;
            }
            // For example, 丙戊 under 墓 with "1" shows 丙 green and 戊 red. 戊丙 under 墓 matches no
            // split branch and is red as a whole, or black for "2".
            if (fOne && changSheng.equals("墓") && !dipanLuck_bad.equals("2")) {
                //第一个
                SpannableString styledText = new SpannableString(dipanStr);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(styledText);
            } else if (fOne && changSheng.equals("墓") && dipanLuck_bad.equals("2")) {
                SpannableString styledText = new SpannableString(dipanStr);
                styledText.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && !dipanLuck_bad.equals("2")) {
                SpannableString styledText = new SpannableString(dipanStr);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(styledText);
            } else if (fOne && !changSheng.equals("墓") && dipanLuck_bad.equals("2")) {
                SpannableString styledText = new SpannableString(dipanStr);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(styledText);
            } else if (lOne && !changSheng.equals("墓") && !dipanLuck_bad.equals("2")) {
                tv.setTextColor(Color.RED);
                tv.setText(dipanStr);
            } else if (lOne && !changSheng.equals("墓") && dipanLuck_bad.equals("2")) {
                SpannableString styledText = new SpannableString(dipanStr);
                styledText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(styledText);
            } else if (!dipanLuck_bad.equals("2")) {
                tv.setTextColor(Color.RED);
                tv.setText(dipanStr);
            } else if (dipanLuck_bad.equals("2")) {
                tv.setTextColor(Color.BLACK);
                tv.setText(dipanStr);
            }
        }
    }

    //设置地盘的颜色，只有一个干
    private void setDiPanOne(QiJuItem qiJuItem, TextView tv) {
        // A single character: 乙, 丙 or 丁 is green under 墓 and red otherwise. Any other character is
        // red unless dipan_luck_bad is "2", in which case it is black; for example, 庚 with "2"
        // ends up black. The colour is set before the text.
        String dipanStr = qiJuItem.getDipan();
        String changSheng = qiJuItem.getChangsheng();
        boolean one = false;
        if (dipanStr.equals("乙") || dipanStr.equals("丙") || dipanStr.equals("丁")) {
            one = true;
        }
        if (one && changSheng.equals("墓")) {
            tv.setTextColor(Color.GREEN);
        } else if (one && !changSheng.equals("墓")) {
            tv.setTextColor(Color.RED);
        } else {
            //没有二干
            if (!qiJuItem.getDipan_luck_bad().equals("2")) {
                tv.setTextColor(Color.RED);
            } else if (qiJuItem.getDipan_luck_bad().equals("2")) {
                tv.setTextColor(Color.BLACK);
            }
        }
        tv.setText(dipanStr);
    }

    /**
     * Binds each JsItem's name and explain into the item_shi_gan row. Because the class is static,
     * it keeps no reference to the activity. ShiGanAdapter binds the same fields into the same
     * layout, and the two serve the two RecyclerViews of the detail dialog.
     */
    private static class TianGanAdapter extends BaseQuickAdapter<JsItem, BaseViewHolder> {

        public TianGanAdapter(List<JsItem> data) {
            super(R.layout.item_shi_gan, data);
        }

        /**
         * Called for each row the RecyclerView shows, and sets both strings as text unchanged.
         */
        @Override
        protected void convert(BaseViewHolder helper, JsItem item) {
            helper.setText(R.id.tvShiGanTitle1, item.getName());
            helper.setText(R.id.tvShiGanContent, item.getExplain());
        }
    }

    /**
     * Shows the keying_js entries held in shiGanLists, with the same binding as TianGanAdapter.
     */
    private static class ShiGanAdapter extends BaseQuickAdapter<JsItem, BaseViewHolder> {

        public ShiGanAdapter(List<JsItem> data) {
            super(R.layout.item_shi_gan, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JsItem item) {
            helper.setText(R.id.tvShiGanTitle1, item.getName());
            helper.setText(R.id.tvShiGanContent, item.getExplain());
        }
    }

}
