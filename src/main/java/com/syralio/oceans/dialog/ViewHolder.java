package com.syralio.oceans.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * The view holder handed to BaseNiceDialog.convertView. It stands on the
 * com.zaldarel.app.common.ui.dialog.ViewHolder that BaseDialog creates for the inflated layout
 * (lookups go through it and its cache) and adds getTextView and chained click listeners.
 */
public class ViewHolder {

    private final com.zaldarel.app.common.ui.dialog.ViewHolder holder;

    ViewHolder(com.zaldarel.app.common.ui.dialog.ViewHolder holder) {
        this.holder = holder;
    }

    public <T extends View> T getView(int id) {
        return holder.getView(id);
    }

    public TextView getTextView(int id) {
        return holder.getView(id);
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        holder.setOnClickListener(id, listener);
        return this;
    }
}
