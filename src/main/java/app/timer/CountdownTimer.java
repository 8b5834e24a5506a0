/*
 * Counts down a fixed duration on an Android Handler, ticking the listener every interval
 * milliseconds and leaving paused time out of the count. start, pause, resume and cancel change
 * state under the object lock, between running (1), paused (2) and idle (3). The handler callback
 * checks state first, so a message left over after pause or cancel does nothing. All times come
 * from SystemClock.elapsedRealtime, and each resume pushes endTime later by the total paused time.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 支持暂停、恢复与停止的倒计时器
 */
public class CountdownTimer {
    private static final int STATE_RUNNING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_INITIALIZED = 3;
    private static final int MSG_REP_DELAY = 1;

    public final long duration;
    public final double interval;
    /**
     * This is -1 until the first start.
     */
    public long startTime = -1;
    public long endTime;
    /**
     * Holds the time of the last regular tick. resume uses it to keep tick spacing across a pause.
     */
    public long lastTickTime;
    public long pauseTime;
    /**
     * This is reset on each start and added to on each resume, so endTime = startTime + duration +
     * totalPausedTime.
     */
    public long totalPausedTime;
    public CountdownListener listener;
    /**
     * The field is volatile because getState reads it without taking the lock.
     */
    public volatile int state = 3;

    /**
     * A Handler built without a Looper uses the creating thread's Looper, so the timer must be
     * constructed on a thread that has one.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (state != 1) {
                    return true;
                }
                long timeLeft = endTime - SystemClock.elapsedRealtime();
                // At or past the end, a final tick of 0 is sent, then state returns to idle before
                // onFinish runs.
                if (timeLeft <= 0) {
                    if (listener != null) {
                        listener.onTick(0);
                    }

                    state = 3;
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else if (timeLeft < interval) {
                    // With less than one interval left, the timer waits out the remainder without
                    // ticking, so the next message takes the finish branch. For example, interval
                    // 1000 with 300 left waits 300 ms.
                    handler.sendEmptyMessageDelayed(1, timeLeft);
                } else {
                    lastTickTime = SystemClock.elapsedRealtime();
                    if (listener != null) {
                        listener.onTick(timeLeft);
                        listener.onProgressUpdate((float) (duration - timeLeft) / duration);
                    }

                    // The listener may have paused or cancelled from inside onTick, since the lock
                    // is reentrant, and then no further tick is scheduled.
                    if (state != 1) {
                        return true;
                    }

                    // 下一次tick对齐到上次tick后的整数个间隔
                    double delay = lastTickTime + interval - SystemClock.elapsedRealtime();

                    // If the listener took longer than an interval, whole intervals are added
                    // until the delay is non-negative, e.g. interval 1000 and delay -1500 becomes
                    // 500.
                    while(delay < 0) {
                        delay += interval;
                    }

                    handler.sendEmptyMessageDelayed(1, (long) delay);
                }
            }

            return true;
        }
    });

    public CountdownTimer(long duration, double interval) {
        this.duration = duration;
        this.interval = interval;
    }

    public synchronized void cancel() {
        // Cancelling an idle timer does nothing and sends no callback.
        if (state == 3) {
            return;
        }

        int prevState = state;
        handler.removeMessages(1);
        state = STATE_INITIALIZED;

        if (prevState == STATE_RUNNING) {
            if (listener != null) {

                // When running, the remaining time is measured now; when paused, it stays frozen
                // at pauseTime.
                listener.onTimerCancel(endTime - SystemClock.elapsedRealtime());
            }
        } else if (prevState == STATE_PAUSED) {
            if (listener != null) {
                listener.onTimerCancel(endTime - pauseTime);
            }
        }
    }

    public int getState() {
        return state;
    }

    public synchronized void pause() {
        if (state != STATE_RUNNING) {
            return;
        }
        // Removing the pending message stops ticks at once, so no tick arrives between here and
        // the state change.
        handler.removeMessages(1);
        state = STATE_PAUSED;
        pauseTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onTimerPause(endTime - pauseTime);
        }

    }

    public synchronized void resume() {
        if (state != STATE_PAUSED) {
            return;
        }
        state = STATE_RUNNING;
        if (listener != null) {
            listener.onTimerResume(endTime - pauseTime);
        }
        // The first delay after resume is what was left of the interval at pause. For example,
        // interval 1000 and a pause 400 ms after the last tick resume with a 600 ms delay.
        double diff = interval - (pauseTime - lastTickTime);
        totalPausedTime += SystemClock.elapsedRealtime() - pauseTime;
        // endTime moves later by the whole paused span, e.g. start 0, duration 10000 and a 2000 ms
        // pause give endTime 12000.
        endTime = startTime + duration + totalPausedTime;

        handler.sendEmptyMessageDelayed(MSG_REP_DELAY, (long) diff);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        // Calling start while paused restarts from the full duration instead of resuming.
        if (state == STATE_RUNNING) {
            return;
        }

        // A non-positive duration finishes at once, without entering the running state or calling
        // onTimerStart.
        if (duration <= 0) {
            // 无效的duration
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }

        totalPausedTime = 0;

        this.startTime = SystemClock.elapsedRealtime();
        state = STATE_RUNNING;
        this.endTime = startTime + duration;
        if (listener != null) {
            listener.onTimerStart(duration);
        }

        // The first message is posted with no delay. If duration is shorter than interval, that
        // message only schedules the finish, with no tick before it.
        handler.sendEmptyMessage(MSG_REP_DELAY);
    }

    /**
     * leftTimeMillis values are remaining milliseconds. onProgressUpdate receives the elapsed
     * fraction of duration and is sent only with regular ticks, never with the final zero tick.
     */
    public interface CountdownListener {
        void onTimerStart(long duration);
        void onTimerCancel(long leftTimeMillis);
        void onTimerPause(long leftTimeMillis);
        void onTimerResume(long leftTimeMillis);
        void onProgressUpdate(float progress);
        void onTick(long leftTimeMillis);
        void onFinish();
    }
}
