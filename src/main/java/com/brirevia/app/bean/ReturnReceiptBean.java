/*
 * Carries a receipt record as five int fields with plain getters and setters. Values such as
 * is_read, is_app_read and deal_status are stored unchecked, so any int is accepted and an unset
 * field reads as 0.
 */
package com.brirevia.app.bean;

public class ReturnReceiptBean {

    private int id;
    private int is_read;
    private int is_app_read;
    private int deal_status;
    private int feed_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getIs_app_read() {
        return is_app_read;
    }

    public void setIs_app_read(int is_app_read) {
        this.is_app_read = is_app_read;
    }

    public int getDeal_status() {
        return deal_status;
    }

    public void setDeal_status(int deal_status) {
        this.deal_status = deal_status;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }
}
