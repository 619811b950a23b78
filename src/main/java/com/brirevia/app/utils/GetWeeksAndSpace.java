/*
 * Builds the date range and label list for numbered weeks of a year, with weeks starting on
 * Monday. All state is static and shared: getspace computes sDays (the length of the partial first
 * week), sets the leap flag and regenerates sList1 (every date of the year as "year.month.day"),
 * then indexes into that list. week reads sDays, so it reflects the year from the last getspace
 * call.
 */
package com.brirevia.app.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetWeeksAndSpace {

    /**
     * Leap-year flag, rewritten by getspace and week on each call; time reads it to pick 28 or 29
     * days for February.
     */
    private static boolean ruinian=true;
    /**
     * Number of days from 1 January through the first Sunday, from 1 to 7; set only by getspace.
     */
    private static int sDays;
    private static List<String> sList1=new ArrayList<>();
    private static List<String> sList2=new ArrayList<>();
    /**
     * 星期按周一开始
     * @param currentYear
     * @return
     */
    public static int getYarFirstWeek(int currentYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,currentYear);
        calendar.set(Calendar.MONTH,0);//1月
        calendar.set(Calendar.DAY_OF_MONTH,1);
        int diyici = calendar.get(Calendar.DAY_OF_WEEK);
        switch (diyici) {
            case Calendar.SUNDAY:
                return 7;
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
                default:
        }
        return -1;
    }

    public static String getspace(int currentYear,int weekNow){
        // With Monday = 1 … Sunday = 7, a Monday 1 January gives 8 - 1 = 7 days in week one, and a
        // Sunday gives 1.
        sDays=8-getYarFirstWeek(currentYear);
        // The leap test is divisibility by 4 only.
        if (currentYear % 4 == 0) {
            ruinian=true;
        }else{
            ruinian=false;
        }
        time(currentYear);
        if (weekNow==1){
            // Week 1 runs from index 0 (1 January) to index sDays - 1, the first Sunday.
            return sList1.get(0)+"-"+ sList1.get(sDays -1);//第一周
        }else if (weekNow>1){
            // Week n starts at sDays + (n-2)*7 and ends six days later, clamped to the last day of
            // the year. Example: sDays 3 and week 2 give indices 3..9, 4 to 10 January.
            return sList1.get(sDays +(weekNow-2)*7)+"-"+ sList1.get(Math.min(sDays-1+(weekNow-1)*7, sList1.size()-1));
        }
        return "";
    }
    public static void time(int year){
        // Rebuilds the list on each call; month and day are not zero-padded, e.g. "2023.1.5" style
        // entries.
        sList1=new ArrayList<>();
        for (int i=1;i<=12;i++){
            if (i==2&&ruinian){
                for (int j=1;j<=29;j++){
                    sList1.add(year+"."+i+"."+j);
                }
            }
            else if (i==2&&!ruinian){
                for (int j=1;j<=28;j++){
                    sList1.add(year+"."+i+"."+j);
                }
            }else if (i==1||i==3||i==5||i==7||i==8||i==10||i==12){
                for (int j=1;j<=31;j++){
                    sList1.add(year+"."+i+"."+j);
                }
            }else {
                for (int j=1;j<=30;j++){
                    sList1.add(year+"."+i+"."+j);
                }
            }
        }
    }
    public static List<String> week(int currentYear){
        if (currentYear % 4 == 0) {
            ruinian=true;
        }else{
            ruinian=false;
        }
        sList2=new ArrayList<>();
        // sDays is 1 only when January 1 is a Sunday.
        if (sDays==1&&ruinian){
            // 54 labels are produced only in this case; every other year gets 53.
            for (int i=1;i<=54;i++){
                sList2.add("第"+i+"周");
            }
        }else{
            for (int i=1;i<=53;i++){
                sList2.add("第"+i+"周");
            }
        }
        return sList2;
    }
}
