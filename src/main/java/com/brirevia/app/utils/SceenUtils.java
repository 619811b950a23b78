package com.brirevia.app.utils;

import android.content.res.Resources;

public class SceenUtils {

    /**
     * dp to px by the system density, which screen adaptation does not change.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
