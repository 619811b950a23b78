package com.syralio.oceans.dialog;

/**
 * A BaseNiceDialog filled by a ViewConvertListener, built in one chain:
 * NiceDialog.init().setLayoutId(..).setConvertListener(..).show(fragmentManager).
 * Subclasses may override convertView instead.
 */
public class NiceDialog extends BaseNiceDialog {

    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public NiceDialog setLayoutId(int layoutId) {
        super.setLayoutId(layoutId);
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener the layout is shown as inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
