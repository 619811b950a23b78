package com.brirevia.app.ui.audio.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * The floating players are overlay windows, which need the "draw over other apps" permission from
 * Android 6 on.
 */
public class FloatWindowPermissionCheck {

    /**
     * true when the app may show overlay windows. Otherwise a dialog offers the system screen that
     * grants it, and false is returned; the caller tries again after the user is back.
     */
    public static boolean checkPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启悬浮窗权限")
                .setMessage("播放音频需要显示悬浮窗，请在设置中允许显示在其他应用的上层")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName()));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                })
                .show();
        return false;
    }
}
