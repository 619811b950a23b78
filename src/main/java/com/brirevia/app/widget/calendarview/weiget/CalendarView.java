package com.brirevia.app.widget.calendarview.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.listener.OnPagerChangeListener;
import com.brirevia.app.widget.calendarview.listener.OnSingleChooseListener;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;

/**
 * A month calendar paged sideways, one month per page, between a first and a last month. One day
 * can be chosen. Set it up in a chain ending with init():
 * <pre>
 * calendarView.setStartEndDate("2010.1", "2025.12")
 *         .setDisableStartEndDate("2016.10.10", "2028.10.10")
 *         .setInitDate("2019.9")
 *         .setSingleDate("2019.9.15")
 *         .init();
 * </pre>
 * Dates are strings of numbers (any separator); null keeps the default. Tapping a day of the
 * shown month chooses it; tapping a grey day of the month before or after turns to that month.
 * Either way the single-choose listener hears of the tapped day. Days outside the enabled range
 * cannot be tapped.
 */
public class CalendarView extends ViewPager {

    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate;
    private int[] singleDate;
    private int count;

    private final int textColor;
    private final int otherMonthTextColor;
    private final int disableTextColor;
    private final int selectedColor;
    private final int selectedTextColor;

    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        textColor = a.getColor(R.styleable.CalendarView_cv_textColor, 0xff333333);
        otherMonthTextColor = a.getColor(R.styleable.CalendarView_cv_otherMonthTextColor, 0xffbbbbbb);
        disableTextColor = a.getColor(R.styleable.CalendarView_cv_disableTextColor, 0xffdddddd);
        selectedColor = a.getColor(R.styleable.CalendarView_cv_selectedColor, 0xff3f9bf7);
        selectedTextColor = a.getColor(R.styleable.CalendarView_cv_selectedTextColor, 0xffffffff);
        a.recycle();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(positionToDate(position));
                }
            }
        });
    }

    /** First and last month that can be shown, as "year.month". */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        if (startDate != null) {
            this.startDate = CalendarUtil.strToArray1(startDate);
        }
        if (endDate != null) {
            this.endDate = CalendarUtil.strToArray1(endDate);
        }
        return this;
    }

    /** First and last day that can be tapped, as "year.month.day". */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = startDate == null ? null : CalendarUtil.strToArray1(startDate);
        disableEnd = endDate == null ? null : CalendarUtil.strToArray1(endDate);
        return this;
    }

    /** The month shown first, as "year.month"; by default the current month. */
    public CalendarView setInitDate(String initDate) {
        this.initDate = initDate == null ? null : CalendarUtil.strToArray1(initDate);
        return this;
    }

    /** The day chosen at the start, as "year.month.day". */
    public CalendarView setSingleDate(String singleDate) {
        this.singleDate = singleDate == null ? null : CalendarUtil.strToArray1(singleDate);
        return this;
    }

    /** Builds the pages after the setters and shows the init month. */
    public void init() {
        count = (endDate[0] - startDate[0]) * 12 + endDate[1] - startDate[1] + 1;
        if (count < 1) {
            count = 1;
        }
        int[] first = initDate != null && initDate.length >= 2 ? initDate : CalendarUtil.getCurrentDate();
        setAdapter(new MonthAdapter());
        setCurrentItem(dateToPosition(first[0], first[1]), false);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    /** Turns to the month before, if there is one. */
    public void lastMonth() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    /** Turns to the month after, if there is one. */
    public void nextMonth() {
        if (getCurrentItem() < count - 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    private int[] positionToDate(int position) {
        int months = startDate[0] * 12 + startDate[1] - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    private int dateToPosition(int year, int month) {
        int position = (year - startDate[0]) * 12 + month - startDate[1];
        return Math.max(0, Math.min(count - 1, position));
    }

    boolean isEnabled(int[] solar) {
        if (disableStart != null && disableStart.length >= 3 && CalendarUtil.compare(solar, disableStart) < 0) {
            return false;
        }
        return disableEnd == null || disableEnd.length < 3 || CalendarUtil.compare(solar, disableEnd) <= 0;
    }

    boolean isSelected(int[] solar) {
        return singleDate != null && singleDate.length >= 3 && CalendarUtil.compare(solar, singleDate) == 0;
    }

    int colorFor(DateBean bean) {
        if (!isEnabled(bean.getSolar())) {
            return disableTextColor;
        }
        if (isSelected(bean.getSolar()) && bean.getType() == DateBean.TYPE_THIS_MONTH) {
            return selectedTextColor;
        }
        return bean.getType() == DateBean.TYPE_THIS_MONTH ? textColor : otherMonthTextColor;
    }

    int getSelectedColor() {
        return selectedColor;
    }

    /** Called by a month page when one of its days is tapped. */
    void onDayClick(View view, DateBean bean) {
        if (!isEnabled(bean.getSolar())) {
            return;
        }
        if (bean.getType() == DateBean.TYPE_THIS_MONTH) {
            singleDate = bean.getSolar().clone();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof MonthView) {
                    ((MonthView) child).refresh();
                }
            }
        } else if (bean.getType() == DateBean.TYPE_LAST_MONTH) {
            lastMonth();
        } else {
            nextMonth();
        }
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(view, bean);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A pager does not size itself to its pages; this one is as tall as a month page.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int height = MonthView.measureHeight(getContext(), width);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] date = positionToDate(position);
            MonthView view = new MonthView(getContext(), CalendarView.this, date[0], date[1]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
