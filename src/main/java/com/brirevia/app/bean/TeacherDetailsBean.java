package com.brirevia.app.bean;

/**
 * A teacher of the campus pages; no screen reads a field of it.
 */
public class TeacherDetailsBean {
}
