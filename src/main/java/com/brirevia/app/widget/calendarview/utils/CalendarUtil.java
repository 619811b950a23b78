package com.brirevia.app.widget.calendarview.utils;

import com.brirevia.app.widget.calendarview.bean.DateBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the calendar. Months are counted from 1 throughout.
 */
public class CalendarUtil {

    /** Rows of a month page; six weeks hold any month. */
    public static final int ROWS = 6;

    private CalendarUtil() {
    }

    /** Today as {year, month, day}. */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** Today as yyyy-MM-dd. */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * The numbers of a date string, whatever separates them: "2019-03-07", "2019.3.7" and
     * "2019年3月7日" all give {2019, 3, 7}. An empty or null string gives an empty array.
     */
    public static int[] strToArray1(String str) {
        if (str == null) {
            return new int[0];
        }
        String[] parts = str.trim().split("\\D+");
        List<Integer> numbers = new ArrayList<>();
        for (String part : parts) {
            if (!part.isEmpty()) {
                numbers.add(Integer.parseInt(part));
            }
        }
        int[] result = new int[numbers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = numbers.get(i);
        }
        return result;
    }

    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The 42 cells of a month page, weeks starting on Sunday: the trailing days of the month
     * before (none when the month starts on a Sunday), the month's own days, then the leading
     * days of the month after.
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int leading = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = getMonthDays(year, month);
        int[] last = month == 1 ? new int[]{year - 1, 12} : new int[]{year, month - 1};
        int[] next = month == 12 ? new int[]{year + 1, 1} : new int[]{year, month + 1};
        int lastDays = getMonthDays(last[0], last[1]);

        List<DateBean> list = new ArrayList<>(ROWS * 7);
        for (int i = leading; i > 0; i--) {
            list.add(new DateBean(last[0], last[1], lastDays - i + 1, DateBean.TYPE_LAST_MONTH));
        }
        for (int d = 1; d <= days; d++) {
            list.add(new DateBean(year, month, d, DateBean.TYPE_THIS_MONTH));
        }
        for (int d = 1; list.size() < ROWS * 7; d++) {
            list.add(new DateBean(next[0], next[1], d, DateBean.TYPE_NEXT_MONTH));
        }
        return list;
    }

    /** Compares dates given as {year, month, day} (or {year, month}); negative when a is earlier. */
    public static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
