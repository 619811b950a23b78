package com.brirevia.app.ui.audio.enums;

/**
 * Sleep-timer choices of QuitTimer.
 */
public enum ClockType {
    NONE(0),
    MINUTE_10(10 * 60 * 1000L),
    MINUTE_20(20 * 60 * 1000L),
    MINUTE_60(60 * 60 * 1000L),
    /**
     * Pause when the current track ends.
     */
    CURRENT_AUDIO(0);

    private final long millis;

    ClockType(long millis) {
        this.millis = millis;
    }

    /**
     * The countdown length; 0 for NONE and CURRENT_AUDIO.
     */
    public long getMillis() {
        return millis;
    }
}
