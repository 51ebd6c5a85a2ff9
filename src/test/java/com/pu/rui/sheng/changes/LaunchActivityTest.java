/*
 * Robolectric tests for the launch screen against the test server. The first waits for the guide
 * banner to receive its pictures, checks the five-seconds-per-picture countdown and the visible
 * skip text, then advances time until the login screen starts. The second saves a token and taps
 * skip to reach the main screen.
 */
package com.pu.rui.sheng.changes;

import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The splash shows the server's guide pictures with the countdown and the skip text, then
 * opens the login screen, or the main screen when a token is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        // Starts the server if needed and readies this test's application, so the preferences read
        // are this test's own.
        setUpApp();
    }

    @Test
    public void showsGuidePicturesThenOpensLogin() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banner_splash);
        // The adapter appears only after the server's reply has been handled on the main looper.
        waitUntil(() -> banner.getAdapter() != null);
        int pictures = banner.getRealCount();
        assertTrue(pictures > 0);

        // each picture stays 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        TextView countdown = activity.findViewById(R.id.tv_countdown);
        // For example, with 3 pictures the text reads 15s 800 ms after start.
        assertEquals(pictures * 5 + "s", countdown.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_click_jump).getVisibility());

        // Running out the whole countdown with no token saved starts LoginActivity and finishes
        // the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(pictures * 5L));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipWithSavedTokenOpensMain() {
        // Saved before the activity is built, so the launch screen sees it when deciding where
        // skip goes.
        PreferenceManager.saveToken("saved-token");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitUntil(() -> ((Banner) activity.findViewById(R.id.banner_splash)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        activity.findViewById(R.id.tv_click_jump).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
