/*
 * Drives a customer-service exchange end to end under Robolectric. A newly registered user opens
 * the consultation list from the mine tab, picks the staff thread and sends a message. The saved
 * login is then cleared, and a staff account opens its own list, finds the user's thread by mobile
 * and waits for the same message. Robolectric never launches an activity itself, so each screen is
 * built from the intent that the previous tap recorded. Server replies come back asynchronously,
 * so every check on shown text is polled with waitUntil.
 */
package com.pu.rui.sheng.changes.consult;

import static com.pu.rui.sheng.changes.AppTestSupport.find;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.mineTab;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user writes to customer service from the mine tab; the staff member finds the user in
 * the list of consultations and reads the message.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    /** The consultation list, opened from the mine tab once the center reply has arrived. */
    private static ConsultListActivity openList(String mobile) {
        mineTab(mobile).findViewById(R.id.consult).performClick();
        // Robolectric only records startActivity, so the list is built from the recorded intent;
        // nextStarted is read right after the click, before anything else can start a screen.
        return Robolectric.buildActivity(ConsultListActivity.class, nextStarted()).setup().get();
    }

    private static String title(Activity activity) {
        return ((ConstTopBar) activity.findViewById(R.id.constTopBar)).getTitleTv().getText().toString();
    }

    /** Waits for the row showing text and taps it, opening the thread. */
    private static ConsultActivity openThread(Activity list, String text) {
        waitUntil(() -> find(list.getWindow().getDecorView(), TextView.class, text) != null);
        View row = find(list.getWindow().getDecorView(), TextView.class, text);
        // The click handling sits on the row's item view, the direct child of the RecyclerView,
        // and performClick on the inner text view does not pass up to it. The text view is
        // therefore walked up until its parent is the list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return Robolectric.buildActivity(ConsultActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void userWritesToStaffWhoReadsIt() {
        String mobile = logInAsNewUser();
        ConsultListActivity list = openList(mobile);
        assertEquals("客服列表", title(list));
        ConsultActivity chat = openThread(list, "客服---小李");
        ((EditText) chat.findViewById(R.id.etInput)).setText("请问入门班怎么报名？");
        chat.findViewById(R.id.btnSendMsg).performClick();
        waitUntil(() -> find(chat.getWindow().getDecorView(), TextView.class, "请问入门班怎么报名？") != null);

        // Clearing the saved preferences drops the user's login before the staff account logs in,
        // so the second list is loaded for the staff account alone.
        PreferenceManager.clear();
        logInAs("13000000000");
        ConsultListActivity staffList = openList("13000000000");
        assertEquals("咨询用户列表", title(staffList));
        ConsultActivity staffChat = openThread(staffList, mobile);
        waitUntil(() -> find(staffChat.getWindow().getDecorView(), TextView.class, "请问入门班怎么报名？") != null);
    }
}
