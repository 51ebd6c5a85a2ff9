/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer). The real library is not
 * served by any registry. Here resolveByClick toggles the activity's requested orientation between
 * landscape and portrait, backToProtVideo returns to portrait, and while enabled an
 * OrientationEventListener follows the device when it is turned on its side or upright (without a
 * sensor, as under Robolectric, the listener simply stays off).
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private OrientationEventListener listener;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || !OrientationUtils.this.enable) {
                    return;
                }
                boolean side = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean upright = degrees < 20 || degrees > 340;
                if (side && !landscape) {
                    setLandscape(true);
                } else if (upright && landscape) {
                    setLandscape(false);
                }
            }
        };
        listener.enable();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (listener == null) {
            return;
        }
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** Toggles between landscape and portrait. */
    public void resolveByClick() {
        setLandscape(!landscape);
    }

    /** Goes back to portrait if the screen was turned to landscape. */
    public void backToProtVideo() {
        if (landscape) {
            setLandscape(false);
        }
    }

    public void releaseListener() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }

    private void setLandscape(boolean land) {
        landscape = land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
