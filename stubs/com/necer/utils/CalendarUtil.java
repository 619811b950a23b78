// Stand-in for NCalendar 5.x (com.necer, not served): the lunar date of a day, worked out with the
// platform's Chinese calendar (android.icu.util.ChineseCalendar).
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar();
        // Noon keeps the day whatever the zone's offset.
        chinese.setTimeInMillis(localDate.toDateTimeAtStartOfDay().plusHours(12).getMillis());
        int month = chinese.get(ChineseCalendar.MONTH) + 1;
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;

        Lunar lunar = new Lunar();
        lunar.lunarOnDrawStr = day == 1 ? (leap ? "闰" : "") + MONTHS[month - 1] + "月" : dayName(day);
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }

    /** 初一 … 初十, 十一 … 十九, 二十, 廿一 … 廿九, 三十. */
    private static String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        } else if (day < 20) {
            return "十" + DIGITS[day - 11];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + DIGITS[day - 21];
        }
        return "三十";
    }
}
