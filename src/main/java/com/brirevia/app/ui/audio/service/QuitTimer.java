package com.brirevia.app.ui.audio.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brirevia.app.ui.audio.enums.ClockType;

/**
 * The sleep timer. A minute choice counts down and pauses the player at 0; CURRENT_AUDIO lets the
 * player pause when the current track ends. Its one listener hears the time left each second.
 */
public class QuitTimer {
    private static final long TICK = 1000L;

    private static QuitTimer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ClockType clockType = ClockType.NONE;
    /**
     * SystemClock.elapsedRealtime() at which a minute timer ends.
     */
    private long endTime;
    private OnTimerListener listener;

    public static synchronized QuitTimer get() {
        if (instance == null) {
            instance = new QuitTimer();
        }
        return instance;
    }

    private QuitTimer() {
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    /**
     * Forgets the listener only if it is the one set.
     */
    public void removeOnTimerListener(OnTimerListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public ClockType getClockType() {
        return clockType;
    }

    /**
     * Replaces any running timer. NONE (or null) stops it.
     */
    public void start(ClockType clockType) {
        stop();
        if (clockType == null || clockType == ClockType.NONE) {
            return;
        }
        this.clockType = clockType;
        endTime = SystemClock.elapsedRealtime() + clockType.getMillis();
        handler.post(tickRunnable);
    }

    /**
     * Back to NONE; the listener hears stopClockTime().
     */
    public void stop() {
        handler.removeCallbacks(tickRunnable);
        clockType = ClockType.NONE;
        if (listener != null) {
            listener.stopClockTime();
        }
    }

    /**
     * Time left: of the countdown, or of the current track for CURRENT_AUDIO.
     */
    private long getLeftTime() {
        if (clockType == ClockType.CURRENT_AUDIO) {
            return AudioPlayer.get().getLeftTime();
        }
        return Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long left = getLeftTime();
            if (clockType != ClockType.CURRENT_AUDIO && left <= 0) {
                AudioPlayer.get().pausePlayer();
                stop();
                return;
            }
            if (listener != null) {
                listener.updateLeftTime(left);
            }
            // A countdown's last tick falls on its end, not up to a second after it.
            handler.postDelayed(this, clockType == ClockType.CURRENT_AUDIO ? TICK : Math.min(TICK, left));
        }
    };

    public interface OnTimerListener {
        /**
         * millis left, each second while a timer runs.
         */
        void updateLeftTime(long millis);

        /**
         * The timer ended or was stopped.
         */
        void stopClockTime();
    }
}
