/*
 * Thin wrappers over LogUtils at error level. The static block sets a global tag and a stack
 * offset of 1, so the logged caller is the code that called MLog, not MLog itself.
 */
package com.pu.rui.sheng.changes.untils;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

public class MLog {
    static {
        LogUtils.Config config = LogUtils.getConfig();
        config.setGlobalTag("MLog");
        config.setStackOffset(1);
        Log.e("stack", config.getStackDeep() + "," + config.getStackOffset());
    }

    public static void e(Object... objects) {
        LogUtils.e(objects);
    }

    public static void eTag(String tag, Object... objects) {
        LogUtils.eTag(tag, objects);
    }

    /**
     * Logs at error level under the fixed tag "AppTag".
     */
    public static void Tag(Object... objects) {
        LogUtils.eTag("AppTag", objects);
    }


}
