/*
 * Shows a bottom dialog with agree, refuse and cancel buttons and reports agree or refuse to a
 * Callback. The constructor sets the layout and the placement, and convertView wires all three
 * buttons to one listener.
 */
package com.brirevia.app.dialog;

import android.view.View;

import com.brirevia.app.R;
import com.syralio.oceans.dialog.BaseNiceDialog;
import com.syralio.oceans.dialog.NiceDialog;
import com.syralio.oceans.dialog.ViewHolder;

public class LeaveForDialog extends NiceDialog {

    private Callback callback;

    public LeaveForDialog() {
        setLayoutId(R.layout.dialog_leave_layout);
        setShowBottom(true).setWidth(-1);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        // Cancel has no case, so it only dismisses. Agree and refuse call back first, and every
        // button dismisses afterwards, whether or not a callback is set.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_agree:
                        if (null != callback) {
                            callback.onAgree();
                        }
                        break;
                    case R.id.tv_refuse:
                        if (null != callback) {
                            callback.onRefuse();
                        }
                        break;
                }
                dismissAllowingStateLoss();
            }
        };
        holder.setOnClickListener(R.id.tv_agree, clickListener)
                .setOnClickListener(R.id.tv_refuse, clickListener)
                .setOnClickListener(R.id.tv_cancel, clickListener);
    }

    public interface Callback {

        void onAgree();

        void onRefuse();

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
