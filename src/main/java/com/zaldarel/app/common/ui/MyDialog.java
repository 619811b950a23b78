/*
 * Builds modal alert dialogs from a custom layout holding a title, either a message or a custom
 * view, and one or two buttons. The static create overloads fill a Builder, whose create()
 * inflates the layout, binds each button to its stored DialogInterface listener and returns the
 * dialog. The overloads then stop outside touches from cancelling it. Default single buttons only
 * dismiss, and the showCancel variant puts a dismissing cancel button in the first slot. show
 * catches and drops any exception thrown while showing.
 */
package com.zaldarel.app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyDialog extends Dialog {

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }

    public MyDialog(Context context) {
        super(context);
    }

    /**
     * Uses a fixed default title and a default confirm-button text.
     */
    public static MyDialog create(Context ctx, String message) {
        return create(ctx, "温馨提示", message, "确定");
    }

    /**
     * Keeps styled message text; the default button only dismisses the dialog.
     */
    public static MyDialog create(Context ctx, String title, SpannableString message, String btnText) {
        return create(ctx, title, message, btnText, new android.content.DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The single-button path that the other single-button overloads reach. Builder.create already
     * blocks the back key, and this overload also blocks outside touches, so only a button
     * listener can close the dialog.
     */
    public static MyDialog create(Context ctx, String title, CharSequence message, String btnText,
                                  android.content.DialogInterface.OnClickListener btnListener) {
        MyDialog.Builder builder = new MyDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.addButon(btnText, btnListener);

        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public static MyDialog create(Context ctx, String title, String message) {
        return create(ctx, title, message, "确定");
    }

    public static MyDialog create(Context ctx, String title, String message, String btnText) {
        return create(ctx, title, message, btnText, new android.content.DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Buttons follow argument order: btnText1 fills btn1 and is reported as which 0, and btnText2
     * fills btn2 and is reported as which 1.
     */
    public static MyDialog create(Context ctx, String title, String message, String btnText1,
                                  android.content.DialogInterface.OnClickListener btnListener1, String btnText2,
                                  android.content.DialogInterface.OnClickListener btnListener2) {
        MyDialog.Builder builder = new MyDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.addButon(btnText1, btnListener1);
        builder.addButon(btnText2, btnListener2);

        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }


    /**
     * 创建一个标准单按钮或双按钮的dialog。
     *
     * @param ctx           上下文
     * @param title         标题
     * @param message       内容文本。
     * @param btnText1      按钮文本
     * @param btnListener1  按钮点击事件
     * @param showCancel    是否在左边显示取消按钮
     * @return 创建的dialog
     */
    public static MyDialog create(Context ctx, String title, String message, String btnText1,
                                  android.content.DialogInterface.OnClickListener btnListener1, boolean showCancel) {
        // With showCancel, the dismissing cancel button takes the first slot and the caller's
        // button becomes the second; without it, the caller's button is the only one.
        if (showCancel) {
            return create(ctx, title, message, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, btnText1, btnListener1);
        } else {
            return create(ctx, title, message, btnText1, btnListener1);
        }
    }

    /**
     * Delegates to the default-titled single-button overload, exactly as createSuccessDialog does.
     */
    public static MyDialog createErrorDialog(Context ctx, String msg) {
        return create(ctx, "温馨提示", msg);
    }

    public static MyDialog createSuccessDialog(Context ctx, String msg) {
        return create(ctx, "温馨提示", msg);
    }

    @Override
    public void show() {
        // Any exception from super.show is caught and dropped, so a failed show returns quietly
        // with nothing on screen.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    /**
     * Collects the title, message, optional content view and buttons. Button texts and listeners
     * sit in two parallel lists that addButon keeps the same length, so index i in each list
     * belongs to the same button.
     */
    public static class Builder {
        private Context context;
        private View contentView;
        private CharSequence title;
        private CharSequence message;

        /**
         * Assigned only inside create(); getLastButton reads them, so before create() runs it can
         * return null.
         */
        private Button btn1;
        private Button btn2;

        private List<String> btnTextList;
        private List<android.content.DialogInterface.OnClickListener> btnListenerList;

        public Builder(Context context) {
            this.context = context;
            btnTextList = new ArrayList<>();
            btnListenerList = new ArrayList<>();
        }

        public Builder addButon(String text, android.content.DialogInterface.OnClickListener listener) {
            btnTextList.add(text);
            btnListenerList.add(listener);

            return this;
        }

        public Builder setContentView(View v) {
            contentView = v;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // The string resource is resolved right away through the builder's context.
            this.message = context.getText(message);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final MyDialog dialog = new MyDialog(context,
                    R.style.sp_dialog);
            // Each create() makes a new layout and a new dialog, and the dialog is not cancelable
            // by the back key.
            dialog.setCancelable(false);

            View layout = inflater.inflate(R.layout.cmui_mydialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // A null title hides the title view instead of showing empty text.
            if (title != null) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            }

            // show the message, otherwise the custom content view, otherwise hide the content area
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                ((LinearLayout) layout.findViewById(R.id.content)).setVisibility(View.GONE);
            }

            btn1 = (Button) layout.findViewById(R.id.btn1);
            btn2 = (Button) layout.findViewById(R.id.btn2);
            TextView line = (TextView) layout.findViewById(R.id.line);

            // The button count comes from the listener list; the text list shares its indexes.
            int buttonCount = btnListenerList.size();
            // With one button, btn2 is hidden and the separator keeps the visibility set in the
            // layout; with no buttons, both keep their layout defaults.
            if (buttonCount == 1) {
                btn1.setText(btnTextList.get(0));
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the dialog itself and nothing here dismisses it, so
                        // the listener must call dismiss to close it.
                        btnListenerList.get(0).onClick(dialog, 0);
                    }
                });

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);
            } else if (buttonCount == 2 || buttonCount >= 2) {
                btn1.setText(btnTextList.get(0));
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnListenerList.get(0).onClick(dialog, 0);
                    }
                });

                btn2.setText(btnTextList.get(1));
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnListenerList.get(1).onClick(dialog, 1);
                    }
                });

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Returns the button bound to the last added entry when there are one or two entries. With
         * any other count it returns a new Button that is in no dialog, so the caller never gets
         * null from that branch.
         */
        public Button getLastButton() {
            if (btnTextList.size() == 1) {
                return btn1;
            } else if (btnTextList.size() == 2) {
                return btn2;
            } else {
                return new Button(context);
            }
        }
    }

}
