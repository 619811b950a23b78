package com.brirevia.app.bean;

/**
 * A leave total of the attendance statistics; no screen reads a field of it.
 */
public class LeaveTotalDetailsBean {
}
