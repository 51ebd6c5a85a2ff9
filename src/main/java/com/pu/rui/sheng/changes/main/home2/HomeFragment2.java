/*
 * Builds a home screen where the user picks a solar or lunar date, a time, the enquirer's sex and
 * a board type, then launches StartActivity with those choices as intent extras. onCreateView
 * inflates the binding and creates the picker helper, and onActivityCreated seeds every field and
 * button label with the current date and time before wiring the click listeners. Each picker is
 * opened with one of the tag constants, and onSuccessData switches on those same ids to update the
 * shared fields and labels. The member level stored in PreferenceManager decides whether the start
 * button launches the board or sends the user to membership or ID-card screens.
 */
package com.pu.rui.sheng.changes.main.home2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.necer.entity.CalendarDate;
import com.necer.utils.CalendarUtil;
import com.pu.rui.sheng.changes.PApplication;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.StartItem;
import com.pu.rui.sheng.changes.databinding.FragmentHome2Binding;
import com.pu.rui.sheng.changes.main.HomeFun;
import com.pu.rui.sheng.changes.main.IdCardActivity;
import com.pu.rui.sheng.changes.stage.OpenThresholdActivity;
import com.pu.rui.sheng.changes.start.ReadSaveStartActivity;
import com.pu.rui.sheng.changes.start.StartActivity;
import com.pu.rui.sheng.changes.untils.PickerTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class HomeFragment2 extends Fragment implements IData {

    /**
     * Ids that mark which picker a result in onSuccessData came from; TAG_YEAR_1 and TAG_YEAR_2
     * share one branch there.
     */
    private static final String TAG_PAN = "tag_pan";
    private static final String TAG_YEAR_1 = "tag_year_1";
    private static final String TAG_YEAR_2 = "tag_year_2";
    private static final String TAG_YEAR_3 = "tag_year_3";


    private FragmentHome2Binding mBinding;
    private HomeFun mHomeFun;
    private PickerTimeUtil mPickerTimeUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onActivityCreated, because every setup method reads views
        // through it.
        mBinding = FragmentHome2Binding.inflate(inflater, container, false);
        ConstraintLayout root = mBinding.getRoot();
        mHomeFun = new HomeFun(this);
        mPickerTimeUtil = new PickerTimeUtil(this);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusBar();

        //初始化时间
        mYearDate = TimeUtils.getNowDate();
        // Both pickers and the reset button write the solar date in this same "yyyy年MM月dd日"
        // pattern, so the label always matches mYearDate.
        mBinding.btnYear1.setText(TimeUtils.date2String(mYearDate, "yyyy年MM月dd日"));

        CalendarDate calendarDate = CalendarUtil.getCalendarDate(LocalDate.now());
        // The lunar year is shown digit by digit in Chinese numerals via formatInteger, followed
        // by the library's month and day strings.
        mBinding.btnYear2.setText("农历 " + formatInteger(calendarDate.lunar.lunarYear) + "年" + calendarDate.lunar.lunarMonthStr + calendarDate.lunar.lunarDayStr);
        // The numeric lunar parts are kept as strings for the launch intent, apart from the
        // display strings used in the label.
        strNlNian = calendarDate.lunar.lunarYear + "";
        strNlYue = calendarDate.lunar.lunarMonth + "";
        strNlRi = calendarDate.lunar.lunarDay + "";

        mTimeDate = TimeUtils.getNowDate();
        mBinding.btnTime.setText(TimeUtils.date2String(mTimeDate, "HH点mm分"));

        setYear1();
        setYear2();
        setTime();
        resetTime();
        btnSex();
        btnPan();
        btnStart();
    }

    private void statusBar() {
        // The top margin equal to the status-bar height keeps the bar's content below the now
        // transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.setStatusBarLightMode(getActivity(), true);

        // The visibility of this right-hand action is set later in btnStart according to the
        // member level.
        mBinding.constTopBar.getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ReadSaveStartActivity.class);
            }
        });

    }

    /**
     * 阳1-9, 叶10, 阴11-19
     */
    private List<StartItem> getStartItemList() {
        // A fresh list is built on each click of btnPan; values run 1 to 19, and the picked name,
        // not the value, becomes mStartName.
        List<StartItem> list = new ArrayList<>();
        list.add(new StartItem("阳一局", "1"));
        list.add(new StartItem("阳二局", "2"));
        list.add(new StartItem("阳三局", "3"));
        list.add(new StartItem("阳四局", "4"));
        list.add(new StartItem("阳五局", "5"));
        list.add(new StartItem("阳六局", "6"));
        list.add(new StartItem("阳七局", "7"));
        list.add(new StartItem("阳八局", "8"));
        list.add(new StartItem("阳九局", "9"));
        list.add(new StartItem("叶局", "10"));
        list.add(new StartItem("阴一局", "11"));
        list.add(new StartItem("阴二局", "12"));
        list.add(new StartItem("阴三局", "13"));
        list.add(new StartItem("阴四局", "14"));
        list.add(new StartItem("阴五局", "15"));
        list.add(new StartItem("阴六局", "16"));
        list.add(new StartItem("阴七局", "17"));
        list.add(new StartItem("阴八局", "18"));
        list.add(new StartItem("阴九局", "19"));
        return list;
    }

    private void btnPan() {
        mBinding.btnPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<StartItem> startList = getStartItemList();
                mPickerTimeUtil.getStartPicker(getContext(), TAG_PAN, startList)
                        .show(mBinding.btnPan);
            }
        });
    }

    private void setYear1() {
        mBinding.btnYear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false flag here and true in setYear2 select a solar or lunar picker, but
                // both return a Date handled by one onSuccessData branch.
                mPickerTimeUtil.getTimePicker(getContext(), TAG_YEAR_1, false, "选择公历时间")
                        .show(mBinding.btnYear1);
            }
        });
    }

    private void setYear2() {
        mBinding.btnYear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerTimeUtil.getTimePicker(getContext(), TAG_YEAR_2, true, "选择农历时间")
                        .show(mBinding.btnYear2);
            }
        });
    }

    private void setTime() {
        mBinding.btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerTimeUtil.getTimePicker(getContext(), TAG_YEAR_3, "选择时间")
                        .show(mBinding.btnTime);
            }
        });
    }

    private void resetTime() {
        mBinding.btnResetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting recomputes all three date fields and both labels from the current
                // moment, matching the setup in onActivityCreated.
                CalendarDate calendarDate = CalendarUtil.getCalendarDate(LocalDate.now());
                mYearDate = TimeUtils.getNowDate();
                mBinding.btnYear1.setText(TimeUtils.date2String(mYearDate, "yyyy年MM月dd日"));

                mBinding.btnYear2.setText("农历 " + formatInteger(calendarDate.lunar.lunarYear) + "年" + calendarDate.lunar.lunarMonthStr + calendarDate.lunar.lunarDayStr);

                mTimeDate = TimeUtils.getNowDate();
                mBinding.btnTime.setText(TimeUtils.date2String(mTimeDate, "HH点mm分"));

                strNlNian = calendarDate.lunar.lunarYear + "";
                strNlYue = calendarDate.lunar.lunarMonth + "";
                strNlRi = calendarDate.lunar.lunarDay + "";
            }
        });
    }

    private void btnSex() {
        mBinding.btnSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // personSex starts as "男", so the first click switches the label and field to "女";
                // any value other than "男" switches back to "男".
                if (personSex.equals("男")) {
                    mBinding.btnSex.setText("求测人:女");
                    personSex = "女";
                } else {
                    mBinding.btnSex.setText("求测人:男");
                    personSex = "男";
                }
            }
        });
    }

    private void btnStart() {
        // The level is read once during setup; later changes to the stored level do not reach this
        // fragment until the view is rebuilt.
        currentLevel = PreferenceManager.getCurrentLevel();
        // Debug builds force level 4 so the start button always launches the board.
        if (PApplication.getApplication().isDebug()) {
            currentLevel = 4;
        }
        // The condition holds only for negative levels, so level 0 still gets "起 局" and the
        // visible top-bar action.
        if (currentLevel <= 0 && currentLevel != 0) {
            mBinding.btnStart.setText("入门班以上会员才可使用,去开通");
            mBinding.constTopBar.getRightTv().setVisibility(View.GONE);
        } else {
            mBinding.btnStart.setText("起 局");
            mBinding.constTopBar.getRightTv().setVisibility(View.VISIBLE);
        }
        mBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentLevel <= 0 && currentLevel != 0) {
                    // An ID-card status of "2" goes straight to OpenThresholdActivity; any other
                    // status opens IdCardActivity with extra_str_0 set to "0".
                    if ("2".equals(PreferenceManager.getIdCardStatus())) {
                        ActivityUtils.startActivity(OpenThresholdActivity.class);
                    } else {
                        Intent intent = new Intent(getContext(), IdCardActivity.class);
                        intent.putExtra("extra_str_0", "0");
                        v.getContext().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(v.getContext(), StartActivity.class);
                    // The date and the time travel as two separate Date extras: the day from the
                    // year pickers and the hour and minute from the time picker.
                    intent.putExtra("extra_key", mYearDate);
                    intent.putExtra("extra_id", mTimeDate);
                    intent.putExtra("extra_str_1", personSex);

                    Log.e("测试", "起局=" + mStartName);

                    intent.putExtra("extra_str_2", mStartName);
                    // mStartName is "叶" both by default and after picking "叶局", so those cases
                    // send "叶盘"; any other picked board sends "手动".
                    if (mStartName.equals("叶")) {
                        intent.putExtra("ye", "叶盘");
                    } else {
                        intent.putExtra("ye", "手动");
                    }

                    //农历年月日
                    intent.putExtra("nl_nian", strNlNian);
                    intent.putExtra("nl_yue", strNlYue);
                    intent.putExtra("nl_ri", strNlRi);

                    v.getContext().startActivity(intent);
                }

            }
        });
    }

    /**
     * Defaults match the labels the layout is expected to show before any click: male enquirer and
     * the "叶" board.
     */
    private String personSex = "男";
    private String mStartName = "叶";
    /**
     * Lunar year, month and day as numeric strings, such as lunarMonth 8 becoming "8"; set on
     * setup, reset and solar or lunar picks.
     */
    private String strNlNian, strNlYue, strNlRi;
    /**
     * Both dates stay null until onActivityCreated sets them to now.
     */
    private Date mYearDate, mTimeDate;

    @Override
    public void onSuccessData(String id, Object data) {

        switch (id) {
            case TAG_PAN:
                // Removing "局" gives the short board name: "阳三局" becomes "阳三" and "叶局" becomes
                // "叶", while the button keeps the full name.
                StartItem startItem = (StartItem) data;
                mStartName = startItem.getName().replace("局", "");
                mBinding.btnPan.setText(startItem.getName());
                break;
            case TAG_YEAR_1:
            case TAG_YEAR_2:
                Date dateYear = (Date) data;
                mYearDate = dateYear;
                // A picked day always refreshes both the solar and lunar labels and the three
                // lunar strings, whichever of the two pickers sent it.
                CalendarDate calendarDate = CalendarUtil.getCalendarDate(LocalDate.fromDateFields(dateYear));
                mBinding.btnYear1.setText(TimeUtils.date2String(dateYear, "yyyy年MM月dd日"));
                mBinding.btnYear2.setText("农历 " + formatInteger(calendarDate.lunar.lunarYear) + "年" + calendarDate.lunar.lunarMonthStr + calendarDate.lunar.lunarDayStr);
                strNlNian = calendarDate.lunar.lunarYear + "";
                strNlYue = calendarDate.lunar.lunarMonth + "";
                strNlRi = calendarDate.lunar.lunarDay + "";
                break;
            case TAG_YEAR_3:
                Date dateTime = (Date) data;
                // Only the time label changes here; the date fields are left as they were.
                mTimeDate = dateTime;
                mBinding.btnTime.setText(TimeUtils.date2String(dateTime, "HH点mm分"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorData(String id, Object data) {

    }

    private int currentLevel = 0;
    /**
     * Indexed by a decimal digit, so index n holds the Chinese numeral for n.
     */
    private char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    //整数数字全部转中文
    private String formatInteger(int num) {
        // Each decimal digit is mapped on its own with no place units, for example 2024 gives
        // "二零二四".
        char[] val = String.valueOf(num).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            int n = Integer.valueOf(m);
            sb.append(numArray[n]);
        }
        return sb.toString();
    }

}
