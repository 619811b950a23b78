/*
 * Holds two strings, a link address and a picture reference, behind plain getters and setters;
 * neither is checked, so either may be null.
 */
package com.brirevia.app.bean;

/**
 * 首页
 */

public class CarouselBean {

    private String link_address;
    private String pic;

    public String getLink_address() {
        return link_address;
    }

    public String getPic() {
        return pic;
    }

    public void setLink_address(String link_address) {
        this.link_address = link_address;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
