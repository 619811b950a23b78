/*
 * Applies one of three system-bar styles with the ImmersionBar library, each using the view with
 * id titleBarLayout as the title bar and a black navigation bar. titleWhiteNoInit returns the
 * configured builder without applying it, so a caller can add settings and then call init itself.
 */
package com.zaldarel.app.common.ui;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionBarUtils {
    public static void titleBlack(Activity activity) {
        ImmersionBar.with(activity).titleBar(R.id.titleBarLayout)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.black)
                .init();
    }

    public static void titleTransparent(Activity activity) {
        ImmersionBar.with(activity).titleBar(R.id.titleBarLayout)
                .transparentStatusBar()
                .navigationBarColor(R.color.black)
                .init();
    }

    public static void titleWhite(Activity activity) {
        titleWhiteNoInit(activity).init();
    }

    public static ImmersionBar titleWhiteNoInit(Activity activity) {
        return ImmersionBar.with(activity).titleBar(R.id.titleBarLayout)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black);
    }
}
