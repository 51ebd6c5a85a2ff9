/*
 * Process-wide setup that keeps a static instance, configures crash screens and crash reporting,
 * gives PreferenceManager its context and builds the networking client.
 */
package com.pu.rui.sheng.changes;

import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.androidnetworking.AndroidNetworking;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class PApplication extends MultiDexApplication {
    private static PApplication application;

    public static PApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getApplication works for code run during the steps below.
        application = this;
        tenCentBugLy();
        PreferenceManager.setContext(this);
        initNetworking();
    }

    //网络请求: every request goes to the server named by R.string.api_host, keeping its path
    private void initNetworking() {
        // HttpUrl.get throws on text that is not an http or https URL, which would stop startup;
        // the port also comes from this URL and defaults to 80 or 443 by scheme.
        HttpUrl host = HttpUrl.get(getString(R.string.api_host));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(host.scheme()).host(host.host()).port(host.port()).build())
                        .build()))
                .build();
        AndroidNetworking.initialize(this, client);
    }

    public boolean isDebug() {
        // Reads the debuggable flag of the installed package rather than BuildConfig.DEBUG.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    //崩溃日志上传
    private void tenCentBugLy() {
        // The crash-screen configuration is applied before the crash reporter starts.
        crashInit();
        /***** Bugly初始化 */
        if (isDebug()) {
            // The third argument turns on the reporter's debug mode, only for debuggable builds.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        } else {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    //设置日志捕获
    private void crashInit() {
        CaocConfig.Builder.create()
                .restartActivity(MainActivity.class)
                .errorActivity(MainActivity.class)    //MainActivity.crash() reads the trace it is started with
                .trackActivities(true)    //用户操作路径跟踪
                .apply();
    }
}
