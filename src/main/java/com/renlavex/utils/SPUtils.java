package com.renlavex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SPUtils {

    private SPUtils() {
    }

    /**
     * The app's default SharedPreferences (the same file for every context of the app).
     */
    public static SharedPreferences getDefaultSP(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
