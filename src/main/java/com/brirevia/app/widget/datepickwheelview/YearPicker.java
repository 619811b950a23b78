package com.brirevia.app.widget.datepickwheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brirevia.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A wheel of years, by default from 1900 to ten years after the current one, starting on the
 * current year.
 */
public class YearPicker extends WheelPicker<Integer> {

    private final int startYear;
    private final int endYear;
    private OnYearSelectedListener onYearSelectedListener;

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int current = Calendar.getInstance().get(Calendar.YEAR);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YearPicker);
        startYear = a.getInt(R.styleable.YearPicker_yp_startYear, 1900);
        endYear = a.getInt(R.styleable.YearPicker_yp_endYear, current + 10);
        a.recycle();
        List<Integer> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(y);
        }
        setItemMaximumWidthText("0000");
        setDataList(years);
        setSelectedYear(current, false);
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                if (onYearSelectedListener != null) {
                    onYearSelectedListener.onYearSelected(item);
                }
            }
        });
    }

    public void setSelectedYear(int year) {
        setSelectedYear(year, true);
    }

    private void setSelectedYear(int year, boolean smoothScroll) {
        setCurrentPosition(year - startYear, smoothScroll);
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        onYearSelectedListener = listener;
    }

    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}
