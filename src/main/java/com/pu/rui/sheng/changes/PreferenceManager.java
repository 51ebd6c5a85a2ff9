/*
 * Static store for login and account fields in the private "changes" preferences file. setContext
 * must be called first, as PApplication.onCreate does, because the file is opened lazily through
 * the saved application on first access. Every save uses commit, which writes to disk on the
 * calling thread and returns whether it succeeded, while clear uses apply.
 */
package com.pu.rui.sheng.changes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.receiver.ExampleUtil;

public class PreferenceManager {
    private static PApplication mApplication;
    private static SharedPreferences spSettings;

    public static void setContext(Application application) {
        // The cast requires the Application to be a PApplication.
        mApplication = (PApplication) application;
    }

    public static SharedPreferences getSpSettings() {
        // Opened on first use; before setContext this throws a NullPointerException.
        if (null == spSettings) {
            spSettings = mApplication.getSharedPreferences("changes", Context.MODE_PRIVATE);
        }
        return spSettings;
    }

    public static void clear() {
        // The clear takes effect in memory at once, so the saveFirst commit that follows survives:
        // after clear, getFirst returns false instead of its default of true.
        getSpSettings().edit().clear().apply();
        saveFirst(false);
        /*退出应用进行极光推送空处理*/
        ExampleUtil.setJPush();
    }

    public static boolean saveToken(String token) {
        return getSpSettings().edit().putString("token", token).commit();
    }

    public static String getToken() {
        // Empty when no login has been saved; LaunchActivity uses this to choose between login and
        // main.
        return getSpSettings().getString("token", "");
    }

    public static boolean saveFirst(boolean first) {
        return getSpSettings().edit().putBoolean("first", first).commit();
    }

    public static boolean getFirst() {
        return getSpSettings().getBoolean("first", true);
    }

    public static boolean saveUserId(String userId) {
        return getSpSettings().edit().putString("userId", userId).commit();
    }

    public static String getUserId() {
        return getSpSettings().getString("userId", "");
    }

    public static boolean saveLoginName(String loginName) {
        return getSpSettings().edit().putString("loginName", loginName).commit();
    }

    public static String getLoginName() {
        return getSpSettings().getString("loginName", "");
    }

    public static boolean saveCurrentLevel(int currentLevel) {
        return getSpSettings().edit().putInt("currentLevel", currentLevel).commit();
    }

    public static int getCurrentLevel() {
        // -1 means no level has been saved.
        return getSpSettings().getInt("currentLevel", -1);
    }

    public static boolean saveGiveCoin(String giveCoin) {
        return getSpSettings().edit().putString("giveCoin", giveCoin).commit();
    }

    public static String getGiveCoin() {
        return getSpSettings().getString("giveCoin", "");
    }

    public static boolean saveAllCoin(String allCoin) {
        return getSpSettings().edit().putString("allCoin", allCoin).commit();
    }

    public static String getAllCoin() {
        return getSpSettings().getString("allCoin", "");
    }

    public static boolean saveIsServiceStaff(String isServiceStaff) {
        return getSpSettings().edit().putString("IsServiceStaff", isServiceStaff).commit();
    }

    public static String getIsServiceStaff() {
        // Defaults to "0", unlike the other string fields, which default to empty.
        return getSpSettings().getString("IsServiceStaff", "0");
    }

    public static boolean saveIdCardStatus(String isServiceStaff) {
        return getSpSettings().edit().putString("idCardStatus", isServiceStaff).commit();
    }

    public static String getIdCardStatus() {
        return getSpSettings().getString("idCardStatus", "");
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // Six separate commits, each a disk write whose result is ignored, so a failure part way
        // leaves the earlier fields saved. The token and user id are not written here and are
        // saved by their own calls.
        saveLoginName(userInfo.getMobile());
        saveCurrentLevel(userInfo.getLevel());
        saveGiveCoin(userInfo.getFunds());
        saveAllCoin(userInfo.getCoins());
        saveIsServiceStaff(userInfo.getService_staff_type());
        saveIdCardStatus(userInfo.is_auth());
    }
}
