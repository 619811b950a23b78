package com.zaldarel.app.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu sliding up from the bottom: the added items in order, then a separate cancel item. Tapping
 * an item closes the sheet before its listener runs; a disabled item is shown but ignores taps.
 */
public class SPActionSheet {

    private static final int DEFAULT_COLOR = Color.parseColor("#333333");

    private final Activity activity;
    private final List<Item> items = new ArrayList<>();
    private boolean cancelableOnTouchOutside = true;
    private Dialog dialog;

    public interface MenuItemClickListener {
        void onItemClick();
    }

    private static class Item {
        String title;
        int color;
        boolean disabled;
        MenuItemClickListener listener;
    }

    private SPActionSheet(Activity activity) {
        this.activity = activity;
    }

    public static SPActionSheet create(Activity activity) {
        return new SPActionSheet(activity);
    }

    public SPActionSheet addItem(String title, MenuItemClickListener listener) {
        return addItem(title, DEFAULT_COLOR, false, listener);
    }

    /**
     * color is a color value, not a resource id. A disabled item works as a hint line.
     */
    public SPActionSheet addItem(String title, int color, boolean disabled, MenuItemClickListener listener) {
        Item item = new Item();
        item.title = title;
        item.color = color;
        item.disabled = disabled;
        item.listener = listener;
        items.add(item);
        return this;
    }

    public SPActionSheet setCancelableOnTouchMenuOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public void show() {
        // A finishing activity has no window to attach the sheet to.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            final Item item = items.get(i);
            if (i > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                menu.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = createItemView(item.title, item.color, item.disabled ? 13 : 16);
            if (!item.disabled) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (item.listener != null) {
                            item.listener.onItemClick();
                        }
                    }
                });
            }
            menu.addView(textView);
        }
        root.addView(menu);

        TextView cancel = createItemView("取消", DEFAULT_COLOR, 16);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp(8);
        cancel.setLayoutParams(cancelParams);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    private TextView createItemView(String title, int color, int textSizeSp) {
        TextView textView = new TextView(activity);
        textView.setText(title);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setMinHeight(dp(50));
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
