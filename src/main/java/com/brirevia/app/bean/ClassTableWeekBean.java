/*
 * Describes one weekday column by number and name, and works out whether it is today by comparing
 * weekNo with DateUtils.getForMartWeek().
 */
package com.brirevia.app.bean;

import com.brirevia.app.utils.DateUtils;

public class ClassTableWeekBean {
    private int weekNo;
    private boolean today;
    private String weekName;

    public ClassTableWeekBean(int weekNo, String weekName) {
        this.weekNo = weekNo;
        this.weekName = weekName;
    }

    public String getWeekName() {
        if (weekName == null) {
            return "";
        }
        return weekName;
    }

    public int getWeekNo() {
        return weekNo;
    }

    public boolean isToday() {
        // Recomputed and stored on every call, so any value passed to setToday is overwritten on
        // the next read.
        today = (DateUtils.getForMartWeek() == weekNo);
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public void setWeekNo(int weekNo) {
        this.weekNo = weekNo;
    }
}
