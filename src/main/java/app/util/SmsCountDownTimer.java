/*
 * Passes a CountDownTimer's ticks and its end to an optional listener, so the resend button can
 * show the time left. The listener can be swapped at any time, and ticks that arrive with no
 * listener set are dropped.
 */
package app.util;

import android.os.CountDownTimer;

/**
 * Countdown of the "resend SMS code" button: each tick and the finish go to the listener, if one
 * is set.
 */
public class SmsCountDownTimer extends CountDownTimer {
    private SmsCountDownListener listener;

    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(SmsCountDownListener listener) {
        this.listener = listener;
    }

    public void setOnCountDownListener(SmsCountDownListener listener) {
        setListener(listener);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // millisUntilFinished counts down; with 60000 and 1000, for example, it falls by about
            // 1000 each tick.
            listener.onChange(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface SmsCountDownListener {
        void onChange(long millisUntilFinished);

        void onFinish();
    }
}
