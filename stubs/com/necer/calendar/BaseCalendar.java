// Stand-in for NCalendar 5.x (com.necer, not served): the grid of day cells, seven columns from
// Sunday, showing the selected date's month (six rows) or only its week. The cells come from the
// CalendarAdapter; a tap selects a day, a sideways swipe goes to the next or previous month
// (week), and each new selection goes to the OnCalendarChangedListener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseCalendar extends ViewGroup {

    private CalendarAdapter calendarAdapter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate selectedDate = new LocalDate();
    private boolean weekMode;
    private boolean initialized;
    private List<LocalDate> cellDates = new ArrayList<>();
    private final GestureDetector gestureDetector;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY) * 2) {
                    int step = velocityX < 0 ? 1 : -1;
                    select(weekMode ? selectedDate.plusWeeks(step) : selectedDate.plusMonths(step), DateChangeBehavior.PAGE);
                    return true;
                }
                return false;
            }
        });
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        removeAllViews();
        rebuild();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    /** Selects the date given as yyyy-MM-dd and shows its month (week). */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate), DateChangeBehavior.API);
    }

    /** Binds every cell again, e.g. after the adapter's data changed. */
    public void notifyCalendar() {
        bindCells();
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        rebuild();
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        initialized = true;
        selectedDate = date;
        rebuild();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            // Today's selection is reported once the screen has set its listeners.
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCalendarChangedListener != null) {
                        onCalendarChangedListener.onCalendarChange(BaseCalendar.this, selectedDate.getYear(),
                                selectedDate.getMonthOfYear(), selectedDate, DateChangeBehavior.INITIALIZE);
                    }
                }
            });
        }
    }

    private List<LocalDate> pageDates() {
        LocalDate first = weekMode ? selectedDate : selectedDate.withDayOfMonth(1);
        // Joda counts Monday 1 to Sunday 7, so this steps back to the Sunday.
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        int count = weekMode ? 7 : 42;
        List<LocalDate> dates = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    private void rebuild() {
        if (calendarAdapter == null) {
            return;
        }
        cellDates = pageDates();
        while (getChildCount() < cellDates.size()) {
            final int index = getChildCount();
            View cell = calendarAdapter.getCalendarItemView(getContext());
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(cellDates.get(index), DateChangeBehavior.CLICK);
                }
            });
            addView(cell);
        }
        while (getChildCount() > cellDates.size()) {
            removeViewAt(getChildCount() - 1);
        }
        bindCells();
        requestLayout();
    }

    private void bindCells() {
        if (calendarAdapter == null) {
            return;
        }
        LocalDate today = new LocalDate();
        List<LocalDate> checked = Collections.singletonList(selectedDate);
        for (int i = 0; i < getChildCount() && i < cellDates.size(); i++) {
            LocalDate date = cellDates.get(i);
            View cell = getChildAt(i);
            boolean inPage = weekMode || (date.getYear() == selectedDate.getYear()
                    && date.getMonthOfYear() == selectedDate.getMonthOfYear());
            if (inPage && date.equals(today)) {
                calendarAdapter.onBindToadyView(cell, date, checked);
            } else if (inPage) {
                calendarAdapter.onBindCurrentMonthOrWeekView(cell, date, checked);
            } else {
                calendarAdapter.onBindLastOrNextMonthView(cell, date, checked);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipes that start between cells still page.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / 7;
        int cellHeight = 0;
        int widthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            cellHeight = Math.max(cellHeight, child.getMeasuredHeight());
        }
        int heightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthSpec, heightSpec);
        }
        int rows = (getChildCount() + 6) / 7;
        int height = rows * cellHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % 7) * child.getMeasuredWidth();
            int top = getPaddingTop() + (i / 7) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
