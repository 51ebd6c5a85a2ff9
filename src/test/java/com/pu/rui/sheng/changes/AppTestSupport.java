package com.pu.rui.sheng.changes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pu.rui.sheng.changes.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;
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
    /**
     * Holds everything printed since the first setUpApp, across tests. smsCode takes the last
     * match, so an older code for the same mobile is passed over.
     */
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
        // Wraps System.out only once per JVM. Wrapping again in each test would nest Tees and copy
        // every byte into CONSOLE more than once.
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        ApiServer.ensureStarted();
        // what UtilsFileProvider.onCreate does on a device
        Utils.init(RuntimeEnvironment.getApplication());
        try {
            // The field name must match PreferenceManager's static field. If it is renamed, every
            // test fails here with AssertionError.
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
        // The 15 s deadline is wall-clock time, not looper time. done is tested before the first
        // idle, so a condition that already holds returns at once. The 10 ms sleep gives the
        // server and OkHttp threads time to post their reply.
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
        // A reply without a data object makes saveSession throw NullPointerException, so a failed
        // login fails the test there.
        saveSession(post("/api/login", "mobile", mobile, "code", "", "password", "123456", "type", "1"));
    }

    /**
     * Posts the form (name, value, name, value …) to the server's path with the saved token, as
     * the app does, and returns the reply.
     */
    public static JsonObject post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // The form is read as name/value pairs; an odd length throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The port must match the one the test server listens on.
        Request request = new Request.Builder().url("http://127.0.0.1:8089" + path)
                .header("token", PreferenceManager.getToken()).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A reply that is not a JSON object makes the parser or getAsJsonObject throw, which
            // fails the test.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers a new account (password 123456) with the server's SMS code and saves its session
     * as logInAs does; returns its mobile.
     */
    public static String logInAsNewUser() {
        return logInAsNewUser("");
    }

    /** As logInAsNewUser(), invited with inviteCode. */
    public static String logInAsNewUser(String inviteCode) {
        // The mobile is "137" plus eight zero-padded digits, always 11 digits long; e.g. 4521
        // gives 13700004521. A random repeat would hit a mobile that is already registered.
        String mobile = "137" + String.format("%08d", new Random().nextInt(100000000));
        // smsCode below reads the code this request makes the server print.
        post("/api/sendRegisterSms", "mobile", mobile);
        saveSession(post("/api/register", "mobile", mobile, "code", smsCode(mobile),
                "password", "123456", "invite_code", inviteCode));
        return mobile;
    }

    private static void saveSession(JsonObject reply) {
        JsonObject data = reply.getAsJsonObject("data");
        PreferenceManager.saveToken(data.get("token").getAsString());
        PreferenceManager.saveUserId(data.get("user_id").getAsString());
        PreferenceManager.saveFirst(false);
    }

    /**
     * Puts the test picture (a resource under /album) into the device's Pictures folder, opens the
     * picker caller started last (the OCR camera screen or the EasyPhotos album), taps the picture
     * (and 完成 where there is one) and hands the picker's result back to caller.
     */
    public static void pickPicture(Activity caller, String picture) {
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // getResourceAsStream returns null for a missing resource, and Files.copy then throws
        // NullPointerException.
        try (InputStream in = AppTestSupport.class.getResourceAsStream("/album/" + picture)) {
            album.mkdirs();
            Files.copy(in, new File(album, picture).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Takes caller's next started activity. The picker must be the last thing caller
            // started, and nothing may have taken it already.
            Intent request = shadowOf(caller).getNextStartedActivity();
            Class<? extends Activity> type = Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class);
            Activity picker = Robolectric.buildActivity(type, request).setup().get();
            // find returns null when no AdapterView is shown, which makes the loop throw. Items
            // match on separator plus name, so "a.jpg" does not match ".../ba.jpg". Every match is
            // clicked.
            AdapterView<?> list = find(picker.getWindow().getDecorView(), AdapterView.class, null);
            for (int i = 0; i < list.getCount(); i++) {
                if (String.valueOf(list.getItemAtPosition(i)).endsWith(File.separator + picture)) {
                    list.performItemClick(null, i, i);
                }
            }
            // Only the album has 完成. The camera screen returns on the tap itself.
            Button done = find(picker.getWindow().getDecorView(), Button.class, "完成");
            if (done != null) {
                done.performClick();
            }
            // Delivers the picker's result code and intent to caller as if the picker had
            // finished.
            shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } catch (IOException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view of the type (showing the text, when given) in the tree of view, or null. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first search, with a parent tested before its children. With text given, type must
        // be a TextView or a subclass, or the cast throws. isShown skips views that are hidden
        // themselves or through an ancestor.
        if (type.isInstance(view) && view.isShown()
                && (text == null || ((TextView) view).getText().toString().contains(text))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The intent of the next activity the app started (each is handed out once).
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text the TextView id of activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * MainActivity on the mine tab, once the center reply shows mobile there.
     */
    public static MainActivity mineTab(String mobile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_home_4).performClick();
        // tvPhone may be absent until the mine tab's content is created, hence the null check
        // before its text is compared.
        waitUntil(() -> main.findViewById(R.id.tvPhone) != null
                && mobile.equals(((TextView) main.findViewById(R.id.tvPhone)).getText().toString()));
        return main;
    }

    /**
     * The text of the latest toast (the app shows its toasts with utilcode's ToastUtils, whose
     * view holds the text in android.R.id.message).
     */
    public static String latestToast() {
        // Idles first so toasts posted to the main looper are shown before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The last SMS code the server printed for mobile.
     */
    public static String smsCode(String mobile) {
        String console;
        // Copied under the same lock the Tee writes under, because the server prints from its own
        // threads.
        synchronized (CONSOLE) {
            console = new String(CONSOLE.toByteArray(), StandardCharsets.UTF_8);
        }
        // The last match wins, so after a resend the newest code is returned.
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
        /**
         * Autoflush is on. Each byte goes to the real output first, then into CONSOLE.
         */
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
