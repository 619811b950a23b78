// Stand-in for QMUI Android (com.qmuiteam.qmui.widget.dialog.QMUIDialog): a dialog built by
// MessageDialogBuilder with a message and a row of action buttons; a tap on an action calls its
// listener with the dialog and the action's index.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context mContext;
        private CharSequence mMessage;
        private final List<CharSequence> mActionTexts = new ArrayList<>();
        private final List<Integer> mActionProps = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> mActionListeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /** iconRes is not shown; prop ACTION_PROP_NEGATIVE shows the action in red. */
        public MessageDialogBuilder addAction(int iconRes, CharSequence str, int prop,
                                              QMUIDialogAction.ActionListener listener) {
            mActionTexts.add(str);
            mActionProps.add(prop);
            mActionListeners.add(listener);
            return this;
        }

        public MessageDialogBuilder addAction(int iconRes, int strRes, int prop,
                                              QMUIDialogAction.ActionListener listener) {
            return addAction(iconRes, mContext.getResources().getString(strRes), prop, listener);
        }

        public QMUIDialog create() {
            final QMUIDialog dialog = new QMUIDialog(mContext);
            float density = mContext.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            root.setBackground(background);

            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextColor(0xFF333333);
            message.setTextSize(16);
            message.setPadding(padding, padding, padding, padding);
            root.addView(message);

            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            actions.setPadding(padding / 2, 0, padding / 2, padding / 2);
            for (int i = 0; i < mActionTexts.size(); i++) {
                final int index = i;
                TextView action = new TextView(mContext);
                action.setText(mActionTexts.get(i));
                action.setTextSize(15);
                action.setTextColor(mActionProps.get(i) == QMUIDialogAction.ACTION_PROP_NEGATIVE
                        ? 0xFFFA3A3A : 0xFF1A7FE7);
                action.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QMUIDialogAction.ActionListener listener = mActionListeners.get(index);
                        if (listener != null) {
                            listener.onClick(dialog, index);
                        }
                    }
                });
                actions.addView(action);
            }
            root.addView(actions);

            dialog.setContentView(root, new ViewGroup.LayoutParams(
                    (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
