/*
 * Holds one setting: an id, start and end times kept as text (for example 19:57 in the sample
 * above), an int status, and s_date, a list of strings. Nothing here parses the times or compares
 * them.
 */
package com.brirevia.app.bean;

import java.util.List;

public class NoDisturbBean {

    /**
     * id : 6
     * s_time : 19:57
     * e_time : 19:58
     * status : 1
     * s_date : ["7"]
     */

    private String e_time;
    private int id;
    private String s_time;
    private int status;
    /**
     * s_date is null until setS_date runs, and the list passed in is stored by reference rather
     * than copied.
     */
    private List<String> s_date;

    public String getE_time() {
        return e_time;
    }

    public int getId() {
        return id;
    }

    public List<String> getS_date() {
        return s_date;
    }

    public String getS_time() {
        return s_time;
    }

    public int getStatus() {
        return status;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setS_date(List<String> s_date) {
        this.s_date = s_date;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
