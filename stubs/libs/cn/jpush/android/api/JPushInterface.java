/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api). Push is an outside service, so nothing is
 * registered anywhere: setAlias records the alias in the app's SharedPreferences file "jpush" under key
 * "alias", and deleteAlias removes that key, so the alias (or its absence) can be observed.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static final String PREFS = "jpush";
    private static final String KEY_ALIAS = "alias";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ALIAS).apply();
    }
}
