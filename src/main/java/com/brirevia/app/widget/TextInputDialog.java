/*
 * Shows a bottom-anchored, screen-width dialog with a text field and an OK label, and passes the
 * typed text to a Listener when OK is tapped. The constructor builds the views in initDialog
 * before adjusting the window, so the chained setters can write straight into them. Each text
 * change enables or disables OK by whether the field is empty. Both cancel and dismiss call
 * Common.hideInputPad on the field first.
 */
package com.brirevia.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirevia.app.R;
import com.brirevia.app.ui.audio.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.zaldarel.app.common.ui.Common;

/**
 * 底部弹出文本输入对话框
 */
public class TextInputDialog extends Dialog {

    String inputHint = "请输入";
    String okBtnText = "确定";

    EditText inputEdit;
    TextView okText;

    /**
     * Set through create(context, listener) or setListener. The OK click checks it for null, so a
     * dialog without one just closes.
     */
    Listener listener;

    public interface Listener {
        void okOnClick(String msg);
    }

    public TextInputDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);

        // Must run first: it inflates the layout and assigns inputEdit and okText, which the
        // setters and the dismiss paths use.
        initDialog();
        // 获得窗口对象
        Window window = getWindow();
        // 设置窗口对齐方式
        window.setGravity(Gravity.BOTTOM);
        // 设置动画
        window.setWindowAnimations(R.style.AnimBottom);
        // 去掉背景色
        window.getDecorView().setBackgroundColor(Color.argb(0, 0, 0, 0));
        // 获得布局对象
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the window width to the screen width so the dialog spans edge to edge.
        params.width = Utils.getScreenWidth(getContext());
        // 重新设置位置
        params.gravity = Gravity.BOTTOM;
        // 重新应用布局
        window.setAttributes(params);

        setCancelable(true);
    }

    public static TextInputDialog create(Context context) {
        TextInputDialog dialog = new TextInputDialog(context);
        return dialog;
    }
    public static TextInputDialog create(Context context, Listener listener) {
        TextInputDialog dialog = new TextInputDialog(context);
        dialog.listener = listener;
        return dialog;
    }

    private void initDialog() {
        View root = LinearLayout.inflate(getContext(), R.layout.dialog_text_input, null);
        setContentView(root);

        inputEdit = root.findViewById(R.id.inputEdit);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Checked after every edit: typing "a" enables OK, and deleting back to ""
                // disables it. okText is assigned further down in initDialog, before the dialog
                // can take input.
                okText.setEnabled(!StringUtils.isEmpty(inputEdit.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        okText = root.findViewById(R.id.okText);
        okText.setOnClickListener(view -> {
            // Passes the untrimmed text, then closes. Whitespace such as " " still reaches the
            // listener, because the enable check only tests for emptiness.
            if (listener != null) listener.okOnClick(inputEdit.getText().toString());
            dismiss();
        });
    }

    @Override
    public void cancel() {
        Common.hideInputPad(inputEdit);
        super.cancel();
    }

    @Override
    public void dismiss() {
        Common.hideInputPad(inputEdit);
        super.dismiss();
    }

    public TextInputDialog setInputHint(String inputHint) {
        this.inputHint = inputHint;
        // Returns this so calls chain, for example create(ctx).setInputHint(hint).show().
        inputEdit.setHint(inputHint);
        return this;
    }

    public TextInputDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TextInputDialog setOkBtnText(String okBtnText) {
        this.okBtnText = okBtnText;
        okText.setText(okBtnText);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
