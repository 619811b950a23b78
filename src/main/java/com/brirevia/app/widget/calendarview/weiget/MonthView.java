package com.brirevia.app.widget.calendarview.weiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;

import java.util.List;

/**
 * One page of {@link CalendarView}: the 42 days of a month in six rows of seven, each a TextView
 * tagged with its {@link DateBean}.
 */
class MonthView extends ViewGroup {

    private static final int MAX_CELL_DP = 44;

    private final CalendarView calendarView;

    MonthView(Context context, CalendarView calendarView, int year, int month) {
        super(context);
        this.calendarView = calendarView;
        List<DateBean> days = CalendarUtil.getMonthDate(year, month);
        for (DateBean bean : days) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.setText(String.valueOf(bean.getSolar()[2]));
            cell.setTag(bean);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MonthView.this.calendarView.onDayClick(v, (DateBean) v.getTag());
                }
            });
            addView(cell);
        }
        refresh();
    }

    /** Recolours the cells after the chosen day changed. */
    void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            DateBean bean = (DateBean) cell.getTag();
            cell.setTextColor(calendarView.colorFor(bean));
            if (bean.getType() == DateBean.TYPE_THIS_MONTH && calendarView.isSelected(bean.getSolar())) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(calendarView.getSelectedColor());
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
        }
    }

    static int cellSize(Context context, int width) {
        int max = (int) (MAX_CELL_DP * context.getResources().getDisplayMetrics().density);
        return Math.min(width / 7, max);
    }

    static int measureHeight(Context context, int width) {
        return cellSize(context, width) * CalendarUtil.ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(getContext(), width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, resolveSize(cell * CalendarUtil.ROWS, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int cell = cellSize(getContext(), width);
        int columnWidth = width / 7;
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / 7;
            int column = i % 7;
            int left = column * columnWidth + (columnWidth - cell) / 2;
            int top = row * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
