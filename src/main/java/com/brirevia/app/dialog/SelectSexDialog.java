/*
 * Shows a bottom, full-width dialog with two choices, tv_nan and tv_nv. A tap forwards to the
 * matching Callback method when a callback is set, and then the dialog closes.
 */
package com.brirevia.app.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.syralio.oceans.dialog.BaseNiceDialog;
import com.syralio.oceans.dialog.NiceDialog;
import com.syralio.oceans.dialog.ViewHolder;

public class SelectSexDialog extends NiceDialog {
    private Callback callback;

    public SelectSexDialog() {
        setLayoutId(R.layout.dialog_select_sex);
        setShowBottom(true).setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // One listener serves both views and dispatches on the clicked view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_nan:
                        if (callback != null) {
                            callback.onNan();
                        }
                        break;
                    case R.id.tv_nv:
                        if (callback != null) {
                            callback.onNv();
                        }
                        break;
                }
                // Runs for either choice, even with no callback. Allowing state loss avoids the
                // exception a plain dismiss can throw once the host has saved its state.
                dismissAllowingStateLoss();
            }
        };
        holder.setOnClickListener(R.id.tv_nan, onClickListener).setOnClickListener(R.id.tv_nv, onClickListener);
    }

    /**
     * The click handler reads the field when it runs, so the callback can be set any time before a
     * tap.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onNan();

        void onNv();
    }
}
