/*
 * Shows a set of chart pages in a ViewPager and overlays two markers on the screen's main layout.
 * On creation it reads the chart bean, two dates, a sex string and three lunar date strings from
 * the intent. dealData then runs dealKongWang to fix the two marker indexes, and builds one
 * StartFragment per list (detail, shenpan, renpan, guipan) with page index 0 to 3. drawCircle and
 * drawStar are public and take a list of screen points. Each reads the index that dealKongWang
 * chose, and each adds its marker at most once.
 */
package com.pu.rui.sheng.changes.start;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.QiJuBean;
import com.pu.rui.sheng.changes.beans.QiJuItem;
import com.pu.rui.sheng.changes.databinding.ActivityStartVpBinding;
import com.pu.rui.sheng.changes.untils.MLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StartVpActivity extends BaseActivity {

    /**
     * Filled by dealData with four fragments in the same order as listLists; VpAdapter reads this
     * list for both the page count and the page content.
     */
    private List<StartFragment> fragmentLists = new ArrayList<>();
    private List<List<QiJuItem>> listLists = new ArrayList<>();
    private VpAdapter mVpAdapter;
    private QiJuBean mQiJuBean;
    private Date mYearDate;
    private Date mTimeDate;
    private String sexIntentStr;
    private String strNlNian;
    private String strNlYue;
    private String strNlRi;
    private ActivityStartVpBinding mBinding;
    private int kongWangInt = 0;//排空所在位置

    private int maXiInt = 0;//马星所在位置

    /**
     * Set only after a marker view has been added, so a call that throws before addView leaves the
     * flag false and a later call can try again.
     */
    private boolean hasDrawCircle = false;
    private boolean hasDrawStar = false;
    private ImageView ivCircle;
    private ImageView ivStart;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityStartVpBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        // All extras are read before dealData because every StartFragment is built with these
        // values.
        mQiJuBean = getIntent().getParcelableExtra("extra_key");
        mYearDate = (Date) getIntent().getSerializableExtra("extra_str_0");
        mTimeDate = (Date) getIntent().getSerializableExtra("extra_str_1");
        sexIntentStr = getIntent().getStringExtra("extra_str_2");
        strNlNian = getIntent().getStringExtra("nl_nian");
        strNlYue = getIntent().getStringExtra("nl_yue");
        strNlRi = getIntent().getStringExtra("nl_ri");
        dealData(mQiJuBean);
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getConstraintLayout().setBackgroundColor(Color.TRANSPARENT);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }


    /**
     * Maps the kong and ma flags of the nine-entry detail list to the point indexes used by
     * drawCircle and drawStar; the list needs at least nine entries or get throws. The checks run
     * in order and a later true check overwrites an earlier one. With dongNan and dongFang both
     * kong the result is 8 even when beiFang is kong too, because the dongNan test inside the
     * dongFang block runs after the beiFang one. A kong xiFang gives 15 whatever came before. If
     * no test matches, the field keeps its value, 0 on first use.
     */
    private void dealKongWang(QiJuBean qiJuBean) {
        List<QiJuItem> listQiJu = qiJuBean.getDetail();
        QiJuItem zhongGong = listQiJu.get(4);
        QiJuItem xiBei = listQiJu.get(5);
        QiJuItem xiNan = listQiJu.get(6);
        QiJuItem dongNan = listQiJu.get(3);
        QiJuItem nanFang = listQiJu.get(0);
        QiJuItem dongBei = listQiJu.get(7);
        QiJuItem dongFang = listQiJu.get(2);
        QiJuItem beiFang = listQiJu.get(1);
        QiJuItem xiFang = listQiJu.get(8);
        if (zhongGong.getKongwang()) kongWangInt = 0;
        if (xiBei.getKongwang() && xiNan.getKongwang()) kongWangInt = 2;
        if (xiNan.getKongwang() && dongBei.getKongwang()) kongWangInt = 7;
        if (dongNan.getKongwang() && dongFang.getKongwang()) kongWangInt = 8;
        if (dongFang.getKongwang()) {
            if (beiFang.getKongwang()) kongWangInt = 13;
            if (dongNan.getKongwang()) kongWangInt = 8;
        }
        if (xiFang.getKongwang()) kongWangInt = 15;

        // Same last-wins order for the ma index: dongFang 12, then zhongGong 0, xiNan 3, xiFang
        // 15; for example ma flags on both dongFang and xiNan give 3.
        if (dongFang.getMaxing()) maXiInt = 12;
        if (zhongGong.getMaxing()) maXiInt = 0;
        if (xiNan.getMaxing()) maXiInt = 3;
        if (xiFang.getMaxing()) maXiInt = 15;
    }

    private void dealData(QiJuBean qijubean) {
        // Runs first so both indexes are set before the pages are built and shown.
        dealKongWang(qijubean);
        listLists.add(qijubean.getDetail());
        listLists.add(qijubean.getShenpan());
        listLists.add(qijubean.getRenpan());
        listLists.add(qijubean.getGuipan());
        fragmentLists.clear();
        for (int i = 0; i < listLists.size(); i++) {
            StartFragment startFragment = StartFragment.newInstance(qijubean, listLists.get(i), mYearDate, mTimeDate, sexIntentStr, i, strNlNian, strNlYue, strNlRi);
            fragmentLists.add(startFragment);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. The
        // indicator is bound after the adapter is set so it sees the page count.
        mVpAdapter = new VpAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this);
        mBinding.vpStart.setAdapter(mVpAdapter);
        mBinding.indicator.setViewPager(mBinding.vpStart);
    }

    /**
     * Adds a dp15-sized circle centred on the point at kongWangInt, using the point directly as x
     * and y inside constMain. For example, with dp15 at 30 px and point (200, 400), the circle's
     * top-left is (185, 385). The two screen positions are read only for the log lines. If the
     * list is shorter than the index, the exception is printed and nothing is added.
     */
    public void drawCircle(List<int[]> listData) {
        if (!hasDrawCircle) {
            try {
                int[] point = listData.get(kongWangInt);
                ivCircle = new ImageView(mBinding.constMain.getContext());
                ivCircle.setImageResource(R.drawable.circle);
                ConstraintLayout.LayoutParams cirParam = new ConstraintLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp15), getResources().getDimensionPixelOffset(R.dimen.dp15));
                int[] tabPos = new int[2];
                int[] lionPos = new int[2];
                mBinding.viewLine.getLocationOnScreen(tabPos);
                mBinding.constTopBar.getLocationOnScreen(lionPos);
                ivCircle.setX(point[0] - getResources().getDimensionPixelOffset(R.dimen.dp15) / 2);
                ivCircle.setY(point[1] - getResources().getDimensionPixelOffset(R.dimen.dp15) / 2);
                MLog.eTag("StartVp",point[1] - getResources().getDimensionPixelOffset(R.dimen.dp15) / 2 + tabPos[1] / 2);
                MLog.eTag("StartVp",getResources().getDimensionPixelOffset(R.dimen.dp15) / 2,tabPos[1],lionPos[1]);
                cirParam.width = getResources().getDimensionPixelOffset(R.dimen.dp15);
                cirParam.height = getResources().getDimensionPixelOffset(R.dimen.dp15);
                mBinding.constMain.addView(ivCircle, cirParam);
                hasDrawCircle = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a dp20-sized star near the point at maXiInt, once. The switch picks an offset per
     * index. With dp20 at 40 px and point (300, 500), index 0 puts it at (250, 480): left of the
     * point by one and a quarter sizes and centred vertically. Index 3 or the default puts it at
     * (310, 500), to the right of the point with its top edge on it.
     */
    public void drawStar(List<int[]> listData) {
        if (!hasDrawStar) {
            try {
                int[] point = listData.get(maXiInt);
                ivStart = new ImageView(mBinding.constMain.getContext());
                ivStart.setImageResource(R.drawable.star);
                ConstraintLayout.LayoutParams starParam = new ConstraintLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp20), getResources().getDimensionPixelOffset(R.dimen.dp20));
                int[] tabPos = new int[2];
                mBinding.viewLine.getLocationOnScreen(tabPos);
                MLog.eTag("StartVp",point[1]);
                MLog.eTag("StartVp",getResources().getDimensionPixelOffset(R.dimen.dp20) / 2,tabPos[1]);
                switch (maXiInt) {
                    case 0:
                        ivStart.setX(point[0] - getResources().getDimensionPixelOffset(R.dimen.dp20) - getResources().getDimensionPixelOffset(R.dimen.dp20) / 4);
                        ivStart.setY(point[1] - getResources().getDimensionPixelOffset(R.dimen.dp20) / 2);
                        break;
                    case 1:
                    case 2:
                        ivStart.setX(point[0] - getResources().getDimensionPixelOffset(R.dimen.dp20) / 2);
                        ivStart.setY(point[1] - getResources().getDimensionPixelOffset(R.dimen.dp20));
                        break;
                    case 3:
                        ivStart.setX(point[0] + getResources().getDimensionPixelOffset(R.dimen.dp20) / 4);
                        ivStart.setY(point[1]);
                        break;
                    case 4:
                    case 8:
                        ivStart.setX(point[0] - getResources().getDimensionPixelOffset(R.dimen.dp20) - getResources().getDimensionPixelOffset(R.dimen.dp20) / 4);
                        ivStart.setY(point[1] - getResources().getDimensionPixelOffset(R.dimen.dp20) / 2);
                        break;
                    case 12:
                        ivStart.setX(point[0] - getResources().getDimensionPixelOffset(R.dimen.dp20) - getResources().getDimensionPixelOffset(R.dimen.dp20) / 4);
                        ivStart.setY(point[1] - getResources().getDimensionPixelOffset(R.dimen.dp20) / 2);
                        break;
                    case 13:
                    case 14:
                        ivStart.setX(point[0] - getResources().getDimensionPixelOffset(R.dimen.dp20) / 2);
                        ivStart.setY(point[1] + getResources().getDimensionPixelOffset(R.dimen.dp20) / 4);
                        break;
                    default:
                        ivStart.setX(point[0] + getResources().getDimensionPixelOffset(R.dimen.dp20) / 4);
                        ivStart.setY(point[1]);
                        break;
                }

                starParam.width = getResources().getDimensionPixelOffset(R.dimen.dp20);
                starParam.height = getResources().getDimensionPixelOffset(R.dimen.dp20);
                mBinding.constMain.addView(ivStart, starParam);
                hasDrawStar = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class VpAdapter extends FragmentPagerAdapter {

        /**
         * Only a weak reference to the activity is held, so the adapter keeps no strong path to
         * it; both overrides read the activity's fragmentLists through it.
         */
        private WeakReference<StartVpActivity> startVpActivityWeakReference;

        public VpAdapter(@NonNull FragmentManager fm, int behavior, StartVpActivity startFragment) {
            super(fm, behavior);
            startVpActivityWeakReference = new WeakReference(startFragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in advance for this position instead of creating one, so
            // page i is the fragment dealData built with index i.
            return startVpActivityWeakReference.get().fragmentLists.get(position);
        }

        @Override
        public int getCount() {
            return startVpActivityWeakReference.get().fragmentLists.size();
        }

    }

}
