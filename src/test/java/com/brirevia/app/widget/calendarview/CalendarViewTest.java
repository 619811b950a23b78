package com.brirevia.app.widget.calendarview;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.weiget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    @Test
    public void choosingADayReportsItAndPagingReportsTheMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendar = new CalendarView(activity);
        activity.setContentView(calendar, new ViewGroup.LayoutParams(700, ViewGroup.LayoutParams.WRAP_CONTENT));
        calendar.setStartEndDate("2010.1", "2025.12")
                .setInitDate("2019.9")
                .setSingleDate("2019.9.1")
                .init();
        List<DateBean> chosen = new ArrayList<>();
        List<int[]> pages = new ArrayList<>();
        calendar.setOnSingleChooseListener((view, date) -> chosen.add(date));
        calendar.setOnPagerChangeListener(pages::add);
        // the pager builds its pages in the layout pass
        shadowOf(Looper.getMainLooper()).idle();

        View day15 = findCell(calendar, new int[]{2019, 9, 15}, DateBean.TYPE_THIS_MONTH);
        assertNotNull(day15);
        day15.performClick();

        assertEquals(1, chosen.size());
        assertArrayEquals(new int[]{2019, 9, 15}, chosen.get(0).getSolar());
        assertEquals(DateBean.TYPE_THIS_MONTH, chosen.get(0).getType());

        calendar.nextMonth();
        assertEquals(1, pages.size());
        assertArrayEquals(new int[]{2019, 10}, pages.get(0));
    }

    private static View findCell(View view, int[] solar, int type) {
        Object tag = view.getTag();
        if (tag instanceof DateBean && ((DateBean) tag).getType() == type
                && Arrays.equals(((DateBean) tag).getSolar(), solar)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findCell(((ViewGroup) view).getChildAt(i), solar, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
