// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): year, month, day, hour,
// minute and second wheels (the builder's type says which show); the chosen time goes to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private final NumberPicker seconds;

    public TimePickerView(PickerOptions options) {
        super(options);
        NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == year || picker == month) {
                    updateDays();
                }
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            }
        };
        year = wheel(changeListener, START_YEAR, END_YEAR, 0);
        month = wheel(changeListener, 1, 12, 1);
        day = wheel(changeListener, 1, 31, 2);
        hours = wheel(changeListener, 0, 23, 3);
        minutes = wheel(changeListener, 0, 59, 4);
        seconds = wheel(changeListener, 0, 59, 5);
        setDate(Calendar.getInstance());
        initCustomLayout();
    }

    private NumberPicker wheel(NumberPicker.OnValueChangeListener listener, int min, int max, int typeIndex) {
        NumberPicker wheel = addWheel(listener);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        });
        boolean[] type = mPickerOptions.type;
        wheel.setVisibility(type != null && typeIndex < type.length && type[typeIndex] ? View.VISIBLE : View.GONE);
        return wheel;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    /** Turns the wheels to the given time. */
    public void setDate(Calendar date) {
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        hours.setValue(date.get(Calendar.HOUR_OF_DAY));
        minutes.setValue(date.get(Calendar.MINUTE));
        seconds.setValue(date.get(Calendar.SECOND));
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue(),
                shown(hours), shown(minutes), shown(seconds));
        return calendar.getTime();
    }

    /** A hidden time wheel counts as 0. */
    private static int shown(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
