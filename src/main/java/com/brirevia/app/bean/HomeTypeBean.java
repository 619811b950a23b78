package com.brirevia.app.bean;

/**
 * A module of the home page: name, icon and the count of unread items in msg.
 */
public class HomeTypeBean {
    private String name;
    private String pic;
    private int api_name;
    private int btn_status;
    private boolean more;
    private int status;
    private String error_msg;
    private MsgBean msg;
    public String bg_pic;
    public String one_pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getApi_name() {
        return api_name;
    }

    public void setApi_name(int api_name) {
        this.api_name = api_name;
    }

    public int getBtn_status() {
        return btn_status;
    }

    public void setBtn_status(int btn_status) {
        this.btn_status = btn_status;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getStatus() {
        return status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Unread count of a module; read is empty when there is nothing to show.
     */
    public static class MsgBean {
        private String num;
        private String read;

        public String getNum() {
            return num;
        }

        public String getRead() {
            return read;
        }
    }
}
