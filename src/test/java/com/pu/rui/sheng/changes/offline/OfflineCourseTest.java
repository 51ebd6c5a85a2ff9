/*
 * Drives offline-course screens end to end under Robolectric: a detail page is opened by id, its
 * sign-up button leads either through a coins-or-free choice dialog or straight to the sign-up
 * page, and that page is filled in and submitted. Every test starts from setUpApp and a login, and
 * then checks what each step showed or started. Each step reads the intent the previous screen
 * started through nextStarted, so the order of taps matters. Toast text is the only sign that the
 * submit reply has arrived, so signUp compares it with the toast that was shown before.
 */
package com.pu.rui.sheng.changes.offline;

import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.text;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An offline course's details from the home page, signing up free by level or paying
 * with coins after the choice dialog; a short balance and a second sign-up are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    /**
     * Builds the detail page for the course id passed in the extra and returns it only after the
     * sign-up label and the title are both filled in, so that assertions never read the blank
     * layout.
     */
    private static OfflineDetailActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineDetailActivity.class).putExtra("extra_id", id);
        OfflineDetailActivity activity = Robolectric.buildActivity(OfflineDetailActivity.class, intent).setup().get();
        // Both texts start empty and are set from the course reply, so waiting on either one alone
        // could return a page that is still half filled.
        waitUntil(() -> !text(activity, R.id.btnSignUp).isEmpty() && !text(activity, R.id.tvOfflineTitle).isEmpty());
        return activity;
    }

    /** Taps sign-up on the detail page and picks the first choice (coins) in the dialog. */
    private static Intent payWithCoins(OfflineDetailActivity activity) {
        activity.findViewById(R.id.btnSignUp).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The click on row 0 has to go through the list's own adapter view so that the dialog
        // records the choice before the positive button reads it.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click, so the sign-up intent
        // has been started before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    /** Fills in the contact on the sign-up page and sends it; returns the page once the reply came. */
    private static OfflineSignUpActivity signUp(Intent intent) {
        OfflineSignUpActivity activity = Robolectric.buildActivity(OfflineSignUpActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.editLinkName)).setText("赵六");
        ((EditText) activity.findViewById(R.id.editLinkPhone)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.editLinkAddress)).setText("北京市朝阳区");
        // The toast shown before submitting is kept so that the wait ends only on a new toast, not
        // on one left over from an earlier step.
        String before = latestToast();
        activity.findViewById(R.id.btnSignUp).performClick();
        waitUntil(() -> latestToast() != null && !latestToast().equals(before));
        return activity;
    }

    @Test
    public void homeOfflineCourseShowsDetailsAndSignsUpWithCoins() {
        logInAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView offline = main.findViewById(R.id.mRecyclerViewOffline);
        // The adapter is set before the reply, and the wait also needs the stored login name to
        // match the number just used.
        waitUntil(() -> offline.getAdapter() != null && PreferenceManager.getLoginName().equals("13800000002"));
        // Gives the list a size and runs layout so that its rows exist as children; without this,
        // getChildAt returns null.
        offline.measure(0, 0);
        offline.layout(0, 0, 1080, 4000);
        // The third row, index 2, is expected to open the course whose id is "3".
        offline.getChildAt(2).performClick();

        Intent opened = nextStarted();
        assertEquals("3", opened.getStringExtra("extra_id"));
        // Creates a second detail page without starting it and taps sign-up before any data has
        // arrived; the next check shows that this tap starts nothing.
        Robolectric.buildActivity(OfflineDetailActivity.class, opened).create().get().findViewById(R.id.btnSignUp).performClick();
        assertNull(nextStarted());
        OfflineDetailActivity detail = detail("3");
        assertEquals("一阶段实战集训营", text(detail, R.id.tvOfflineTitle));
        assertEquals("2027-02-12~2027-02-14", text(detail, R.id.tvTimeContent));
        assertEquals("广州市天河区体育西路1号", text(detail, R.id.tvPlaceContent));
        assertEquals("一阶段学员", text(detail, R.id.tvStageContent));
        assertEquals("普瑞升广州中心", text(detail, R.id.tvSponsorContent));
        assertEquals("去报名", text(detail, R.id.btnSignUp));

        // Choosing coins marks the sign-up intent "noFree", which the sign-up page reads to show
        // the coin price.
        Intent coins = payWithCoins(detail);
        assertEquals("noFree", coins.getStringExtra("extra_str_0"));
        OfflineSignUpActivity signUp = signUp(coins);
        // The price shown is 300 coins, and this account can pay it, which the success toast and
        // the page finishing confirm.
        assertEquals("300", text(signUp, R.id.tvNeedGolContent));
        assertEquals("报名成功", latestToast());
        assertTrue(signUp.isFinishing());

        // Opening the same course again after a successful sign-up shows the signed-up label, and
        // the button is disabled so it cannot be tapped again.
        Button again = detail("3").findViewById(R.id.btnSignUp);
        assertEquals("已报名", again.getText().toString());
        assertFalse(again.isEnabled());
    }

    @Test
    public void shortBalanceAndSecondSignUpAreRefused() {
        // A brand-new account is used so that its coin balance is too small for the paid course
        // "2".
        logInAsNewUser();
        OfflineSignUpActivity paid = signUp(payWithCoins(detail("2")));
        assertEquals("金币余额不足，请先充值", latestToast());
        // A refused payment leaves the sign-up page open so that the user can still act on it.
        assertFalse(paid.isFinishing());

        OfflineDetailActivity free = detail("1");
        // Course "1" is free, so the tap goes straight to the sign-up page marked "free" without
        // showing the choice dialog.
        free.findViewById(R.id.btnSignUp).performClick();
        Intent freeIntent = nextStarted();
        assertEquals("free", freeIntent.getStringExtra("extra_str_0"));
        OfflineSignUpActivity first = signUp(freeIntent);
        // A free sign-up hides the whole gold block, because no price needs to be shown.
        assertEquals(View.GONE, first.findViewById(R.id.constGold).getVisibility());
        assertTrue(first.isFinishing());
        // The same intent is submitted a second time; the reply refuses the duplicate and the page
        // stays open.
        OfflineSignUpActivity second = signUp(freeIntent);
        assertEquals("您已报名该课程，请勿重复报名", latestToast());
        assertFalse(second.isFinishing());
    }
}
