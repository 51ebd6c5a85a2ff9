/*
 * Checks the main shell: the update dialog shown for a newer server version, and the crash trace
 * handed over in the start intent. It also checks the push alias kept with the saved user, the
 * bottom tabs with the back press, and the replies that hide the chart tab or end the session.
 * openMain and currentTab are package-private so that other tests in this package, such as the
 * home tests, open the shell and read the shown tab the same way. Each test starts from setUpApp
 * and logs in before building MainActivity.
 */
package com.pu.rui.sheng.changes.main;

import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelraro.dialog.DialogScrollOkCancel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.home1.HomeFragment1;
import com.pu.rui.sheng.changes.main.home2.HomeFragment2;
import com.pu.rui.sheng.changes.main.home3.HomeFragment3;
import com.pu.rui.sheng.changes.main.home4.HomeFragment4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The update check, the crash trace, the push alias and the main shell with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    static MainActivity openMain(String mobile) {
        // The login is saved first, so the activity is created for that account.
        logInAs(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment currentTab(MainActivity main) {
        // The tab pages live inside the navigation host fragment. The page shown is the host's
        // child-manager primary navigation fragment, which the Navigation component sets to the
        // current destination.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        MainActivity main = openMain("13800000009");
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SimpleUpdateFragment") != null);
        // The update fragment is added before its dialog is shown, so the looper is idled before
        // the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SimpleUpdateFragment")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本了!", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("修复若干问题"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void crashTraceIsUploadedInAReleaseAndShownInADebugBuild() throws Exception {
        logInAs("13800000009");
        // The nanosecond suffix makes this trace unique, because the server's log list is static
        // and keeps entries from earlier tests in the same process.
        String trace = "java.lang.IllegalStateException: crash-" + System.nanoTime();
        // the extra the library's crash handler gives the intent of its crash screen
        Intent crashed = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", trace);
        Robolectric.buildActivity(MainActivity.class, crashed).setup();
        // The server's Store class is reached by reflection to read its static debugLogs list,
        // where an uploaded trace is recorded.
        Field logs = Class.forName("stub.server.Store").getDeclaredField("debugLogs");
        logs.setAccessible(true);
        List<Object> stored = (List<Object>) logs.get(null);
        waitUntil(() -> {
            // Reading under the list's own lock keeps this poll consistent with any writer that
            // synchronizes on the list while the test waits.
            synchronized (stored) {
                return stored.toString().contains(trace);
            }
        });

        // With the debuggable flag set, the second MainActivity shows the same trace in a dialog
        // instead of uploading it. Its feedback button is then expected to copy the trace to the
        // clipboard.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity debug = Robolectric.buildActivity(MainActivity.class, crashed).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogScrollOkCancel dialog = (DialogScrollOkCancel) debug.getSupportFragmentManager().findFragmentByTag("Tag");
        assertEquals("出错了", ((TextView) dialog.getView().findViewById(com.pelraro.dialog.R.id.tvTitle)).getText().toString());
        TextView ok = dialog.getView().findViewById(com.pelraro.dialog.R.id.tvOk);
        assertEquals("反馈错误", ok.getText().toString());
        ok.performClick();
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(trace, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pushAliasFollowsTheSavedUser() {
        openMain("13800000009");
        SharedPreferences jpush = RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE);
        // The alias in the push preferences must equal the saved user id, and that id must not be
        // empty, or the equality would pass trivially.
        assertEquals(PreferenceManager.getUserId(), jpush.getString("alias", null));
        assertFalse(PreferenceManager.getUserId().isEmpty());

        PreferenceManager.clear();
        assertNull(jpush.getString("alias", null));
    }

    @Test
    public void bottomTabsOpenTheFourPagesAndBackAsksAgain() {
        MainActivity main = openMain("13800000009");
        // The shell opens on the first tab, so the test visits 2, 3 and 4 and then returns to 1;
        // the two arrays must stay in the same order.
        int[] tabs = {R.id.navigation_home_2, R.id.navigation_home_3, R.id.navigation_home_4, R.id.navigation_home_1};
        Class<?>[] pages = {HomeFragment2.class, HomeFragment3.class, HomeFragment4.class, HomeFragment1.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(pages[i].isInstance(currentTab(main)));
        }

        // the second press ends the process (System.exit), so only the first one is pressed
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void isHideRemovesTheChartTabAndA403OnCenterGoesBackToLogin() {
        MainActivity main = openMain("13800000009");
        HomeFragment1 home = (HomeFragment1) currentTab(main);
        // Waits until the saved login name is set, so the replies requested on start have arrived
        // before the hand-written ones below are fed to the fragment.
        waitUntil(() -> !PreferenceManager.getLoginName().isEmpty());

        // Calling onSuccessData directly feeds a crafted index reply with is_hide set to "1",
        // which removes the chart item and leaves three tabs.
        home.onSuccessData(ApiConstant.index, "{\"status\":1,\"info\":\"ok\",\"data\":{\"nav\":[],\"is_hide\":\"1\","
                + "\"video_course\":[],\"offline_course\":[]}}");
        BottomNavigationView nav = main.findViewById(R.id.navView);
        assertNull(nav.getMenu().findItem(R.id.navigation_home_2));
        assertEquals(3, nav.getMenu().size());

        // A 403 status on the center reply finishes the shell, clears the token and starts the
        // login screen.
        home.onSuccessData(ApiConstant.center, "{\"status\":403,\"info\":\"登录已失效，请重新登录\"}");
        assertTrue(main.isFinishing());
        assertTrue(PreferenceManager.getToken().isEmpty());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
