/*
 * Shared constants: string keys for page index, images, circle cache fields, ids and login
 * details, plus integer request and result codes for activity results.
 */
package com.brirevia.app.constants;

public class Sys {
    public static final String IMEI = "867282034043113";
    public static final String PAGEINDEX = "pageindex";

    public static final String IMAGES = "IMAGES";
    public static final String IMAG_URL = "IMAG_URL";

    public static final String CIRCLECACHE = "circlecache";
    public static final String CIRCLECACHE_CONTENT = "circlecache_content";
    public static final String CIRCLECACHE_PICS = "circlecache_pics";
    public static final String CIRCLECACHE_ISHEIGHT = "circlecache_isheight";
    public static final String CIRCLECACHE_ISOPEN = "circlecache_isopen";
    public static final String CIRCLECACHE_ADDRESS = "circlecache_address";
    public static final String CIRCLECACHE_ISSHOWADDRESS = "circlecache_isshowaddress";

    public static final String ACTIVITE_ID = "ACTIVITE_ID";
    public static final String LOSTFOUN_ID = "LOSTFOUN_ID";

    public static String EME_HTML_TEXT_DATA = "EME_HTML_TEXT_DATA";

    public static final String LOGIN_PHONE = "LOGIN_PHONE";
    public static final String LOGIN_PASSWORD = "LOGIN_PASSWORD";
    public static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";

    // 拍照选择图片的弹框
    /**
     * 请求码 用来标识 是哪个选择事件
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 2 ;
    /**
     * Must differ from REQUEST_CODE_TAKE_PHOTO (2) so a result handler can branch on which of the
     * two photo actions returned.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 1 ;

    public static final int REQUEST_CODE_UPDATE_REMARK = 1001 ;
    /**
     * Distinct from the platform's RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
     * a remark update apart from a plain success or cancel.
     */
    public static final int RESULT_CODE_UPDATE_REMARK = 1002 ;
}
