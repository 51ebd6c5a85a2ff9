/*
 * Checks the home tab against the server's fixed content, and the screens that its grid, the
 * announcement list and the mine-tab VIP row open. Each test logs in through openMain from
 * MainActivityTest and builds any started screen from the intent recorded by the tap. Lists are
 * read through their adapters' item counts, which are polled with waitUntil because replies arrive
 * asynchronously. Taps on rows go through view holders, which exist only after the main looper has
 * run the layout.
 */
package com.pu.rui.sheng.changes.main;

import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static com.pu.rui.sheng.changes.main.MainActivityTest.currentTab;
import static com.pu.rui.sheng.changes.main.MainActivityTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.FunctionItem;
import com.pu.rui.sheng.changes.main.home2.HomeFragment2;
import com.pu.rui.sheng.changes.main.home3.MessageDetailActivity;
import com.pu.rui.sheng.changes.partner.PartnerActivity;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The home page and its grid, the announcements, the VIP text.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    private static int rows(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // Returns 0 while the list or its adapter is not there yet, so waitUntil can poll this
        // before the page is inflated without failing on a null.
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static void tap(Activity activity, int list, int position) {
        // Idling first lets the RecyclerView lay out, since findViewHolderForAdapterPosition
        // returns null for a position that has no bound view; the second idle runs whatever the
        // click posts.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapGrid(MainActivity main, String name) {
        // The grid items are read from the BaseQuickAdapter data, and each item's index there is
        // used as its adapter position. A name that is not in the data taps nothing, and the
        // test's next check then fails.
        List<?> items = ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.mRecyclerView1)).getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (((FunctionItem) items.get(i)).getName().equals(name)) {
                tap(main, R.id.mRecyclerView1, i);
            }
        }
    }

    private static String title(Activity activity) {
        return ((ConstTopBar) activity.findViewById(R.id.constTopBar)).getTitleTv().getText().toString();
    }

    private static String content(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvContent)).getText().toString();
    }

    private static MainActivity homeShown() {
        MainActivity main = openMain("13800000009");
        // The offline-course list filling is taken as the sign that the home reply has been
        // applied; callers read the banner and the other lists only after it.
        waitUntil(() -> rows(main, R.id.mRecyclerViewOffline) > 0);
        return main;
    }

    @Test
    public void homePageShowsTheServersContentThenSavesTheUser() {
        MainActivity main = homeShown();
        assertEquals(3, ((Banner<?, ?>) main.findViewById(R.id.homeBanner)).getRealCount());
        assertEquals(8, rows(main, R.id.mRecyclerView1));
        assertEquals(2, rows(main, R.id.mRecyclerViewVideo));
        assertEquals(4, rows(main, R.id.mRecyclerViewOffline));
        // The login name is saved asynchronously after the page loads, so it is polled rather than
        // asserted at once.
        waitUntil(() -> "13800000009".equals(PreferenceManager.getLoginName()));
    }

    @Test
    public void companyIntroductionShowsTheServersText() {
        tapGrid(homeShown(), "公司介绍");
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted()).setup().get();
        waitUntil(() -> !content(about).isEmpty());
        assertEquals("公司介绍", title(about));
        assertTrue(content(about).contains("奇门遁甲"));
    }

    @Test
    public void gridOpensThePartnerPageAndTheChartTab() {
        MainActivity main = homeShown();
        tapGrid(main, "城市合伙人");
        assertEquals(PartnerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Unlike the partner entry, this grid item starts no screen; it switches the bottom
        // navigation to the chart tab.
        tapGrid(main, "起局");
        assertTrue(currentTab(main) instanceof HomeFragment2);
    }

    @Test
    public void announcementsLoadMoreAndRefresh() {
        MainActivity main = openMain("13800000009");
        main.findViewById(R.id.navigation_home_3).performClick();
        // The first page holds 10 announcements; loading more adds the remaining 3, for 13 in all.
        waitUntil(() -> rows(main, R.id.messageRecyclerView) == 10);

        SmartRefreshLayout fresh = main.findViewById(R.id.freshRecord);
        fresh.autoLoadMore();
        waitUntil(() -> {
            // Each poll advances the main looper by 100 ms, so the layout's delayed load-more work
            // and animations can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(main, R.id.messageRecyclerView) == 13;
        });
        // The two seconds let the load-more state settle. autoRefresh returns whether it started a
        // refresh, which is asserted, and the refresh brings the list back to the first 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(fresh.autoRefresh());
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(main, R.id.messageRecyclerView) == 10;
        });
    }

    @Test
    public void announcementOpensWithItsText() {
        MainActivity main = openMain("13800000009");
        main.findViewById(R.id.navigation_home_3).performClick();
        waitUntil(() -> rows(main, R.id.messageRecyclerView) == 10);
        tap(main, R.id.messageRecyclerView, 0);
        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, nextStarted()).setup().get();
        waitUntil(() -> !content(detail).isEmpty());
        // The first row is announcement 13, the last of the 13 loaded, so the list is ordered
        // newest first.
        assertEquals("系统公告 13", title(detail));
        assertTrue(content(detail).contains("第13条通知"));
    }

    @Test
    public void vipExplanationOpensFromTheMineTab() {
        MainActivity main = openMain("13800000009");
        main.findViewById(R.id.navigation_home_4).performClick();
        // Idling lets the mine-tab fragment create its view before its row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.constVipExplain).performClick();
        Activity vip = Robolectric.buildActivity(VipExplainActivity.class, nextStarted()).setup().get();
        waitUntil(() -> !content(vip).isEmpty());
        assertEquals("会员说明", title(vip));
        assertTrue(content(vip).contains("开通前需完成实名认证"));
    }
}
