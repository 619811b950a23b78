/*
 * Holds the detail of one question and its reply as read from JSON, with plain getters and setters
 * and a nested AskStatusIdBean holding a status record. Gson's @SerializedName maps the JSON key
 * "class" onto classX, because class cannot be used as a Java field name.
 */
package com.brirevia.app.ui.coursetutor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizOrAnswerDetailBean {

    private int id;
    private int s_id;
    private int t_id;
    private String a_content;
    private Object sort;
    @SerializedName("class")
    private String classX;
    private String subjects;
    /**
     * as_time and re_time are long here, while AskAnswerListBean keeps as_time as an int and
     * re_time as an Object. When the key is absent, the field stays 0.
     */
    private long as_time;
    private long re_time;
    /**
     * An int here, while the list bean holds ask_status_id as a String.
     */
    private int ask_status_id;
    private String s_name;
    private String t_name;
    private String update_time;
    private String create_time;
    /**
     * A String here, unlike the int status that the list adapter compares with 0.
     */
    private String status;
    private List<String> a_pic;

    public String getA_content() {
        return a_content;
    }

    public List<String> getA_pic() {
        return a_pic;
    }

    public long getAs_time() {
        return as_time;
    }

    public int getAsk_status_id() {
        return ask_status_id;
    }

    /**
     * Returns the value that arrived under the JSON key "class".
     */
    public String getClassX() {
        return classX;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    /**
     * Reads r_content, which is declared after the setters. Java allows a method to use a field
     * declared later in the class.
     */
    public String getR_content() {
        return r_content;
    }

    public List<String> getR_pic() {
        return r_pic;
    }

    public long getRe_time() {
        return re_time;
    }

    public int getS_id() {
        return s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public Object getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSubjects() {
        return subjects;
    }

    public int getT_id() {
        return t_id;
    }

    public String getT_name() {
        return t_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setA_content(String a_content) {
        this.a_content = a_content;
    }

    public void setA_pic(List<String> a_pic) {
        this.a_pic = a_pic;
    }

    public void setAs_time(long as_time) {
        this.as_time = as_time;
    }

    public void setAsk_status_id(int ask_status_id) {
        this.ask_status_id = ask_status_id;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setR_content(String r_content) {
        this.r_content = r_content;
    }

    public void setR_pic(List<String> r_pic) {
        this.r_pic = r_pic;
    }

    public void setRe_time(long re_time) {
        this.re_time = re_time;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


    /**
     * The reply text and pictures; declaring them at the end changes nothing about how the fields
     * are filled or read.
     */
    private String r_content;
    private List<String> r_pic;



    /**
     * Static, so an instance can be created without an enclosing QuizOrAnswerDetailBean. It holds
     * ids, a status and two timestamps kept as strings.
     */
    public static class AskStatusIdBean {
        private int id;
        private int ask_id;
        private int reply_id;
        private int user_id;
        /**
         * An int status, unlike the String status of the enclosing class.
         */
        private int status;
        private String create_time;
        private String update_time;


        public int getAsk_id() {
            return ask_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public int getReply_id() {
            return reply_id;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAsk_id(int ask_id) {
            this.ask_id = ask_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
