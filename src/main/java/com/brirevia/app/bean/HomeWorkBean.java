package com.brirevia.app.bean;

import java.util.List;

/**
 * The homework of one day.
 */
public class HomeWorkBean {
    private String time;
    private List<DataBean> data;

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One homework; create_time in seconds, read "0" until opened.
     */
    public static class DataBean {
        private int id;
        private long create_time;
        private String title;
        private String t_nickname;
        private String read;
        private String curl_name;
        private String name;
        private int is_deal;

        public int getId() {
            return id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getT_nickname() {
            return t_nickname;
        }

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getCurl_name() {
            return curl_name;
        }

        public String getName() {
            return name;
        }

        public int getIs_deal() {
            return is_deal;
        }
    }
}
