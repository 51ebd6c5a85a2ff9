/*
 * Tests the balance, recharge, withdrawal, transfer and withdrawal-approval screens against the
 * server. Each test registers a fresh member through newMember or freshMember and moves money with
 * direct posts where the screen flow is not under test. It then checks both what the screen shows
 * and the funds that the center reply reports. The helpers change who is logged in as a side
 * effect: freshMember ends logged in as the agent, and funds logs in as its argument. Each test
 * therefore logs in again as the user the next screen must act for. Activities are built from
 * recorded intents, and rows are found among the RecyclerView's bound children by their text.
 */
package com.pu.rui.sheng.changes.main.home4;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.StudentLevelActivity;
import com.pu.rui.sheng.changes.recharge_pay.RechargePayActivity;
import com.pu.rui.sheng.changes.transfer.TransferOtherActivity;
import com.pu.rui.sheng.changes.transfer.TransferWithdrawActivity;
import com.pu.rui.sheng.changes.transfer.WithDrawApplyActivity;
import com.pu.rui.sheng.changes.transfer.WithdrawalApplyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;


/**
 * The balance, recharge (the order is made, payment answers unpaid), withdrawals, their
 * records and the coin log, the gift-money account, transfers, the city agent's review, student
 * levels. Each test works on a new member invited by the city agent (13800000004), who gives
 * it 50.00 of gift money where the test needs a balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * The city agent account: members from newMember carry its invitation code, and its screens
     * approve their withdrawals and transfer gift money.
     */
    private static final String AGENT = "13800000004";

    @Before
    public void setUp() {
        setUpApp();
    }

    @After
    public void tearDown() {
        // The Alipay result set by a test is cleared after it, so later tests get the unset
        // default, which the unpaid recharge test relies on.
        PayTask.setResultForTest(null);
    }

    /** A new member invited by the city agent, logged in; returns the mobile. */
    private static String newMember() {
        return logInAsNewUser("WC1004");
    }

    /** A new member to whom the city agent has given 50.00 of gift money. */
    private static String freshMember() {
        String mobile = newMember();
        // The new member's id is read while that member is still logged in; the gift call below
        // needs it, and the agent is logged in afterwards.
        String id = post("/api/center").getAsJsonObject("data").getAsJsonObject("info").get("id").getAsString();
        logInAs(AGENT);
        // handFunds gives the member 50 of gift money. Status "1" is the only reply accepted, so a
        // failed gift stops the test here, and the caller is left logged in as the agent.
        assertEquals("1", post("/api/handFunds", "to_user_id", id, "money", "50").get("status").getAsString());
        return mobile;
    }

    /** The member asks for 30.00 of gift money to Alipay; returns the account named. */
    private static String withdrawAs(String mobile) {
        String account = "ali-" + mobile;
        logInAs(mobile);
        // Posting directly takes the member's gift balance from 50.00 to 20.00 without the
        // withdrawal screen; later checks expect 20.00 and -30.00 from this.
        post("/api/apply_withdraw", "money", "30", "real_name", "李明", "type", "1",
                "withdraw_account", account, "withdraw_open_account", "", "account_type", "0");
        return account;
    }

    private static String funds(String mobile) {
        logInAs(mobile);
        // Logs in as mobile first, so the caller is left logged in as that user.
        return post("/api/center").getAsJsonObject("data").getAsJsonObject("info").get("funds").getAsString();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** The list row showing text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows that are currently laid out are children of the list, so a row not yet bound
        // is reported as null and callers poll.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class, text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the balance as the logged-in user and waits for the server's amounts. */
    private static MyBalanceActivity balance(String funds) {
        MyBalanceActivity activity = start(MyBalanceActivity.class, new Intent());
        TextView give = activity.findViewById(R.id.tvGiveBiNum);
        // The gift-money figure is filled from the server reply, so the argument is the expected
        // amount and seeing it shows the reply has arrived; for example, 50.00 right after the
        // gift, or 20.00 after a 30.00 withdrawal.
        waitUntil(() -> funds.equals(give.getText().toString()));
        return activity;
    }

    @Test
    public void balanceShowsTheAccountsAndOpensWithdrawal() {
        logInAs(freshMember());
        MyBalanceActivity activity = balance("50.00");
        assertEquals("50.00", ((TextView) activity.findViewById(R.id.tvTotalBiNum)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tvBiNum)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tvFundNum)).getText().toString());

        activity.findViewById(R.id.btnApplicationWithdrawal).performClick();
        Intent next = nextStarted();
        assertEquals(RequestWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // The withdrawal screen receives extra_str_1 "0" and the user info carrying the 50.00
        // funds shown.
        assertEquals("0", next.getStringExtra("extra_str_1"));
        assertEquals("50.00", ((UserInfo) next.getSerializableExtra("extra_key")).getFunds());
    }

    @Test
    public void alipayRechargeThatIsPaidOpensTheBalanceDetail() {
        newMember();
        // A test result is set for the Alipay call, and with it the payment counts as paid, so the
        // screen finishes and opens the balance detail.
        PayTask.setResultForTest(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        RechargePayActivity activity = start(RechargePayActivity.class, new Intent());
        type(activity, R.id.editTextRenMinBi, "100");
        activity.findViewById(R.id.btnPay).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("支付成功", latestToast());
        assertEquals(BalanceDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unpaidAlipayAndMissingWeChatLeaveTheRechargeOpen() {
        newMember();
        RechargePayActivity activity = start(RechargePayActivity.class, new Intent());
        type(activity, R.id.editTextRenMinBi, "150.5");
        activity.findViewById(R.id.btnPay).performClick();
        // No result is set here, so the payment fails and the failure toast carries
        // resultStatus={6001}.
        waitUntil(() -> latestToast() != null && latestToast().startsWith("支付失败:"));
        assertTrue(latestToast().contains("resultStatus={6001}"));

        // After switching to WeChat, a device without it leaves the screen open and starts
        // nothing.
        activity.findViewById(R.id.ivWeChatPay).performClick();
        activity.findViewById(R.id.btnPay).performClick();
        waitUntil(() -> "该设备没有安装微信!".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void rechargeBelow100IsRefusedOnTheScreen() {
        newMember();
        RechargePayActivity activity = start(RechargePayActivity.class, new Intent());
        activity.findViewById(R.id.btnPay).performClick();
        // Each amount check runs on the screen before any request, so the toasts are asserted
        // right after the clicks: an empty field asks for an amount, and 99 is under the 100
        // minimum.
        assertEquals("请输入要充值的金额", latestToast());
        type(activity, R.id.editTextRenMinBi, "99");
        activity.findViewById(R.id.btnPay).performClick();
        assertEquals("每次至少需充值100元", latestToast());
        type(activity, R.id.editTextRenMinBi, ".");
        ((EditText) activity.findViewById(R.id.editTextRenMinBi)).getText().delete(0, 1);
        // After a lone "." is typed and its first character removed, the field must be treated as
        // empty again.
        activity.findViewById(R.id.btnPay).performClick();
        assertEquals("请输入要充值的金额", latestToast());
    }

    /** Fills the bank-card form of the withdrawal screen opened from the balance, and submits money. */
    private static RequestWithdrawalActivity requestWithdrawal(String money) {
        // balance waits for 50.00, so the logged-in user must be a member who has just received
        // the gift.
        balance("50.00").findViewById(R.id.btnApplicationWithdrawal).performClick();
        RequestWithdrawalActivity activity = start(RequestWithdrawalActivity.class, nextStarted());
        type(activity, R.id.et_input_name, "李明");
        type(activity, R.id.et_input_account, "6222000011112222");
        type(activity, R.id.et_open_account_bank, "工商银行");
        type(activity, R.id.etWithDrawMoney, money);
        activity.findViewById(R.id.applyOpen).performClick();
        return activity;
    }

    @Test
    public void withdrawalRequestIsSubmitted() {
        String member = freshMember();
        logInAs(member);
        RequestWithdrawalActivity activity = requestWithdrawal("40");
        waitUntil(activity::isFinishing);
        assertEquals("申请已提交", latestToast());
        // Withdrawing 40 from 50.00 leaves 10.00 on the server.
        assertEquals("10.00", funds(member));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() {
        String member = freshMember();
        logInAs(member);
        RequestWithdrawalActivity activity = requestWithdrawal("50.01");
        waitUntil(() -> "提现金额超过可提现余额".equals(latestToast()));
        assertFalse(activity.isFinishing());
        // 50.01 is one cent over the 50.00 available, so it is refused, the screen stays open and
        // the funds are unchanged.
        assertEquals("50.00", funds(member));
    }

    @Test
    public void withdrawalRecordsShowMyRequest() {
        String member = freshMember();
        String account = withdrawAs(member);
        logInAs(member);
        WithDrawRecordActivity activity = start(WithDrawRecordActivity.class, new Intent());
        // The account name includes the member's mobile, so it picks out this member's row among
        // records left by other tests.
        waitUntil(() -> row(activity.findViewById(R.id.rvRecord), account) != null);
        View shown = row(activity.findViewById(R.id.rvRecord), account);
        assertNotNull(find(shown, TextView.class, "提现金额：30.00"));
        assertNotNull(find(shown, TextView.class, "提现类别：支付宝"));
        assertNotNull(find(shown, TextView.class, "待审核"));
    }

    @Test
    public void coinLogShowsTheGiftAndTheWithdrawal() {
        String member = freshMember();
        withdrawAs(member);
        logInAs(member);
        BalanceDetailActivity activity = start(BalanceDetailActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rvBalanceDetail);
        waitUntil(() -> row(list, "提现申请（赠送金）") != null);
        assertNotNull(find(row(list, "提现申请（赠送金）"), TextView.class, "-30.00"));
        // The log holds both movements: the 30.00 withdrawal as -30.00 and the 50.00 gift as
        // +50.00.
        assertNotNull(find(row(list, "收到王城转赠的赠送金"), TextView.class, "+50.00"));
    }

    @Test
    public void giftAccountShowsTransfersAndWithdrawals() {
        String member = freshMember();
        String account = withdrawAs(member);
        logInAs(member);
        // 20.00 is the 50.00 gift less the 30.00 request; viewLeft opens the gift-money account.
        balance("20.00").findViewById(R.id.viewLeft).performClick();
        TransferWithdrawActivity activity = start(TransferWithdrawActivity.class, nextStarted());
        waitUntil(() -> shows(activity, "收到王城转赠的赠送金"));
        // The first page lists the transfers only; the withdrawal shows on the second page.
        assertFalse(shows(activity, "提现申请"));

        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        waitUntil(() -> shows(activity, "提现到帐号：" + account));
        // For a member this button opens the withdrawal request, while for the agent in the next
        // test it opens the transfer screen.
        activity.findViewById(R.id.btnApplicationWithdrawal).performClick();
        Intent next = nextStarted();
        assertEquals(RequestWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("extra_str_1"));
    }

    @Test
    public void agentTransfersGiftMoneyToAChosenMember() {
        String member = newMember();
        logInAs(AGENT);
        MyBalanceActivity balance = start(MyBalanceActivity.class, new Intent());
        // The saved level is set from the server reply, so the test waits for it to become 4
        // before tapping through to the transfer screen.
        waitUntil(() -> PreferenceManager.getCurrentLevel() == 4);
        balance.findViewById(R.id.viewLeft).performClick();
        TransferWithdrawActivity account = start(TransferWithdrawActivity.class, nextStarted());
        account.findViewById(R.id.btnApplicationWithdrawal).performClick();
        TransferOtherActivity activity = start(TransferOtherActivity.class, nextStarted());

        activity.findViewById(R.id.rlToUser).performClick();
        // Idling lets the user-picker fragment create its view before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("TAG_ACTIVITY").getView();
        ((SearchView) dialog.findViewById(R.id.searchView)).setQuery(member, true);
        // Submitting the query sends the search, and the member's row appears once the reply is
        // bound.
        RecyclerView users = dialog.findViewById(R.id.rvRecord);
        waitUntil(() -> row(users, member) != null);
        row(users, member).performClick();
        assertEquals(member, ((TextView) activity.findViewById(R.id.tvToUserPhone)).getText().toString());

        type(activity, R.id.etMoney, "10");
        activity.findViewById(R.id.btnOk).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("转出成功", latestToast());
        // The member had no gift money before, so the center reply shows exactly the 10.00 sent.
        assertEquals("10.00", funds(member));
    }

    @Test
    public void transferWithoutAChosenUserIsRefused() {
        logInAs(AGENT);
        // The screen is started directly with extra_str_1 set to give; with no user chosen, submit
        // is refused at once and the screen stays open.
        TransferOtherActivity activity = start(TransferOtherActivity.class, new Intent().putExtra("extra_str_1", "give"));
        type(activity, R.id.etMoney, "10");
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals("请选择要转给的账号", latestToast());
        assertFalse(activity.isFinishing());
    }

    /** As the agent, opens the review of the member's pending request from the list. */
    private static WithDrawApplyActivity review(ActivityController<WithdrawalApplyListActivity> list, String account) {
        RecyclerView rows = list.get().findViewById(R.id.rvRecord);
        waitUntil(() -> row(rows, account) != null);
        // The request must show as pending before it is opened.
        assertNotNull(find(row(rows, account), TextView.class, "待审核"));
        row(rows, account).performClick();
        return start(WithDrawApplyActivity.class, nextStarted());
    }

    /** Returns to the list, which reloads, and waits for the request to show state. */
    private static void listShows(ActivityController<WithdrawalApplyListActivity> list, String account, String state) {
        // Pausing and resuming runs the list's resume path, which reloads the records, so the new
        // state can appear.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rvRecord);
        waitUntil(() -> row(rows, account) != null && find(row(rows, account), TextView.class, state) != null);
    }

    @Test
    public void agentAgreesWithAnUploadedProof() throws IOException {
        String account = withdrawAs(freshMember());
        logInAs(AGENT);
        ActivityController<WithdrawalApplyListActivity> list = Robolectric.buildActivity(WithdrawalApplyListActivity.class).setup();
        WithDrawApplyActivity activity = review(list, account);
        activity.findViewById(R.id.btnAgree).performClick();
        // Agreeing without a proof picture is refused on the screen.
        assertEquals("请先上传凭证!", latestToast());

        activity.findViewById(R.id.viewClick).performClick();
        // The tap starts the photo picker for a result, which the test answers itself with a
        // picture it writes.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        // A small 40 by 30 PNG is written to the public pictures folder, so the picker result
        // points at a real file.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "proof.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(picture.getPath()));
        // The picked photo list is handed back under keyOfEasyPhotosResult as an OK result.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        // The latest dialog, the loading dialog shown after the result, is polled until it has
        // closed before the remark is typed.
        waitUntil(() -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading != null && !loading.isShowing();
        });

        type(activity, R.id.editRemark, "已转账");
        activity.findViewById(R.id.btnAgree).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("审核成功", latestToast());
        listShows(list, account, "已通过");
    }

    @Test
    public void agentRefusesAndTheAmountGoesBack() {
        String member = freshMember();
        String account = withdrawAs(member);
        logInAs(AGENT);
        ActivityController<WithdrawalApplyListActivity> list = Robolectric.buildActivity(WithdrawalApplyListActivity.class).setup();
        WithDrawApplyActivity activity = review(list, account);
        type(activity, R.id.editRemark, "账号有误");
        activity.findViewById(R.id.btnRefuse).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("审核成功", latestToast());
        listShows(list, account, "已拒绝");
        // Refusing gives the 30.00 back, so the member's funds return to 50.00.
        assertEquals("50.00", funds(member));
    }

    @Test
    public void studentLevelsAskTheServerRoot() {
        // A token the server does not know makes the first request come back with the
        // expired-login reply, which sends the user to the login screen.
        PreferenceManager.saveToken("no-such-token");
        start(StudentLevelActivity.class, new Intent());
        waitUntil(() -> "登录已失效，请重新登录".equals(latestToast()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
