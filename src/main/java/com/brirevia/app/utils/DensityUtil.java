package com.brirevia.app.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px by the context's current density.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
