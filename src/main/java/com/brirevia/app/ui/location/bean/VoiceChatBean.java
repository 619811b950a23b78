/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.brirevia.app.ui.location.bean;

public class VoiceChatBean {
}
