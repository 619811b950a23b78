package com.brirevia.app.bean;

/**
 * The "about us" page; the screen reads no field of it.
 */
public class AboutUsBean {
}
