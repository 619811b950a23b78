/*
 * Sets the current window's brightness from a value scaled by 255 and reads the system brightness
 * setting.
 */
package com.brirevia.app.ui.guidance.readcommon.utility;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 亮度相关的方法集合
 */
public class UtilityBrightness {
    /**
     * 设置屏幕亮度
     */
    public static void setAppScreenBrightness(Activity activity, int brightness) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Maps the input onto the window's 0 to 1 range, e.g. 128 becomes about 0.502; a
            // negative input gives a negative value, which makes the window follow the system
            // brightness.
            attributes.screenBrightness = brightness / 255.0f;
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 系统屏幕亮度（手机）
     */
    public static int getScreenBrightness(Context context) {
        // Falls back to 50 when the system setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 50);
    }

}
