/*
 * Static access to one private SharedPreferences file named "changes", holding session and profile
 * strings under fixed keys. setContext must be called with the Application before any other
 * method, because getSpSettings builds the preferences from it on first use and reuses them
 * afterwards. Each save uses commit, which writes synchronously and returns whether the write
 * succeeded. Each getter returns a fixed default when the key is absent.
 */
package com.pu.rui.sheng.changes.untils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    private static SharedPreferences spSettings;
    private static Application mApplication;

    public static void setContext(Application application) {
        mApplication = application;
    }

    public static SharedPreferences getSpSettings() {
        // Created once and cached. If setContext has not run, mApplication is null and this throws
        // NullPointerException.
        if (spSettings == null) {
            spSettings = mApplication.getSharedPreferences("changes", Context.MODE_PRIVATE);
        }
        return spSettings;
    }

    public static boolean saveCreateUserId(String userId) {
        // commit blocks the calling thread until the value is on disk; the boolean tells callers
        // whether it was written.
        return getSpSettings().edit().putString("createUserId", userId).commit();
    }

    public static String getCreateUserId() {
        // Returns "" when no id has been saved.
        return getSpSettings().getString("createUserId", "");
    }

    public static boolean saveUserId(String userId) {
        return getSpSettings().edit().putString("userId", userId).commit();
    }

    public static String getUserId() {
        return getSpSettings().getString("userId", "");
    }

    // 用户电表地址
    public static boolean saveAmmeterAddress(String ammeterAddress) {
        return getSpSettings().edit().putString("ammeterAddress", ammeterAddress).commit();
    }

    public static String getAmmeterAddress() {
        return getSpSettings().getString("ammeterAddress", "");
    }

    // 用户 车牌
    public static boolean saveCarNo(String carNo) {
        // The key has a trailing space, "carNo ", and getCarNo uses the same key. Any other reader
        // must include the space to find the value.
        return getSpSettings().edit().putString("carNo ", carNo).commit();
    }

    public static String getCarNo() {
        return getSpSettings().getString("carNo ", "");
    }


    // 用户名称
    public static boolean saveUserName(String userName) {
        return getSpSettings().edit().putString("userName", userName).commit();
    }

    public static String getUserName() {
        return getSpSettings().getString("userName", "");
    }

    // 单位名称
    public static boolean saveFactoryName(String factoryName) {
        return getSpSettings().edit().putString("factoryName", factoryName).commit();
    }

    public static String getFactoryName() {
        return getSpSettings().getString("factoryName", "");
    }

    // 房产租金
    public static boolean saveRent(String rent) {
        return getSpSettings().edit().putString("rent", rent).commit();
    }

    public static String getRent() {
        // Defaults to "0.0" rather than "", so callers parsing it as a number get zero when
        // nothing is saved.
        return getSpSettings().getString("rent", "0.0");
    }

    // 物业费
    public static boolean savePropertyFee(String propertyFee) {
        return getSpSettings().edit().putString("propertyFee", propertyFee).commit();
    }

    public static String getPropertyFee() {
        // Also defaults to "0.0".
        return getSpSettings().getString("propertyFee", "0.0");
    }

    // 员工
    public static boolean saveStaff(String staff) {
        return getSpSettings().edit().putString("staff", staff).commit();
    }

    public static String getStaff() {
        return getSpSettings().getString("staff", "");
    }

    // 登录名
    public static boolean saveLoginName(String loginName) {
        return getSpSettings().edit().putString("loginName", loginName).commit();
    }

    public static String getLoginName() {
        return getSpSettings().getString("loginName", "");
    }

    // 余额
    public static boolean saveBalance(String balance) {
        return getSpSettings().edit().putString("balance", balance).commit();
    }

    public static String getBalance() {
        return getSpSettings().getString("balance", "");
    }

    // 通讯模式
    public static String getDeviceType() {
        // Defaults to "1" when no communication mode has been stored.
        return getSpSettings().getString("deviceType", "1");
    }

    public static boolean saveDeviceType(String type) {
        return getSpSettings().edit().putString("deviceType", type).commit();
    }

    // 设备 id
    public static boolean saveDeviceId(String deviceId) {
        return getSpSettings().edit().putString("deviceId", deviceId).commit();
    }

    public static String getDeviceId() {
        // Falls back to the literal "默认" rather than an empty string.
        return getSpSettings().getString("deviceId", "默认");
    }

    // 用户类型
    public static boolean saveAppType(String type) {
        return getSpSettings().edit().putString("appType", type).commit();
    }

    public static String getAppType() {
        // Defaults to "1" when no user type has been stored.
        return getSpSettings().getString("appType", "1");
    }

    // 用户登录 密码
    public static boolean saveUserPassWord(String userPassWord) {
        return getSpSettings().edit().putString("userPassWord", userPassWord).commit();
    }

    public static String getUserPassWord() {
        // Stored as the plain string passed in.
        return getSpSettings().getString("userPassWord", "");
    }

    // 用户登录 token
    public static boolean saveToken(String userToken) {
        return getSpSettings().edit().putString("token", userToken).commit();
    }

    public static String getToken() {
        // Returns "" when no token is saved, including after clear.
        return getSpSettings().getString("token", "");
    }

    // 单位
    public static boolean saveCompanyId(String companyId) {
        return getSpSettings().edit().putString("companyId", companyId).commit();
    }

    public static String getCompanyId() {
        return getSpSettings().getString("companyId", "");
    }

    public static boolean saveCompanyName(String companyName) {
        return getSpSettings().edit().putString("companyName", companyName).commit();
    }

    public static String getCompanyName() {
        return getSpSettings().getString("companyName", "");
    }

    // 手机号
    public static boolean savePhoneNum(String phoneNum) {
        return getSpSettings().edit().putString("phoneNum", phoneNum).commit();
    }

    public static String getPhoneNum() {
        return getSpSettings().getString("phoneNum", "");
    }


    // 头像
    public static boolean saveFaceImage(String faceImage) {
        return getSpSettings().edit().putString("faceImage", faceImage).commit();
    }

    public static String getFaceImage() {
        return getSpSettings().getString("faceImage", "");
    }

    // 角色
    public static boolean saveRole(String role) {
        return getSpSettings().edit().putString("role", role).commit();
    }

    public static String getRole() {
        return getSpSettings().getString("role", "");
    }

    // 性别
    public static boolean saveGender(String gender) {
        return getSpSettings().edit().putString("gender", gender).commit();
    }

    public static String getGender() {
        return getSpSettings().getString("gender", "");
    }

    // 清除所有保存的数据
    public static boolean clear() {
        // Removes every key in the file, including the token, password and profile fields, and
        // commits synchronously.
        return getSpSettings().edit().clear().commit();
    }


}
