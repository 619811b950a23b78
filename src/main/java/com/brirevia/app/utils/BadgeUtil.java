package com.brirevia.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread number on the launcher icon, sent as the badge broadcast that launchers listen for.
 */
public class BadgeUtil {

    /**
     * A count of 0 clears the badge. iconRes is the icon the badge belongs to.
     */
    public static void setBadgeCount(Context context, int count, int iconRes) {
        if (context == null) {
            return;
        }
        int number = Math.max(0, count);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", number);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component == null ? "" : component.getClassName());
        intent.putExtra("badge_icon_res", iconRes);
        context.sendBroadcast(intent);
    }
}
