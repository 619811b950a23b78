package com.brirevia.app.ui.guidance.readcommon.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 阅读时状态栏的显示和隐藏。Both keep the layout stable, so the page does not move when the
 * status bar comes and goes.
 */
public class SystemBarUtils {

    private static final int STABLE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /**
     * 隐藏状态栏
     */
    public static void hideStableStatusBar(Activity activity) {
        if (activity == null) return;
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(STABLE_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 显示状态栏（浮在页面上）
     */
    public static void showUnStableStatusBar(Activity activity) {
        if (activity == null) return;
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(STABLE_FLAGS);
    }

    /**
     * 状态栏高度（px），没有时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
