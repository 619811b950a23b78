package com.syralio.oceans.dialog;

/**
 * Fills the views of a NiceDialog built with NiceDialog.init().
 */
public interface ViewConvertListener {

    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
