/*
 * Bottom sheet dialog that adds nothing to BottomSheetDialog beyond taking a context.
 */
package com.brirevia.app.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

public class WeekSelectDialog extends BottomSheetDialog {
    public WeekSelectDialog(@NonNull Context context) {
        super(context);
    }
}
