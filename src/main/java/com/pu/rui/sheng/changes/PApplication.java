package com.pu.rui.sheng.changes;

import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.pu.rui.sheng.changes.main.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Sets the static instance and PreferenceManager context first so other code can use them once
 * onCreate returns.
 */
public class PApplication extends MultiDexApplication {
    private static PApplication application;

    public static PApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        tenCentBugLy();
        PreferenceManager.setContext(this);
    }

    public boolean isDebug() {
        // Reads the debuggable flag from the installed app rather than BuildConfig.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    //崩溃日志上传
    private void tenCentBugLy() {
        // Crash screen setup runs before Bugly so both are active before any activity starts.
        crashInit();
        /***** Bugly初始化 */
        if (isDebug()) {
            // The third argument turns on Bugly debug logging only for debuggable builds.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        } else {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    //设置日志捕获
    private void crashInit() {
        CaocConfig.Builder.create()
                .restartActivity(MainActivity.class)
                .trackActivities(true)    //用户操作路径跟踪
                .apply();
    }
}
