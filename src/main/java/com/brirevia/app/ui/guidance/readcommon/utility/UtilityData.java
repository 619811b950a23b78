/*
 * Formats reading progress as a percentage string and the current time as hours and minutes.
 */
package com.brirevia.app.ui.guidance.readcommon.utility;

import android.content.ContentResolver;

import com.brirevia.app.utils.DateUtils;

import java.text.NumberFormat;
import java.util.Calendar;

public class UtilityData {

    /** 计算百分比 */
    public static String getPercent(int read, int total) {
        String percent = "";
        try {
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(1);
            // Example: read 1 of total 3 gives 33.333, formatted with at most one decimal as 33.3;
            // the format follows the default locale.
            float fr = ((float) read / total) * 100;
            percent = numberFormat.format(fr);
            // A value that formats as 0, such as read 0 or 1 of 5000 (0.02), is shown as 0.1
            // instead.
            if (UtilitySecurity.equals(percent, "0") || UtilitySecurity.equals(percent, "0.0")) {
                percent = "0.1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return percent;
    }

    private static ContentResolver mResolver;
    private static Calendar calendar;

    private static String allText;// 全部信息
    private static String timeFormat;// 时间格式

    private static int hour;

    /** 只显示时间信息 */
    public static String getShowTimeText() {
        allText = DateUtils.getCurrentStringTime("HH:mm");
        return allText;
    }



}
