/*
 * Holds the nickname and avatar of one user as public fields.
 */
package com.brirevia.app.bean;

public class CommentPraiserBean {

    public String nickname;
    public String avatar;
}
