/*
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer). The real library is not
 * served by any registry and plays through native ijkplayer. Here it is a plain class with empty hooks
 * that StandardGSYVideoPlayer calls on the main thread; apps subclass it and override what they need.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** The MediaPlayer finished preparing and playback has started. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The player left window fullscreen. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
