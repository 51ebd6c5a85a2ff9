/*
 * Exercises the chart feature under Robolectric. A member casts a chart from the main screen's
 * chart tab by picking a date and time (and optionally a ju) in dialog wheels. The resulting
 * intent is then opened in StartActivity, StartVpActivity or StartActivity2, and their text and
 * grid cells are checked. Saved charts are created through the server with post, listed and paged
 * in ReadSaveStartActivity, and compared page by page with the server's own /api/panlist. Helpers
 * find views by walking the latest dialog's or activity's view tree. The tests depend on the
 * shared state in PreferenceManager and ShadowDialog, and on idling the main looper after each
 * click that posts work.
 */
package com.pu.rui.sheng.changes.start;

import static com.pu.rui.sheng.changes.AppTestSupport.find;
import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.post;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.SaveStartBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pu.rui.sheng.changes.main.IdCardActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.stage.OpenThresholdActivity;
import com.pu.rui.sheng.changes.start2.StartActivity2;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Cast a chart from the chart tab, read a palace, browse the four plates, save, list
 * page by page, reopen and delete charts, and the alternative chart screen; the chart tab's level
 * gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view also finds views outside the content area, such as the top
        // bar.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // Walks depth-first and checks the parent before its children, so views come out in layout
        // order and the root itself is included when it matches.
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Turns the wheels of the open picker to values, in order, and taps 确定. */
    private static void pick(int... values) {
        // Only the most recently shown dialog is searched, so the picker must be the last dialog
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        // values[i] goes to the i-th wheel in layout order, e.g. pick(2024, 3, 15) sets year,
        // month and day. Wheels beyond values.length keep their value, and passing more values
        // than there are wheels throws.
        collect(root, NumberPicker.class, wheels);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        List<View> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (View t : texts) {
            // Every TextView labelled 确定 is clicked, not only the first one.
            if ("确定".contentEquals(((TextView) t).getText())) {
                t.performClick();
            }
        }
        // Idling runs the work the confirm click posted, so the picked values are on the buttons
        // before the next step reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves a chart for the logged-in user through the server; returns its unique topic. */
    private static String saveThroughServer(String date, String ju) {
        // The random suffix makes each topic distinguishable, e.g. "求财42". Status "1" is taken as
        // the server's success.
        String topic = "求财" + new Random().nextInt(1000000);
        assertEquals("1", post("/api/cunpan", "type", "手动", "date", date, "sex", "女", "ju", ju, "topic", topic,
                "person", "", "address", "", "remark", "").get("status").getAsString());
        return topic;
    }

    /** The chart tab of the logged-in user, once the user's level is stored. */
    private static MainActivity chartTab(int level) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is opened only once the stored level matches, because what it shows depends on
        // the level (see levelBelowZeroLeadsToVerificationOrOpening).
        waitUntil(() -> PreferenceManager.getCurrentLevel() == level);
        main.findViewById(R.id.navigation_home_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The chart tab of a member: 2024-03-15 picked with dateButton (btnYear1 or the lunar btnYear2),
     * 10:30, the ju item juIndex if not -1, then 起局: the intent it starts.
     */
    private static Intent castFromTab(int dateButton, int juIndex) {
        logInAs("13800000001");
        // The account 13800000001 is expected to have level 1, which unlocks casting.
        MainActivity main = chartTab(1);
        main.findViewById(dateButton).performClick();
        pick(2024, 3, 15);
        if (juIndex >= 0) {
            main.findViewById(R.id.btnPan).performClick();
            // A juIndex of -1 skips the ju wheel. Choosing a ju turns the chart into a manual one,
            // as alternativeScreenShowsTheSameChart checks.
            pick(juIndex);
        }
        main.findViewById(R.id.btnTime).performClick();
        pick(10, 30);
        assertEquals("2024年03月15日", text(main, R.id.btnYear1));
        // Both date labels must show the same day, whichever button was used: the solar 2024-03-15
        // and the lunar second month, sixth day.
        assertEquals("农历 二零二四年二月初六", text(main, R.id.btnYear2));
        assertEquals("10点30分", text(main, R.id.btnTime));
        main.findViewById(R.id.btnStart).performClick();
        Intent intent = nextStarted();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static StartActivity openChart(Intent intent) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        RecyclerView grid = start.findViewById(R.id.recyclerViewStart);
        // Nine children means every palace of the 3×3 grid has been laid out. The cell helper
        // below indexes into these children by position.
        waitUntil(() -> grid.getChildCount() == 9);
        return start;
    }

    private static View cell(Activity activity, int slot) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerViewStart)).getChildAt(slot);
    }

    @Test
    public void castChartShowsHeaderGridAndMarkers() {
        Intent intent = castFromTab(R.id.btnYear1, -1);
        assertEquals("叶", intent.getStringExtra("extra_str_2"));
        assertEquals("叶盘", intent.getStringExtra("ye"));
        assertEquals("2", intent.getStringExtra("nl_yue"));

        StartActivity start = openChart(intent);
        // The four pillars (year, month, day, hour) for 2024-03-15 10:30 read 甲辰, 丁卯, 戊寅 and 丁巳.
        assertEquals("甲辰丁卯戊寅丁巳", text(start, R.id.tvTimeTop3) + text(start, R.id.tvTimeTop4)
                + text(start, R.id.tvTimeTop5) + text(start, R.id.tvTimeTop6));
        assertEquals("巳时 ", text(start, R.id.tvTimeTopNL5));
        assertEquals("(子丑)", text(start, R.id.tvKongWangTop7));
        // Slot 7 is the bottom middle cell, which holds the 坎 palace (see
        // palaceShowsItsExplanations).
        View kan = cell(start, 7);
        assertEquals("符英伤", text(kan, R.id.tvBaShen) + text(kan, R.id.tvJiuXing) + text(kan, R.id.tvBaMen));
        assertEquals("阳四局", text(cell(start, 4), R.id.tv11));
        assertEquals(View.VISIBLE, ((ConstTopBar) start.findViewById(R.id.constTopBar)).getRightTv().getVisibility());
        // a frame drawn as on a device: the grid's decoration reports its corners, the markers follow
        View decor = start.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        List<View> markers = new ArrayList<>();
        collect(start.findViewById(R.id.constMainContent), ImageView.class, markers);
        assertEquals(2, markers.size());
    }

    @Test
    public void chartSurvivesARotationWithAPalaceOpen() {
        ActivityController<StartActivity> chart = Robolectric.buildActivity(StartActivity.class, castFromTab(R.id.btnYear1, -1)).setup();
        RecyclerView grid = chart.get().findViewById(R.id.recyclerViewStart);
        waitUntil(() -> grid.getChildCount() == 9);
        cell(chart.get(), 7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity while the palace dialog is open. The test passes if the
        // grid fills again with nine cells.
        chart.recreate();
        RecyclerView again = chart.get().findViewById(R.id.recyclerViewStart);
        waitUntil(() -> again.getChildCount() == 9);
    }

    @Test
    public void refusedCastClosesTheLoadingDialog() {
        // 阳十 is not a valid ju, so both chart screens must refuse it.
        Intent intent = castFromTab(R.id.btnYear1, -1).putExtra("extra_str_2", "阳十");
        Robolectric.buildActivity(StartActivity.class, intent).setup();
        waitUntil(() -> latestToast() != null && latestToast().startsWith("局数无效"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Resetting the toasts stops the first screen's refusal from satisfying the second
        // screen's wait.
        ShadowToast.reset();
        // setClass keeps the extras, so StartActivity2 receives the same invalid ju.
        Robolectric.buildActivity(StartActivity2.class, intent.setClass(RuntimeEnvironment.getApplication(), StartActivity2.class)).setup();
        waitUntil(() -> latestToast() != null && latestToast().startsWith("局数无效"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void palaceShowsItsExplanations() {
        StartActivity start = openChart(castFromTab(R.id.btnYear1, -1));
        cell(start, 7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("坎 宫", text(dialog, R.id.tvNameTop));
        assertTrue(text(dialog, R.id.tvBaMenTitle).startsWith("伤门"));
        assertFalse(text(dialog, R.id.tvBaMenContent).isEmpty());
        // The dialog for the 坎 palace of this chart lists one 时干 item and two 天干 items.
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.recyclerViewShiGan)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.recyclerViewTianGan)).getAdapter().getItemCount());
    }

    @Test
    public void centrePalaceOpensTheFourPlates() {
        StartActivity start = openChart(castFromTab(R.id.btnYear1, -1));
        cell(start, 4).performClick();
        Intent intent = nextStarted();
        assertEquals(StartVpActivity.class.getName(), intent.getComponent().getClassName());

        StartVpActivity plates = Robolectric.buildActivity(StartVpActivity.class, intent).setup().get();
        ViewPager pager = plates.findViewById(R.id.vpStart);
        // The pager holds the four plates, and page 1 is the 神盘.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows FragmentPagerAdapter's naming, "android:switcher:" plus the pager id, a
        // colon, and the item id (here position 1).
        Fragment page = plates.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpStart + ":1");
        RecyclerView grid = page.getView().findViewById(R.id.recyclerViewStart);
        waitUntil(() -> grid.getChildCount() == 9);
        assertEquals("神盘", text(grid.getChildAt(4), R.id.tv13));
        assertEquals("甲辰", text(page.getView(), R.id.tvTimeTop3));
    }

    @Test
    public void saveChartNeedsATopic() {
        StartActivity start = openChart(castFromTab(R.id.btnYear1, -1));
        TextView save = ((ConstTopBar) start.findViewById(R.id.constTopBar)).getRightTv();
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.btnSave).performClick();
        // An empty topic is refused synchronously, before any request.
        assertEquals("请输入本局主题", latestToast());

        ((TextView) dialog.findViewById(R.id.editTextZhuTi)).setText("测试存盘");
        dialog.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "存盘成功".equals(latestToast()));
        // After saving, the top bar's right text changes from its save label to 已保存.
        assertEquals("已保存", save.getText().toString());
        // The chart just saved comes first on page 1, so this test relies on the list being newest
        // first.
        JsonObject saved = post("/api/panlist", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("2024-03-15 10:30 叶盘 阳四局", saved.get("date").getAsString() + " "
                + saved.get("type").getAsString() + " " + saved.get("ju").getAsString());
    }

    /** The saved list, opened from the chart tab of the logged-in user of level. */
    private static ReadSaveStartActivity savedList(int level) {
        MainActivity main = chartTab(level);
        ((ConstTopBar) main.findViewById(R.id.constTopBar)).getRightTv().performClick();
        Intent intent = nextStarted();
        assertEquals(ReadSaveStartActivity.class.getName(), intent.getComponent().getClassName());
        ReadSaveStartActivity list = Robolectric.buildActivity(ReadSaveStartActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvStart);
        // The first row must contain a topic view, so the wait does not end on a row without one.
        waitUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvStartTitleContent) != null);
        return list;
    }

    /** The topics of the rows the list holds. */
    private static List<String> shownTopics(ReadSaveStartActivity list) {
        List<String> topics = new ArrayList<>();
        // Reads the adapter's data, not the views, so rows scrolled out of sight are counted as
        // well.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rvStart)).getAdapter()).getData()) {
            topics.add(((SaveStartBean) row).getTopic());
        }
        return topics;
    }

    /** The topics of the server's pages 1 to last of the logged-in user's charts. */
    private static List<String> serverTopics(int last) {
        List<String> topics = new ArrayList<>();
        // Pages are joined in order, so serverTopics(2) is page 1 followed by page 2 and can be
        // compared directly with the list after one load more.
        for (int page = 1; page <= last; page++) {
            post("/api/panlist", "page", "" + page).getAsJsonArray("data")
                    .forEach(chart -> topics.add(chart.getAsJsonObject().get("topic").getAsString()));
        }
        return topics;
    }

    /** Pulls the list up, as a user does at its end, once the last load has settled. */
    private static void pullUp(ReadSaveStartActivity list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // autoLoadMore must return true. A pull that does not start a load then fails here instead
        // of as a later timeout.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.fresh)).autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void savedChartsAreListedPageByPageAndReopen() {
        logInAs("13800000003");
        // Twelve charts in total: after the first page, one load more brings the list to all
        // twelve.
        for (int i = 0; i < 11; i++) {
            saveThroughServer("2024-03-15 10:30", "阳四局");
        }
        String topic = saveThroughServer("2024-03-15 23:10", "阴九局");
        // 13800000003 is expected at level 0, which still allows opening the saved list.
        ReadSaveStartActivity list = savedList(0);
        assertEquals(serverTopics(1), shownTopics(list));
        pullUp(list);
        waitUntil(() -> shownTopics(list).size() == 12);
        assertEquals(serverTopics(2), shownTopics(list));
        pullUp(list);
        // the footer's text follows the reply after its finishing animation, so the clock moves on
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(list.findViewById(R.id.fresh), TextView.class, list.getString(R.string.srl_footer_nothing)) != null;
        });
        // A third pull finds nothing more, so the footer shows its nothing-more text and the count
        // stays at 12.
        assertEquals(12, shownTopics(list).size());

        View row = ((RecyclerView) list.findViewById(R.id.rvStart)).getChildAt(0);
        // The newest chart, with the distinct 阴九局 and 23:10, is the first row.
        assertEquals(topic, text(row, R.id.tvStartTitleContent));
        row.performClick();
        Intent intent = nextStarted();
        assertEquals("阴九", intent.getStringExtra("extra_str_2"));
        // Reopening a saved chart sets extra_str_2 to the ju without 局 and extra_str_3 to 保存.
        assertEquals("保存", intent.getStringExtra("extra_str_3"));

        StartActivity start = openChart(intent);
        assertEquals("阴九局", text(cell(start, 4), R.id.tv11));
        // At 10:30 the same date gives the day pillar 戊寅. At 23:10 it gives 己卯 with hour 甲子, so a
        // time after 23:00 is counted as the 子 hour of the next day.
        assertEquals("己卯甲子", text(start, R.id.tvTimeTop5) + text(start, R.id.tvTimeTop6));
    }

    @Test
    public void savedChartIsDeletedAfterConfirmation() {
        logInAs("13800000001");
        for (int i = 0; i < 12; i++) {
            saveThroughServer("2024-03-15 10:30", "阳四局");
        }
        ReadSaveStartActivity list = savedList(1);
        pullUp(list);
        // More than one page is loaded, so the deletion below starts from a list longer than page
        // 1.
        waitUntil(() -> shownTopics(list).size() > 10);
        String topic = shownTopics(list).get(0);
        // saved meanwhile with a remark: the refreshed list shows it in a row that had hidden one
        assertEquals("1", post("/api/cunpan", "type", "手动", "date", "2024-03-15 10:30", "sex", "女", "ju", "阳四局",
                "topic", "带备注", "person", "", "address", "", "remark", "三日内回复").get("status").getAsString());
        RecyclerView rows = list.findViewById(R.id.rvStart);
        rows.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletion happens only after the confirm dialog's positive button.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "删除成功!".equals(latestToast()));
        waitUntil(() -> !shownTopics(list).contains(topic));
        // After deleting, the list holds exactly the server's page 1: the extra loaded page is
        // dropped and the list is reloaded from the start.
        assertEquals(serverTopics(1), shownTopics(list));
        waitUntil(() -> "带备注".equals(text(rows.getChildAt(0), R.id.tvStartTitleContent)));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tvRemarkTitle).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tvRemark).getVisibility());
        assertEquals("三日内回复", text(rows.getChildAt(0), R.id.tvRemark));
    }

    @Test
    public void alternativeScreenShowsTheSameChart() {
        Intent intent = castFromTab(R.id.btnYear2, 3);
        // Picking ju item 3 gives 阳四 and the mode 手动, where casting without a pick gives the mode
        // 叶盘.
        assertEquals("阳四 手动", intent.getStringExtra("extra_str_2") + " " + intent.getStringExtra("ye"));
        intent.setClass(RuntimeEnvironment.getApplication(), StartActivity2.class);
        StartActivity2 alt = Robolectric.buildActivity(StartActivity2.class, intent).setup().get();
        waitUntil(() -> "阳四局".equals(text(alt, R.id.tvJuName)));
        // The lunar date of 2024-03-15 appears split across three fields, with trailing spaces in
        // each part.
        assertEquals("2024年 2月 6日 ", text(alt, R.id.tvNlYear) + text(alt, R.id.tvNlMonth) + text(alt, R.id.tvNlDay));
        // The 坎 palace fields show the same 符英伤 as slot 7 of StartActivity's grid.
        assertEquals("符英伤", text(alt, R.id.tvBaShen7) + text(alt, R.id.tvJiuXing7) + text(alt, R.id.tvBaMen7));
    }

    @Test
    public void levelBelowZeroLeadsToVerificationOrOpening() {
        logInAsNewUser();
        // A newly registered user is expected to have level -1, below the member level that
        // casting requires.
        MainActivity main = chartTab(-1);
        waitUntil(() -> "0".equals(PreferenceManager.getIdCardStatus()));
        assertEquals("入门班以上会员才可使用,去开通", text(main, R.id.btnStart));
        // Below member level the button invites the user to join, and the save entry in the top
        // bar is hidden.
        assertEquals(View.GONE, ((ConstTopBar) main.findViewById(R.id.constTopBar)).getRightTv().getVisibility());
        main.findViewById(R.id.btnStart).performClick();
        Intent next = nextStarted();
        assertEquals(IdCardActivity.class.getName(), next.getComponent().getClassName());
        // With ID status "0" the button opens IdCardActivity and passes that status as
        // extra_str_0.
        assertEquals("0", next.getStringExtra("extra_str_0"));

        // Once the stored status is "2", the same button skips verification and opens the
        // membership screen instead.
        PreferenceManager.saveIdCardStatus("2");
        main.findViewById(R.id.btnStart).performClick();
        assertEquals(OpenThresholdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
