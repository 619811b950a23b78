/*
 * Wraps a single TerId held as a String, which is null until set.
 */
package com.brirevia.app.ui.location.bean;

public class TerIdBean {

    private String TerId;

    public String getTerId() {
        return TerId;
    }

    public void setTerId(String TerId) {
        this.TerId = TerId;
    }
}
