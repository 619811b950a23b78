package com.syralio.oceans.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row of tabs (its children, usually BottomTabView). Exactly one tab is selected;
 * a click selects the clicked tab and tells the listener its position.
 */
public class BottomTabLayout extends LinearLayout {

    private OnTabSelectedListener listener;
    private int currentTab = -1;

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
        }
        if (getChildCount() > 0) {
            selectChild(0);
        }
    }

    private void selectChild(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Selects the tab at position and tells the listener, unless it is already selected.
     */
    public void setCurrentTab(int position) {
        if (position == currentTab) {
            return;
        }
        selectChild(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
