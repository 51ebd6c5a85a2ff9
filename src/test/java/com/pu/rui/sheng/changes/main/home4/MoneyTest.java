package com.pu.rui.sheng.changes.main.home4;

import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.smsCode;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * J44–J52: the balance, recharge (the order is made, payment answers unpaid), withdrawals, their
 * records and the coin log, the gift-money account, transfers, the city agent's review, student
 * levels. Each test works on a new member invited by the city agent (13800000004), who gives
 * it 50.00 of gift money where the test needs a balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private static final String AGENT = "13800000004";

    @Before
    public void setUp() {
        setUpApp();
    }

    @After
    public void tearDown() {
        PayTask.setResultForTest(null);
    }

    /** Posts form fields to the server as the holder of token; returns the reply. */
    private static JsonObject api(String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:8089/api/" + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String token(String mobile) {
        return api(null, "login", "mobile", mobile, "code", "", "password", "123456", "type", "1")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Registers a member invited by the city agent; returns the mobile. */
    private static String newMember() {
        String mobile = "137" + String.format("%08d", new Random().nextInt(100000000));
        api(null, "sendRegisterSms", "mobile", mobile);
        api(null, "register", "mobile", mobile, "code", smsCode(mobile), "password", "123456", "invite_code", "WC1004");
        return mobile;
    }

    /** A new member to whom the city agent has given 50.00 of gift money. */
    private static String freshMember() {
        String mobile = newMember();
        String id = api(token(mobile), "center").getAsJsonObject("data").getAsJsonObject("info").get("id").getAsString();
        assertEquals("1", api(token(AGENT), "handFunds", "to_user_id", id, "money", "50").get("status").getAsString());
        return mobile;
    }

    /** The member asks for 30.00 of gift money to Alipay; returns the account named. */
    private static String withdrawAs(String mobile) {
        String account = "ali-" + mobile;
        api(token(mobile), "apply_withdraw", "money", "30", "real_name", "李明", "type", "1",
                "withdraw_account", account, "withdraw_open_account", "", "account_type", "0");
        return account;
    }

    private static String funds(String mobile) {
        return api(token(mobile), "center").getAsJsonObject("data").getAsJsonObject("info").get("funds").getAsString();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view under root showing text (a part of its text), or null. */
    private static View shown(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text) != null;
    }

    /** The list row showing text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the balance as the logged-in user and waits for the server's amounts. */
    private static MyBalanceActivity balance(String funds) {
        MyBalanceActivity activity = start(MyBalanceActivity.class, new Intent());
        TextView give = activity.findViewById(R.id.tvGiveBiNum);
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
        assertEquals("0", next.getStringExtra("extra_str_1"));
        assertEquals("50.00", ((UserInfo) next.getSerializableExtra("extra_key")).getFunds());
    }

    @Test
    public void alipayRechargeThatIsPaidOpensTheBalanceDetail() {
        logInAs(newMember());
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
        logInAs(newMember());
        RechargePayActivity activity = start(RechargePayActivity.class, new Intent());
        type(activity, R.id.editTextRenMinBi, "150.5");
        activity.findViewById(R.id.btnPay).performClick();
        waitUntil(() -> latestToast() != null && latestToast().startsWith("支付失败:"));
        assertTrue(latestToast().contains("resultStatus={6001}"));

        activity.findViewById(R.id.ivWeChatPay).performClick();
        activity.findViewById(R.id.btnPay).performClick();
        waitUntil(() -> "该设备没有安装微信!".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void rechargeBelow100IsRefusedOnTheScreen() {
        logInAs(newMember());
        RechargePayActivity activity = start(RechargePayActivity.class, new Intent());
        activity.findViewById(R.id.btnPay).performClick();
        assertEquals("请输入要充值的金额", latestToast());
        type(activity, R.id.editTextRenMinBi, "99");
        activity.findViewById(R.id.btnPay).performClick();
        assertEquals("每次至少需充值100元", latestToast());
    }

    /** Fills the bank-card form of the withdrawal screen opened from the balance, and submits money. */
    private static RequestWithdrawalActivity requestWithdrawal(String money) {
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
        assertEquals("10.00", funds(member));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() {
        String member = freshMember();
        logInAs(member);
        RequestWithdrawalActivity activity = requestWithdrawal("50.01");
        waitUntil(() -> "提现金额超过可提现余额".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("50.00", funds(member));
    }

    @Test
    public void withdrawalRecordsShowMyRequest() {
        String member = freshMember();
        String account = withdrawAs(member);
        logInAs(member);
        WithDrawRecordActivity activity = start(WithDrawRecordActivity.class, new Intent());
        waitUntil(() -> row(activity.findViewById(R.id.rvRecord), account) != null);
        View shown = row(activity.findViewById(R.id.rvRecord), account);
        assertNotNull(shown(shown, "提现金额：30.00"));
        assertNotNull(shown(shown, "提现类别：支付宝"));
        assertNotNull(shown(shown, "待审核"));
    }

    @Test
    public void coinLogShowsTheGiftAndTheWithdrawal() {
        String member = freshMember();
        withdrawAs(member);
        logInAs(member);
        BalanceDetailActivity activity = start(BalanceDetailActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rvBalanceDetail);
        waitUntil(() -> row(list, "提现申请（赠送金）") != null);
        assertNotNull(shown(row(list, "提现申请（赠送金）"), "-30.00"));
        assertNotNull(shown(row(list, "收到王城转赠的赠送金"), "+50.00"));
    }

    @Test
    public void giftAccountShowsTransfersAndWithdrawals() {
        String member = freshMember();
        String account = withdrawAs(member);
        logInAs(member);
        balance("20.00").findViewById(R.id.viewLeft).performClick();
        TransferWithdrawActivity activity = start(TransferWithdrawActivity.class, nextStarted());
        waitUntil(() -> shows(activity, "收到王城转赠的赠送金"));
        assertFalse(shows(activity, "提现申请"));

        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        waitUntil(() -> shows(activity, "提现到帐号：" + account));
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
        waitUntil(() -> PreferenceManager.getCurrentLevel() == 4);
        balance.findViewById(R.id.viewLeft).performClick();
        TransferWithdrawActivity account = start(TransferWithdrawActivity.class, nextStarted());
        account.findViewById(R.id.btnApplicationWithdrawal).performClick();
        TransferOtherActivity activity = start(TransferOtherActivity.class, nextStarted());

        activity.findViewById(R.id.rlToUser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("TAG_ACTIVITY").getView();
        ((SearchView) dialog.findViewById(R.id.searchView)).setQuery(member, true);
        RecyclerView users = dialog.findViewById(R.id.rvRecord);
        waitUntil(() -> row(users, member) != null);
        row(users, member).performClick();
        assertEquals(member, ((TextView) activity.findViewById(R.id.tvToUserPhone)).getText().toString());

        type(activity, R.id.etMoney, "10");
        activity.findViewById(R.id.btnOk).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("转出成功", latestToast());
        assertEquals("10.00", funds(member));
    }

    @Test
    public void transferWithoutAChosenUserIsRefused() {
        logInAs(AGENT);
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
        assertNotNull(shown(row(rows, account), "待审核"));
        row(rows, account).performClick();
        return start(WithDrawApplyActivity.class, nextStarted());
    }

    /** Returns to the list, which reloads, and waits for the request to show state. */
    private static void listShows(ActivityController<WithdrawalApplyListActivity> list, String account, String state) {
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rvRecord);
        waitUntil(() -> row(rows, account) != null && shown(row(rows, account), state) != null);
    }

    @Test
    public void agentAgreesWithAnUploadedProof() throws IOException {
        String account = withdrawAs(freshMember());
        logInAs(AGENT);
        ActivityController<WithdrawalApplyListActivity> list = Robolectric.buildActivity(WithdrawalApplyListActivity.class).setup();
        WithDrawApplyActivity activity = review(list, account);
        activity.findViewById(R.id.btnAgree).performClick();
        assertEquals("请先上传凭证!", latestToast());

        activity.findViewById(R.id.viewClick).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "proof.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(picture.getPath()));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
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
        assertEquals("50.00", funds(member));
    }

    @Test
    public void studentLevelsAskTheServerRoot() {
        PreferenceManager.saveToken("no-such-token");
        start(StudentLevelActivity.class, new Intent());
        waitUntil(() -> "登录已失效，请重新登录".equals(latestToast()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
