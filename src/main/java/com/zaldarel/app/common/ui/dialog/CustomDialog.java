/*
 * Shows a dialog whose layout resource id comes from the fragment arguments, with all view binding
 * handed to an optional ViewConvertListener.
 */
package com.zaldarel.app.common.ui.dialog;

import android.os.Bundle;

public class CustomDialog extends BaseDialog {

    public static CustomDialog newInstance(int layoutResId) {
        Bundle args = new Bundle();
        args.putInt("layoutResId",layoutResId);
        CustomDialog dialog = new CustomDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private ViewConvertListener convertListener;
    /**
     * Remains 0 when the dialog was created without arguments.
     */
    private int layoutResId;

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseDialog dialog);
    }

    public CustomDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
 
    @Override
    public int setUpLayoutId() {
        return layoutResId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // Without a listener, the inflated layout is shown as it is, with nothing bound.
        if(convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args == null) {
            super.onCreate(savedInstanceState);
            return;
        }

        // Assigned before super.onCreate, so setUpLayoutId already returns the stored id during
        // the base class's creation step.
        layoutResId = args.getInt("layoutResId");
        super.onCreate(savedInstanceState);

    }

}
