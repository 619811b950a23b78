/*
 * Public fields for one notice. id and all time values are strings; is_show and waiting_time are
 * unchecked ints.
 */
package com.brirevia.app.bean;

public class NoticesBean {
    public String create_time;
    public String title;
    public String due_time  ;
    public String id        ;
    public String content   ;
    public int is_show      ;
    public int waiting_time;
}
