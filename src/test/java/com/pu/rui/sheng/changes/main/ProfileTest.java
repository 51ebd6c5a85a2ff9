/*
 * Drives the mine tab's profile features against the server: the level, code and rows shown for
 * the city agent account, changing the avatar and entering activation codes. It also covers
 * listing the agent's codes and invitees and sending feedback. Screens are opened by tapping a
 * mine-tab row and building whichever activity the recorded intent names. List content is found by
 * searching the view tree for a text view with the expected text. Some set-up is posted straight
 * to the server rather than done through screens, so each test reaches its starting state quickly.
 */
package com.pu.rui.sheng.changes.main;

import static com.pu.rui.sheng.changes.AppTestSupport.find;
import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAsNewUser;
import static com.pu.rui.sheng.changes.AppTestSupport.mineTab;
import static com.pu.rui.sheng.changes.AppTestSupport.pickPicture;
import static com.pu.rui.sheng.changes.AppTestSupport.post;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.smsCode;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pu.rui.sheng.changes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Profile, avatar, activation codes, invitees and feedback from the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    /** The main screen on the mine tab, once the center reply has filled it in for mobile. */
    /** Taps the row of the mine tab and starts the screen it opens. */
    private static Activity open(MainActivity main, int row) {
        // The tap only records an intent; the class that intent names is loaded and built, so one
        // helper can open the screen of any row.
        main.findViewById(row).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitForText(Activity activity, String text) {
        waitUntil(() -> find(activity.getWindow().getDecorView(), TextView.class, text) != null);
    }

    @Test
    public void profileOfACityAgent() {
        logInAs("13800000004");
        MainActivity main = mineTab("13800000004");
        // WC1004 is the agent's invitation code; myInvitees registers with it so that the new user
        // lands under this account.
        assertEquals("邀请码：WC1004", ((TextView) main.findViewById(R.id.tvInvitationCode)).getText().toString());
        assertEquals("城市合伙人", ((TextView) main.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("咨询客服", ((TextView) main.findViewById(R.id.tvConsultTitle)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.constWithDrawList).getVisibility());
    }

    @Test
    public void changeAvatarUploadsACompressedJpeg() throws IOException {
        MainActivity main = mineTab(logInAsNewUser());
        main.findViewById(R.id.ivCircle).performClick();
        pickPicture(main, "landscape.png");
        // The success toast follows the upload reply, so the center reply read next already has
        // the new image address.
        waitUntil(() -> "修改成功".equals(latestToast()));

        String head = post("/api/center").getAsJsonObject("data").getAsJsonObject("info").get("head_img").getAsString();
        // A plain OkHttp client fetches the image stored at head_img. A JPEG file starts with the
        // bytes FF D8, so the check shows that the picked PNG was recompressed before upload; the
        // URL is the failure message.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(head).build()).execute()) {
            byte[] bytes = image.body().bytes();
            assertTrue(head, bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8);
        }
    }

    private static void activate(MainActivity main, String code) {
        main.findViewById(R.id.constActivate).performClick();
        // The activation dialog is the latest AlertDialog the shadow recorded; the code is typed
        // into its field and the positive button sends it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_activate)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The mine tab of a new user whose identity the server has verified. */
    private static MainActivity verifiedNewUser() {
        String mobile = logInAsNewUser();
        // Posting the identity fields straight to the server marks the new user verified without
        // the card screen. The mine tab is opened after this, so its reply carries the verified
        // state.
        post("/api/identity_auth", "front", "uploads/f.jpg", "back", "uploads/b.jpg", "idCardNum", "110101199003071233",
                "idCardName", "张三", "idCardAddress", "北京", "expiryDate", "长期");
        return mineTab(mobile);
    }

    @Test
    public void activateWithACodeRaisesTheLevel() {
        MainActivity main = verifiedNewUser();
        activate(main, "YJ0001");
        TextView level = main.findViewById(R.id.tvLevel);
        waitUntil(() -> "一阶段学员".equals(level.getText().toString()));
        assertEquals("激活成功", latestToast());
    }

    @Test
    public void emptyAndUsedCodesAreRefused() {
        MainActivity main = verifiedNewUser();
        activate(main, "");
        // An empty code is refused before any request, so that toast is asserted without waiting;
        // a used code is refused by the server, so that toast is polled.
        assertEquals("激活码不能为空", latestToast());

        activate(main, "RM0002");
        waitUntil(() -> "该激活码已被使用".equals(latestToast()));
        assertEquals("普通用户", ((TextView) main.findViewById(R.id.tvLevel)).getText().toString());
    }

    @Test
    public void myActivationCodes() {
        logInAs("13800000004");
        Activity codes = open(mineTab("13800000004"), R.id.constActivationCode);
        waitForText(codes, "激活码：EJ0001");
        ((RecyclerView) codes.findViewById(R.id.rvMyActivation)).scrollToPosition(3);
        // Scrolling makes the RecyclerView bind the later rows; only bound rows are in the view
        // tree that the search walks.
        waitForText(codes, "激活码：RM0002");
        waitForText(codes, "使用者：李四");
    }

    @Test
    public void myInvitees() {
        // %08d pads the random number to eight digits, so the mobile always has 11 characters; for
        // example, 4521 gives 13600004521, a number unlikely to be registered already.
        String invitee = "136" + String.format("%08d", new Random().nextInt(100000000));
        post("/api/sendRegisterSms", "mobile", invitee);
        // The SMS code that the server issued for this mobile is read back through smsCode, and
        // the registration names the agent's invitation code.
        post("/api/register", "mobile", invitee, "code", smsCode(invitee), "password", "123456",
                "invite_code", "WC1004");
        logInAs("13800000004");
        Activity invitees = open(mineTab("13800000004"), R.id.constInvitationRecord);
        // the newest invitee comes first; its level is cut to 3 characters
        waitForText(invitees, invitee);
        waitForText(invitees, "普通用");
    }

    @Test
    public void feedbackSendsTheText() {
        List<String> sent = new ArrayList<>();
        // Re-initialising the networking library with this interceptor records each form field
        // sent as name=value, so the request body can be checked after the screen submits.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), AndroidNetworking.getClient().newBuilder()
                .addInterceptor(chain -> {
                    if (chain.request().body() instanceof FormBody) {
                        FormBody form = (FormBody) chain.request().body();
                        for (int i = 0; i < form.size(); i++) {
                            sent.add(form.name(i) + "=" + form.value(i));
                        }
                    }
                    return chain.proceed(chain.request());
                }).build());
        Activity feedback = open(mineTab(logInAsNewUser()), R.id.constFeedback);
        feedback.findViewById(R.id.tvSuggestSubmit).performClick();
        assertEquals("请输入您的反馈意见!", latestToast());

        RecyclerView pictures = feedback.findViewById(R.id.rvPics);
        // The add tile lives in the adapter's footer; tapping its first child starts picking a
        // picture.
        LinearLayout addTiles = ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getFooterLayout();
        addTiles.getChildAt(0).performClick();
        pickPicture(feedback, "landscape.png");
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the only picked picture must leave the footer holding just the add tile again.
        pictures.getChildAt(0).findViewById(R.id.item_gv_suggest_iv_delete).performClick();
        assertEquals(1, addTiles.getChildCount());

        ((EditText) feedback.findViewById(R.id.etSuggestContent)).setText("视频加载慢");
        feedback.findViewById(R.id.tvSuggestSubmit).performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功!", latestToast());
        // The recorded fields are the failure message, so a missing content field shows what was
        // sent instead.
        assertTrue(sent.toString(), sent.contains("content=视频加载慢"));
    }
}
