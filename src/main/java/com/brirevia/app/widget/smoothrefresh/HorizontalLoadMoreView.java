package com.brirevia.app.widget.smoothrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The footer of a horizontal list in a SmoothRefreshLayout: a narrow column at the list's end
 * that reads "查看更多" top to bottom, uncovered by dragging the list past its last item.
 */
public class HorizontalLoadMoreView extends LinearLayout {

    public HorizontalLoadMoreView(Context context) {
        this(context, null);
    }

    public HorizontalLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
        TextView text = new TextView(context);
        // one character per line, so the words run down the column
        text.setText("查\n看\n更\n多");
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.parseColor("#999999"));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
