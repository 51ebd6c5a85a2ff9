package com.pelraro.dp;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Log of the screen adaptation: in a debuggable app, init prints the screen facts that
 * ScreenAdaptation stored.
 */
public class MLog {

    public static void init(Application application) {
        // Logs only in a debuggable app, which the manifest's debuggable flag decides.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Log.d("ScreenAdaptation", "density=" + ScreenAdaptation.getDensity()
                    + " baseDpi=" + ScreenAdaptation.getBaseDpi()
                    + " realDpi=" + ScreenAdaptation.getRealDpi());
        }
    }
}
