package com.zaldarel.app.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts shown in the middle of the screen. Common.showToast filters repeats before calling here.
 */
public class ToastUtil {

    public static void showCenter(Context context, CharSequence msg) {
        // The application context keeps a toast from holding on to a finished activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
