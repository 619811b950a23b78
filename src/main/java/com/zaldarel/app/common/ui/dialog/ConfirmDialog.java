/*
 * Shows a two-button confirmation dialog on the same shared layout as the one-button dialog. The
 * body is either a caller-supplied view or a message text, chosen in convertView with the view
 * taking priority. The title and message travel in the fragment arguments and are read back in
 * onCreate, while the content view, button texts, colours and listeners are set through chained
 * setters. convertView fills in the title, body and both buttons first and calls the optional
 * ViewConvertListener last, so that listener can override anything already set.
 */
package com.zaldarel.app.common.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zaldarel.app.common.ui.R;

public class ConfirmDialog extends BaseDialog{

    public static ConfirmDialog newInstance(CharSequence title, View contentView) {

        Bundle args = new Bundle();
        args.putCharSequence("title",title);
        ConfirmDialog dialog = new ConfirmDialog();
        // The content view is held only in a field, not in the arguments Bundle.
        dialog.setContentView(contentView);
        dialog.setArguments(args);
        return dialog;
    }

    public static ConfirmDialog newInstance(CharSequence title, CharSequence message) {

        Bundle args = new Bundle();
        args.putCharSequence("title",title);
        args.putCharSequence("message",message);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private CharSequence message; 
    private CharSequence title;
    private String cancelText;
    private String okText;
    /**
     * Zero means unset, so the button keeps the layout's colour; a colour value of exactly 0
     * cannot be applied through these setters.
     */
    private int okTextColor;
    private int cancelTextColor;

    private View contentView;

    private OnClickListener cancelOnClickListener;
    private OnClickListener okOnClickListener;

    private ViewConvertListener convertListener;

    public interface ViewConvertListener {
        void convertView(ViewHolder viewHolder, BaseDialog dialog);
    }

    public ConfirmDialog setCancelOnClickListener(OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public ConfirmDialog setConvertListener(ViewConvertListener listener) {
        this.convertListener = listener;
        return this;
    }

    public ConfirmDialog setOkOnClickListener(OnClickListener okOnClickListener) {
        this.okOnClickListener = okOnClickListener;
        return this;
    }

    public ConfirmDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public ConfirmDialog setOkTextColor(int okTextColor) {
        this.okTextColor = okTextColor;
        return this;
    }

    public ConfirmDialog setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.cmui_mydialog;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {

        if(title != null && !"".equals(title)) {
            holder.setText(R.id.title, title);
            holder.getView(R.id.titleLayout).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.titleLayout).setVisibility(View.GONE);
        }

        // The content container must be a ViewGroup. Clearing it first removes the layout's
        // message view, so a custom view replaces the message entirely instead of sitting beside
        // it.
        if (contentView != null) {
            ViewGroup viewGroup = (ViewGroup) holder.getView(R.id.content);
            viewGroup.removeAllViews();
            viewGroup.addView(contentView);

        } else if(message != null && !"".equals(message)) {
            holder.setText(R.id.message, message);
            holder.getView(R.id.content).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.content).setVisibility(View.GONE);
        }

        // The layout is shared with the one-button dialog, so both buttons and the divider are
        // made visible explicitly rather than relying on the layout's defaults.
        holder.setVisibility(R.id.btn1, View.VISIBLE);
        holder.setVisibility(R.id.line, View.VISIBLE);
        holder.setVisibility(R.id.btn2, View.VISIBLE);

        if(cancelText != null && !cancelText.equals("")) {
            holder.setText(R.id.btn1, cancelText);
        }
        if (cancelTextColor != 0) {
            holder.setTextColor(R.id.btn1, cancelTextColor);
        }

        holder.setOnClickListener(R.id.btn1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the ok button, a supplied listener replaces the default dismiss, so it
                // is responsible for closing the dialog.
                if (cancelOnClickListener != null) {
                    cancelOnClickListener.onClick(ConfirmDialog.this);
                } else {
                    dialog.dismiss();
                }
            }
        });

        if (okText != null && !okText.equals("")) {
            holder.setText(R.id.btn2, okText);
        }
        if (okTextColor != 0) {
            holder.setTextColor(R.id.btn2, okTextColor);
        }

        holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okOnClickListener != null) {
                    okOnClickListener.onClick(ConfirmDialog.this);
                } else {
                    dialog.dismiss();
                }
            }
        });

        // Called after all built-in setup, so the listener can change texts, colours or click
        // handlers set above.
        if(convertListener != null) {
            convertListener.convertView(holder, dialog);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args == null) {
            return;
        }

        // message is null for the view-based factory, which stores only a title.
        title = args.getCharSequence("title");
        message = args.getCharSequence("message");

    }


}
