/*
 * Holds one app-wide CountDownTimer built from stored duration and interval values. Callers set
 * millisInFuture and countDownInterval first, then pass an ICountDownTimer to setCountDownTimer,
 * then call start or cancel. The tick and finish events are forwarded to that callback.
 */
package com.pu.rui.sheng.changes.untils;

import android.os.CountDownTimer;

public class CountDownTimerUtil {
    private CountDownTimer mCountDownTimer;
    private long millisInFuture;
    private long countDownInterval;
    private ICountDownTimer mICountDownTimer;

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public long getCountDownInterval() {
        return countDownInterval;
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    private CountDownTimerUtil() {
    }

    private static class Builder {
        /**
         * The holder class is initialized on the first getInstance call, and JVM class
         * initialization makes that creation thread-safe.
         */
        private final static CountDownTimerUtil single = new CountDownTimerUtil();
    }

    public static final CountDownTimerUtil getInstance() {
        return Builder.single;
    }

    public void setCountDownTimer(ICountDownTimer callBack) {
        // If either value is 0 no timer is built and any earlier timer is kept. A new timer
        // replaces the reference without cancelling the old one, so cancel only reaches the latest
        // timer.
        if (millisInFuture != 0L && countDownInterval != 0L) {
            mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long l) {
                    callBack.onTick(l);
                }

                @Override
                public void onFinish() {
                    callBack.onFinish();
                }
            };
        }
    }

    public void start() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
