/*
 * Shows one chart page built from a QiJuBean. It has a header of lunar and Gregorian date parts
 * with the four ganzhi values, a nine-cell RecyclerView built from QiJuItem entries, and a bottom
 * dialog with colour-coded details for a tapped cell. Arguments go into a Bundle in newInstance
 * and are unpacked in onCreate. onActivityCreated then calls initAdapter, showTopTime and
 * showDetail in that order, because showDetail fills the cell list and attaches the decoration
 * that initAdapter creates. Decoration callbacks forward point lists to the host StartVpActivity,
 * and the dialog refills two shared lists that its detail adapters display.
 */
package com.pu.rui.sheng.changes.start;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.pelraro.dialog.BaseDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.JsItem;
import com.pu.rui.sheng.changes.beans.QiJuBean;
import com.pu.rui.sheng.changes.beans.QiJuItem;
import com.pu.rui.sheng.changes.beans.StartGridItem;
import com.pu.rui.sheng.changes.databinding.FragmentStartBinding;
import com.pu.rui.sheng.changes.untils.MLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class StartFragment extends Fragment implements StartGridItemDecoration.CircleCallBack, StartGridItemDecoration.StarCallBack {

    /**
     * Bundle keys shared by newInstance's puts and onCreate's gets. Changing a key on one side
     * only makes the matching get return null, or 0 for the int key, without any error.
     */
    private static final String ARG_PARAM_mQiJuBean = "param_mQiJuBean";
    private static final String ARG_PARAM_mQiJuItem = "param_QiJuItem";
    /**
     * The date part of this value fills the Gregorian year, month and day views; its time part is
     * not read, because hour and minute come from the separate time key.
     */
    private static final String ARG_PARAM_mYearDate = "param_mYearDate";  //公历时间
    /**
     * Supplies only the hour and minute shown in both header rows.
     */
    private static final String ARG_PARAM_mTimeDate = "param_mTimeDate";
    /**
     * Passed into the middle cell's text as given; an empty default is used when no arguments
     * exist.
     */
    private static final String ARG_PARAM_mSex = "param2_mSex";
    /**
     * Selects both the item source and the cell variant in showDetail; only 0 to 3 are handled.
     */
    private static final String ARG_PARAM_mPosition = "param2_mPosition";
    /**
     * The three lunar strings are shown unchanged, each followed by a unit suffix in showTopTime.
     */
    private static final String ARG_PARAM_Nl_NIAN = "param2_nl_nian";
    private static final String ARG_PARAM_Nl_YUE = "param2_nl_yue";
    private static final String ARG_PARAM_Nl_RI = "param2_nl_ri";

    /**
     * Guards showDialog1 so that a second tap cannot stack another dialog while one is open. It is
     * set to true before the dialog is built and goes back to false only in the dialog's dismiss
     * callback.
     */
    private boolean hasShow = false;

    /**
     * Set in onCreateView. showTopTime, showDetail and initAdapter all reach views through it, so
     * they must run after onCreateView has returned.
     */
    private FragmentStartBinding mBinding;
    /**
     * Unpacked from arguments and then read by showTopTime and showDetail without null checks, so
     * callers must always supply it.
     */
    private QiJuBean mQiJuBean;
    /**
     * A null mYearDate skips the Gregorian header block. mTimeDate is only used inside that block.
     */
    private Date mYearDate, mTimeDate;
    /**
     * Recomputed in showDetail from the cells' kongwang flags. It is not reset first, so when no
     * rule matches it keeps its previous value.
     */
    private int kongWangInt = 0;//空亡位置 0 2 7 8 13 15
    /**
     * Recomputed in showDetail from the maxing flags with the same last-match-wins rule and no
     * reset.
     */
    private int maXiInt = 0;//马星位置 0 3 12 15

    /**
     * Lunar strings unpacked from arguments. A missing key leaves null, which String.format in
     * showTopTime renders as the text null.
     */
    private String strNlNian, strNlYue, strNlRi;
    /**
     * Adapter of the nine chart cells; its click callback opens the detail dialog for the tapped
     * position.
     */
    private StartGridAdapter mAdapter;
    /**
     * Backing list of chart cells. showDetail clears and refills it on every call, so repeated
     * calls replace the cells rather than append to them.
     */
    private List<StartGridItem> mLists = new ArrayList<>();
    /**
     * Created in initAdapter and added to the RecyclerView in showDetail; it reports drawn shapes
     * back through the two callbacks this fragment implements.
     */
    private StartGridItemDecoration startGridItemDecoration;
    private boolean hasDrawCircle = false;
    private boolean hasDrawStar = false;
    /**
     * Both detail adapters are created once and bound to shiGanLists and tianGanLists. Each dialog
     * changes their content by mutating those lists, not by building new adapters.
     */
    private ShiGanAdapter mShiGanAdapter;
    private TianGanAdapter mTianGanAdapter;

    /**
     * Shared between the dialog and the two detail adapters. Each dialog open clears them and
     * refills them from the tapped cell's explanation lists.
     */
    private List<JsItem> shiGanLists = new ArrayList<>();
    private List<JsItem> tianGanLists = new ArrayList<>();

    /**
     * Items used for chart variants 1 to 3 in place of the bean's own detail list.
     */
    private List<QiJuItem> qiJuItemList;
    private String juIntentStr = "";
    private String mSexStr = "";
    /**
     * 0 selects the bean's detail list and the case-0 cell layout, and 1 to 3 select qiJuItemList.
     * It is also 0 when the fragment has no arguments.
     */
    private int mPosition = 0;
    private ImageView ivCircle, ivStart;

    /**
     * The framework recreates fragments through a public no-argument constructor, so all inputs
     * travel through newInstance and the arguments Bundle instead of constructor parameters.
     */
    public StartFragment() {
        // Required empty public constructor
    }

    /**
     * Packs every input into the arguments Bundle so the values survive fragment recreation.
     * qiJuItemList is cast to ArrayList, so callers must pass an ArrayList; any other List class
     * makes the cast throw ClassCastException. Its items must be Parcelable, and the two Dates are
     * stored as Serializable.
     */
    public static StartFragment newInstance(QiJuBean mQiJuBean, List<QiJuItem> qiJuItemList, Date date, Date dateTime,
                                            String mSexStr, int mPosition, String strNlNian, String strNlYue, String strNlRi) {
        StartFragment fragment = new StartFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_mQiJuBean, mQiJuBean);
        args.putParcelableArrayList(ARG_PARAM_mQiJuItem, (ArrayList<? extends Parcelable>) qiJuItemList);
        args.putSerializable(ARG_PARAM_mYearDate, date);
        args.putSerializable(ARG_PARAM_mTimeDate, dateTime);
        args.putString(ARG_PARAM_mSex, mSexStr);
        args.putInt(ARG_PARAM_mPosition, mPosition);
        args.putString(ARG_PARAM_Nl_NIAN, strNlNian);
        args.putString(ARG_PARAM_Nl_YUE, strNlYue);
        args.putString(ARG_PARAM_Nl_RI, strNlRi);
        // Attaching the Bundle here lets onCreate read the same values back, including after the
        // framework recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores every argument into fields. When the fragment has no arguments, fields keep their
     * defaults: mPosition 0, mSexStr empty, and mQiJuBean null, which the later show methods
     * cannot handle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQiJuBean = getArguments().getParcelable(ARG_PARAM_mQiJuBean);
            qiJuItemList = getArguments().getParcelableArrayList(ARG_PARAM_mQiJuItem);
            // The cast matches the Serializable Date stored in newInstance; a missing key yields
            // null here.
            mYearDate = (Date) getArguments().getSerializable(ARG_PARAM_mYearDate);
            mTimeDate = (Date) getArguments().getSerializable(ARG_PARAM_mTimeDate);
            mSexStr = getArguments().getString(ARG_PARAM_mSex);
            // getInt returns 0 for a missing key, and 0 selects the bean's own detail list in
            // showDetail.
            mPosition = getArguments().getInt(ARG_PARAM_mPosition);
            strNlNian = getArguments().getString(ARG_PARAM_Nl_NIAN);
            strNlYue = getArguments().getString(ARG_PARAM_Nl_YUE);
            strNlRi = getArguments().getString(ARG_PARAM_Nl_RI);
        }

    }

    /**
     * Only inflates the binding and keeps it in mBinding. No data is bound until
     * onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentStartBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Runs the setup steps in the order they depend on. initAdapter must come first because it
     * creates mAdapter and startGridItemDecoration, which showDetail uses. Both show methods
     * dereference mQiJuBean, so it must be non-null by now.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        showTopTime(mQiJuBean);
        showDetail(mQiJuBean);
    }

    /**
     * Creates the three adapters and the item decoration and wires their callbacks. It adds no
     * data, so the cell list stays empty until showDetail fills it.
     */
    private void initAdapter() {
        mShiGanAdapter = new ShiGanAdapter(shiGanLists);
        mTianGanAdapter = new TianGanAdapter(tianGanLists);

        mAdapter = new StartGridAdapter();
        // Hands over mLists itself. showDetail later fills this list and only calls
        // notifyDataSetChanged, so the display relies on the adapter reading this same list
        // object.
        mAdapter.setLists(mLists);
        mBinding.recyclerViewStart.setAdapter(mAdapter);
        // The decoration takes a context, the literal 2, a one-dp pixel offset read from resources
        // and a colour parsed from a hex string. It is not attached to the RecyclerView here;
        // showDetail does that.
        startGridItemDecoration = new StartGridItemDecoration(getContext(), 2, getActivity().getResources().getDimensionPixelOffset(R.dimen.dp1), Color.parseColor("#15110e"));
        // Both callbacks lead back to this fragment. The star callback is passed as a method
        // reference to the same starCallBack the interface declares.
        startGridItemDecoration.setCircleCallBack(this);
        startGridItemDecoration.setStarCallBack(this::starCallBack);
        // The tap handler looks up the item by adapter position in the adapter's current list, so
        // the position must index that list, and then opens the detail dialog for it.
        mAdapter.setOnItemClick(new StartGridAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                StartGridItem item = mAdapter.getLists().get(position);
                showDialog1(item);
            }
        });
    }

    /**
     * Forwards the decoration's point arrays to the host and ignores the position argument. The
     * cast requires the host activity to be a StartVpActivity, otherwise it throws
     * ClassCastException; getActivity() returns null while the fragment is detached.
     */
    @Override
    public void circleCallBack(List<int[]> lists, int position) {
        ((StartVpActivity) getActivity()).drawCircle(lists);
    }

    /**
     * Same forwarding as circleCallBack, but to drawStar, with the same host-type requirement.
     */
    @Override
    public void starCallBack(List<int[]> lists, int position) {
        ((StartVpActivity) getActivity()).drawStar(lists);
    }
    //把顶部基本信息显示出来
    private void showTopTime(QiJuBean bean) {
        // Header texts are set in a fixed sequence from constants, lunar strings and bean fields.
        // The two literal texts here are not derived from any data.
        mBinding.tvTimeTop81.setText("1");
        mBinding.tvTimeTop91.setText("2");
        mBinding.tvTimeTopNL1.setText("农历: ");
        mBinding.tvTimeTopNL2.setText(String.format("%s年 ", strNlNian));
        mBinding.tvTimeTopNL3.setText(String.format("%s月 ", strNlYue));
        mBinding.tvTimeTopNL4.setText(String.format("%s日 ", strNlRi));
        // getDate() must be non-null: the lunar hour is read from it here, and the four ganzhi
        // values are read from it below.
        mBinding.tvTimeTopNL5.setText(String.format("%s时 ", bean.getDate().getLunar_hour()));

        // Only mYearDate is null-checked, yet the hour and minute lines below format mTimeDate, so
        // callers pass both dates together. When mYearDate is null, all Gregorian views and the
        // lunar minute view keep their layout text.
        if (mYearDate != null) {
            mBinding.tvTimeTopGL1.setText("公历: ");
            // Each part is formatted separately with its own pattern. yyyy gives the four-digit
            // year, MM and dd give zero-padded month and day, HH gives the 24-hour hour and mm
            // gives the minute, each followed by its unit suffix.
            String yearStr = TimeUtils.date2String(mYearDate, "yyyy");
            String monthStr = TimeUtils.date2String(mYearDate, "MM");
            String dayStr = TimeUtils.date2String(mYearDate, "dd");
            String timeStr = TimeUtils.date2String(mTimeDate, "HH");
            String minStr = TimeUtils.date2String(mTimeDate, "mm");
            mBinding.tvTimeTopGL2.setText(yearStr + "年 ");
            mBinding.tvTimeTopGL3.setText(monthStr + "月 ");
            mBinding.tvTimeTopGL4.setText(dayStr + "日 ");
            mBinding.tvTimeTopGL5.setText(timeStr + "时 ");
            mBinding.tvTimeTopGL6.setText(minStr + "分");
            // The lunar row reuses the Gregorian minute, because no lunar minute is passed to this
            // fragment.
            mBinding.tvTimeTopNL6.setText(minStr + "分");
        }

        mBinding.tvTimeTop2.setText("干支");
        mBinding.tvTimeTop3.setText(bean.getDate().getGanzhi_year());
        mBinding.tvTimeTop4.setText(bean.getDate().getGanzhi_month());
        mBinding.tvTimeTop5.setText(bean.getDate().getGanzhi_day());
        mBinding.tvTimeTop6.setText(bean.getDate().getGanzhi_hour());
        // The flag is used as a plain boolean condition. When true, the hour ganzhi turns green
        // and the extra label is shown. Otherwise the label is set to GONE, which also removes its
        // space from the layout.
        if (bean.getWubuyushi()){
            mBinding.tvTimeTop6.setTextColor(Color.GREEN);
            mBinding.tvWuBuYuShi.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvWuBuYuShi.setVisibility(View.GONE);
        }
        mBinding.tvTimeTop8.setText(bean.getFutou1());
        mBinding.tvTimeTop9.setText(bean.getFutou2());
        // The value is wrapped in parentheses, so a kongwang value AB shows as (AB).
        mBinding.tvKongWangTop7.setText("(" + bean.getKongwang() + ")");
    }

    /**
     * 把宫位显示出来
     */
    private void showDetail(QiJuBean bean) {
        // Picks the item source by mPosition and places nine items into fixed cell slots. It then
        // records the kongwang and maxing positions, attaches the decoration and refreshes the
        // adapter.
        List<QiJuItem> qiJuItems = new ArrayList<>();
        // Values outside 0 to 3 leave qiJuItems as the empty list created above, and the first get
        // below then throws IndexOutOfBoundsException, so mPosition must stay in range.
        switch (mPosition) {
            case 0:
                qiJuItems = bean.getDetail();
                break;
            case 1:
            case 2:
            case 3:
                qiJuItems = qiJuItemList;
                break;
        }
        // Cleared before adding, so the list holds exactly the nine cells of this call even if
        // showDetail runs again.
        mLists.clear();
        // The source list must hold at least nine items. Index 0 becomes the middle cell and
        // indices 1 to 8 the outer cells. The cells are added in the source order 4, 5, 6, 3, 0,
        // 7, 2, 1, 8, which is the order they appear in the adapter.
        QiJuItem xun = qiJuItems.get(4);
        QiJuItem li = qiJuItems.get(5);
        QiJuItem kun = qiJuItems.get(6);
        QiJuItem zhen = qiJuItems.get(3);
        QiJuItem zhong = qiJuItems.get(0);
        QiJuItem dui = qiJuItems.get(7);
        QiJuItem gen = qiJuItems.get(2);
        QiJuItem kan = qiJuItems.get(1);
        QiJuItem qian = qiJuItems.get(8);
        // The four branches build the same nine cells in the same order. They differ only in the
        // changsheng slot, which is filled from the item in case 0 and left empty in cases 1 to 3,
        // and in the label text of the middle cell.
        switch (mPosition) {
            case 0://原盘
                // Outer cells use type "1" and pass six empty strings for the fields only the
                // middle cell fills. The escaped label becomes the cell name that showDialog1
                // shows at the top and switches on to pick its colour rules.
                mLists.add(new StartGridItem("1", xun.getAngan(), xun.getBashen(), xun.getYingan(), xun.getJiuxing(), xun.getTianpan(), xun.getBamen(), xun.getChangsheng(), xun.getDipan(), "", "", "", "", "", "", xun.getKongwang(), xun.getMaxing(), xun.getTianpan_luck_bad(), xun.getDipan_luck_bad(),
                    "\u5dfd \u5bab", xun.getBamen_js(), xun.getBashen_js(), xun.getJiuxing_js(), xun.getKeying_js(), xun.getTiangan_js()));//巽
                mLists.add(new StartGridItem("1", li.getAngan(), li.getBashen(), li.getYingan(), li.getJiuxing(), li.getTianpan(), li.getBamen(), li.getChangsheng(), li.getDipan(), "", "", "", "", "", "", li.getKongwang(), li.getMaxing(), li.getTianpan_luck_bad(), li.getDipan_luck_bad(),
                    "\u79bb \u5bab", li.getBamen_js(), li.getBashen_js(), li.getJiuxing_js(), li.getKeying_js(), li.getTiangan_js()));//离
                mLists.add(new StartGridItem("1", kun.getAngan(), kun.getBashen(), kun.getYingan(), kun.getJiuxing(), kun.getTianpan(), kun.getBamen(), kun.getChangsheng(), kun.getDipan(), "", "", "", "", "", "", kun.getKongwang(), kun.getMaxing(), kun.getTianpan_luck_bad(), kun.getDipan_luck_bad(),
                    "\u5764 \u5bab", kun.getBamen_js(), kun.getBashen_js(), kun.getJiuxing_js(), kun.getKeying_js(), kun.getTiangan_js()));//坤
                mLists.add(new StartGridItem("1", zhen.getAngan(), zhen.getBashen(), zhen.getYingan(), zhen.getJiuxing(), zhen.getTianpan(), zhen.getBamen(), zhen.getChangsheng(), zhen.getDipan(), "", "", "", "", "", "", zhen.getKongwang(), zhen.getMaxing(), zhen.getTianpan_luck_bad(), zhen.getDipan_luck_bad(),
                    "\u9707 \u5bab", zhen.getBamen_js(), zhen.getBashen_js(), zhen.getJiuxing_js(), zhen.getKeying_js(), zhen.getTiangan_js()));//震
                // The middle cell uses type "2" and empty outer fields. Its text combines the
                // bean's zhifuxing and zhishimen with prefixes, the ju value, the sex string and a
                // variant label. It passes false for both flags, "0" for both luck values and null
                // for all five explanation objects; only its dipan value comes from item 0.
                mLists.add(new StartGridItem("2", "", "", "", "", "", "", "", "", "小值符:" + bean.getZhifuxing(), "值使门:" + bean.getZhishimen(), bean.getJu(), mSexStr, "原盘", zhong.getDipan(), false, false, "0", "0", "中间的宫", null, null, null, null, null));//中
                mLists.add(new StartGridItem("1", dui.getAngan(), dui.getBashen(), dui.getYingan(), dui.getJiuxing(), dui.getTianpan(), dui.getBamen(), dui.getChangsheng(), dui.getDipan(), "", "", "", "", "", "", dui.getKongwang(), dui.getMaxing(), dui.getTianpan_luck_bad(), dui.getDipan_luck_bad(),
                    "\u5151 \u5bab", dui.getBamen_js(), dui.getBashen_js(), dui.getJiuxing_js(), dui.getKeying_js(), dui.getTiangan_js()));//兑
                mLists.add(new StartGridItem("1", gen.getAngan(), gen.getBashen(), gen.getYingan(), gen.getJiuxing(), gen.getTianpan(), gen.getBamen(), gen.getChangsheng(), gen.getDipan(), "", "", "", "", "", "", gen.getKongwang(), gen.getMaxing(), gen.getTianpan_luck_bad(), gen.getDipan_luck_bad(),
                    "\u826e \u5bab", gen.getBamen_js(), gen.getBashen_js(), gen.getJiuxing_js(), gen.getKeying_js(), gen.getTiangan_js()));//艮
                mLists.add(new StartGridItem("1", kan.getAngan(), kan.getBashen(), kan.getYingan(), kan.getJiuxing(), kan.getTianpan(), kan.getBamen(), kan.getChangsheng(), kan.getDipan(), "", "", "", "", "", "", kan.getKongwang(), kan.getMaxing(), kan.getTianpan_luck_bad(), kan.getDipan_luck_bad(),
                    "\u574e \u5bab", kan.getBamen_js(), kan.getBashen_js(), kan.getJiuxing_js(), kan.getKeying_js(), kan.getTiangan_js()));//坎
                mLists.add(new StartGridItem("1", qian.getAngan(), qian.getBashen(), qian.getYingan(), qian.getJiuxing(), qian.getTianpan(), qian.getBamen(), qian.getChangsheng(), qian.getDipan(), "", "", "", "", "", "", qian.getKongwang(), qian.getMaxing(), qian.getTianpan_luck_bad(), qian.getDipan_luck_bad(),
                    "\u4e7e \u5bab", qian.getBamen_js(), qian.getBashen_js(), qian.getJiuxing_js(), qian.getKeying_js(), qian.getTiangan_js()));//乾
                break;
            case 1://神盘
                // Here the changsheng slot is empty, so the dialog's changsheng view stays blank.
                // Every "墓" test on it also fails, so 乙, 丙 and 丁 stems always turn red in variants
                // 1 to 3.
                mLists.add(new StartGridItem("1", xun.getAngan(), xun.getBashen(), xun.getYingan(), xun.getJiuxing(), xun.getTianpan(), xun.getBamen(), "", xun.getDipan(), "", "", "", "", "", "", xun.getKongwang(), xun.getMaxing(), xun.getTianpan_luck_bad(), xun.getDipan_luck_bad(),
                    "\u5dfd \u5bab", xun.getBamen_js(), xun.getBashen_js(), xun.getJiuxing_js(), xun.getKeying_js(), xun.getTiangan_js()));//巽
                mLists.add(new StartGridItem("1", li.getAngan(), li.getBashen(), li.getYingan(), li.getJiuxing(), li.getTianpan(), li.getBamen(), "", li.getDipan(), "", "", "", "", "", "", li.getKongwang(), li.getMaxing(), li.getTianpan_luck_bad(), li.getDipan_luck_bad(),
                    "\u79bb \u5bab", li.getBamen_js(), li.getBashen_js(), li.getJiuxing_js(), li.getKeying_js(), li.getTiangan_js()));//离
                mLists.add(new StartGridItem("1", kun.getAngan(), kun.getBashen(), kun.getYingan(), kun.getJiuxing(), kun.getTianpan(), kun.getBamen(), "", kun.getDipan(), "", "", "", "", "", "", kun.getKongwang(), kun.getMaxing(), kun.getTianpan_luck_bad(), kun.getDipan_luck_bad(),
                    "\u5764 \u5bab", kun.getBamen_js(), kun.getBashen_js(), kun.getJiuxing_js(), kun.getKeying_js(), kun.getTiangan_js()));//坤
                mLists.add(new StartGridItem("1", zhen.getAngan(), zhen.getBashen(), zhen.getYingan(), zhen.getJiuxing(), zhen.getTianpan(), zhen.getBamen(), "", zhen.getDipan(), "", "", "", "", "", "", zhen.getKongwang(), zhen.getMaxing(), zhen.getTianpan_luck_bad(), zhen.getDipan_luck_bad(),
                    "\u9707 \u5bab", zhen.getBamen_js(), zhen.getBashen_js(), zhen.getJiuxing_js(), zhen.getKeying_js(), zhen.getTiangan_js()));//震
                // Same middle cell as in case 0 apart from its label text.
                mLists.add(new StartGridItem("2", "", "", "", "", "", "", "", "", "小值符:" + bean.getZhifuxing(), "值使门:" + bean.getZhishimen(), bean.getJu(), mSexStr, "神盘", zhong.getDipan(), false, false, "0", "0", "中间的宫", null, null, null, null, null));//中
                mLists.add(new StartGridItem("1", dui.getAngan(), dui.getBashen(), dui.getYingan(), dui.getJiuxing(), dui.getTianpan(), dui.getBamen(), "", dui.getDipan(), "", "", "", "", "", "", dui.getKongwang(), dui.getMaxing(), dui.getTianpan_luck_bad(), dui.getDipan_luck_bad(),
                    "\u5151 \u5bab", dui.getBamen_js(), dui.getBashen_js(), dui.getJiuxing_js(), dui.getKeying_js(), dui.getTiangan_js()));//兑
                mLists.add(new StartGridItem("1", gen.getAngan(), gen.getBashen(), gen.getYingan(), gen.getJiuxing(), gen.getTianpan(), gen.getBamen(), "", gen.getDipan(), "", "", "", "", "", "", gen.getKongwang(), gen.getMaxing(), gen.getTianpan_luck_bad(), gen.getDipan_luck_bad(),
                    "\u826e \u5bab", gen.getBamen_js(), gen.getBashen_js(), gen.getJiuxing_js(), gen.getKeying_js(), gen.getTiangan_js()));//艮
                mLists.add(new StartGridItem("1", kan.getAngan(), kan.getBashen(), kan.getYingan(), kan.getJiuxing(), kan.getTianpan(), kan.getBamen(), "", kan.getDipan(), "", "", "", "", "", "", kan.getKongwang(), kan.getMaxing(), kan.getTianpan_luck_bad(), kan.getDipan_luck_bad(),
                    "\u574e \u5bab", kan.getBamen_js(), kan.getBashen_js(), kan.getJiuxing_js(), kan.getKeying_js(), kan.getTiangan_js()));//坎
                mLists.add(new StartGridItem("1", qian.getAngan(), qian.getBashen(), qian.getYingan(), qian.getJiuxing(), qian.getTianpan(), qian.getBamen(), "", qian.getDipan(), "", "", "", "", "", "", qian.getKongwang(), qian.getMaxing(), qian.getTianpan_luck_bad(), qian.getDipan_luck_bad(),
                    "\u4e7e \u5bab", qian.getBamen_js(), qian.getBashen_js(), qian.getJiuxing_js(), qian.getKeying_js(), qian.getTiangan_js()));//乾
                break;
            case 2://人盘
                // Identical to case 1 apart from the middle cell's label; the changsheng slot is
                // empty here as well.
                mLists.add(new StartGridItem("1", xun.getAngan(), xun.getBashen(), xun.getYingan(), xun.getJiuxing(), xun.getTianpan(), xun.getBamen(), "", xun.getDipan(), "", "", "", "", "", "", xun.getKongwang(), xun.getMaxing(), xun.getTianpan_luck_bad(), xun.getDipan_luck_bad(),
                    "\u5dfd \u5bab", xun.getBamen_js(), xun.getBashen_js(), xun.getJiuxing_js(), xun.getKeying_js(), xun.getTiangan_js()));//巽
                mLists.add(new StartGridItem("1", li.getAngan(), li.getBashen(), li.getYingan(), li.getJiuxing(), li.getTianpan(), li.getBamen(), "", li.getDipan(), "", "", "", "", "", "", li.getKongwang(), li.getMaxing(), li.getTianpan_luck_bad(), li.getDipan_luck_bad(),
                    "\u79bb \u5bab", li.getBamen_js(), li.getBashen_js(), li.getJiuxing_js(), li.getKeying_js(), li.getTiangan_js()));//离
                mLists.add(new StartGridItem("1", kun.getAngan(), kun.getBashen(), kun.getYingan(), kun.getJiuxing(), kun.getTianpan(), kun.getBamen(), "", kun.getDipan(), "", "", "", "", "", "", kun.getKongwang(), kun.getMaxing(), kun.getTianpan_luck_bad(), kun.getDipan_luck_bad(),
                    "\u5764 \u5bab", kun.getBamen_js(), kun.getBashen_js(), kun.getJiuxing_js(), kun.getKeying_js(), kun.getTiangan_js()));//坤
                mLists.add(new StartGridItem("1", zhen.getAngan(), zhen.getBashen(), zhen.getYingan(), zhen.getJiuxing(), zhen.getTianpan(), zhen.getBamen(), "", zhen.getDipan(), "", "", "", "", "", "", zhen.getKongwang(), zhen.getMaxing(), zhen.getTianpan_luck_bad(), zhen.getDipan_luck_bad(),
                    "\u9707 \u5bab", zhen.getBamen_js(), zhen.getBashen_js(), zhen.getJiuxing_js(), zhen.getKeying_js(), zhen.getTiangan_js()));//震
                // Middle cell of this variant; only its label differs from the other branches.
                mLists.add(new StartGridItem("2", "", "", "", "", "", "", "", "", "小值符:" + bean.getZhifuxing(), "值使门:" + bean.getZhishimen(), bean.getJu(), mSexStr, "人盘", zhong.getDipan(), false, false, "0", "0", "中间的宫", null, null, null, null, null));//中
                mLists.add(new StartGridItem("1", dui.getAngan(), dui.getBashen(), dui.getYingan(), dui.getJiuxing(), dui.getTianpan(), dui.getBamen(), "", dui.getDipan(), "", "", "", "", "", "", dui.getKongwang(), dui.getMaxing(), dui.getTianpan_luck_bad(), dui.getDipan_luck_bad(),
                    "\u5151 \u5bab", dui.getBamen_js(), dui.getBashen_js(), dui.getJiuxing_js(), dui.getKeying_js(), dui.getTiangan_js()));//兑
                mLists.add(new StartGridItem("1", gen.getAngan(), gen.getBashen(), gen.getYingan(), gen.getJiuxing(), gen.getTianpan(), gen.getBamen(), "", gen.getDipan(), "", "", "", "", "", "", gen.getKongwang(), gen.getMaxing(), gen.getTianpan_luck_bad(), gen.getDipan_luck_bad(),
                    "\u826e \u5bab", gen.getBamen_js(), gen.getBashen_js(), gen.getJiuxing_js(), gen.getKeying_js(), gen.getTiangan_js()));//艮
                mLists.add(new StartGridItem("1", kan.getAngan(), kan.getBashen(), kan.getYingan(), kan.getJiuxing(), kan.getTianpan(), kan.getBamen(), "", kan.getDipan(), "", "", "", "", "", "", kan.getKongwang(), kan.getMaxing(), kan.getTianpan_luck_bad(), kan.getDipan_luck_bad(),
                    "\u574e \u5bab", kan.getBamen_js(), kan.getBashen_js(), kan.getJiuxing_js(), kan.getKeying_js(), kan.getTiangan_js()));//坎
                mLists.add(new StartGridItem("1", qian.getAngan(), qian.getBashen(), qian.getYingan(), qian.getJiuxing(), qian.getTianpan(), qian.getBamen(), "", qian.getDipan(), "", "", "", "", "", "", qian.getKongwang(), qian.getMaxing(), qian.getTianpan_luck_bad(), qian.getDipan_luck_bad(),
                    "\u4e7e \u5bab", qian.getBamen_js(), qian.getBashen_js(), qian.getJiuxing_js(), qian.getKeying_js(), qian.getTiangan_js()));//乾
                break;
            case 3://鬼盘
                // Identical to cases 1 and 2 apart from the middle cell's label.
                mLists.add(new StartGridItem("1", xun.getAngan(), xun.getBashen(), xun.getYingan(), xun.getJiuxing(), xun.getTianpan(), xun.getBamen(), "", xun.getDipan(), "", "", "", "", "", "", xun.getKongwang(), xun.getMaxing(), xun.getTianpan_luck_bad(), xun.getDipan_luck_bad(),
                    "\u5dfd \u5bab", xun.getBamen_js(), xun.getBashen_js(), xun.getJiuxing_js(), xun.getKeying_js(), xun.getTiangan_js()));//巽
                mLists.add(new StartGridItem("1", li.getAngan(), li.getBashen(), li.getYingan(), li.getJiuxing(), li.getTianpan(), li.getBamen(), "", li.getDipan(), "", "", "", "", "", "", li.getKongwang(), li.getMaxing(), li.getTianpan_luck_bad(), li.getDipan_luck_bad(),
                    "\u79bb \u5bab", li.getBamen_js(), li.getBashen_js(), li.getJiuxing_js(), li.getKeying_js(), li.getTiangan_js()));//离
                mLists.add(new StartGridItem("1", kun.getAngan(), kun.getBashen(), kun.getYingan(), kun.getJiuxing(), kun.getTianpan(), kun.getBamen(), "", kun.getDipan(), "", "", "", "", "", "", kun.getKongwang(), kun.getMaxing(), kun.getTianpan_luck_bad(), kun.getDipan_luck_bad(),
                    "\u5764 \u5bab", kun.getBamen_js(), kun.getBashen_js(), kun.getJiuxing_js(), kun.getKeying_js(), kun.getTiangan_js()));//坤
                mLists.add(new StartGridItem("1", zhen.getAngan(), zhen.getBashen(), zhen.getYingan(), zhen.getJiuxing(), zhen.getTianpan(), zhen.getBamen(), "", zhen.getDipan(), "", "", "", "", "", "", zhen.getKongwang(), zhen.getMaxing(), zhen.getTianpan_luck_bad(), zhen.getDipan_luck_bad(),
                    "\u9707 \u5bab", zhen.getBamen_js(), zhen.getBashen_js(), zhen.getJiuxing_js(), zhen.getKeying_js(), zhen.getTiangan_js()));//震
                // Middle cell of the last variant, again differing only in its label.
                mLists.add(new StartGridItem("2", "", "", "", "", "", "", "", "", "小值符:" + bean.getZhifuxing(), "值使门:" + bean.getZhishimen(), bean.getJu(), mSexStr, "鬼盘", zhong.getDipan(), false, false, "0", "0", "中间的宫", null, null, null, null, null));//中
                mLists.add(new StartGridItem("1", dui.getAngan(), dui.getBashen(), dui.getYingan(), dui.getJiuxing(), dui.getTianpan(), dui.getBamen(), "", dui.getDipan(), "", "", "", "", "", "", dui.getKongwang(), dui.getMaxing(), dui.getTianpan_luck_bad(), dui.getDipan_luck_bad(),
                    "\u5151 \u5bab", dui.getBamen_js(), dui.getBashen_js(), dui.getJiuxing_js(), dui.getKeying_js(), dui.getTiangan_js()));//兑
                mLists.add(new StartGridItem("1", gen.getAngan(), gen.getBashen(), gen.getYingan(), gen.getJiuxing(), gen.getTianpan(), gen.getBamen(), "", gen.getDipan(), "", "", "", "", "", "", gen.getKongwang(), gen.getMaxing(), gen.getTianpan_luck_bad(), gen.getDipan_luck_bad(),
                    "\u826e \u5bab", gen.getBamen_js(), gen.getBashen_js(), gen.getJiuxing_js(), gen.getKeying_js(), gen.getTiangan_js()));//艮
                mLists.add(new StartGridItem("1", kan.getAngan(), kan.getBashen(), kan.getYingan(), kan.getJiuxing(), kan.getTianpan(), kan.getBamen(), "", kan.getDipan(), "", "", "", "", "", "", kan.getKongwang(), kan.getMaxing(), kan.getTianpan_luck_bad(), kan.getDipan_luck_bad(),
                    "\u574e \u5bab", kan.getBamen_js(), kan.getBashen_js(), kan.getJiuxing_js(), kan.getKeying_js(), kan.getTiangan_js()));//坎
                mLists.add(new StartGridItem("1", qian.getAngan(), qian.getBashen(), qian.getYingan(), qian.getJiuxing(), qian.getTianpan(), qian.getBamen(), "", qian.getDipan(), "", "", "", "", "", "", qian.getKongwang(), qian.getMaxing(), qian.getTianpan_luck_bad(), qian.getDipan_luck_bad(),
                    "\u4e7e \u5bab", qian.getBamen_js(), qian.getBashen_js(), qian.getJiuxing_js(), qian.getKeying_js(), qian.getTiangan_js()));//乾
                break;
        }

        // 空亡与马星所在位置
        if (xun.getKongwang()) {
            // The checks run top to bottom, and a later match overwrites an earlier one, so the
            // last true rule wins. For example, a qian match gives 15 whatever else is flagged.
            kongWangInt = 0;
        }
        // Pair rules need both cells flagged. With li and kun flagged and nothing later matching,
        // the result is 2. If kun and dui are also flagged, the next rule overwrites it with 7.
        if (li.getKongwang() && kun.getKongwang()) {
            kongWangInt = 2;
        }
        if (kun.getKongwang() && dui.getKongwang()) {
            kongWangInt = 7;
        }
        if (zhen.getKongwang() && gen.getKongwang()) {
            // This value is set here and again inside the gen block below, so a zhen and gen pair
            // ends as 8 even when the kan test inside that block matched.
            kongWangInt = 8;
        }
        // Inside this block the zhen test runs after the kan test. With gen, kan and zhen all
        // flagged, 13 is set first and then overwritten, giving 8.
        if (gen.getKongwang()) {
            if (kan.getKongwang()) {
                kongWangInt = 13;
            }
            if (zhen.getKongwang()) {
                kongWangInt = 8;
            }
        }
        // Checked last, so a flagged qian overrides every earlier kongwang result.
        if (qian.getKongwang()) {
            kongWangInt = 15;
        }
        // The maxing checks use the same last-match-wins order: qian beats kun, kun beats xun, and
        // xun beats gen. With none flagged, maXiInt keeps its previous value, which is 0 on the
        // first run.
        if (gen.getMaxing()) {
            maXiInt = 12;
        }
        if (xun.getMaxing()) {
            maXiInt = 0;
        }
        if (kun.getMaxing()) {
            maXiInt = 3;
        }
        if (qian.getMaxing()) {
            maXiInt = 15;
        }

        // Adds the decoration each time this method runs. In the flow shown, that happens once per
        // onActivityCreated, right after initAdapter created a fresh decoration.
        mBinding.recyclerViewStart.addItemDecoration(startGridItemDecoration);
        // A full refresh, because the whole list was rebuilt rather than edited item by item.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a bottom dialog for one cell. Once its view is ready, the dialog fills in stems,
     * symbols and explanations, with colours chosen from the cell's name and values. Views that
     * match no colour rule keep the colours defined in dialog_start_1.
     */
    @SuppressLint("SetTextI18n")
    private void showDialog1(StartGridItem item) {
        // Returns silently while a dialog is open, so fast repeated taps open exactly one dialog.
        if (!hasShow) {
            hasShow = true;
            // The dialog is sized to 98% of the screen width and 85% of its height, anchored to
            // the bottom with a 3 dp offset. Its dismiss callback is the only place hasShow
            // returns to false.
            BaseDialogFragment dialogFragment = BaseDialogFragment.create()
                .setLayoutId(R.layout.dialog_start_1)
                .setFragment(StartFragment.this)
                .setLayoutWidth(BaseDialogFragment.setScreenWidthAspect(0.98f))
                .setLayoutHeight(BaseDialogFragment.setScreenHeightAspect(0.85f))
                .setGravity(Gravity.BOTTOM)
                .setY(getResources().getDimensionPixelSize(R.dimen.dp3))
                .setTransparency(0.5f)
                .setOnDismissBack(new BaseDialogFragment.OnDismiss() {
                    @Override
                    public void onDismiss(BaseDialogFragment baseDialogFragment) {
                        hasShow = false;
                    }
                })
                .build();
            // The view callback is registered after show(), and everything inside it works only on
            // this dialog instance's views.
            dialogFragment.show();

            dialogFragment.setOnViewBack(new BaseDialogFragment.OnViewBack() {
                @Override
                public void onViewBack(View view, BaseDialogFragment baseDialogFragment) {
                    // Every looked-up id must exist in dialog_start_1, otherwise the setText or
                    // setTextColor calls below throw NullPointerException.
                    TextView tvNameTop = view.findViewById(R.id.tvNameTop);
                    LinearLayout linTop = view.findViewById(R.id.linTop);
                    TextView tv1 = view.findViewById(R.id.tv1);//暗干
                    TextView tv2 = view.findViewById(R.id.tv2);//八神
                    TextView tv3 = view.findViewById(R.id.tv3);//阴干
                    TextView tv4 = view.findViewById(R.id.tv4);//九星
                    TextView tv52 = view.findViewById(R.id.tv52);//天盘干
                    TextView tv51 = view.findViewById(R.id.tv51);//天盘干
                    TextView tv6 = view.findViewById(R.id.tv6);//八门
                    TextView tv7 = view.findViewById(R.id.tv7);//长生
                    TextView tv82 = view.findViewById(R.id.tv82);//地盘干
                    TextView tv81 = view.findViewById(R.id.tv81);//地盘干
                    RecyclerView recyclerViewShiGan = view.findViewById(R.id.recyclerViewShiGan);
                    TextView tvBaShenTitle = view.findViewById(R.id.tvBaShenTitle);
                    TextView tvBaShenContent = view.findViewById(R.id.tvBaShenContent);
                    TextView tvJiuXingTitle = view.findViewById(R.id.tvJiuXingTitle);
                    TextView tvJiuXingContent = view.findViewById(R.id.tvJiuXingContent);
                    TextView tvBaMenTitle = view.findViewById(R.id.tvBaMenTitle);
                    TextView tvBaMenContent = view.findViewById(R.id.tvBaMenContent);
                    RecyclerView recyclerViewTianGan = view.findViewById(R.id.recyclerViewTianGan);

                    // The name shown at the top is the same string the switch below compares, so
                    // its exact text, including the space, decides the colour branch.
                    tvNameTop.setText(item.getTvName());
                    tv1.setText(item.getTvAnGan());
                    tv2.setText(item.getTvBaShen());
                    tv3.setText(item.getTvYinGan());
                    tv4.setText(item.getTvJiuXing());
                    tv6.setText(item.getTvBaMen());
                    tv7.setText(item.getTvChangSheng());

                    // The getter results are compared with equals directly, so they must be
                    // non-null. Values in neither group keep the layout colour, and the two groups
                    // do not overlap, so at most one colour is applied.
                    String bs = item.getTvBaShen();
                    if (bs.equals("符") || bs.equals("阴") || bs.equals("六") || bs.equals("天") || bs.equals("地")) {
                        tv2.setTextColor(Color.RED);
                    }
                    if (bs.equals("玄") || bs.equals("白") || bs.equals("蛇")) {
                        tv2.setTextColor(Color.BLACK);
                    }

                    // Three disjoint groups map to red, blue and black; any other value keeps the
                    // layout colour.
                    String jx = item.getTvJiuXing();
                    if (jx.equals("任") || jx.equals("辅") || jx.equals("心")) {
                        tv4.setTextColor(Color.RED);
                    }
                    if (jx.equals("英") || jx.equals("冲")) {
                        tv4.setTextColor(Color.BLUE);
                    }
                    if (jx.equals("芮") || jx.equals("柱") || jx.equals("蓬")) {
                        tv4.setTextColor(Color.BLACK);
                    }
                    // 天盘干按宫位着色
                    switch (item.getTvName()) {
                        // Every branch follows one pattern. A two-character stem string is split
                        // into tv51 and tv52 at sp20 size, while any other string goes whole into
                        // tv52. An if-else chain then colours only the first matching view. Here
                        // "辛" is the green stem: for "戊辛", str1 fails the first test and str2
                        // passes the second, so tv52 turns green and tv51 stays uncoloured.
                        case "离 宫": {
                            String strLi = item.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.RED);
                            // Only a length of exactly 2 is split. Any other length, including
                            // empty, goes whole into tv52, and tv51 keeps its layout text and
                            // size.
                            if (strLi.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strLi.charAt(0));
                                String str2 = String.valueOf(strLi.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                if (str1.equals("辛")) {
                                    tv51.setTextColor(Color.GREEN);
                                } else if (str2.equals("辛")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str1.equals("戊") || str1.equals("己") || str1.equals("庚") || str1.equals("壬") || str1.equals("癸")) {
                                    // In this group, getTiaPanPro equal to "1" gives red and any
                                    // other value gives black. The 乙, 丙 and 丁 groups below instead
                                    // test getTvChangSheng against "墓", giving green on a match
                                    // and red otherwise.
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("戊") || str2.equals("己") || str2.equals("庚") || str2.equals("壬") || str2.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                // tv51 is not touched on this path, so it keeps the text and size
                                // it had in the layout.
                                tv52.setText(strLi);
                                if (strLi.equals("辛")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (strLi.equals("戊") || strLi.equals("己") || strLi.equals("庚") || strLi.equals("壬") || strLi.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strLi.equals("乙") || strLi.equals("丙") || strLi.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }
                            break;
                        }
                        // Kun rules: "癸" and "己" are green, and 己 moves out of the pro-dependent
                        // group. For "己丙", the first test already turns tv51 green, so tv52 keeps
                        // its layout colour even though 丙 would match a later branch.
                        case "坤 宫": {
                            String strKun = item.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.YELLOW);
                            if (strKun.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strKun.charAt(0));
                                String str2 = String.valueOf(strKun.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                // The first character wins whenever it matches any group, because
                                // each later else-if is skipped once one branch has run.
                                if (str1.equals("癸") || str1.equals("己")) {
                                    tv51.setTextColor(Color.GREEN);
                                } else if (str2.equals("癸") || str2.equals("己")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str1.equals("戊") || str1.equals("庚") || str1.equals("辛") || str1.equals("壬")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("戊") || str2.equals("庚") || str2.equals("辛") || str2.equals("壬")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(strKun);
                                if (strKun.equals("癸") || strKun.equals("己")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (strKun.equals("戊") || strKun.equals("庚") || strKun.equals("辛") || strKun.equals("壬")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strKun.equals("乙") || strKun.equals("丙") || strKun.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }

                            break;
                        }

                        // Zhen rules: only "戊" is green, and the other five stems from 己 to 癸
                        // depend on getTiaPanPro. For "庚丁" with pro "1", str1 fails both 戊 tests,
                        // matches the pro group and turns tv51 red, while tv52 keeps its layout
                        // colour.
                        case "震 宫": {
                            String strZhen = item.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.GREEN);
                            if (strZhen.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strZhen.charAt(0));
                                String str2 = String.valueOf(strZhen.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                if (str1.equals("戊")) {
                                    tv51.setTextColor(Color.GREEN);
                                } else if (str2.equals("戊")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str1.equals("己") || str1.equals("庚") || str1.equals("辛") || str1.equals("壬") || str1.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("己") || str2.equals("庚") || str2.equals("辛") || str2.equals("壬") || str2.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(strZhen);
                                if (strZhen.equals("戊")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (strZhen.equals("己") || strZhen.equals("庚") || strZhen.equals("辛") || strZhen.equals("壬") || strZhen.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strZhen.equals("乙") || strZhen.equals("丙") || strZhen.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }

                            break;
                        }

                        // Xun rules: "辛", "癸" and "壬" are green, and only 戊, 己 and 庚 depend on
                        // pro. Unlike the other branches, this one names the whole stem string
                        // str1 and its characters str2 and str3, and it sets the title colour
                        // after the stems rather than before.
                        case "巽 宫": {
                            String str1 = item.getTvTianPanGan();
                            if (str1.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str2 = String.valueOf(str1.charAt(0));
                                String str3 = String.valueOf(str1.charAt(1));
                                tv51.setText(str2);
                                tv52.setText(str3);
                                // For "壬乙", the first test turns tv51 green and the 乙 check on
                                // tv52 never runs.
                                if (str2.equals("辛") || str2.equals("癸") || str2.equals("壬")) {
                                    tv51.setTextColor(Color.GREEN);
                                } else if (str3.equals("辛") || str3.equals("癸") || str3.equals("壬")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str2.equals("戊") || str2.equals("己") || str2.equals("庚")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str3.equals("戊") || str3.equals("己") || str3.equals("庚")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str3.equals("乙") || str3.equals("丙") || str3.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(str1);
                                if (str1.equals("辛") || str1.equals("癸") || str1.equals("壬")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str1.equals("戊") || str1.equals("己") || str1.equals("庚")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }
                            // Logs the raw stem string under this cell's tag before the title
                            // colour is applied.
                            MLog.eTag("巽", str1);
                            tvNameTop.setTextColor(Color.GREEN);

                            break;
                        }

                        // Qian rules: "戊", "乙" and "丙" are green, so only "丁" reaches the "墓"
                        // test. This branch sets no title colour, so the title keeps its layout
                        // colour.
                        case "乾 宫": {
                            String strQian = item.getTvTianPanGan();
                            if (strQian.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strQian.charAt(0));
                                String str2 = String.valueOf(strQian.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                // For "丁戊", str1 fails the green test, then str2 passes it, so
                                // tv52 turns green before the 丁 test on tv51 is reached.
                                if (str1.equals("戊") || str1.equals("乙") || str1.equals("丙")) {
                                    tv51.setTextColor(Color.GREEN);
                                } else if (str2.equals("戊") || str2.equals("乙") || str2.equals("丙")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str1.equals("己") || str1.equals("庚") || str1.equals("辛") || str1.equals("壬") || str1.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("己") || str2.equals("庚") || str2.equals("辛") || str2.equals("壬") || str2.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(strQian);
                                if (strQian.equals("戊") || strQian.equals("乙") || strQian.equals("丙")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (strQian.equals("己") || strQian.equals("庚") || strQian.equals("辛") || strQian.equals("壬") || strQian.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strQian.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }
                            break;
                        }

                        // Gen rules: "己", "丁" and "庚" are green, and only 乙 and 丙 reach the "墓"
                        // test. For a single "丙" with changsheng "墓", tv52 turns green; with any
                        // other changsheng it turns red.
                        case "艮 宫": {
                            String strGen = item.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.YELLOW);
                            if (strGen.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strGen.charAt(0));
                                String str2 = String.valueOf(strGen.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                // Only one of tv51 and tv52 receives a colour per call; the other
                                // keeps what the layout defines.
                                if (str1.equals("己") || str1.equals("丁") || str1.equals("庚")) {
                                    tv51.setTextColor(Color.GREEN);
                                } else if (str2.equals("己") || str2.equals("丁") || str2.equals("庚")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (str1.equals("戊") || str1.equals("辛") || str1.equals("壬") || str1.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("戊") || str2.equals("辛") || str2.equals("壬") || str2.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(strGen);
                                if (strGen.equals("己") || strGen.equals("丁") || strGen.equals("庚")) {
                                    tv52.setTextColor(Color.GREEN);
                                } else if (strGen.equals("戊") || strGen.equals("辛") || strGen.equals("壬") || strGen.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strGen.equals("乙") || strGen.equals("丙")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }
                            break;
                        }

                        // Kan rules have no unconditional green stem. 戊 to 癸 depend on pro, and 乙,
                        // 丙 and 丁 depend on "墓", with each group testing the first character
                        // before the second.
                        case "坎 宫": {
                            String strKan = item.getTvTianPanGan();
                            tvNameTop.setTextColor(Color.BLUE);
                            if (strKan.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strKan.charAt(0));
                                String str2 = String.valueOf(strKan.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                // For "乙癸" with pro "1", str1 misses the pro group, then str2
                                // matches it, so tv52 turns red before the 乙 test on tv51 is
                                // reached.
                                if (str1.equals("戊") || str1.equals("己") || str1.equals("庚") || str1.equals("辛") || str1.equals("壬") || str1.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("戊") || str2.equals("己") || str2.equals("庚") || str2.equals("辛") || str2.equals("壬") || str2.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(strKan);
                                if (strKan.equals("戊") || strKan.equals("己") || strKan.equals("庚") || strKan.equals("辛") || strKan.equals("壬") || strKan.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strKan.equals("乙") || strKan.equals("丙") || strKan.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }
                            break;
                        }

                        // Any other name, including the middle cell's label, uses the kan-style
                        // rules and sets no title colour.
                        default: {
                            String strTian = item.getTvTianPanGan();
                            if (strTian.length() == 2) {
                                tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv51.getContext().getResources().getDimension(R.dimen.sp20));
                                tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv52.getContext().getResources().getDimension(R.dimen.sp20));
                                String str1 = String.valueOf(strTian.charAt(0));
                                String str2 = String.valueOf(strTian.charAt(1));
                                tv51.setText(str1);
                                tv52.setText(str2);
                                if (str1.equals("戊") || str1.equals("己") || str1.equals("庚") || str1.equals("辛") || str1.equals("壬") || str1.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv51.setTextColor(Color.RED);
                                    } else {
                                        tv51.setTextColor(Color.BLACK);
                                    }
                                } else if (str2.equals("戊") || str2.equals("己") || str2.equals("庚") || str2.equals("辛") || str2.equals("壬") || str2.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv51.setTextColor(Color.GREEN);
                                    } else {
                                        tv51.setTextColor(Color.RED);
                                    }
                                } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            } else {
                                tv52.setText(strTian);
                                if (strTian.equals("戊") || strTian.equals("己") || strTian.equals("庚") || strTian.equals("辛") || strTian.equals("壬") || strTian.equals("癸")) {
                                    if (item.getTiaPanPro().equals("1")) {
                                        tv52.setTextColor(Color.RED);
                                    } else {
                                        tv52.setTextColor(Color.BLACK);
                                    }
                                } else if (strTian.equals("乙") || strTian.equals("丙") || strTian.equals("丁")) {
                                    if (item.getTvChangSheng().equals("墓")) {
                                        tv52.setTextColor(Color.GREEN);
                                    } else {
                                        tv52.setTextColor(Color.RED);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // The three door groups do not overlap, so at most one colour is applied; any
                    // other value keeps the layout colour.
                    String bm = item.getTvBaMen();
                    if (bm.equals("生") || bm.equals("休") || bm.equals("开")) {
                        tv6.setTextColor(Color.RED);
                    }
                    if (bm.equals("景") || bm.equals("杜")) {
                        tv6.setTextColor(Color.BLUE);
                    }
                    if (bm.equals("死") || bm.equals("惊") || bm.equals("伤")) {
                        tv6.setTextColor(Color.BLACK);
                    }


                    // The dipan stem uses the same split and test order as the default branch, but
                    // reads getDiPanPro instead of getTiaPanPro. Its "墓" tests still read
                    // getTvChangSheng, the same field the tianpan rules use.
                    String strDiPan = item.getTvDiPanGan();
                    if (strDiPan.length() == 2) {
                        tv81.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv81.getContext().getResources().getDimension(R.dimen.sp20));
                        tv82.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv82.getContext().getResources().getDimension(R.dimen.sp20));
                        String str1 = String.valueOf(strDiPan.charAt(0));
                        String str2 = String.valueOf(strDiPan.charAt(1));
                        tv81.setText(str1);
                        tv82.setText(str2);
                        // For "乙庚" with dipan pro "0", str1 misses this group and str2 matches the
                        // next test, so tv82 turns black before the 乙 test on tv81 is ever
                        // reached.
                        if (str1.equals("戊") || str1.equals("己") || str1.equals("庚") || str1.equals("辛") || str1.equals("壬") || str1.equals("癸")) {
                            if (item.getDiPanPro().equals("1")) {
                                tv81.setTextColor(Color.RED);
                            } else {
                                tv81.setTextColor(Color.BLACK);
                            }
                        } else if (str2.equals("戊") || str2.equals("己") || str2.equals("庚") || str2.equals("辛") || str2.equals("壬") || str2.equals("癸")) {
                            if (item.getDiPanPro().equals("1")) {
                                tv82.setTextColor(Color.RED);
                            } else {
                                tv82.setTextColor(Color.BLACK);
                            }
                        } else if (str1.equals("乙") || str1.equals("丙") || str1.equals("丁")) {
                            if (item.getTvChangSheng().equals("墓")) {
                                tv81.setTextColor(Color.GREEN);
                            } else {
                                tv81.setTextColor(Color.RED);
                            }
                        } else if (str2.equals("乙") || str2.equals("丙") || str2.equals("丁")) {
                            if (item.getTvChangSheng().equals("墓")) {
                                tv82.setTextColor(Color.GREEN);
                            } else {
                                tv82.setTextColor(Color.RED);
                            }
                        }
                    } else {
                        tv82.setText(strDiPan);
                        if (strDiPan.equals("戊") || strDiPan.equals("己") || strDiPan.equals("庚") || strDiPan.equals("辛") || strDiPan.equals("壬") || strDiPan.equals("癸")) {
                            if (item.getDiPanPro().equals("1")) {
                                tv82.setTextColor(Color.RED);
                            } else {
                                tv82.setTextColor(Color.BLACK);
                            }
                        } else if (strDiPan.equals("乙") || strDiPan.equals("丙") || strDiPan.equals("丁")) {
                            if (item.getTvChangSheng().equals("墓")) {
                                tv82.setTextColor(Color.GREEN);
                            } else {
                                tv82.setTextColor(Color.RED);
                            }
                        }
                    }
                    // All three explanation objects must be non-null. Each title is the object's
                    // name followed by a colon, and each content view shows its explain text.
                    tvBaShenTitle.setText(item.getBashen_js().getName() + ":");
                    tvBaShenContent.setText(item.getBashen_js().getExplain());
                    tvJiuXingTitle.setText(item.getJiuxing_js().getName() + ":");
                    tvJiuXingContent.setText(item.getJiuxing_js().getExplain());
                    tvBaMenTitle.setText(item.getBamen_js().getName() + ":");
                    tvBaMenContent.setText(item.getBamen_js().getExplain());

                    // Attaches the shared adapter, then refills its list in place and notifies it.
                    // getKeying_js must return a non-null collection for addAll.
                    recyclerViewShiGan.setAdapter(mShiGanAdapter);
                    shiGanLists.clear();
                    shiGanLists.addAll(item.getKeying_js());
                    mShiGanAdapter.notifyDataSetChanged();

                    // Same in-place refill for the tiangan list; getTiangan_js must likewise be
                    // non-null.
                    recyclerViewTianGan.setAdapter(mTianGanAdapter);
                    tianGanLists.clear();
                    tianGanLists.addAll(item.getTiangan_js());
                    mTianGanAdapter.notifyDataSetChanged();

                    // Tapping the top row closes this dialog through its own dismiss().
                    linTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialogFragment.dismiss();
                        }
                    });
                }
            });
        }

    }

    /**
     * Colours one string with two ForegroundColorSpans and sets it on the view. With str equal to
     * 1, index 0 is black and the rest green; a four-character string gets black at 0 and green at
     * 1 to 3. Any other str marks [str, str+1] green and [1, length] black, so both spans cover
     * index str whenever str is at least 1.
     */
    private void setTextSpanColor(int str, String s, TextView view) {
        SpannableString textSpan = new SpannableString(s);
        // str acts both as a mode switch and as the index to highlight. setSpan throws
        // IndexOutOfBoundsException when a span end passes the string length, so str must be below
        // s.length(), and in mode 1 the string must be non-empty.
        if (str == 1) {
            //设置字段与显示字段内容颜色
            textSpan.setSpan(new ForegroundColorSpan(Color.GREEN),
                1,
                textSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpan.setSpan(new ForegroundColorSpan(Color.BLACK),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            //设置字段与显示字段内容颜色
            textSpan.setSpan(new ForegroundColorSpan(Color.GREEN),
                str,
                str + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textSpan.setSpan(new ForegroundColorSpan(Color.BLACK),
                1,
                textSpan.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Setting the SpannableString keeps both spans on the view's text.
        view.setText(textSpan);
    }

    /**
     * Binds each JsItem's name and explain into item_shi_gan; the dialog uses it for the tapped
     * cell's keying list.
     */
    private static class ShiGanAdapter extends BaseQuickAdapter<JsItem, BaseViewHolder> {

        public ShiGanAdapter(@Nullable List<JsItem> data) {
            super(R.layout.item_shi_gan, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JsItem item) {
            helper.setText(R.id.tvShiGanTitle1, item.getName());
            helper.setText(R.id.tvShiGanContent, item.getExplain());
        }
    }

    /**
     * Same binding and layout as ShiGanAdapter, kept as a separate instance so the tiangan list
     * can be shown at the same time.
     */
    private static class TianGanAdapter extends BaseQuickAdapter<JsItem, BaseViewHolder> {

        public TianGanAdapter(@Nullable List<JsItem> data) {
            super(R.layout.item_shi_gan, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JsItem item) {
            helper.setText(R.id.tvShiGanTitle1, item.getName());
            helper.setText(R.id.tvShiGanContent, item.getExplain());
        }
    }
}
