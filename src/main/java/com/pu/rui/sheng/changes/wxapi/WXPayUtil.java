package com.pu.rui.sheng.changes.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: the app's WeChat registration.
 */
public class WXPayUtil {
    /**
     * The app id this app is registered under at WeChat.
     */
    public static final String APP_ID = "wx0123456789abcdef";

    /**
     * Each check creates a fresh IWXAPI for APP_ID and does not register it.
     */
    public static boolean isWxAppInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, APP_ID).isWXAppInstalled();
    }

    public static IWXAPI registerApp(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        // Registers under the same APP_ID before returning, so callers get an api that is already
        // registered.
        api.registerApp(APP_ID);
        return api;
    }
}
