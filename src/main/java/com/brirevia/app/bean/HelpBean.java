package com.brirevia.app.bean;

/**
 * The help page; the screen reads no field of it.
 */
public class HelpBean {
}
