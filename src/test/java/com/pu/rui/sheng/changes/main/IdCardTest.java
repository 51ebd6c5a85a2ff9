/*
 * Exercises the identity screen reached from the mine tab. Each picture is picked into a frame,
 * read on the device and uploaded. The outcome is checked through the frame's flag, the latest
 * toast, the loading dialog and the server's center reply. A new user is logged in before every
 * test, so the server starts with an unverified account. openFromMineTab must return before any
 * frame is tapped, because the frames get their click listeners only after the center reply.
 */
package com.pu.rui.sheng.changes.main;

import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.pickPicture;
import static com.pu.rui.sheng.changes.AppTestSupport.post;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.stage.OpenThresholdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Identity verification with card pictures read by OCR, uploaded and submitted; pictures
 * that are not the card side asked for, and an expired card, are refused on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    @Before
    public void setUp() {
        setUpApp();
        logInAsNewUser();
    }

    /** Opens the screen from the mine tab and waits until the center reply arms the frames. */
    private static IdCardActivity openFromMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_home_4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.constIdCard).performClick();
        // The tap only records the start request; the screen is built from that intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        IdCardActivity activity = Robolectric.buildActivity(IdCardActivity.class, started).setup().get();
        waitUntil(() -> activity.findViewById(R.id.framePositive).hasOnClickListeners());
        return activity;
    }

    private static void pickAndWait(IdCardActivity activity, int frame, String picture, int flag) {
        activity.findViewById(frame).performClick();
        pickPicture(activity, picture);
        // A frame's flag is hidden once its picture has been accepted, so its visibility is the
        // signal to wait for.
        waitUntil(() -> activity.findViewById(flag).getVisibility() == View.GONE);
    }

    @Test
    public void verifyIdentityWithBothSides() {
        IdCardActivity activity = openFromMineTab();
        pickAndWait(activity, R.id.framePositive, "id_front.png", R.id.ivPositiveFlag);
        pickAndWait(activity, R.id.frameOtherSide, "id_back.png", R.id.ivOtherSideFlag);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Finishing is the sign that the submit reply came back, so the next started screen and
        // the center data are read only after it.
        waitUntil(activity::isFinishing);

        assertEquals(OpenThresholdActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The center reply now reports auth state "2" together with the number and name read from
        // the pictures.
        JsonObject info = post("/api/center").getAsJsonObject("data").getAsJsonObject("info");
        assertEquals("2", info.get("is_auth").getAsString());
        assertEquals("110101199003071233", info.get("idcard").getAsString());
        assertEquals("张三", info.get("name").getAsString());
    }

    @Test
    public void picturesThatAreNotTheCardSideAreRefused() {
        IdCardActivity activity = openFromMineTab();
        activity.findViewById(R.id.framePositive).performClick();
        pickPicture(activity, "id_back.png");
        waitUntil(() -> "不是身份证".equals(latestToast()));
        // The loading dialog must be closed after a refusal, not left over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.frameOtherSide).performClick();
        pickPicture(activity, "landscape.png");
        // The previous toast is still the latest one, so the wait is for it to change before the
        // new text is compared.
        waitUntil(() -> !"不是身份证".equals(latestToast()));
        assertEquals("未识别到身份证文字", latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.btnSubmit).performClick();
        // With no picture accepted, the submit check fails on the device at once, so the toast is
        // asserted without waiting.
        assertEquals("身份正正反面照片不能为空!", latestToast());
    }

    @Test
    public void expiredCardIsRefused() {
        IdCardActivity activity = openFromMineTab();
        activity.findViewById(R.id.frameOtherSide).performClick();
        pickPicture(activity, "id_back_expired.png");
        waitUntil(() -> "身份证已失效".equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The flag staying visible shows that the expired picture was not taken, and the center
        // reply keeps auth state "0".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivOtherSideFlag).getVisibility());
        assertEquals("0", post("/api/center").getAsJsonObject("data").getAsJsonObject("info").get("is_auth").getAsString());
    }
}
