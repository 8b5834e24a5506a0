/*
 * Wraps Android's CountDownTimer so that each tick and the finish go to one MyCountDownTimerUtils
 * listener. The listener is set after construction, and start and cancel come from the inherited
 * timer methods.
 */
package com.rendara.superapp.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Stays null until setMyCountDownTimerUtils is called, and ticks or a finish that arrive
     * before then are dropped.
     */
    private MyCountDownTimerUtils myCountDownTimerUtils = null;
    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(myCountDownTimerUtils != null){
            myCountDownTimerUtils.onChange(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if(myCountDownTimerUtils != null){
            myCountDownTimerUtils.onFinish();
        }
    }

    public void setMyCountDownTimerUtils(MyCountDownTimerUtils myCountDownTimerUtils) {
        this.myCountDownTimerUtils = myCountDownTimerUtils;
    }

    public interface MyCountDownTimerUtils{
        void onChange(long millisUntilFinished);
        void onFinish();
    }
}
