package com.brirevia.app.widget.datepickwheelview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A wheel of the months 1 to 12, starting on the current month.
 */
public class MonthPicker extends WheelPicker<Integer> {

    private OnMonthSelectedListener onMonthSelectedListener;

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m);
        }
        setItemMaximumWidthText("00");
        setDataList(months);
        setCurrentPosition(Calendar.getInstance().get(Calendar.MONTH), false);
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                if (onMonthSelectedListener != null) {
                    onMonthSelectedListener.onMonthSelected(item);
                }
            }
        });
    }

    /** @param month 1 to 12 */
    public void setSelectedMonth(int month) {
        setCurrentPosition(month - 1, true);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        onMonthSelectedListener = listener;
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}
