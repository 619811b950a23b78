package com.brirevia.app.widget.seekbar;

import android.content.Context;

/**
 * Unit conversion for the seek bar and its callers.
 */
public class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
