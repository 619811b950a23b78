package com.brirevia.app.widget;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.topbar.ITopBar;

/**
 * The top bar of the app's time pickers: cancel on the left, confirm on the right and a divider
 * line under them, whose height and colour can be set. Made for the picker's root layout and
 * given to its setTopBar.
 */
public class CustomTopBar implements ITopBar {

    private final LinearLayout topBarView;
    private final TextView btnCancel;
    private final TextView btnConfirm;
    private final View divider;

    public CustomTopBar(ViewGroup parent) {
        topBarView = new LinearLayout(parent.getContext());
        topBarView.setOrientation(LinearLayout.VERTICAL);
        topBarView.setBackgroundColor(Color.WHITE);
        int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);

        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        btnCancel = button(parent, "取消", Color.parseColor("#999999"), padding);
        btnConfirm = button(parent, "确定", Color.parseColor("#f5821f"), padding);
        row.addView(btnCancel);
        row.addView(new View(parent.getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
        row.addView(btnConfirm);
        topBarView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        divider = new View(parent.getContext());
        divider.setBackgroundColor(Color.parseColor("#eeeeee"));
        topBarView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private static TextView button(ViewGroup parent, String text, int color, int padding) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(color);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** @param height the divider's height in pixels */
    public CustomTopBar setDividerHeight(int height) {
        ViewGroup.LayoutParams lp = divider.getLayoutParams();
        lp.height = height;
        divider.setLayoutParams(lp);
        return this;
    }

    public CustomTopBar setDividerColor(int color) {
        divider.setBackgroundColor(color);
        return this;
    }

    @Override
    public View getTopBarView() {
        return topBarView;
    }

    @Override
    public View getBtnCancel() {
        return btnCancel;
    }

    @Override
    public View getBtnConfirm() {
        return btnConfirm;
    }
}
