/*
 * Reads the running app's display metrics, stores screen size, density and app version in the
 * private "screenSp" preferences, and converts between dp and px. initialize must run first. It
 * opens the preferences, keeps the Application and calls getScreenAndModel. That call caches the
 * DisplayMetrics in a static field and passes them to getScreen, which builds a JSON summary and
 * writes the stored keys. The string getters only read those keys back, and dpToPx and pxToDp use
 * the cached metrics, so calling any of them before initialize throws a NullPointerException.
 */
package com.pelraro.dp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenAdaptation {

    /**
     * Set by getScreenAndModel and null until the first initialize call.
     */
    private static DisplayMetrics metrics;
    private static SharedPreferences spScreen;
    private static Application mApplication;

    private ScreenAdaptation() {}

    public static void initialize(Application app) {
        // The preferences handle is opened only once; later calls replace the Application and
        // refresh the stored values.
        if (spScreen == null) {
            spScreen = app.getSharedPreferences("screenSp", Context.MODE_PRIVATE);
        }
        mApplication = app;
        getScreenAndModel();
    }

    public static String getScreenAndModel() {
        // Re-reads the metrics on each call, so the cached field and the stored values follow the
        // current configuration.
        metrics = mApplication.getResources().getDisplayMetrics();
        String screenAndModel = getScreen(metrics, mApplication);
        return screenAndModel;
    }

    public static String getDensity() {
        // Each getter returns an empty string until getScreen has written its key; the version,
        // baseDpi and realDpi keys stay empty if the package lookup failed.
        return spScreen.getString("density", "");
    }

    public static String getWidthPixels() {
        return spScreen.getString("widthPixels", "");
    }

    public static String getHeightPixels() {
        return spScreen.getString("heightPixels", "");
    }

    public static String getBaseDpi() {
        return spScreen.getString("baseDpi", "");
    }

    public static String getRealDpi() {
        return spScreen.getString("realDpi", "");
    }

    public static String getVersionName() {
        return spScreen.getString("versionName", "");
    }

    public static String getVersionCode() {
        return spScreen.getString("versionCode", "");
    }

    public static float dpToPx(float dp) {
        // The added 0.5 rounds to nearest when the caller truncates to int: at density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28.0.
        return (dp * metrics.density) + 0.5f;
    }

    public static float pxToDp(float px) {
        // The same 0.5 offset is added here: at density 2.75, 28 px gives about 10.18 + 0.5 =
        // 10.68.
        return (px / metrics.density) + 0.5f;
    }

    /**
     * 获取屏幕信息，并保存到本地
     */
    private static String getScreen(DisplayMetrics metrics, Application app) {
        float density = metrics.density;
        int dpi = metrics.densityDpi;
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        float scaledDensity = metrics.scaledDensity;
        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        // Screen size in dp: a 1080-pixel width at density 2.75 gives about 392.7.
        float xdp = widthPixels / density;
        float ydp = heightPixels / density;
        JSONObject jsonObject;
        String content = "";
        try {
            jsonObject = new JSONObject();
            jsonObject.put("density", String.valueOf(density));
            jsonObject.put("dpi", String.valueOf(dpi));
            jsonObject.put("heightPixels", String.valueOf(heightPixels));
            jsonObject.put("widthPixels", String.valueOf(widthPixels));
            jsonObject.put("scaledDensity", String.valueOf(scaledDensity));
            jsonObject.put("xdpi", String.valueOf(xdpi));
            jsonObject.put("ydpi", String.valueOf(ydpi));
            jsonObject.put("xdp", String.valueOf(xdp));
            jsonObject.put("ydp", String.valueOf(ydp));
            jsonObject.put("os", getSystemVersion());
            jsonObject.put("api", getSystemApi());
            jsonObject.put("brand", getDeviceBrand());
            jsonObject.put("model", getSystemModel());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the getters see the values immediately.
            spScreen.edit().putString("os", getSystemVersion()).apply();
            spScreen.edit().putString("api", getSystemApi()).apply();
            // The package lookup has its own catch, so a failed lookup only skips the version and
            // dpi keys; density and pixel sizes below are still stored and the JSON is still
            // returned.
            try {
                PackageInfo packageInfo = app.getPackageManager().
                        getPackageInfo(app.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                int versionCode = packageInfo.versionCode;
                jsonObject.put("versionName", versionName);
                jsonObject.put("versionCode", String.valueOf(versionCode));
                String baseDpi = app.getResources().getString(R.string.base_dpi);
                jsonObject.put("baseDpi", baseDpi);
                // Stored as the dp width plus 0.5, so the 392.7 example becomes about 393.2.
                float realDpi = xdp + 0.5f;
                jsonObject.put("realDpi", String.valueOf(realDpi));
                spScreen.edit().putString("baseDpi", baseDpi).apply();
                spScreen.edit().putString("realDpi", String.valueOf(realDpi)).apply();
                spScreen.edit().putString("versionName", versionName).apply();
                spScreen.edit().putString("versionCode", String.valueOf(versionCode)).apply();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If any earlier put throws, the outer catch leaves content empty and density, width
            // and height are not stored.
            content = jsonObject.toString();
            spScreen.edit().putString("density", String.valueOf(density)).apply();
            spScreen.edit().putString("widthPixels", String.valueOf(widthPixels)).apply();
            spScreen.edit().putString("heightPixels", String.valueOf(heightPixels)).apply();
            Log.e("screen", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 获取手机系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统API级别
     */
    public static String getSystemApi() {
        // Concatenating with an empty string turns the int API level into text, such as "30".
        return Build.VERSION.SDK_INT + "";
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

}
