package com.pu.rui.sheng.changes.receiver;

import android.text.TextUtils;

import com.pu.rui.sheng.changes.PApplication;
import com.pu.rui.sheng.changes.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送: pushes reach the signed-in user through an alias equal to the saved user id.
 */
public class ExampleUtil {
    /**
     * The sequence JPush receives with each alias call; setting and deleting both pass 1, so it
     * cannot tell their replies apart.
     */
    private static final int SEQUENCE = 1;

    /**
     * Sets the alias to the saved user id, or clears it when no user is signed in.
     */
    public static void setJPush() {
        String userId = PreferenceManager.getUserId();
        // A null or empty id clears the alias, so after sign-out this device gets no pushes for
        // the last user.
        if (TextUtils.isEmpty(userId)) {
            JPushInterface.deleteAlias(PApplication.getApplication(), SEQUENCE);
        } else {
            JPushInterface.setAlias(PApplication.getApplication(), SEQUENCE, userId);
        }
    }
}
