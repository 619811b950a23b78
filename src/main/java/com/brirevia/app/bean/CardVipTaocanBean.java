/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.brirevia.app.bean;

public class CardVipTaocanBean {

}
