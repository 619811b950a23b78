package com.syralio.oceans.dialog;

import android.view.Window;
import android.view.WindowManager;

import com.zaldarel.app.common.ui.dialog.BaseDialog;

/**
 * A BaseDialog whose layout is set with setLayoutId and whose width can be set with setWidth.
 * Subclasses fill the layout in convertView(ViewHolder, BaseNiceDialog).
 */
public abstract class BaseNiceDialog extends BaseDialog {

    private int layoutId;
    private int width;

    public BaseNiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * The window width in pixels, or ViewGroup.LayoutParams.MATCH_PARENT (-1) / WRAP_CONTENT (-2).
     * 0, the default, leaves the width BaseDialog chooses.
     */
    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    @Override
    public BaseNiceDialog setShowBottom(boolean showBottom) {
        super.setShowBottom(showBottom);
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return layoutId;
    }

    @Override
    public final void convertView(com.zaldarel.app.common.ui.dialog.ViewHolder holder, BaseDialog dialog) {
        convertView(new ViewHolder(holder), this);
    }

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onStart() {
        super.onStart();
        if (width == 0 || getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
        }
    }
}
