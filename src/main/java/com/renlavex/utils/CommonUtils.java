package com.renlavex.utils;

import android.os.SystemClock;
import android.text.TextUtils;

public class CommonUtils {

    /**
     * Two clicks closer together than this count as one double click.
     */
    private static final long DOUBLE_CLICK_MILLIS = 500;

    private static long lastClickTime;

    private CommonUtils() {
    }

    /**
     * True for null, an empty or blank string, and the text "null" that some replies carry.
     */
    public static boolean isStringNull(String string) {
        return string == null || TextUtils.isEmpty(string.trim()) || "null".equals(string.trim());
    }

    /**
     * True when the previous call came less than 500 ms ago; every call counts as a click.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_MILLIS;
        lastClickTime = now;
        return fast;
    }
}
