/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.brirevia.app.bean;

public class PublishNotifyBean {
}
