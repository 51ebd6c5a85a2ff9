/*
 * Loads a computed chart from the server for the time, sex and ju values passed in the intent,
 * shows it as a nine-cell grid with a header of calendar fields, and lets the user save it.
 * onCreateView reads the extras, builds the adapters, decoration and dialogs, shows a loading
 * dialog and calls mHomeFun.qiJu. The reply arrives in onSuccessData, which fills the header
 * through showTopTime and the grid through showDetail. showDetail also sets kongWangInt and
 * maXiInt, which the decoration callbacks later use to pick the point where a circle or star image
 * is overlaid. Tapping an outer cell opens a detail dialog whose text colours are chosen by
 * character sets per cell, and tapping the centre cell opens StartVpActivity.
 */
package com.pu.rui.sheng.changes.start;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.pu.rui.sheng.changes.beans.StartGridItem;
import com.pu.rui.sheng.changes.databinding.ActivityStartBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StartActivity extends BaseActivity implements StartGridItemDecoration.CircleCallBack, StartGridItemDecoration.StarCallBack {
    /**
     * Inflated in onCreateView; every view in this screen is reached through this binding.
     */
    private ActivityStartBinding mBinding;
    private StartGridAdapter mAdapter;
    /**
     * Grid rows handed to mAdapter; showDetail appends the nine cells in display order.
     */
    private List<StartGridItem> mLists = new ArrayList<>();

    /**
     * Draws on the grid and reports point lists back to this activity through circleCallBack and
     * starCallBack.
     */
    private StartGridItemDecoration startGridItemDecoration;

    /**
     * Overlay images created on the first successful callback and added on top of the grid
     * container.
     */
    private ImageView ivCircle, ivStart;

    /**
     * Guard so the circle is added once, even if the decoration reports its points several times.
     */
    private boolean hasDrawCircle = false;

    /**
     * Same one-time guard as hasDrawCircle, for the star overlay.
     */
    private boolean hasDrawStar = false;

    /**
     * Built once in initDialog: the first shows a cell's details, the second is the save form.
     */
    private BaseDialogFragment baseDialogFragment1, baseDialogFragmentSave;

    /**
     * timeIntentStr is "yyyy-MM-dd HH:mm", joined from two Date extras; it and sexIntentStr go to
     * both the load and save requests.
     */
    private String timeIntentStr = "", sexIntentStr = "", juIntentStr = "", yeShouDongStr = "";

    /**
     * Set only by a successful load reply; showDialog2 does nothing while it is still null.
     */
    private QiJuBean mQiJuBean;

    /**
     * Detail entries 1 to 8, kept so showDetail can test their flags after its loop has placed
     * them.
     */
    private QiJuItem qiJuItem2, qiJuItem3, qiJuItem4, qiJuItem5, qiJuItem6, qiJuItem7, qiJuItem8, qiJuItem9;

    /**
     * Shares shiGanLists, which showDialog1 clears and refills for each opened cell.
     */
    private ShiGanAdapter mShiGanAdapter;

    /**
     * Shares tianGanLists, refilled by showDialog1 in the same way as shiGanLists.
     */
    private TianGanAdapter mTianGanAdapter;

    private List<JsItem> shiGanLists = new ArrayList<>();

    private List<JsItem> tianGanLists = new ArrayList<>();

    /**
     * Index into the decoration's circle point list, chosen in showDetail; 0 until then.
     */
    private int kongWangInt = 0;

    //截空值

    private int maXiInt = 0;

    //截马值

    private String ju = "";

    /**
     * Lunar year, month and day taken from the intent, shown in the header and forwarded to
     * StartVpActivity.
     */
    private String strNlNian, strNlYue, strNlRi;

    /**
     * One field reused for the load and save spinners; each new show replaces the reference, so
     * only the latest one can be dismissed.
     */
    private DialogLoading dialogLoading;

    /**
     * mYearDate supplies the date part and mTimeDate the time part of every displayed and sent
     * time.
     */
    private Date mYearDate, mTimeDate;

    /**
     * hasShow stops showDialog1 from opening a second detail dialog; both flags are reset by their
     * dialog's dismiss callback.
     */
    private boolean hasShow = false, hasShow2 = false;

    /**
     * Reads the intent, prepares views and helpers, then starts the load request; the grid appears
     * only after the reply.
     */
    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Binding must be set before any helper below touches mBinding.
        mBinding = ActivityStartBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        sexIntentStr = getIntent().getStringExtra("extra_str_1");
        juIntentStr = getIntent().getStringExtra("extra_str_2");
        // The "ye" extra is shown unchanged in the centre cell by showDetail.
        yeShouDongStr = getIntent().getStringExtra("ye");

        Log.e("测试", "juIntentStr=" + juIntentStr);

        // A non-empty "extra_str_3" hides the save button, and so does any failure while reading
        // it; the adapter's finish callback later sets it visible once the grid has loaded.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("extra_str_3"))) {
                mBinding.constTopBar.getRightTv().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mBinding.constTopBar.getRightTv().setVisibility(View.GONE);
        }

        // A failure in this block is logged and leaves the later fields at their earlier values,
        // so timeIntentStr can stay empty and the request goes out with it.
        try {
            mYearDate = (Date) getIntent().getSerializableExtra("extra_key");
            mTimeDate = (Date) getIntent().getSerializableExtra("extra_id");

            String str1 = TimeUtils.date2String(mYearDate, "yyyy-MM-dd");
            String str2 = TimeUtils.date2String(mTimeDate, "HH:mm");
            // The date comes from mYearDate and the time from mTimeDate, joined by one space, for
            // example "yyyy-MM-dd" + " " + "HH:mm".
            timeIntentStr = str1 + " " + str2;

            strNlNian = getIntent().getStringExtra("nl_nian");
            strNlYue = getIntent().getStringExtra("nl_yue");
            strNlRi = getIntent().getStringExtra("nl_ri");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order matters: initAdapter must run before the request so mAdapter and the decoration
        // exist when showDetail needs them, and initDialog must run before the save button can
        // open its form.
        statusBar();
        initAdapter();
        initDialog();

        // This dialog is dismissed by the adapter's finish callback, by onErrorData, or by a load
        // reply that is not a success.
        dialogLoading = DialogLoading.create().setTipText("加载中...").build();
        dialogLoading.show(StartActivity.this);
        // The reply comes back through onSuccessData or onErrorData, matched by the request's URL.
        mHomeFun.qiJu(timeIntentStr, sexIntentStr, juIntentStr);
    }

    /**
     * Makes the status bar transparent with dark icons, pushes the top bar below it, and wires the
     * back and save actions.
     */
    private void statusBar() {
        // Needed because the transparent status bar would otherwise overlap the top bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // Colour value 0 is fully transparent, so the screen background shows through the bar.
        mBinding.constTopBar.getConstraintLayout().setBackgroundColor(0);
        // The left area only finishes this activity; nothing is saved.
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
        mBinding.constTopBar.getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("测试", "保存=" + ju);
                // ju is set by showDetail, so the save form opens only after a successful load.
                if (!TextUtils.isEmpty(ju)) {
                    baseDialogFragmentSave.show();
                    // A fresh view callback is attached on each tap, so the form's Save button is
                    // rewired each time the form opens.
                    baseDialogFragmentSave.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                        @Override
                        public void onViewBack(View view, BaseDialogFragment mDialog) {
                            EditText edZhuTi = view.findViewById(R.id.editTextZhuTi);
                            EditText edPerson = view.findViewById(R.id.editTextPerson);
                            EditText edPlace = view.findViewById(R.id.editTextPlace);
                            EditText edBeiZhu = view.findViewById(R.id.editTextBeiZhu);

                            Button btnSave = view.findViewById(R.id.btnSave);
                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String ztStr = edZhuTi.getText().toString();
                                    String personStr = edPerson.getText().toString();
                                    String placeStr = edPlace.getText().toString();
                                    String beiZhuStr = edBeiZhu.getText().toString();

                                    // Only the theme field is required; person, place and note may
                                    // be sent empty.
                                    if (TextUtils.isEmpty(ztStr)) {
                                        ToastUtils.showLong("请输入本局主题");
                                    } else {
                                        // The form closes before the request so the loading dialog
                                        // below is not shown beneath it.
                                        baseDialogFragmentSave.dismiss();
                                        Log.e("测试", "存盘=" + timeIntentStr + "," + sexIntentStr + "," + ju + "," + ztStr + ",");
                                        String typeStr = "";
                                        // Picks the record type by whether juIntentStr contains
                                        // "叶": "叶" gives "叶盘" and any other value gives "手动".
                                        if (juIntentStr.contains("叶")) {
                                            typeStr = "叶盘";
                                        } else {
                                            typeStr = "手动";
                                        }
                                        // The reply is handled in the second branch of
                                        // onSuccessData.
                                        mHomeFun.cunPan(typeStr,
                                                timeIntentStr, sexIntentStr, ju,
                                                ztStr,
                                                personStr,
                                                placeStr,
                                                beiZhuStr);

                                        // Replaces the load spinner reference; the save reply or
                                        // onErrorData dismisses this one.
                                        dialogLoading = DialogLoading.create().setTipText("存盘中...").build();
                                        dialogLoading.show(StartActivity.this);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Creates the two list adapters, the grid adapter and its decoration, and sets the grid's tap
     * and finish handlers; it must run before showDetail, which uses all of them.
     */
    private void initAdapter() {
        // Both adapters hold the shared list fields, so refilling a list and notifying its adapter
        // updates the dialog without a new adapter.
        mShiGanAdapter = new ShiGanAdapter(shiGanLists);
        mTianGanAdapter = new TianGanAdapter(tianGanLists);
        mAdapter = new StartGridAdapter();
        // The decoration gets the value 2, a 1dp pixel size and a dark line colour; its callbacks
        // are routed to this activity.
        startGridItemDecoration = new StartGridItemDecoration(StartActivity.this, 2, getResources().getDimensionPixelOffset(R.dimen.dp1), Color.parseColor("#15110e"));
        startGridItemDecoration.setCircleCallBack(this);
        startGridItemDecoration.setStarCallBack(this);
        // Outer cells open the detail dialog; the position indexes the adapter's own list, which
        // is mLists.
        mAdapter.setOnItemClick(new StartGridAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                StartGridItem item = mAdapter.getLists().get(position);
                showDialog1(item);
            }
        });

        // The centre cell opens StartVpActivity through showDialog2.
        mAdapter.setOnItemClickCenter(new StartGridAdapter.OnItemClickCenter() {
            @Override
            public void onItemClickCenter(int position) {
                StartGridItem item = mAdapter.getLists().get(position);
                showDialog2(item);
            }
        });

        // The adapter calls this when it finishes loading; it is what closes the load spinner
        // after a successful reply.
        mAdapter.setOnItemFinish(new StartGridAdapter.OnItemFinish() {
            @Override
            public void onItemFinish() {
                //加载完成了
                if (dialogLoading != null) {
                    dialogLoading.dismiss();
                }
                mBinding.constTopBar.getRightTv().setVisibility(View.VISIBLE);
            }
        });
    }

    //截空值
    @Override
    public void circleCallBack(List<int[]> circleList, int position) {
        // Places the circle image once, at the point whose index is kongWangInt in the list the
        // decoration reports.
        if (!hasDrawCircle) {
            try {
                // An index outside the list throws; the catch below logs it and leaves
                // hasDrawCircle false, so a later callback tries again.
                int[] loc = circleList.get(kongWangInt);

                ivCircle = new ImageView(mBinding.frameLayoutStar.getContext());
                ivCircle.setImageResource(R.drawable.circle);
                int dimen15 = getResources().getDimensionPixelOffset(R.dimen.dp15);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(dimen15, dimen15);
                // mainLoc receives viewLine's screen position; only its y is used, to shift the
                // point's y relative to viewLine.
                int[] mainLoc = new int[2];
                /**
                 * 获取指定View在屏幕的坐标
                 */
                mBinding.viewLine.getLocationOnScreen(mainLoc);

                // Centres the image on the point with integer halves; with dimen15 = 45, loc =
                // (300, 900) and mainLoc[1] = 400, x = 300 - 22 = 278 and y = 900 - 22 - 400 =
                // 478.
                ivCircle.setX(loc[0] - dimen15 / 2);
                ivCircle.setY(loc[1] - (dimen15 / 2) - mainLoc[1]);
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp15);
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp15);
                // The image is added to constMainContent, though its context comes from
                // frameLayoutStar.
                mBinding.constMainContent.addView(ivCircle, layoutParams);

                // Set only after addView succeeds, so a failed attempt can be retried.
                hasDrawCircle = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Places the star image once, at the point whose index is maXiInt, on a side of that point
     * chosen by the index.
     */
    @Override
    public void starCallBack(List<int[]> starList, int position) {
        if (!hasDrawStar) {
            try {
                // Same out-of-range handling as in circleCallBack: the exception is caught and
                // hasDrawStar stays false.
                int[] loc = starList.get(maXiInt);

                ivStart = new ImageView(mBinding.frameLayoutStar.getContext());
                ivStart.setImageResource(R.drawable.star);
                int dimen20 = getResources().getDimensionPixelOffset(R.dimen.dp20);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(dimen20, dimen20);
                int[] mainLoc = new int[2];
                /**
                 * 获取指定View在屏幕的坐标
                 */
                mBinding.viewLine.getLocationOnScreen(mainLoc);
                // Indexes 0, 4, 8 and 12 place the star left of the point, 1 and 2 above, 13 and
                // 14 below, and all others right; with dimen20 = 60, loc = (500, 1000) and
                // mainLoc[1] = 400, case 0 gives x = 500 - 60 - 15 = 425, y = 1000 - 30 - 400 =
                // 570, and the default gives x = 515, y = 600.
                switch (maXiInt) {
                    case 0:
                    case 4:
                    case 8:
                    case 12:
                        ivStart.setX(loc[0] - dimen20 - dimen20 / 4);
                        ivStart.setY(loc[1] - (dimen20 / 2) - mainLoc[1]);
                        break;
                    case 1:
                    case 2:
                        ivStart.setX(loc[0] - dimen20 / 2);
                        ivStart.setY(loc[1] - mainLoc[1] - dimen20);
                        break;
                    case 13:
                    case 14:
                        ivStart.setX(loc[0] - dimen20 / 2);
                        ivStart.setY(loc[1] - mainLoc[1] + dimen20 / 4);
                        break;
                    default:
                        ivStart.setX(loc[0] + dimen20 / 4);
                        ivStart.setY(loc[1] - mainLoc[1]);
                        break;
                }
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp20);
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp20);
                mBinding.constMainContent.addView(ivStart, layoutParams);

                // Set only after the image is added, so a failed attempt can be retried.
                hasDrawStar = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccessData(String urlMethod, @Nullable Object data) {
        // The base class handles the reply first; the switch then matches the exact request URL,
        // and other URLs fall through with no action.
        super.onSuccessData(urlMethod, data);
        switch (urlMethod) {
            case "http://www.app-server.example/api/qiju":
                try {
                    String json = (String) data;
                    // status[0] holds the result code and status[1] the message shown to the user.
                    String[] status = ApiConstant.getStatusInfo(json);
                    Log.e("测试", json);
                    // On success the spinner stays up; the adapter's finish callback closes it
                    // once the grid has been built.
                    if (!status[0].equals("1") && dialogLoading != null) {
                        dialogLoading.dismiss();
                    }
                    if (status[0].equals("1")) {
                        // The whole reply is parsed again into the typed bean; a parse failure or
                        // a missing field lands in the catch below.
                        QiJuBeanCode qiJuBeanCode = GsonUtils.fromJson(json, QiJuBeanCode.class);
                        mBinding.tvTimeTop81.setText("1");
                        mBinding.tvTimeTop91.setText("2");
                        mQiJuBean = qiJuBeanCode.getData();
                        // showTopTime runs before showDetail; showDetail sets ju and attaches the
                        // adapter, which ends in the finish callback.
                        showTopTime(mQiJuBean);
                        showDetail(mQiJuBean);
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        //错误信息
                        ToastUtils.showLong(status[1]);
                    }

                } catch (Exception e) {
                    MLog.eTag("jsonException", e.getLocalizedMessage());
                    if (dialogLoading != null) {
                        dialogLoading.dismiss();
                    }
                }
                break;

            case "http://www.app-server.example/api/cunpan":
                //存盘
                if (dialogLoading != null) {
                    dialogLoading.dismiss();
                }
                try {
                    String json = (String) data;
                    String[] status = ApiConstant.getStatusInfo(json);
                    if (status[0].equals("1")) {
                        ToastUtils.showLong(status[1]);
                        // On success the button stops reacting to taps and reads "已保存", so the
                        // form cannot be reopened from it.
                        mBinding.constTopBar.getRightTv().setClickable(false);
                        mBinding.constTopBar.getRightTv().setText("已保存");
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        //错误信息
                        ToastUtils.showLong(status[1]);
                    }

                } catch (Exception e) {
                    MLog.eTag("jsonException", e.getLocalizedMessage());
                }
                break;
        }
    }

    /**
     * Closes whichever spinner is current for either request, then shows the error code; an error
     * that is not an ANError fails the cast and is only logged.
     */
    @Override
    public void onErrorData(String urlMethod, Object error) {
        super.onErrorData(urlMethod, error);
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
        try {
            ToastUtils.showLong("" + ((ANError) error).getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header: lunar hour and the ganzhi fields come from the reply, the lunar year,
     * month and day from the intent, and the Gregorian parts from the two dates.
     */
    private void showTopTime(QiJuBean mQiJuBean) {
        mBinding.tvTimeTopNL1.setText("农历: ");
        // Each value gets a unit suffix and a trailing space, so the row reads as one sentence.
        mBinding.tvTimeTopNL5.setText(String.format("%s时 ", mQiJuBean.getDate().getLunar_hour()));
        mBinding.tvTimeTopNL2.setText(String.format("%s年 ", strNlNian));
        mBinding.tvTimeTopNL3.setText(String.format("%s月 ", strNlYue));
        mBinding.tvTimeTopNL4.setText(String.format("%s日 ", strNlRi));
        // The Gregorian row and both minute labels are filled only when a date came in the intent;
        // mTimeDate is read here as well.
        if (mYearDate != null) {
            mBinding.tvTimeTopGL1.setText("公历: ");
            String mYear = TimeUtils.date2String(mYearDate, "yyyy");
            String mMonth = TimeUtils.date2String(mYearDate, "MM");
            String mDay = TimeUtils.date2String(mYearDate, "dd");

            String mHour = TimeUtils.date2String(mTimeDate, "HH");
            String mMinute = TimeUtils.date2String(mTimeDate, "mm");

            mBinding.tvTimeTopGL2.setText(String.format("%s年 ", mYear));
            mBinding.tvTimeTopGL3.setText(String.format("%s月 ", mMonth));
            mBinding.tvTimeTopGL4.setText(String.format("%s日 ", mDay));
            mBinding.tvTimeTopGL5.setText(String.format("%s时 ", mHour));
            mBinding.tvTimeTopGL6.setText(String.format("%s分", mMinute));

            // The lunar row reuses the Gregorian minute, since the reply carries only a lunar
            // hour.
            mBinding.tvTimeTopNL6.setText(String.format("%s分", mMinute));
        }
        mBinding.tvTimeTop2.setText("干支");
        mBinding.tvTimeTop3.setText(mQiJuBean.getDate().getGanzhi_year());
        mBinding.tvTimeTop4.setText(mQiJuBean.getDate().getGanzhi_month());
        mBinding.tvTimeTop5.setText(mQiJuBean.getDate().getGanzhi_day());
        mBinding.tvTimeTop6.setText(mQiJuBean.getDate().getGanzhi_hour());
        // When getWubuyushi() is true the hour turns green and an extra label appears; otherwise
        // the label is hidden.
        if (mQiJuBean.getWubuyushi()) {
            mBinding.tvTimeTop6.setTextColor(Color.GREEN);
            mBinding.tvWuBuYuShi.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWuBuYuShi.setVisibility(View.GONE);
        }
        mBinding.tvTimeTop8.setText(mQiJuBean.getFutou1());
        mBinding.tvTimeTop9.setText(mQiJuBean.getFutou2());
        // The value is wrapped in parentheses, so a value "X" shows as "(X)".
        mBinding.tvKongWangTop7.setText(String.format("(%s)", mQiJuBean.getKongwang()));
    }

    /**
     * Turns the reply's detail list into nine grid cells, sets the indexes for the circle and star
     * overlays, and attaches the adapter and decoration to the grid.
     */
    private void showDetail(QiJuBean mQiJuBean) {
        // ju is stored here, which is what makes the save button open the form.
        ju = mQiJuBean.getJu();
        List<QiJuItem> detailList = mQiJuBean.getDetail();
        // The list index decides the array slot: 0 goes to 4, 1 to 7, 2 to 6, 3 to 3, 4 to 0, 5 to
        // 1, 6 to 2, 7 to 5 and 8 to 8.
        StartGridItem[] startGridItems = new StartGridItem[9];
        // Entries past index 8 are ignored; with fewer than nine entries some slots stay null and
        // the flag checks below throw, which onSuccessData's catch handles.
        for (int i = 0; i < detailList.size(); i++) {//9个item
            if (i == 0) {//中宫
                StartGridItem startGridItem = new StartGridItem();
                QiJuItem qiJuItem = detailList.get(0);
                if (juIntentStr.equals("叶")) {

                } else {

                }
                // The centre cell is type "2" and shows chart-wide values plus the intent strings;
                // the outer cells built by commonPublic are type "1".
                startGridItem.setType("2");
                startGridItem.setTv9("小值符:" + mQiJuBean.getZhifuxing());
                startGridItem.setTv10("值使门:" + mQiJuBean.getZhishimen());
                startGridItem.setTv11(mQiJuBean.getJu());
                startGridItem.setTv12(sexIntentStr);
                startGridItem.setTv13(yeShouDongStr);
                startGridItem.setTv14(qiJuItem.getDipan());
                startGridItem.setHasCircle(false);
                startGridItem.setHasStar(false);
                // Both values are "0" for the centre, and it never gets a circle or star.
                startGridItem.setTiaPanPro("0");
                startGridItem.setDiPanPro("0");
                startGridItem.setTvName("中间的宫");

                // The centre cell has no explanation objects; showDialog1 reads them, and the
                // centre tap goes to showDialog2 instead.
                startGridItem.setBamen_js(null);
                startGridItem.setBashen_js(null);
                startGridItem.setJiuxing_js(null);
                startGridItem.setKeying_js(null);
                startGridItem.setTiangan_js(null);
                startGridItems[4] = startGridItem;
            } else if (i == 1) {//坎宫
                QiJuItem qiJuItem = detailList.get(1);
                qiJuItem2 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("坎 宫");
                startGridItems[7] = startGridItem;
            } else if (i == 2) {//艮宫
                QiJuItem qiJuItem = detailList.get(2);
                qiJuItem3 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("艮 宫");
                startGridItems[6] = startGridItem;
            } else if (i == 3) {//震宫
                QiJuItem qiJuItem = detailList.get(3);
                qiJuItem4 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("震 宫");
                startGridItems[3] = startGridItem;
            } else if (i == 4) {//巽宫
                QiJuItem qiJuItem = detailList.get(4);
                qiJuItem5 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("巽 宫");
                startGridItems[0] = startGridItem;
            } else if (i == 5) {//离宫
                QiJuItem qiJuItem = detailList.get(5);
                qiJuItem6 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("离 宫");
                startGridItems[1] = startGridItem;
            } else if (i == 6) {//坤宫
                QiJuItem qiJuItem = detailList.get(6);
                qiJuItem7 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("坤 宫");
                startGridItems[2] = startGridItem;
            } else if (i == 7) {//兑宫
                QiJuItem qiJuItem = detailList.get(7);
                qiJuItem8 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("兑 宫");
                startGridItems[5] = startGridItem;
            } else if (i == 8) {//乾宫
                QiJuItem qiJuItem = detailList.get(8);
                qiJuItem9 = qiJuItem;
                StartGridItem startGridItem = commonPublic(new StartGridItem(), qiJuItem);
                startGridItem.setTvName("乾 宫");
                startGridItems[8] = startGridItem;
            }
        }

        // Later rules overwrite earlier ones, so the last matching rule wins; for example only
        // qiJuItem6 and qiJuItem7 flagged gives 2, and if qiJuItem9 is flagged the result is 15
        // whatever else is set.
        if (qiJuItem5.getKongwang()) {//巽
            kongWangInt = 0;
        }
        if (qiJuItem6.getKongwang() && qiJuItem7.getKongwang()) {//离坤
            kongWangInt = 2;
        }
        if (qiJuItem7.getKongwang() && qiJuItem8.getKongwang()) {//坤兑
            kongWangInt = 7;
        }
        if (qiJuItem4.getKongwang() && qiJuItem3.getKongwang()) {//震艮
            kongWangInt = 8;
        }
        // With qiJuItem2, qiJuItem3 and qiJuItem4 all flagged, 13 is set and then replaced by 8;
        // with no flags at all kongWangInt keeps its earlier value, 0 at first.
        if (qiJuItem3.getKongwang()) {//艮宫
            if (qiJuItem2.getKongwang()) {//艮坎
                kongWangInt = 13;
            }
            if (qiJuItem4.getKongwang()) {//震艮
                kongWangInt = 8;
            }
        }
        if (qiJuItem9.getKongwang()) {//乾宫
            kongWangInt = 15;
        }
        // The first flagged item wins in the order qiJuItem3, qiJuItem5, qiJuItem7, qiJuItem9,
        // giving 12, 0, 3 or 15; with none flagged maXiInt keeps its earlier value.
        if (qiJuItem3.getMaxing()) {
            maXiInt = 12;
        } else if (qiJuItem5.getMaxing()) {
            maXiInt = 0;
        } else if (qiJuItem7.getMaxing()) {
            maXiInt = 3;
        } else if (qiJuItem9.getMaxing()) {
            maXiInt = 15;
        }
        // The nine slots are appended in array order, which is the order the adapter shows them.
        mLists.addAll(Arrays.asList(startGridItems));
        mAdapter.setLists(mLists);
        mBinding.recyclerViewStart.setAdapter(mAdapter);
        // The decoration is attached only after kongWangInt and maXiInt are set, so its callbacks
        // always see the indexes from this reply.
        mBinding.recyclerViewStart.addItemDecoration(startGridItemDecoration);
    }

    /**
     * Copies one detail entry's texts, flags and explanation objects onto the given cell and
     * returns that same cell as an outer cell of type "1".
     */
    private StartGridItem commonPublic(StartGridItem startGridItem, QiJuItem qiJuItem) {
        startGridItem.setType("1");
        startGridItem.setTvAnGan(qiJuItem.getAngan());
        startGridItem.setTvBaShen(qiJuItem.getBashen());
        startGridItem.setTvYinGan(qiJuItem.getYingan());
        startGridItem.setTvJiuXing(qiJuItem.getJiuxing());
        startGridItem.setTvTianPanGan(qiJuItem.getTianpan());
        startGridItem.setTvBaMen(qiJuItem.getBamen());
        startGridItem.setTvChangSheng(qiJuItem.getChangsheng());
        startGridItem.setTvDiPanGan(qiJuItem.getDipan());
        // These flags are what the grid uses per cell; the overlay positions use kongWangInt and
        // maXiInt instead.
        startGridItem.setHasCircle(qiJuItem.getKongwang());
        startGridItem.setHasStar(qiJuItem.getMaxing());
        startGridItem.setTiaPanPro(qiJuItem.getTianpan_luck_bad());
        startGridItem.setDiPanPro(qiJuItem.getDipan_luck_bad());
        startGridItem.setBamen_js(qiJuItem.getBamen_js());
        startGridItem.setBashen_js(qiJuItem.getBashen_js());
        startGridItem.setJiuxing_js(qiJuItem.getJiuxing_js());
        startGridItem.setKeying_js(qiJuItem.getKeying_js());
        startGridItem.setTiangan_js(qiJuItem.getTiangan_js());
        return startGridItem;
    }

    /**
     * Builds both dialogs once; they are shown and hidden many times but never rebuilt.
     */
    private void initDialog() {
        // The detail dialog fills 98% of screen width and 85% of height, sits at the bottom raised
        // by 3dp, with a half-transparent backdrop.
        baseDialogFragment1 = BaseDialogFragment.create().
                setLayoutId(R.layout.dialog_start_1).
                setActivity(this).
                setLayoutWidth(BaseDialogFragment.setScreenWidthAspect(0.98f)).
                setLayoutHeight(BaseDialogFragment.setScreenHeightAspect(0.85f)).
                setGravity(Gravity.BOTTOM).
                setY(getResources().getDimensionPixelSize(R.dimen.dp3)).
                setTransparency(0.5f).
                setOnDismissBack(new BaseDialogFragment.OnDismiss() {
                    @Override
                    public void onDismiss(BaseDialogFragment mDialog) {
                        // Clearing the flag lets showDialog1 open the dialog again.
                        hasShow = false;
                    }
                }).
                setOnShowBack(new BaseDialogFragment.OnShow() {
                    @Override
                    public void onShow(BaseDialogFragment mDialog) {
                        Log.e("ppp", "onShow");
                    }
                }).
                build();

        // The save form takes 88% of screen width and its content's height, centred.
        baseDialogFragmentSave = BaseDialogFragment.create().
                setLayoutId(R.layout.dialog_start_save).
                setActivity(this).
                setLayoutWidth(BaseDialogFragment.setScreenWidthAspect(0.88f)).
                setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setGravity(Gravity.CENTER).
                setY(getResources().getDimensionPixelSize(R.dimen.dp3)).
                setTransparency(0.5f).
                setOnDismissBack(new BaseDialogFragment.OnDismiss() {
                    @Override
                    public void onDismiss(BaseDialogFragment mDialog) {
                        hasShow2 = false;
                    }
                }).
                build();
    }

    /**
     * Opens the detail dialog for one outer cell and fills it when its view is ready; a second tap
     * while it is open does nothing because of hasShow.
     */
    private void showDialog1(StartGridItem startGridItem) {
        if (!hasShow) {
            // Set before show so quick repeated taps cannot open it twice.
            hasShow = true;
            baseDialogFragment1.show();
            baseDialogFragment1.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                @Override
                public void onViewBack(View view, BaseDialogFragment mDialog) {
                    TextView tvNameTop = view.findViewById(R.id.tvNameTop);
                    LinearLayout linTop = view.findViewById(R.id.linTop);
                    TextView tv1 = view.findViewById(R.id.tv1);
                    TextView tv2 = view.findViewById(R.id.tv2);
                    TextView tv3 = view.findViewById(R.id.tv3);
                    TextView tv4 = view.findViewById(R.id.tv4);
                    // The id names do not match the variable numbers: tv5 and tv6 hold the tianpan
                    // characters, tv10 and tv9 the dipan ones.
                    TextView tv5 = view.findViewById(R.id.tv51);
                    TextView tv6 = view.findViewById(R.id.tv52);
                    TextView tv7 = view.findViewById(R.id.tv6);
                    TextView tv8 = view.findViewById(R.id.tv7);
                    TextView tv9 = view.findViewById(R.id.tv82);
                    TextView tv10 = view.findViewById(R.id.tv81);
                    RecyclerView recyclerViewShiGan = view.findViewById(R.id.recyclerViewShiGan);
                    TextView tvBaShenTitle = view.findViewById(R.id.tvBaShenTitle);
                    TextView tvBaShenContent = view.findViewById(R.id.tvBaShenContent);
                    TextView tvJiuXingTitle = view.findViewById(R.id.tvJiuXingTitle);
                    TextView tvJiuXingContent = view.findViewById(R.id.tvJiuXingContent);
                    TextView tvBaMenTitle = view.findViewById(R.id.tvBaMenTitle);
                    TextView tvBaMenContent = view.findViewById(R.id.tvBaMenContent);
                    RecyclerView recyclerViewTianGan = view.findViewById(R.id.recyclerViewTianGan);

                    tvNameTop.setText(startGridItem.getTvName());

                    tv1.setText(startGridItem.getTvAnGan());
                    tv2.setText(startGridItem.getTvBaShen());
                    tv3.setText(startGridItem.getTvYinGan());
                    tv4.setText(startGridItem.getTvJiuXing());
                    tv7.setText(startGridItem.getTvBaMen());
                    tv8.setText(startGridItem.getTvChangSheng());

                    String tv2Str = startGridItem.getTvBaShen();
                    // Only the listed characters change colour; any other value keeps the colour
                    // from the layout.
                    if (tv2Str.equals("符") || tv2Str.equals("阴") || tv2Str.equals("六") || tv2Str.equals("天") || tv2Str.equals("地")) {
                        tv2.setTextColor(Color.RED);
                    }
                    if (tv2Str.equals("玄") || tv2Str.equals("白") || tv2Str.equals("蛇")) {
                        tv2.setTextColor(Color.BLACK);
                    }

                    String tv4Str = startGridItem.getTvJiuXing();
                    if (tv4Str.equals("任") || tv4Str.equals("辅") || tv4Str.equals("心")) {
                        tv4.setTextColor(Color.RED);
                    }
                    if (tv4Str.equals("英") || tv4Str.equals("冲")) {
                        tv4.setTextColor(Color.BLUE);
                    }
                    if (tv4Str.equals("芮") || tv4Str.equals("柱") || tv4Str.equals("蓬")) {
                        tv4.setTextColor(Color.BLACK);
                    }

                    // Matches the exact names set in showDetail, including the space; "中间的宫" has
                    // no case here.
                    switch (startGridItem.getTvName()) {
                        case "坎 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.BLUE);
                            // A two-character value is split across tv5 and tv6 by the cell's
                            // helper; a single value goes to tv6 alone and tv5 is left as it is.
                            if (tvStr.length() == 2) {
                                kanGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // For a single character, twoOption characters turn red when
                                // getTiaPanPro() is "1" and black otherwise, and threeOption
                                // characters turn green with changsheng "墓" and red otherwise;
                                // this cell has no cell-specific set.
                                if (twoOption(tvStr)) {
                                    if (startGridItem.getTiaPanPro().equals("1")) {
                                        tv6.setTextColor(Color.RED);
                                    } else {
                                        tv6.setTextColor(Color.BLACK);
                                    }
                                }
                                if (threeOption(tvStr)) {
                                    if (startGridItem.getTvChangSheng().equals("墓")) {
                                        tv6.setTextColor(Color.GREEN);
                                    } else {
                                        tv6.setTextColor(Color.RED);
                                    }
                                }
                            }
                        }
                        break;
                        case "艮 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.YELLOW);
                            if (tvStr.length() == 2) {
                                genGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // genGong1 is tested first and wins: "丁" turns green here even
                                // though threeOption also contains it.
                                if (genGong1(tvStr)) {
                                    tv6.setTextColor(Color.GREEN);
                                } else {
                                    if (twoOption(tvStr)) {
                                        if (startGridItem.getTiaPanPro().equals("1")) {
                                            tv6.setTextColor(Color.RED);
                                        } else {
                                            tv6.setTextColor(Color.BLACK);
                                        }
                                    }
                                    if (threeOption(tvStr)) {
                                        if (startGridItem.getTvChangSheng().equals("墓")) {
                                            tv6.setTextColor(Color.GREEN);
                                        } else {
                                            tv6.setTextColor(Color.RED);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                        case "震 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.GREEN);
                            if (tvStr.length() == 2) {
                                zhenGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // Same order as the other cells, with zhenGong1 as the
                                // cell-specific set, so "戊" is green and not judged by tiaPanPro.
                                if (zhenGong1(tvStr)) {
                                    tv6.setTextColor(Color.GREEN);
                                } else {
                                    if (twoOption(tvStr)) {
                                        if (startGridItem.getTiaPanPro().equals("1")) {
                                            tv6.setTextColor(Color.RED);
                                        } else {
                                            tv6.setTextColor(Color.BLACK);
                                        }
                                    }
                                    if (threeOption(tvStr)) {
                                        if (startGridItem.getTvChangSheng().equals("墓")) {
                                            tv6.setTextColor(Color.GREEN);
                                        } else {
                                            tv6.setTextColor(Color.RED);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                        case "巽 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            if (tvStr.length() == 2) {
                                xunGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // The title is coloured after the tianpan text, but the result is
                                // the same as colouring it first.
                                if (xunGong1(tvStr)) {
                                    tv6.setTextColor(Color.GREEN);
                                } else {
                                    if (twoOption(tvStr)) {
                                        if (startGridItem.getTiaPanPro().equals("1")) {
                                            tv6.setTextColor(Color.RED);
                                        } else {
                                            tv6.setTextColor(Color.BLACK);
                                        }
                                    }
                                    if (threeOption(tvStr)) {
                                        if (startGridItem.getTvChangSheng().equals("墓")) {
                                            tv6.setTextColor(Color.GREEN);
                                        } else {
                                            tv6.setTextColor(Color.RED);
                                        }
                                    }
                                }
                            }
                            MLog.eTag("巽", tvStr);
                            tvNameTop.setTextColor(Color.GREEN);
                        }
                        break;
                        case "离 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.RED);
                            if (tvStr.length() == 2) {
                                liGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // Only "辛" is green through liGong1; every other character follows
                                // the shared rules.
                                if (liGong1(tvStr)) {
                                    tv6.setTextColor(Color.GREEN);
                                } else {
                                    if (twoOption(tvStr)) {
                                        if (startGridItem.getTiaPanPro().equals("1")) {
                                            tv6.setTextColor(Color.RED);
                                        } else {
                                            tv6.setTextColor(Color.BLACK);
                                        }
                                    }
                                    if (threeOption(tvStr)) {
                                        if (startGridItem.getTvChangSheng().equals("墓")) {
                                            tv6.setTextColor(Color.GREEN);
                                        } else {
                                            tv6.setTextColor(Color.RED);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                        case "坤 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.YELLOW);
                            if (tvStr.length() == 2) {
                                kunGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // kunGong1 makes "癸" and "己" green before the tiaPanPro rule can
                                // colour them.
                                if (kunGong1(tvStr)) {
                                    tv6.setTextColor(Color.GREEN);
                                } else {
                                    if (twoOption(tvStr)) {
                                        if (startGridItem.getTiaPanPro().equals("1")) {
                                            tv6.setTextColor(Color.RED);
                                        } else {
                                            tv6.setTextColor(Color.BLACK);
                                        }
                                    }
                                    if (threeOption(tvStr)) {
                                        if (startGridItem.getTvChangSheng().equals("墓")) {
                                            tv6.setTextColor(Color.GREEN);
                                        } else {
                                            tv6.setTextColor(Color.RED);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                        case "乾 宫": {
                            String tvStr = startGridItem.getTvTianPanGan();
                            if (tvStr.length() == 2) {
                                qianGongTwo(startGridItem, tv5, tv6, tvStr);
                            } else {
                                tv6.setText(tvStr);
                                // qianGong1 catches "乙" and "丙", so threeOption decides only "丁"
                                // in this cell; the title colour is not set for this cell.
                                if (qianGong1(tvStr)) {
                                    tv6.setTextColor(Color.GREEN);
                                } else {
                                    if (twoOption(tvStr)) {
                                        if (startGridItem.getTiaPanPro().equals("1")) {
                                            tv6.setTextColor(Color.RED);
                                        } else {
                                            tv6.setTextColor(Color.BLACK);
                                        }
                                    }
                                    if (threeOption(tvStr)) {
                                        if (startGridItem.getTvChangSheng().equals("墓")) {
                                            tv6.setTextColor(Color.GREEN);
                                        } else {
                                            tv6.setTextColor(Color.RED);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }

                    String tv7Str = startGridItem.getTvBaMen();
                    // Colours the bamen text by set; a value in none of the three sets keeps its
                    // layout colour.
                    if (tv7Str.equals("生") || tv7Str.equals("休") || tv7Str.equals("开")) {
                        tv7.setTextColor(Color.RED);
                    }
                    if (tv7Str.equals("景") || tv7Str.equals("杜")) {
                        tv7.setTextColor(Color.BLUE);
                    }

                    if (tv7Str.equals("死") || tv7Str.equals("惊") || tv7Str.equals("伤")) {
                        tv7.setTextColor(Color.BLACK);
                    }

                    String tvDipanStr = startGridItem.getTvDiPanGan();
                    // A two-character dipan value goes first to tv10, second to tv9, both
                    // enlarged; each character that twoOption accepts is red when getDiPanPro() is
                    // "1" and black otherwise.
                    if (tvDipanStr.length() == 2) {
                        tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv10.getContext().getResources().getDimension(R.dimen.sp20));
                        tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv9.getContext().getResources().getDimension(R.dimen.sp20));
                        String pre = String.valueOf(tvDipanStr.charAt(0));
                        String last = String.valueOf(tvDipanStr.charAt(1));
                        tv10.setText(pre);
                        tv9.setText(last);
                        if (twoOption(pre)) {
                            if (startGridItem.getDiPanPro().equals("1")) {
                                tv10.setTextColor(Color.RED);
                            } else {
                                tv10.setTextColor(Color.BLACK);
                            }

                            if (twoOption(last)) {
                                if (startGridItem.getDiPanPro().equals("1")) {
                                    tv9.setTextColor(Color.RED);
                                } else {
                                    tv9.setTextColor(Color.BLACK);
                                }
                            }
                        } else {
                            if (twoOption(last)) {
                                if (startGridItem.getDiPanPro().equals("1")) {
                                    tv9.setTextColor(Color.RED);
                                } else {
                                    tv9.setTextColor(Color.BLACK);
                                }
                            }
                        }
                    } else {
                        // A single dipan value goes to tv9 only; tv10 keeps its layout text.
                        tv9.setText(tvDipanStr);
                        if (twoOption(tvDipanStr)) {
                            if (startGridItem.getDiPanPro().equals("1")) {
                                tv9.setTextColor(Color.RED);
                            } else {
                                tv9.setTextColor(Color.BLACK);
                            }
                        }
                    }

                    // Each explanation object is shown as "name:" followed by its text; outer
                    // cells always carry them from commonPublic.
                    tvBaShenTitle.setText(startGridItem.getBashen_js().getName() + ":");
                    tvBaShenContent.setText(startGridItem.getBashen_js().getExplain());

                    tvJiuXingTitle.setText(startGridItem.getJiuxing_js().getName() + ":");
                    tvJiuXingContent.setText(startGridItem.getJiuxing_js().getExplain());

                    tvBaMenTitle.setText(startGridItem.getBamen_js().getName() + ":");
                    tvBaMenContent.setText(startGridItem.getBamen_js().getExplain());

                    // The adapter is attached before its list is refilled; notifyDataSetChanged
                    // then redraws it with this cell's entries.
                    recyclerViewShiGan.setAdapter(mShiGanAdapter);
                    shiGanLists.clear();
                    shiGanLists.addAll(startGridItem.getKeying_js());
                    mShiGanAdapter.notifyDataSetChanged();

                    recyclerViewTianGan.setAdapter(mTianGanAdapter);
                    tianGanLists.clear();
                    tianGanLists.addAll(startGridItem.getTiangan_js());
                    mTianGanAdapter.notifyDataSetChanged();

                    // Tapping the top row closes the dialog, which also clears hasShow.
                    linTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            baseDialogFragment1.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Cell-specific green set for this cell's name: "辛", "癸" and "壬".
     */
    private boolean xunGong1(String tvStr) {
        if (tvStr.equals("辛") || tvStr.equals("癸") || tvStr.equals("壬")) {
            return true;
        }
        return false;
    }

    /**
     * Green set with a single member, "辛".
     */
    private boolean liGong1(String tvStr) {
        if (tvStr.equals("辛")) {
            return true;
        }
        return false;
    }

    /**
     * Green set of two: "癸" and "己".
     */
    private boolean kunGong1(String tvStr) {
        if (tvStr.equals("癸") || tvStr.equals("己")) {
            return true;
        }
        return false;
    }

    /**
     * Green set with one member, "戊".
     */
    private boolean zhenGong1(String tvStr) {
        if (tvStr.equals("戊")) {
            return true;
        }
        return false;
    }

    /**
     * Green set of three: "己", "丁" and "庚".
     */
    private boolean genGong1(String tvStr) {
        if (tvStr.equals("己") || tvStr.equals("丁") || tvStr.equals("庚")) {
            return true;
        }
        return false;
    }

    /**
     * Green set of three: "戊", "乙" and "丙".
     */
    private boolean qianGong1(String tvStr) {
        if (tvStr.equals("戊") || tvStr.equals("乙") || tvStr.equals("丙")) {
            return true;
        }
        return false;
    }

    /**
     * The six characters whose colour depends on the cell's tiaPanPro or diPanPro value.
     */
    private boolean twoOption(String str) {
        if (str.equals("戊") || str.equals("己") || str.equals("庚") || str.equals("辛") || str.equals("壬") || str.equals("癸")) {
            return true;
        }
        return false;
    }

    /**
     * The three characters whose colour depends on the changsheng value in the single-character
     * path.
     */
    private boolean threeOption(String str) {
        if (str.equals("乙") || str.equals("丙") || str.equals("丁")) {
            return true;
        }
        return false;
    }

    /**
     * Splits a value into black and green parts: position 1 gives black at index 0 and green from
     * 1 to the end, any other position gives green at that index and black from 1 to the end; the
     * position must be inside the string.
     */
    private void setTextSpanColor(int currentPosition, String value, TextView tv1) {
        SpannableString sp = new SpannableString(value);
        if (currentPosition == 1) {
            // With value length 3 and position 1 the spans are [1, 3) green and [0, 1) black.
            sp.setSpan(new ForegroundColorSpan(Color.GREEN), currentPosition, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.BLACK), 0, currentPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp.setSpan(new ForegroundColorSpan(Color.GREEN), currentPosition, currentPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.BLACK), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv1.setText(sp);
    }

    private void showDialog2(StartGridItem startGridItem) {
        // The tapped cell is not read; the whole reply bean, dates, sex, ju and lunar strings go
        // to StartVpActivity under its own extra keys.
        if (mQiJuBean != null) {
            Intent mIntent = new Intent(this, StartVpActivity.class);
            mIntent.putExtra("extra_key", mQiJuBean);
            mIntent.putExtra("extra_str_0", mYearDate);
            mIntent.putExtra("extra_str_1", mTimeDate);
            mIntent.putExtra("extra_str_2", sexIntentStr);
            mIntent.putExtra("extra_str_3", juIntentStr);
            mIntent.putExtra("nl_nian", strNlNian);
            mIntent.putExtra("nl_ri", strNlRi);
            mIntent.putExtra("nl_yue", strNlYue);
            startActivity(mIntent);
        }
    }

    /**
     * Splits a two-character tianpan value across tv5 and tv6 in a larger size and colours each
     * character. Both in xunGong1 gives both green. Neither in it colours each twoOption character
     * by tiaPanPro, then each threeOptionOld character red, which overrides. Exactly one in it
     * makes that one green and colours the other by the same two rules. For "辛乙", 辛 is in the set,
     * so tv5 is green, and 乙 passes threeOptionOld, so tv6 is red.
     */
    private void xunGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b1 = xunGong1(pre);
        boolean b2 = xunGong1(last);
        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionOld(pre);
        boolean b6 = threeOptionOld(last);
        // The branches cover all four combinations of b1 and b2, so exactly one runs.
        if (b1 && b2) {
            tv5.setTextColor(Color.GREEN);
            tv6.setTextColor(Color.GREEN);
        } else if (!b1 && !b2) {
            if (b3 && b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                    tv6.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                    tv6.setTextColor(Color.BLACK);
                }
            } else if (b3 || b4) {
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                } else if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
            }
            // Runs after the twoOption step, so a character in both sets ends up red; for "戊丙"
            // with tiaPanPro "0", tv5 is black and tv6 is red.
            if (b5 && b6) {
                tv5.setTextColor(Color.RED);
                tv6.setTextColor(Color.RED);
            } else if (b5 || b6) {
                if (b5) {
                    tv5.setTextColor(Color.RED);
                } else if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
        } else {
            // b1 and b2 cannot both be true here, so only one of the two blocks below runs.
            if (b1) {
                tv5.setTextColor(Color.GREEN);
                if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
                if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
            if (b2) {
                tv6.setTextColor(Color.GREEN);
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                }
                if (b5) {
                    tv5.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Same decision as xunGongTwo with liGong1 as the green set; for "辛辛" both characters are
     * green and nothing else is tested.
     */
    private void liGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b1 = liGong1(pre);
        boolean b2 = liGong1(last);
        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionOld(pre);
        boolean b6 = threeOptionOld(last);
        if (b1 && b2) {
            tv5.setTextColor(Color.GREEN);
            tv6.setTextColor(Color.GREEN);
        } else if (!b1 && !b2) {
            if (b3 && b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                    tv6.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                    tv6.setTextColor(Color.BLACK);
                }
            } else if (b3 || b4) {
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                } else if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
            }
            if (b5 && b6) {
                tv5.setTextColor(Color.RED);
                tv6.setTextColor(Color.RED);
            } else if (b5 || b6) {
                if (b5) {
                    tv5.setTextColor(Color.RED);
                } else if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
        } else {
            if (b1) {
                tv5.setTextColor(Color.GREEN);
                if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
                if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
            if (b2) {
                tv6.setTextColor(Color.GREEN);
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                }
                if (b5) {
                    tv5.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Same decision as xunGongTwo with kunGong1 as the green set; for "己庚" with tiaPanPro "1", tv5
     * is green and tv6 is red.
     */
    private void kunGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b1 = kunGong1(pre);
        boolean b2 = kunGong1(last);
        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionOld(pre);
        boolean b6 = threeOptionOld(last);
        if (b1 && b2) {
            tv5.setTextColor(Color.GREEN);
            tv6.setTextColor(Color.GREEN);
        } else if (!b1 && !b2) {
            if (b3 && b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                    tv6.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                    tv6.setTextColor(Color.BLACK);
                }
            } else if (b3 || b4) {
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                } else if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
            }
            if (b5 && b6) {
                tv5.setTextColor(Color.RED);
                tv6.setTextColor(Color.RED);
            } else if (b5 || b6) {
                if (b5) {
                    tv5.setTextColor(Color.RED);
                } else if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
        } else {
            if (b1) {
                tv5.setTextColor(Color.GREEN);
                if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
                if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
            if (b2) {
                tv6.setTextColor(Color.GREEN);
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                }
                if (b5) {
                    tv5.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Same decision as xunGongTwo with zhenGong1, whose only member is "戊", as the green set.
     */
    private void zhenGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b1 = zhenGong1(pre);
        boolean b2 = zhenGong1(last);
        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionOld(pre);
        boolean b6 = threeOptionOld(last);
        if (b1 && b2) {
            tv5.setTextColor(Color.GREEN);
            tv6.setTextColor(Color.GREEN);
        } else if (!b1 && !b2) {
            if (b3 && b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                    tv6.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                    tv6.setTextColor(Color.BLACK);
                }
            } else if (b3 || b4) {
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                } else if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
            }
            if (b5 && b6) {
                tv5.setTextColor(Color.RED);
                tv6.setTextColor(Color.RED);
            } else if (b5 || b6) {
                if (b5) {
                    tv5.setTextColor(Color.RED);
                } else if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
        } else {
            if (b1) {
                tv5.setTextColor(Color.GREEN);
                if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
                if (b6) {
                    tv6.setTextColor(Color.RED);
                }
            }
            if (b2) {
                tv6.setTextColor(Color.GREEN);
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                }
                if (b5) {
                    tv5.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * No cell-specific set: each twoOption character is coloured by tiaPanPro, then each
     * threeOptionOld character is made red; for "庚丁" with tiaPanPro "0", tv5 is black and tv6 is
     * red.
     */
    private void kanGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionOld(pre);
        boolean b6 = threeOptionOld(last);
        if (b3 && b4) {
            if (startGridItem.getTiaPanPro().equals("1")) {
                tv5.setTextColor(Color.RED);
                tv6.setTextColor(Color.RED);
            } else {
                tv5.setTextColor(Color.BLACK);
                tv6.setTextColor(Color.BLACK);
            }
        } else if (b3 || b4) {
            if (b3) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                }
            } else if (b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv6.setTextColor(Color.RED);
                } else {
                    tv6.setTextColor(Color.BLACK);
                }
            }
        }
        if (b5 && b6) {
            tv5.setTextColor(Color.RED);
            tv6.setTextColor(Color.RED);
        } else if (b5 || b6) {
            if (b5) {
                tv5.setTextColor(Color.RED);
            } else if (b6) {
                tv6.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Same shape as xunGongTwo with qianGong1 as the green set, but the third test uses
     * threeOptionQianGong and makes matching characters green instead of red; for "戊庚" with
     * tiaPanPro "1", tv5 is green and tv6 is red.
     */
    private void qianGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b1 = qianGong1(pre);
        boolean b2 = qianGong1(last);
        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionQianGong(pre);
        boolean b6 = threeOptionQianGong(last);
        if (b1 && b2) {
            tv5.setTextColor(Color.GREEN);
            tv6.setTextColor(Color.GREEN);
        } else if (!b1 && !b2) {
            if (b3 && b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                    tv6.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                    tv6.setTextColor(Color.BLACK);
                }
            } else if (b3 || b4) {
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                } else if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
            }
            // Green here, unlike the red step in the other cells' helpers.
            if (b5 && b6) {
                tv5.setTextColor(Color.GREEN);
                tv6.setTextColor(Color.GREEN);
            } else if (b5 || b6) {
                if (b5) {
                    tv5.setTextColor(Color.GREEN);
                } else if (b6) {
                    tv6.setTextColor(Color.GREEN);
                }
            }
        } else {
            if (b1) {
                tv5.setTextColor(Color.GREEN);
                if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
                if (b6) {
                    tv6.setTextColor(Color.GREEN);
                }
            }
            if (b2) {
                tv6.setTextColor(Color.GREEN);
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                }
                if (b5) {
                    tv5.setTextColor(Color.GREEN);
                }
            }
        }
    }

    /**
     * Same shape as qianGongTwo with genGong1 as the green set and threeOptionGenGong, which only
     * accepts "丁", as the green third test; for "丁乙", tv5 is green and tv6 keeps its current
     * colour, since "乙" is in neither set.
     */
    private void genGongTwo(StartGridItem startGridItem, TextView tv5, TextView tv6, String tvStr) {
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getContext().getResources().getDimension(R.dimen.sp20));
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getContext().getResources().getDimension(R.dimen.sp20));
        String pre = String.valueOf(tvStr.charAt(0));
        String last = String.valueOf(tvStr.charAt(1));
        tv5.setText(pre);
        tv6.setText(last);

        boolean b1 = genGong1(pre);
        boolean b2 = genGong1(last);
        boolean b3 = twoOption(pre);
        boolean b4 = twoOption(last);
        boolean b5 = threeOptionGenGong(pre);
        boolean b6 = threeOptionGenGong(last);
        if (b1 && b2) {
            tv5.setTextColor(Color.GREEN);
            tv6.setTextColor(Color.GREEN);
        } else if (!b1 && !b2) {
            if (b3 && b4) {
                if (startGridItem.getTiaPanPro().equals("1")) {
                    tv5.setTextColor(Color.RED);
                    tv6.setTextColor(Color.RED);
                } else {
                    tv5.setTextColor(Color.BLACK);
                    tv6.setTextColor(Color.BLACK);
                }
            } else if (b3 || b4) {
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                } else if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
            }
            // Green overrides any colour the twoOption step just set for the same character.
            if (b5 && b6) {
                tv5.setTextColor(Color.GREEN);
                tv6.setTextColor(Color.GREEN);
            } else if (b5 || b6) {
                if (b5) {
                    tv5.setTextColor(Color.GREEN);
                } else if (b6) {
                    tv6.setTextColor(Color.GREEN);
                }
            }
        } else {
            if (b1) {
                tv5.setTextColor(Color.GREEN);
                if (b4) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv6.setTextColor(Color.RED);
                    } else {
                        tv6.setTextColor(Color.BLACK);
                    }
                }
                if (b6) {
                    tv6.setTextColor(Color.GREEN);
                }
            }
            if (b2) {
                tv6.setTextColor(Color.GREEN);
                if (b3) {
                    if (startGridItem.getTiaPanPro().equals("1")) {
                        tv5.setTextColor(Color.RED);
                    } else {
                        tv5.setTextColor(Color.BLACK);
                    }
                }
                if (b5) {
                    tv5.setTextColor(Color.GREEN);
                }
            }
        }
    }

    /**
     * Same three characters as threeOption; used by the two-character helpers of most cells.
     */
    private boolean threeOptionOld(String str) {
        if (str.equals("乙") || str.equals("丙") || str.equals("丁")) {
            return true;
        }
        return false;
    }

    /**
     * Narrower set used only by qianGongTwo: "乙" and "丙".
     */
    private boolean threeOptionQianGong(String str) {
        if (str.equals("乙") || str.equals("丙")) {
            return true;
        }
        return false;
    }

    /**
     * Single-member set used only by genGongTwo: "丁".
     */
    private boolean threeOptionGenGong(String str) {
        if (str.equals("丁")) {
            return true;
        }
        return false;
    }

    //十干象意
    private static class TianGanAdapter extends BaseQuickAdapter<JsItem, BaseViewHolder> {
        /**
         * Shows each JsItem as a name and explanation row in item_shi_gan; it holds tianGanLists,
         * which showDialog1 fills from the cell's tiangan_js.
         */
        public TianGanAdapter(@Nullable List<JsItem> data) {
            super(R.layout.item_shi_gan, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, JsItem item) {
            holder.setText(R.id.tvShiGanTitle1, item.getName());
            holder.setText(R.id.tvShiGanContent, item.getExplain());
        }
    }

    //十干克应
    private static class ShiGanAdapter extends BaseQuickAdapter<JsItem, BaseViewHolder> {
        /**
         * Same row layout and binding as TianGanAdapter, holding shiGanLists, which showDialog1
         * fills from the cell's keying_js.
         */
        public ShiGanAdapter(@Nullable List<JsItem> data) {
            super(R.layout.item_shi_gan, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, JsItem item) {
            holder.setText(R.id.tvShiGanTitle1, item.getName());
            holder.setText(R.id.tvShiGanContent, item.getExplain());
        }
    }
}
