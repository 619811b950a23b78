/*
 * Serializable ad entry: an image path and a link address.
 */
package com.brirevia.app.bean;

import java.io.Serializable;

public class AdImgBean implements Serializable {
    /**
     * img : asdfasdfasfasdf
     * link_address :
     */

    public String img;
    public String link_address;
}
