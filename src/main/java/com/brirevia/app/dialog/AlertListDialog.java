/*
 * Builds support-library alert dialogs whose item list gets a custom divider. ListBuilder stores a
 * divider drawable and a height through chained setters. Its create() lets the base builder make
 * the dialog, then applies both values to the dialog's list view. The outer class only forwards
 * its constructors to AlertDialog.
 */
package com.brirevia.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

public class AlertListDialog extends AlertDialog {

    protected AlertListDialog(@NonNull Context context) {
        super(context);
    }

    protected AlertListDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected AlertListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The three divider setters all write the same field, so each one replaces the divider set
     * before it; the two height setters overwrite each other the same way.
     */
    public static class ListBuilder extends AlertDialog.Builder {

        private Drawable divider;
        /**
         * Stays 0 unless set, and it is applied together with the divider, so a divider set
         * without a height is given height 0.
         */
        private int dividerHeight;

        public ListBuilder(@NonNull Context context) {
            super(context);
        }

        public ListBuilder(@NonNull Context context, @StyleRes int themeResId) {
            super(context, themeResId);
        }

        @Override
        public AlertDialog create() {
            AlertDialog dialog = super.create();
            ListView listView = dialog.getListView();
            // The list view exists only when the builder was given list content, and nothing
            // changes unless a divider was set; a height alone is never applied.
            if (listView != null && divider != null) {
                listView.setDivider(divider);
                listView.setDividerHeight(dividerHeight);
            }
            return dialog;
        }

        public ListBuilder setDivider(@ColorInt int divider) {
            this.divider = new ColorDrawable(divider);
            return this;
        }

        public ListBuilder setDivider(Drawable divider) {
            this.divider = divider;
            return this;
        }

        public ListBuilder setDividerColorRes(@ColorRes int color) {
            divider = new ColorDrawable(ContextCompat.getColor(getContext(), color));
            return this;
        }

        public ListBuilder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public ListBuilder setDividerHeightRes(@DimenRes int dimenRes) {
            // getDimension returns pixels as a float and the cast truncates it, so 1.5 becomes 1.
            this.dividerHeight = (int) getContext().getResources().getDimension(dimenRes);
            return this;
        }
    }
}
