/*
 * Carries one public int, is_show, which reads 0 until assigned.
 */
package com.brirevia.app.bean;

public class OnlineStatusBean {

    /**
     * is_show : 0
     */

    public int is_show;
}
