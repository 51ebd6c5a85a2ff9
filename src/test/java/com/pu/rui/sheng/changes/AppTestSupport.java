package com.pu.rui.sheng.changes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.ApiServer;

/**
 * Shared by the job tests: the stand-in server runs in the test JVM, replies arrive on the main
 * looper, which the tests idle until what they wait for has happened, and the SMS codes the
 * server prints on its console are read from there.
 */
public final class AppTestSupport {
    private static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();

    private AppTestSupport() {
    }

    /**
     * Starts the server once, and readies this test's application as a device would: utilcode
     * learns of it (its manifest provider does that; Robolectric creates no providers), and
     * PreferenceManager forgets the preferences of an earlier test's application (in the app
     * one application lives as long as the process).
     */
    public static synchronized void setUpApp() {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        ApiServer.ensureStarted();
        // what UtilsFileProvider.onCreate does on a device
        Utils.init(RuntimeEnvironment.getApplication());
        try {
            Field cached = PreferenceManager.class.getDeclaredField("spSettings");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idles the main looper until done holds, or fails after 15 s.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs the seed account mobile (password 123456) in with the server and saves the session as
     * LoginActivity does, so a test can start behind the login screen.
     */
    public static void logInAs(String mobile) {
        Request login = new Request.Builder().url("http://127.0.0.1:8089/api/login")
                .post(new FormBody.Builder().add("mobile", mobile).add("code", "")
                        .add("password", "123456").add("type", "1").build())
                .build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            PreferenceManager.saveToken(data.get("token").getAsString());
            PreferenceManager.saveUserId(data.get("user_id").getAsString());
            PreferenceManager.saveFirst(false);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers a new account (level -1, identity not verified, no balance) with the server and
     * saves its session as logInAs does; returns its mobile.
     */
    public static String logInAsNewUser() {
        String mobile = "137" + String.format("%08d", new java.util.Random().nextInt(100000000));
        OkHttpClient client = new OkHttpClient();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:8089/api/sendRegisterSms")
                    .post(new FormBody.Builder().add("mobile", mobile).build()).build()).execute().close();
            Request register = new Request.Builder().url("http://127.0.0.1:8089/api/register")
                    .post(new FormBody.Builder().add("mobile", mobile).add("code", smsCode(mobile))
                            .add("password", "123456").add("invite_code", "").build())
                    .build();
            try (Response response = client.newCall(register).execute()) {
                JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
                PreferenceManager.saveToken(data.get("token").getAsString());
                PreferenceManager.saveUserId(data.get("user_id").getAsString());
                PreferenceManager.saveFirst(false);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return mobile;
    }

    /**
     * The text of the latest toast (the app shows its toasts with utilcode's ToastUtils, whose
     * view holds the text in android.R.id.message).
     */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The last SMS code the server printed for mobile.
     */
    public static String smsCode(String mobile) {
        String console;
        synchronized (CONSOLE) {
            console = new String(CONSOLE.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(console);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        if (code == null) {
            throw new AssertionError("no SMS code printed for " + mobile);
        }
        return code;
    }

    /** Copies what is printed on the console into CONSOLE. */
    private static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (CONSOLE) {
                        CONSOLE.write(b);
                    }
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    synchronized (CONSOLE) {
                        CONSOLE.write(b, off, len);
                    }
                }
            }, true, StandardCharsets.UTF_8);
        }
    }
}
