package com.brirevia.app.bean;

/**
 * The "mine" page; the screen reads no field of it.
 */
public class MineBean {
}
