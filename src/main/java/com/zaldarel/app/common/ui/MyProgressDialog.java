/*
 * Shows a progress dialog with a message in a fixed layout and returns it so the caller can
 * dismiss it later; a null context returns null and shows nothing. Outside touches never cancel
 * it, and cancelable governs only the back key.
 */
package com.zaldarel.app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class MyProgressDialog {

    public static Dialog show(Context ctx, CharSequence message,
                                boolean cancelable) {
        if (ctx != null) {
            Dialog dialog = new Dialog(ctx, R.style.sp_progress_dialog);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.cmui_myprogress_dialog);
            ((TextView) dialog.findViewById(R.id.msgText)).setText(message);
            dialog.show();
            return dialog;
        } else {
            return null;
        }
    }

    public static Dialog show(Context ctx, boolean cancelable) {
        return show(ctx, "正在加载中...", cancelable);
    }
}
