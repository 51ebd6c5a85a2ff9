/*
 * Checks level course browsing under Robolectric: the home grid opens a level, the level page
 * lists categories with nested course lists, and a category's more button opens a paged list. A
 * separate gate test taps a course's play button under different accounts and levels and checks
 * which screen is started. Another test follows the play intent into the video player and checks
 * that the path handed over as an extra is turned into the plain video address the media player
 * receives. The shared helper laidOut is also used by MembershipTest, because a RecyclerView
 * creates no rows until it has been measured and laid out.
 */
package com.pu.rui.sheng.changes.stage;

import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.main.IdCardActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.video_player.VideoPlayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/**
 * A level's categories with their courses, one category paged, the gate before a
 * video, the decrypted course path reaching the player, and the static stage pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    /** Lays the list out as the screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // The width is exactly 1080, and the height may grow up to 100000, so every row fits in
        // one pass and is created as a child instead of staying off-screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** CourseActivity for the level, once its course list and the center reply have arrived. */
    private static CourseActivity openLevel(Intent intent) {
        // openLevel waits for more than one category and for a non-empty login name, because the
        // gate decisions made later depend on both having arrived.
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rvCourse);
        waitUntil(() -> categories.getAdapter().getItemCount() > 1 && !PreferenceManager.getLoginName().isEmpty());
        return activity;
    }

    private static CourseActivity openLevel(String level) {
        return openLevel(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("extra_key", level));
    }

    /** Taps the play button of the first course of the first category. */
    private static Intent tapFirstPlay(CourseActivity activity) {
        // Each category row holds its own course RecyclerView, so the inner list also needs
        // laidOut before its first row and play button exist.
        View row = laidOut(activity.findViewById(R.id.rvCourse)).getChildAt(0);
        laidOut(row.findViewById(R.id.rv_item_course)).getChildAt(0).findViewById(R.id.iv_play_btn).performClick();
        return nextStarted();
    }

    /**
     * Returns the view with the given id inside a child of the group; the caller casts nothing,
     * because the generic findViewById infers TextView.
     */
    private static TextView text(ViewGroup group, int child, int id) {
        return group.getChildAt(child).findViewById(id);
    }

    @Test
    public void gridOpensALevelWithTwoCoursesPerCategoryAndMoreListsTheCategoryPaged() {
        logInAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.mRecyclerView1);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The grid is scanned for the tile whose first text equals the level label, and that tile
        // is clicked; the scan does not stop after a match.
        for (int i = 0; i < laidOut(grid).getChildCount(); i++) {
            if (textIn(grid.getChildAt(i)).equals("一阶段")) {
                grid.getChildAt(i).performClick();
            }
        }

        CourseActivity course = openLevel(nextStarted());
        assertEquals("一阶段", ((TextView) course.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView categories = laidOut(course.findViewById(R.id.rvCourse));
        assertEquals("一阶段理论", text(categories, 0, R.id.tv_course_category_name).getText().toString());
        assertEquals("一阶段实战", text(categories, 1, R.id.tv_course_category_name).getText().toString());
        RecyclerView firstCourses = categories.getChildAt(0).findViewById(R.id.rv_item_course);
        // The level page shows at most 2 courses per category, even though the category's full
        // list, checked below, has more.
        assertEquals(2, firstCourses.getAdapter().getItemCount());
        assertEquals("一阶段理论 第1课", text(laidOut(firstCourses), 0, R.id.tv_course_item_name).getText().toString());

        categories.getChildAt(0).findViewById(R.id.fl_more).performClick();
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, nextStarted()).setup().get();
        RecyclerView courses = list.findViewById(R.id.rvCourse);
        // The first page of the category list holds 10 courses.
        waitUntil(() -> courses.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.freshRecord)).autoLoadMore();
        // autoLoadMore fetches the next page; each check advances the looper by 100 ms so that
        // delayed loading work runs, until the list holds 12, meaning the second page added 2.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return courses.getAdapter().getItemCount() == 12;
        });
    }

    /**
     * Depth-first search that returns the first non-empty TextView text under the view, or "" when
     * none is found; the grid tiles are matched by their label this way.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = textIn(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    return t;
                }
            }
        }
        return "";
    }

    @Test
    public void memberPlaysACourseOfHisLevelWithTheDecryptedPath() throws Exception {
        logInAs("13800000001");
        Intent play = tapFirstPlay(openLevel("1"));
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        String url = "http://127.0.0.1:8089/videos/9.mp4";
        // The extra carries the course path in a form other than the plain address, and the player
        // is expected to turn it back into that address before playing.
        assertNotEquals(url, play.getStringExtra("extra_str_2"));
        // Registers a 60-second media length for the address so that Robolectric's
        // ShadowMediaPlayer accepts it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        StandardGSYVideoPlayer player = video.findViewById(R.id.gsyv_player);
        assertEquals("一阶段理论 第1课", player.getTitleTextView().getText().toString());
        assertTrue(((TextView) video.findViewById(R.id.tvDesc)).getText().toString().startsWith("一阶段理论第1课："));
        ArrayList<View> playButton = new ArrayList<>();
        // The play control is found by its content description, because it has no id here.
        player.findViewsWithText(playButton, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        playButton.get(0).performClick();
        // The player keeps its MediaPlayer in a private field; reflection reads it so that its
        // shadow can report which source was set.
        Field field = StandardGSYVideoPlayer.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer shadow = Shadow.extract((MediaPlayer) field.get(player));
        assertEquals(DataSource.toDataSource(url), shadow.getDataSource());
    }

    @Test
    public void gatePlaysFreeCoursesSendsUnverifiedToIdCardAndLowLevelsToTheOffer() {
        logInAsNewUser();
        // A new user can play the first course of level "-1" directly.
        assertEquals(VideoPlayActivity.class.getName(), tapFirstPlay(openLevel("-1")).getComponent().getClassName());
        // Level "0" sends a new user to the ID card page, and the level comes along as an extra.
        Intent idCard = tapFirstPlay(openLevel("0"));
        assertEquals(IdCardActivity.class.getName(), idCard.getComponent().getClassName());
        assertEquals("0", idCard.getStringExtra("extra_str_0"));

        logInAs("13800000001");
        // Clearing the stored login name makes openLevel wait until the level page's own reply
        // stores it again, so the gate decides with fresh member data; this member is then sent
        // from level "2" to the offer for that stage.
        PreferenceManager.saveLoginName("");
        assertEquals(OpenTwoStageActivity.class.getName(), tapFirstPlay(openLevel("2")).getComponent().getClassName());
    }

    @Test
    public void staticStagePagesOpen() {
        // Each page class is mapped to the title it must show; every page is started fully and its
        // title bar must be visible with that text.
        Map<Class<? extends Activity>, String> pages = Map.of(CityAgentActivity.class, "申请城市合作人",
                OneStageActivity.class, "一阶段", TwoStageActivity.class, "二阶段",
                ThreeStageActivity.class, "三阶段", ThresholdActivity.class, "入门班");
        pages.forEach((page, title) -> {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            TextView shown = activity.findViewById(R.id.tvTitle);
            assertTrue(shown.isShown());
            assertEquals(title, shown.getText().toString());
        });
    }
}
