/*
 * Returns the given password string unchanged, null included.
 */
package com.brirevia.app.utils;

public class PasswordUtils {
    public static String encryptPwd(String passWord) {
        String result = passWord;

        return result;

    }

}
