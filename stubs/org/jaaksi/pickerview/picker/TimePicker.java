// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): year / month / day wheels
// (the type's bits say which show; each wheel is tagged with its bit); confirm reports the date.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePicker extends BasePicker {

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener mListener;
    private PickerView mYearPicker;
    private PickerView mMonthPicker;
    private PickerView mDayPicker;

    private TimePicker(Context context, int type, OnTimeSelectListener listener, Interceptor interceptor) {
        super(context);
        mListener = listener;
        PickerView.OnSelectedListener refreshDays = new PickerView.OnSelectedListener() {
            @Override
            public void onSelected(PickerView pickerView, int selectedPosition) {
                updateDays();
            }
        };
        if ((type & TYPE_YEAR) != 0) {
            mYearPicker = addPicker(TYPE_YEAR, interceptor);
            mYearPicker.setItems(numbers(START_YEAR, END_YEAR), 0);
            mYearPicker.setOnSelectedListener(refreshDays);
        }
        if ((type & TYPE_MONTH) != 0) {
            mMonthPicker = addPicker(TYPE_MONTH, interceptor);
            mMonthPicker.setItems(numbers(1, 12), 0);
            mMonthPicker.setOnSelectedListener(refreshDays);
        }
        if ((type & TYPE_DAY) != 0) {
            mDayPicker = addPicker(TYPE_DAY, interceptor);
            mDayPicker.setItems(numbers(1, 31), 0);
        }
        setSelectedDate(System.currentTimeMillis());
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return list;
    }

    private Calendar selectedCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int year = mYearPicker != null ? START_YEAR + mYearPicker.getSelectedPosition() : Calendar.getInstance().get(Calendar.YEAR);
        int month = mMonthPicker != null ? mMonthPicker.getSelectedPosition() : 0;
        calendar.set(year, month, 1);
        int day = mDayPicker != null ? mDayPicker.getSelectedPosition() + 1 : 1;
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    private void updateDays() {
        if (mDayPicker == null) {
            return;
        }
        Calendar calendar = selectedCalendar();
        int position = mDayPicker.getSelectedPosition();
        mDayPicker.setItems(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)), position);
    }

    /** Turns the wheels to the given time (ms); a year outside the wheel's range goes to its end. */
    public void setSelectedDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        if (mYearPicker != null) {
            mYearPicker.setSelectedPosition(calendar.get(Calendar.YEAR) - START_YEAR);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setSelectedPosition(calendar.get(Calendar.MONTH));
        }
        updateDays();
        if (mDayPicker != null) {
            mDayPicker.setSelectedPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            mListener.onTimeSelect(this, selectedCalendar().getTime());
        }
    }

    public static class Builder {

        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private long mSelectedDate = -1;
        private Interceptor mInterceptor;

        /** type: TYPE_YEAR, TYPE_MONTH and TYPE_DAY or-ed together. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public Builder setSelectedDate(long millis) {
            mSelectedDate = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(mContext, mType, mListener, mInterceptor);
            if (mSelectedDate >= 0) {
                picker.setSelectedDate(mSelectedDate);
            }
            return picker;
        }
    }
}
