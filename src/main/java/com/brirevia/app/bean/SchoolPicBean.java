package com.brirevia.app.bean;

/**
 * The campus pictures; no screen reads a field of it.
 */
public class SchoolPicBean {
}
