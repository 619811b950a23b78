package com.brirevia.app.utils;

import android.content.Context;

public class Utils {

    public static boolean isNetworkConnected(Context context) {
        return NetworkDetector.isNetworkAvailable(context);
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
