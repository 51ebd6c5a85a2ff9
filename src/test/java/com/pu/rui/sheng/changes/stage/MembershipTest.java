/*
 * Covers buying and renewing memberships under Robolectric. An offer page shows prices and rights;
 * its open button starts the purchase page, whose confirmation dialog sends the order. A
 * successful purchase finishes both pages and opens the bought level. The account page renews
 * after its own confirmation dialog, and the renewal record lists past orders with load-more.
 * Success or refusal is read from pages finishing, toasts and changed text.
 */
package com.pu.rui.sheng.changes.stage;

import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.text;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static com.pu.rui.sheng.changes.stage.CourseTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.consult.ConsultListActivity;
import com.pu.rui.sheng.changes.main.MyAccountActivity;
import com.pu.rui.sheng.changes.main.RenewRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.LocalDate;

/**
 * A tier's offer, buying it with the balance (a short balance is refused), my membership
 * renewed after the confirmation dialog, and the renewal history.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    /** Taps the open button and confirms the dialog it shows; returns the dialog's message. */
    private static String buy(OpenVipActivity activity) {
        // The tap shows a confirmation dialog and nothing is sent until its positive button is
        // clicked; the message is returned so that callers can check the amount and tier named in
        // it.
        activity.findViewById(R.id.btnOpen).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shadowOf(confirm).getMessage().toString();
    }

    @Test
    public void offerShowsPriceAndRightsThenBuysTheLevelWithGiftFunds() {
        logInAs("13800000002");
        OpenThresholdActivity offer = Robolectric.buildActivity(OpenThresholdActivity.class).setup().get();
        RecyclerView rights = offer.findViewById(R.id.recyclerViewRight);
        // The rights list is filled from a reply and is expected to hold 3 entries.
        waitUntil(() -> rights.getAdapter().getItemCount() == 3);
        assertEquals("1980元", text(offer, R.id.tvOriginalPrice));
        assertEquals("特惠价980", text(offer, R.id.tvSpecialPrice));
        TextView firstRight = laidOut(rights).getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("观看全部入门班视频", firstRight.getText().toString());

        offer.findViewById(R.id.btnOpen).performClick();
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class, nextStarted()).setup().get();
        assertEquals("980元", text(vip, R.id.tvPrice));
        // Switches the payment to the gift balance, and the 980 price is then confirmed against
        // it.
        vip.findViewById(R.id.ib_use_given_money).performClick();
        assertEquals("您即将要花费980元开通入门班vip，确定吗？", buy(vip));
        // A purchase that succeeds finishes the purchase page and the offer page that started it.
        waitUntil(vip::isFinishing);
        assertTrue(offer.isFinishing());

        Intent course = nextStarted();
        // After buying, the bought level "0" is opened; building its page makes the stored current
        // level become 0.
        assertEquals("0", course.getStringExtra("extra_key"));
        Robolectric.buildActivity(CourseActivity.class, course).setup();
        waitUntil(() -> PreferenceManager.getCurrentLevel() == 0);

        OpenCityAgentActivity agent = Robolectric.buildActivity(OpenCityAgentActivity.class).setup().get();
        waitUntil(() -> text(agent, R.id.tvPrice).equals("50000"));
        // The city-agent offer is not bought in the app; its open button leads to the consultation
        // list.
        agent.findViewById(R.id.btnOpen).performClick();
        assertEquals(ConsultListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingWithAShortBalanceIsRefused() {
        logInAsNewUser();
        OpenOneStageActivity offer = Robolectric.buildActivity(OpenOneStageActivity.class).setup().get();
        // The wait ends only once the reply has filled in the 2980 special price, so the open
        // button carries that offer onward.
        waitUntil(() -> text(offer, R.id.tvSpecialPrice).equals("特惠价2980"));
        offer.findViewById(R.id.btnOpen).performClick();
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class, nextStarted()).setup().get();
        buy(vip);
        waitUntil(() -> "余额不足，请先充值".equals(latestToast()));
        // A refused purchase leaves the purchase page open.
        assertFalse(vip.isFinishing());
    }

    @Test
    public void myAccountShowsTheMembershipAndRenewsAfterConfirming() {
        logInAs("13800000001");
        // The page is only created, then renew is tapped before start and before any account data
        // has arrived; the page is then started normally.
        ActivityController<MyAccountActivity> opening = Robolectric.buildActivity(MyAccountActivity.class).create();
        opening.get().findViewById(R.id.tvImmediatelyRenew).performClick();
        MyAccountActivity account = opening.start().resume().visible().get();
        // The balance of 1280 is shown once the account reply has arrived, and the later checks
        // depend on it.
        waitUntil(() -> text(account, R.id.tvMoney).equals("1280福币"));
        assertEquals("13800000001", text(account, R.id.tvPhone));
        assertEquals("一阶段学员", text(account, R.id.tvLevel));
        // The expiry text is kept so that the wait after confirming ends only when it has changed.
        String expiry = text(account, R.id.tvTime);

        account.findViewById(R.id.tvImmediatelyRenew).performClick();
        // The dialog may appear only after data is loaded, so the test waits for it instead of
        // reading it at once.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提醒：您即将花费1280福币续费一阶段学员", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !text(account, R.id.tvTime).equals(expiry));
        assertEquals("续费成功", latestToast());
        // The old expiry has its suffix removed, is parsed as an ISO date and moved on by one
        // year, and then gets the suffix back; the shown text must equal that.
        assertEquals(LocalDate.parse(expiry.replace("到期", "")).plusYears(1) + "到期", text(account, R.id.tvTime));

        account.findViewById(R.id.flRenewRecord).performClick();
        assertEquals(RenewRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void renewRecordListsOrdersNewestFirstAndLoadsMorePages() {
        logInAs("13800000001");
        RenewRecordActivity record = Robolectric.buildActivity(RenewRecordActivity.class).setup().get();
        RecyclerView rows = record.findViewById(R.id.rv_renew_record);
        waitUntil(() -> rows.getAdapter().getItemCount() >= 2);
        int count = rows.getAdapter().getItemCount();
        // Rows are newest first, so the last row, at index count - 1, is the oldest order: the 980
        // entry-class purchase.
        TextView oldest = laidOut(rows).getChildAt(count - 1).findViewById(R.id.tv_renew_type);
        assertEquals("入门班学员", oldest.getText().toString());
        TextView paid = rows.getChildAt(count - 1).findViewById(R.id.tv_renew_money);
        assertEquals("-980", paid.getText().toString());

        SmartRefreshLayout refresh = record.findViewById(R.id.freshRecord);
        refresh.autoLoadMore();
        // A one-element array holds the flag, because the lambda can only capture effectively
        // final locals.
        boolean[] loading = {false};
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The flag records that loading left the idle state at least once, so the wait cannot
            // end before load-more has started.
            loading[0] |= refresh.getState() != RefreshState.None;
            return loading[0] && refresh.getState() == RefreshState.None;
        });
        // Once load-more has run and gone back to idle, the row count is unchanged, meaning this
        // account has no further page.
        assertEquals(count, rows.getAdapter().getItemCount());
    }
}
