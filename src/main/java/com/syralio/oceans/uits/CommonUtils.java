package com.syralio.oceans.uits;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * True for null, an empty or blank string, and the text "null" that some replies carry.
     */
    public static boolean isStringNull(String string) {
        return string == null || TextUtils.isEmpty(string.trim()) || "null".equals(string.trim());
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
