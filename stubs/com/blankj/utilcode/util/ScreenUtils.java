// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.ScreenUtils): screen width, and the
// density change that makes a screen designSize pixels wide (vertical slide) or high (horizontal
// slide) in dp, undone by cancelAdaptScreen.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /** The activity's dp become screen width / designWidth. */
    public static void adaptScreen4VerticalSlide(Activity activity, int designWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        adapt(activity, (float) system.widthPixels / designWidth);
    }

    /** The activity's dp become screen height / designHeight. */
    public static void adaptScreen4HorizontalSlide(Activity activity, int designHeight) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        adapt(activity, (float) system.heightPixels / designHeight);
    }

    /** Puts back the system density on the activity and the application. */
    public static void cancelAdaptScreen(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(activity.getResources().getDisplayMetrics(), system.density, system.scaledDensity, system.densityDpi);
        apply(Utils.getApp().getResources().getDisplayMetrics(), system.density, system.scaledDensity, system.densityDpi);
    }

    private static void adapt(Activity activity, float density) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float scaledDensity = density * (system.scaledDensity / system.density);
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        apply(Utils.getApp().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
