/*
 * start() fixes an end time on the elapsed-realtime clock and posts the tick runnable. Each run
 * works out the time left again from that clock, so callbacks that run late do not add up to
 * drift. cancel() uses both the cancelled flag and removeCallbacks, which stops a tick that is
 * queued as well as one that is already running.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down on the main thread: onTick every interval with the time left and the number of the
 * tick (0 for the first, at start), then onFinish once the time is up. cancel() stops it.
 */
public abstract class CountDownTimerBase {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private int tickIndex;
    private boolean cancelled;

    public CountDownTimerBase(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that was already dequeued when cancel() ran stops here.
            if (cancelled) {
                return;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            onTick(millisLeft, tickIndex++);
            // The last wait is cut down to the time left. With 2500 ms and an interval of 1000:
            // ticks at about 2500, 1500 and 500, then a 500 ms wait, then onFinish.
            handler.postDelayed(this, Math.min(countDownInterval, millisLeft));
        }
    };

    public final synchronized void start() {
        cancelled = false;
        tickIndex = 0;
        // Calling start again restarts the count from scratch and drops any tick still pending.
        handler.removeCallbacks(tick);
        // A zero or negative duration finishes at once, on the caller's thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished, int tickIndex);

    public abstract void onFinish();
}
