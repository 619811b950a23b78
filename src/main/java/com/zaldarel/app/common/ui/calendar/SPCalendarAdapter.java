/*
 * Builds and binds the day cells for a calendar view based on the com.necer CalendarAdapter. Each
 * cell is inflated once, then bound by one of three methods, chosen by whether the date falls
 * outside the shown month, inside it, or is today. Each bind sets the day number and picks the
 * background and text colours by whether the date is in the checked list. It then calls setLunar
 * for the lunar caption and setPoint for the marker dot. The context saved when a cell is created
 * is used by every bind method, so a cell must be created before any binding happens.
 */
package com.zaldarel.app.common.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;
import com.zaldarel.app.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class SPCalendarAdapter extends CalendarAdapter {

    /**
     * Assigned in getCalendarItemView and used to resolve colour resources while binding; it is
     * null until the first cell has been created.
     */
    Context context;
    /**
     * Dates to mark, each held as yyyy-MM-dd text and matched by exact string equality; setPoints
     * can replace it, including with null.
     */
    private List<String> points = new ArrayList<>();


    @Override
    public View getCalendarItemView(Context context) {
        this.context = context;
        return LayoutInflater.from(context).inflate(R.layout.calendar_item_calendar, null);
    }

    @Override
    public void onBindLastOrNextMonthView(View localView, LocalDate localDate, List<LocalDate> checkedDateList) {

        View llContent = localView.findViewById(R.id.ll_content);
        TextView tv_item = localView.findViewById(R.id.tv_item);
        // Dates from neighbouring months always get grey text, the unchecked background and grey
        // lunar text, even when they are in the checked list.
        tv_item.setTextColor(Color.GRAY);
        tv_item.setText(localDate.getDayOfMonth() + "");

        boolean contains = checkedDateList.contains(localDate);
        int color = R.color.color_999999;
        llContent.setBackgroundResource(R.drawable.calendar_bg_unchecked);
        setLunar(localView,localDate,context.getResources().getColor(R.color.color_999999));
        setPoint(localView,localDate,color);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View localView, LocalDate localDate, List<LocalDate> checkedDateList) {
        View llContent = localView.findViewById(R.id.ll_content);
        TextView tv_item = localView.findViewById(R.id.tv_item);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        boolean contains = checkedDateList.contains(localDate);

        int color ;
        // A checked date gets white day and lunar text on the checked background, and its marker
        // uses the orange colour resource; an unchecked one gets dark text and a grey marker.
        if (contains) {
            tv_item.setTextColor(Color.WHITE);
            llContent.setBackgroundResource(R.drawable.calendar_bg_checked);
            setLunar(localView,localDate,context.getResources().getColor(R.color.white));
            color= R.color.color_F5821F;
        } else {
            tv_item.setTextColor(context.getResources().getColor(R.color.color_333333));
            llContent.setBackgroundResource(R.drawable.calendar_bg_unchecked);
            setLunar(localView,localDate,context.getResources().getColor(R.color.color_999999));
            color = R.color.color_999999;
        }

        setPoint(localView,localDate,color);
    }

    @Override
    public void onBindToadyView(View localView, LocalDate localDate, List<LocalDate> checkedDateList) {

        View llContent = localView.findViewById(R.id.ll_content);
        TextView tv_item = localView.findViewById(R.id.tv_item);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        boolean contains = checkedDateList.contains(localDate);

        int color ;
        if (contains) {
            tv_item.setTextColor(Color.WHITE);
            // Today uses its own pair of backgrounds, so it stays distinguishable whether or not
            // it is checked.
            llContent.setBackgroundResource(R.drawable.calendar_bg_checked_today);
            setLunar(localView,localDate,context.getResources().getColor(R.color.white));
            color = R.color.color_F5821F;
        } else {
            tv_item.setTextColor(context.getResources().getColor(R.color.color_333333));
            llContent.setBackgroundResource(R.drawable.calendar_bg_unchecked_today);
            setLunar(localView,localDate,context.getResources().getColor(R.color.color_999999));
            color = R.color.color_999999;
        }

        setPoint(localView,localDate,color);



    }

    private void setLunar(View localView, LocalDate localDate, int color) {
        TextView tv_lunar  = localView.findViewById(R.id.tv_lunar);
        // The caption text comes from the lunar data that CalendarUtil works out for this date.
        tv_lunar.setText(CalendarUtil.getCalendarDate(localDate).lunar.lunarOnDrawStr);
        tv_lunar.setTextColor(color);
    }

    private void setPoint(View localView, LocalDate localDate, int drawable) {
        // The date becomes midnight in the default zone and is formatted in that same zone, so the
        // calendar day is kept, giving zero-padded text such as year-03-05 for the fifth of March.
        String localDateString = longTime2StringTime(localDate.toDate().getTime(), "yyyy-MM-dd");
        ImageView tv_point = localView.findViewById(R.id.tv_point);
        // A null points list hides every marker. INVISIBLE rather than GONE keeps the space, so
        // cells with and without a marker line up.
        if (points != null && points.contains(localDateString)) {
            tv_point.setVisibility(View.VISIBLE);
            // The callers pass the colour resource they picked for this cell, and it becomes the
            // marker's image.
            tv_point.setImageResource(drawable);
        } else {
            tv_point.setVisibility(View.INVISIBLE);
        }
    }

    public static String longTime2StringTime(long longTime, String type) {
        String formatTime;
        // A zero timestamp gives an empty string instead of a formatted epoch. Any other value is
        // formatted with the given pattern in the default zone and locale, using a new formatter
        // on each call.
        if (longTime == 0) {
            formatTime = "";
        } else {
            SimpleDateFormat format = new SimpleDateFormat(type);
            formatTime = format.format(new Date(longTime));
        }

        return formatTime;
    }

    public List<String> getPoints() {
        return points;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }
}
