package com.brirevia.app.widget.calendarview;

import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class CalendarUtilTest {

    @Test
    public void monthStartingOnSundayHasNoDaysOfTheMonthBefore() {
        // September 2019 starts on a Sunday and has 30 days.
        List<DateBean> grid = CalendarUtil.getMonthDate(2019, 9);

        assertEquals(42, grid.size());
        assertArrayEquals(new int[]{2019, 9, 1}, grid.get(0).getSolar());
        assertEquals(DateBean.TYPE_THIS_MONTH, grid.get(0).getType());
        assertArrayEquals(new int[]{2019, 9, 30}, grid.get(29).getSolar());
        assertArrayEquals(new int[]{2019, 10, 1}, grid.get(30).getSolar());
        assertEquals(DateBean.TYPE_NEXT_MONTH, grid.get(30).getType());
        assertArrayEquals(new int[]{2019, 10, 12}, grid.get(41).getSolar());
    }

    @Test
    public void januaryLeadsWithTheEndOfDecember() {
        // 1 January 2020 is a Wednesday: three days of December 2019 come first.
        List<DateBean> grid = CalendarUtil.getMonthDate(2020, 1);

        assertArrayEquals(new int[]{2019, 12, 29}, grid.get(0).getSolar());
        assertEquals(DateBean.TYPE_LAST_MONTH, grid.get(0).getType());
        assertArrayEquals(new int[]{2020, 1, 1}, grid.get(3).getSolar());
    }

    @Test
    public void strToArray1ReadsTheNumbersWhateverTheSeparator() {
        assertArrayEquals(new int[]{2019, 3, 7}, CalendarUtil.strToArray1("2019-03-07"));
        assertArrayEquals(new int[]{2019, 3, 7}, CalendarUtil.strToArray1("2019.3.7"));
    }
}
