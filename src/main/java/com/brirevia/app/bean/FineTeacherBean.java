package com.brirevia.app.bean;

/**
 * A teacher of the campus pages; the screens read no field of it.
 */
public class FineTeacherBean {
}
