/*
 * Static date and time helpers. Those that parse or format create a new SimpleDateFormat per call,
 * using the device's default time zone and locale. Others build relative duration and age texts in
 * Chinese units. Units differ by method (seconds, milliseconds or hours), as noted on each.
 */
package com.brirevia.app.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {
    /**
     * Returns date moved by day calendar days; a negative day moves it back, and Calendar carries
     * over month and year ends.
     */
    public static Date check(Date date, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        now.add(Calendar.DATE, day);
        return now.getTime();
    }

    /**
     * 日期转换成时间戳
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Epoch seconds as text; any parse failure returns the empty string.
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Zero-padded labels 00 to 23; getMinuteList builds 00 to 59 the same way.
     */
    public static List<String> getHourList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            String hour = null;
            if (i <= 9) {
                hour = "0" + i;
            } else {
                hour = String.valueOf(i);
            }
            list.add(hour);

        }
        return list;
    }

    public static List<String> getMinuteList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String hour = null;
            if (i <= 9) {
                hour = "0" + i;
            } else {
                hour = String.valueOf(i);
            }
            list.add(hour);

        }
        return list;
    }

    /**
     * Returns epoch milliseconds, or -1 when parsing fails.
     */
    public static Long timeStrToSecond(String timeStr, String timeFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(timeFormat);
            Date date = format.parse(timeStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1L;
    }


    public static String getTimeStr(long timeMillion, String timeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        // A value with more than ten decimal digits is read as milliseconds; otherwise it is read
        // as seconds and scaled by 1000. So a 13-digit value is used as is, and a 10-digit one is
        // multiplied.
        Date date = String.valueOf(timeMillion).length() > 10 ? new Date(timeMillion) : new Date(timeMillion * 1000);
        String dateString = sdf.format(date);

        return dateString;
    }

    public static String getDateTimeFromMillisecond(Long millSec, String timeFormat) {
        SimpleDateFormat sdf  = new SimpleDateFormat(timeFormat);
        Date date = new Date(millSec);
        String dateString = sdf.format(date);
        return dateString;
    }

    /**
     * The output treats time as milliseconds: 90000000 gives 25 hours, shown as 1天1小时. The result
     * is empty when time is below 86400.
     */
    public static String getSpaces(long time) {
        String space = "";
        if (time / 24 / 60 / 60 > 0) {
            long hour = time / 60 / 60 / 1000;
            long day = hour / 24;
            space += day + "天";
            space += (hour % 24) + "小时";
        }
        return space;
    }
    /**
     * time is in seconds, and the result is rounded down to one unit: 150 gives 0天0小时2分, 7200
     * gives 0天2小时, and 90000 gives 1天1小时. Values from 1 to 60 show 1分, and a negative time returns
     * empty.
     */
    public static String getSpace(long time) {
        if(time == 0){
            return "0天0小时0分";
        }else if(time > 0 && time <=60 ){
            return "0天0小时1分";
        }else  if( (time / 60) > 0 && (time / 60) < 60 ){
            return "0天0小时" + (time / 60)+"分";
        }else if((time / 3600) > 0 && (time / 3600) < 24){
            return "0天"+(time / 3600)+"小时";
        }else if((time / 86400) > 0){
            long remTime = time - (time / 86400) * 60 * 60 * 24;
            return (time / 86400) + "天" + (remTime / 3600) + "小时";
        }
        return "";
    }
    public static String getDay(String time) {
        if (TextUtils.isEmpty(time))
            return "共0天0小时";
        // time is a count of hours and may have a fraction: 30.5 gives 共1天6小时. Text that is not a
        // number throws NumberFormatException.
        Double hour = Double.parseDouble(time);
        int day = (int) (hour / 24);
        int newhour = (int) (hour % 24);
        return "共" + day + "天" + newhour + "小时";
    }

    /**
     * time is epoch milliseconds. The age falls into moments, minutes, hours, or one to two days;
     * anything older, or in the future, is shown as a full date-time.
     */
    public static String getSpaceTime(Long time) {
        Calendar now = Calendar.getInstance();
        Long currentTime = now.getTimeInMillis();
        Long differenceSecond = (currentTime - time) / 1000;
        if (differenceSecond >= 0 && differenceSecond < 60) {
            return "片刻之前";
        } else if ((differenceSecond / 60) > 0 && (differenceSecond / 60) < 60) {
            return (differenceSecond / 60) + "分钟之前";
        } else if ((differenceSecond / 3600) > 0 && (differenceSecond / 3600) < 24) {
            return (differenceSecond / 3600) + "小时之前";
        } else if ((differenceSecond / 86400) > 0 && (differenceSecond / 86400) < 3) {
            return (differenceSecond / 86400) + "天之前";
        } else {


            String date = getDateTimeFromMillisecond(time, "yyyy-MM-dd HH:mm:ss");
            return date;
        }
    }


}
