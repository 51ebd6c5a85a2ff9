/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer). The real library is not
 * served by any registry. Here it only remembers which StandardGSYVideoPlayer is in window fullscreen,
 * so that backFromWindowFull can bring it back.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<StandardGSYVideoPlayer> fullPlayer;

    /** Called by the player when it enters (player) or leaves (null) window fullscreen. */
    public static void setFullPlayer(StandardGSYVideoPlayer player) {
        fullPlayer = player == null ? null : new WeakReference<>(player);
    }

    /**
     * Leaves window fullscreen if a player of this context is in it.
     *
     * @return true when something was left, false when nothing was in fullscreen
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullPlayer == null ? null : fullPlayer.get();
        if (player == null || !player.isIfCurrentIsFullscreen()) {
            return false;
        }
        if (context != null && player.getContext() != context) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }
}
