/*
 * Holds the week choices used by CanteenWeekDialog: a map from a year string to that year's list
 * of WeekBean entries, and each entry pairs a numeric id with a week label.
 */
package com.brirevia.app.ui.canteen.bean;

import java.util.List;
import java.util.Map;

public class CanteenWeekBean {

    private Map<String, List<WeekBean>> mapBean;

    public Map<String, List<WeekBean>> getMapBean() {
        return mapBean;
    }

    public void setMapBean(Map<String, List<WeekBean>> mapBean) {
        this.mapBean = mapBean;
    }

    /**
     * The dialog shows the week label and reports the id back when the user confirms a choice.
     */
    public static class WeekBean {

        private int id;
        private String week;

        public int getId() {
            return id;
        }

        public String getWeek() {
            return week;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
