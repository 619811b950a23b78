/*
 * Models a timetable response as a list of course entries, each with a short name, a time string
 * and a map from string keys to cell details (color, memo, subject, a nickname and an is_self
 * int). Gson's @SerializedName maps the JSON key short, a Java keyword, onto shortName, and the
 * key nickname onto t_name.
 */
package com.brirevia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ClassTableBean {

    private List<CourseJsonBean> course_json;

    public List<CourseJsonBean> getCourse_json() {
        return course_json;
    }


    public void setCourse_json(List<CourseJsonBean> course_json) {
        this.course_json = course_json;
    }

    public static class CourseJsonBean {

        /**
         * Needed because short is a reserved word and cannot be a field name; there is no setter,
         * so only reflection-based parsing fills it.
         */
        @SerializedName("short")
        private String shortName;

        private String time;

        /**
         * Keys are kept as they arrive, with no ordering or validation; the map is null when the
         * key is missing.
         */
        private Map<String, SbIdBean> sb_id;

        public Map<String, SbIdBean> getSb_id() {
            return sb_id;
        }

        public String getShortName() {
            return shortName;
        }

        public String getTime() {
            return time;
        }


        public void setSb_id(Map<String, SbIdBean> sb_id) {
            this.sb_id = sb_id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static class SbIdBean {

            private int color;

            private String memo;

            private String subject;

            /**
             * Defaults to an empty string, so an entry without a nickname key yields "" rather
             * than null; it is public and has no accessors.
             */
            @SerializedName("nickname")
            public String t_name = "";

            /**
             * Public, with no accessors; reads 0 when the key is absent.
             */
            public int is_self;


            public int getColor() {
                return color;
            }


            public String getMemo() {
                return memo;
            }


            public String getSubject() {
                return subject;
            }


            public void setColor(int color) {
                this.color = color;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
