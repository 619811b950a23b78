/*
 * Holds one feedback entry: ids, title, content, integer type and status codes, read and sent
 * flags, and creation and update times. The times are long because the 13-digit sample values
 * exceed the int range. No accessor converts or checks a value.
 */
package com.brirevia.app.bean;

/**
 * 意见反馈列表
 */
public class FeedbackListBean {


    /**
     * id : 2
     * u_id : 41
     * title : 意见反馈测试
     * content : 再试试水，看可不可以。
     * type : 2
     * feed_id : 1
     * deal_status : 3
     * is_send : 0
     * is_read : 1
     * create_time : 1497856649779
     * update_time : 1497942933352
     */

    private int id;
    private int u_id;
    private String title;
    private String content;
    private int type;
    private int feed_id;
    /**
     * An int code that this class does not interpret; 0 when unset.
     */
    private int deal_status;
    private int is_send;
    /**
     * An int rather than a boolean, so values other than 0 and 1 pass through unchanged.
     */
    private int is_read;
    /**
     * Must be long: the sample 1497856649779 is about 697 times Integer.MAX_VALUE (2147483647), so
     * an int field could not hold it.
     */
    private long create_time;
    /**
     * Long for the same reason as create_time; the sample 1497942933352 is also far beyond the int
     * range.
     */
    private long update_time;

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDeal_status() {
        return deal_status;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getIs_send() {
        return is_send;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getU_id() {
        return u_id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDeal_status(int deal_status) {
        this.deal_status = deal_status;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
