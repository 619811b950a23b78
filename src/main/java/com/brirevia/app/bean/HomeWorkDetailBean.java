package com.brirevia.app.bean;

/**
 * A homework detail of the older interface; no screen reads it.
 */
public class HomeWorkDetailBean {
}
