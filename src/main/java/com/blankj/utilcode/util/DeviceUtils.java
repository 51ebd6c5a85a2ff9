package com.blankj.utilcode.util;

/**
 * The app's own DeviceUtils (utilcode's is left out of the build): compares the installed app's
 * version with another.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * -1 when the installed version is older than versionName, 0 when equal, 1 when newer;
     * versions compare part by part as numbers ("1.0.30" < "1.0.31" < "1.1").
     */
    public static int compareVersion(String versionName) {
        // Both versions split on dots; each part must be a plain integer.
        String[] installed = AppUtils.getAppVersionName().split("\\.");
        String[] other = versionName.split("\\.");
        for (int i = 0; i < Math.max(installed.length, other.length); i++) {
            // A missing part counts as 0, so "1.0" equals "1.0.0"; a non-numeric part such as
            // "1.0-beta" throws NumberFormatException.
            int a = i < installed.length ? Integer.parseInt(installed[i]) : 0;
            int b = i < other.length ? Integer.parseInt(other[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }
}
