/*
 * Public string constants grouped by feature: new messages and notify id, login and logout, school
 * data, unread counts, comment and video list refreshes, video screen mode, attendance, message
 * list updates, guidance publish, delete and revoke, and collect, play mode and price changes.
 */
package com.brirevia.app.constants;

/**
 * 注意 要 唯一
 */

public class RxbusTag {

    /**
     * Values are plain strings, so two constants with equal text could not be told apart by any
     * code that matches on the value.
     */
    public static final String TAG_NEW_MSG = "tag_new_msg";
    public static final String TAG_NOTIFY_ID = "notifyId";
    public static final String TAG_LOGIN = "tag_login";
    public static final String TAG_LOGOUT = "tag_logout";

    public static final String TAG_SCHOOL_DATA = "TAG_SCHOOL_DATA";
    public static final String TAG_GET_MAIN_TAB_CHAT_UNREAD = "TAG_GET_MAIN_TAB_CHAT_UNREAD";
    public static final String TAG_COMMENT_LIST_REFRESH = "TAG_COMMENT_LIST_REFRESH";
    public static final String TAG_VIDEO_LIST_REFRESH = "TAG_VIDEO_LIST_REFRESH";

    public static final String TAG_VIDEO_SCREEN_FULLSCREEN = "TAG_VIDEO_SCREEN_FULLSCREEN";
    public static final String TAG_VIDEO_SCREEN_NORMAL = "TAG_VIDEO_SCREEN_NORMAL";

    public static final String TAG_ATTEND_REFRESH = "TAG_ATTEND_REFRESH";
    public static final String TAG_UPDATE_MESSAGE_LIST = "TAG_UPDATE_MESSAGE_LIST";

    public static final String TAG_PUBLISH_GUIDANCE_SUCCESS = "TAG_PUBLISH_GUIDANCE_SUCCESS";
    public static final String TAG_DELETE_GUIDANCE_SUCCESS = "TAG_DELETE_GUIDANCE_SUCCESS";
    public static final String TAG_REVOKE_DELETE_GUIDANCE_SUCCESS = "TAG_REVOKE_DELETE_GUIDANCE_SUCCESS";

    public static final String TAG_MM_CHANGE_COLLECT = "TAG_MM_CHANGE_COLLECT";
    public static final String TAG_MM_CHANGE_PLAY_MODE = "TAG_MM_CHANGE_PLAY_MODE";
    /**
     * Unlike the other tags, this value is camelCase and differs from its constant name, so any
     * code matching on the text must use exactly this string.
     */
    public static final String TAG_USER_PRICE_CHANGE = "onUserPriceChange";

}
