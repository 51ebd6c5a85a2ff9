/*
 * Drives the login module's screens under Robolectric, after setUpApp before each test, and checks
 * the toasts, the started intents and the token kept in PreferenceManager. The helpers type into
 * fields by view id and read the class of the next started activity. register and logIn work
 * through the real screens, so a test can reuse the account and token they leave behind. Tests
 * clear the preferences between steps so that a later login starts without the token an earlier
 * step saved.
 */
package com.pu.rui.sheng.changes.login;

import static com.pu.rui.sheng.changes.AppTestSupport.latestToast;
import static com.pu.rui.sheng.changes.AppTestSupport.logInAs;
import static com.pu.rui.sheng.changes.AppTestSupport.nextStarted;
import static com.pu.rui.sheng.changes.AppTestSupport.smsCode;
import static com.pu.rui.sheng.changes.AppTestSupport.setUpApp;
import static com.pu.rui.sheng.changes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

/**
 * Privacy consent, register with the server's SMS code, log in, reset the password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        setUpApp();
    }

    private static String newMobile() {
        // Zero-padding keeps the number at 11 digits: nextInt giving 4521 yields "13900004521".
        // The random part makes it unlikely that the number is already registered.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String startedClass() {
        Intent next = nextStarted();
        // Gives null when nextStarted reports no started activity, so a test expecting a screen
        // fails on the assertEquals and not with a NullPointerException here.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Registers mobile with the code the server printed, leaving the app logged in. */
    private static void register(String mobile, String password) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.editTextPhone, mobile);
        activity.findViewById(R.id.tvVerificationCode).performClick();
        TextView sendCode = activity.findViewById(R.id.tvVerificationCode);
        // The send-code label ending in 秒 means its countdown has started. The test waits for that
        // before reading the code with smsCode, so the code has been issued by then.
        waitUntil(() -> sendCode.getText().toString().endsWith("秒"));
        type(activity, R.id.editTextVerificationCode, smsCode(mobile));
        type(activity, R.id.editTextPwd, password);
        activity.findViewById(R.id.btnRegister).performClick();
        // The success toast is checked only after the screen finishes, so it is not read while the
        // register request is still pending.
        waitUntil(activity::isFinishing);
        assertEquals("注册成功", latestToast());
    }

    private static LoginActivity logIn(String mobile, String password) {
        // Clearing the first-run flag stops LoginActivity from opening the privacy consent dialog
        // over the form (compare privacyDeclinedClosesLoginAndAsksAgain).
        PreferenceManager.saveFirst(false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.editTextPhone, mobile);
        type(activity, R.id.editTextPwd, password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void registerWithServerCodeThenLogIn() {
        String mobile = newMobile();
        register(mobile, "secret1");
        // Registration alone must store a token and open MainActivity; no separate login is
        // needed.
        assertEquals(MainActivity.class.getName(), startedClass());
        String registeredToken = PreferenceManager.getToken();
        assertFalse(registeredToken.isEmpty());

        PreferenceManager.clear();
        LoginActivity login = logIn(mobile, "secret1");
        // the loading dialog, asked to be kept, stays against the back key and a touch outside it
        login.getSupportFragmentManager().executePendingTransactions();
        // The pending fragment transactions were run just above, so the loading dialog exists by
        // the time ShadowDialog.getLatestDialog is read.
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Dialog acts on the back key only on a tracking UP event, so the UP carries
        // FLAG_TRACKING; the DOWN on its own closes nothing.
        loading.dispatchKeyEvent(KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK), KeyEvent.FLAG_TRACKING));
        assertTrue(loading.isShowing());
        // The point (-100, -100) lies outside the dialog's window, and both halves of the tap are
        // sent to Dialog.onTouchEvent.
        loading.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -100, -100, 0));
        loading.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -100, -100, 0));
        assertTrue(loading.isShowing());
        // The dialog ignored both attempts, but the login request still completes and finishes the
        // screen.
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), startedClass());
        assertFalse(PreferenceManager.getToken().isEmpty());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String mobile = newMobile();
        register(mobile, "oldpass");
        PreferenceManager.clear();

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.editTextPhone, mobile);
        forget.findViewById(R.id.tvVerificationCode).performClick();
        TextView sendCode = forget.findViewById(R.id.tvVerificationCode);
        waitUntil(() -> sendCode.getText().toString().endsWith("秒"));
        type(forget, R.id.editTextVerificationCode, smsCode(mobile));
        type(forget, R.id.editTextNewPwd, "newpass");
        forget.findViewById(R.id.btnSubmit).performClick();
        waitUntil(forget::isFinishing);
        assertEquals("修改密码成功", latestToast());

        LoginActivity old = logIn(mobile, "oldpass");
        // latestToast still holds the reset message until a new toast appears, so this waits for
        // whatever refusal follows. The old password must leave the screen open.
        waitUntil(() -> latestToast() != null && !latestToast().equals("修改密码成功"));
        assertFalse(old.isFinishing());

        LoginActivity fresh = logIn(mobile, "newpass");
        waitUntil(fresh::isFinishing);
        assertFalse(PreferenceManager.getToken().isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedByTheServer() {
        String mobile = newMobile();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.editTextPhone, mobile);
        activity.findViewById(R.id.tvVerificationCode).performClick();
        TextView sendCode = activity.findViewById(R.id.tvVerificationCode);
        waitUntil(() -> sendCode.getText().toString().endsWith("秒"));
        String code = smsCode(mobile);
        // Any six digits other than the issued code will do. For example, if the issued code is
        // 000000, "111111" is typed instead.
        type(activity, R.id.editTextVerificationCode, code.equals("000000") ? "111111" : "000000");
        type(activity, R.id.editTextPwd, "secret");
        activity.findViewById(R.id.btnRegister).performClick();
        waitUntil(() -> "验证码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        // A refused registration must not store a token.
        assertTrue(PreferenceManager.getToken().isEmpty());
    }

    @Test
    public void logOutFromTheMineTabBackToLogin() {
        logInAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_home_4).performClick();
        // Idling the main looper lets the mine tab's views attach before constLogOut is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.constLogOut).performClick();

        assertEquals(LoginActivity.class.getName(), startedClass());
        assertTrue(main.isFinishing());
        assertTrue(PreferenceManager.getToken().isEmpty());
    }

    @Test
    public void unknownTokenIsSentBackToLogin() {
        // This token is one the server has never issued, so MainActivity's first authenticated
        // call is rejected.
        PreferenceManager.saveToken("no-such-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(main::isFinishing);

        assertEquals("登录已失效，请重新登录", latestToast());
        assertTrue(PreferenceManager.getToken().isEmpty());
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        PreferenceManager.saveFirst(false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No waitUntil is used here, so the empty-phone refusal must be shown synchronously,
        // before any network call.
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入手机号!", latestToast());
    }

    @Test
    public void privacyDeclinedClosesLoginAndAsksAgain() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Declining consent closes the login screen and keeps the first-run flag set, so the next
        // launch asks again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertTrue(PreferenceManager.getFirst());

        Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking `again != dialog` makes sure the second activity opened its own dialog and did
        // not reuse the first.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting dismisses the dialog and clears the first-run flag; that flag is what logIn
        // sets by hand.
        assertFalse(again.isShowing());
        assertFalse(PreferenceManager.getFirst());
    }

    @Test
    public void bottomLinkOpensThePrivacyPolicy() {
        PreferenceManager.saveFirst(false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.linBottom).performClick();
        assertEquals(PrivacyActivity.class.getName(), startedClass());
    }
}
