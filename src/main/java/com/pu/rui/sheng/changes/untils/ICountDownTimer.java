/*
 * Receives tick and finish events relayed by CountDownTimerUtil.
 */
package com.pu.rui.sheng.changes.untils;

public interface ICountDownTimer {

    void onTick(long l);

    void onFinish();
}
