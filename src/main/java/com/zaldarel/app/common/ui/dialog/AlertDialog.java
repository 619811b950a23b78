/*
 * Shows a message dialog with one button on the shared cmui_mydialog layout. newInstance puts the
 * title and message into the fragment arguments, and onCreate reads them back into fields.
 * convertView hides the title or message section when its text is empty, hides the first button
 * and divider, and wires the second button. The button text and click handler are optional and
 * come from chained setters called before the dialog is shown.
 */
package com.zaldarel.app.common.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.zaldarel.app.common.ui.R;

public class AlertDialog extends BaseDialog{

    public static AlertDialog newInstance(String title, String message) {

        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("message",message);
        AlertDialog dialog = new AlertDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Filled only in onCreate from the arguments, so it stays null until then or when there are no
     * arguments.
     */
    private String message;
    private String title;
    /**
     * The button text and listener live only in fields and are not stored in the arguments.
     */
    private String okText;

    private OnClickListener okOnClickListener;

    public AlertDialog setOkOnClickListener(OnClickListener okOnClickListener) {
        this.okOnClickListener = okOnClickListener;
        return this;
    }

    public AlertDialog setOkText(String okText) {
        this.okText = okText;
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

        if(message != null && !"".equals(message)) {
            holder.setText(R.id.message, message);
            holder.getView(R.id.content).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.content).setVisibility(View.GONE);
        }

        // Hiding btn1 and the divider leaves btn2 as the only button.
        holder.setVisibility(R.id.btn1, View.GONE);
        holder.setVisibility(R.id.line, View.GONE);

        holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, the dialog is not dismissed here; the listener receives
                // this dialog and has to close it itself.
                if (okOnClickListener != null) {
                    okOnClickListener.onClick(AlertDialog.this);
                } else {
                    dialog.dismiss();
                }
            }
        });

        // A null or empty okText keeps the button label the layout already has.
        if(okText != null && !okText.equals("")) {
            holder.setText(R.id.btn2, okText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        title = args.getString("title");
        message = args.getString("message");
    }


}
