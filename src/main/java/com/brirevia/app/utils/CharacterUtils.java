/*
 * Builds random strings of a requested length from letters and digits, using java.util.Random.
 */
package com.brirevia.app.utils;

import java.util.Random;

public class CharacterUtils {

    /**
     * 获得随机字符串
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each of the 62 base characters is equally likely; a length of zero or less returns an
        // empty string.
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 获得由大小写字母和数字组成的随机字符串
     */
    public static String getRandomString2(int length){
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        //参数length，表示生成几位随机数
        for(int i = 0; i < length; i++) {
            String val;
            // A character class is picked first with equal odds, so digits make up about a third
            // of the output rather than 10 of 62.
            switch (random.nextInt(3)) {
                case 0:
                    //大写字母
                    val = String.valueOf((char) (int) Math.round(Math.random() * 25 + 65));
                    break;
                case 1:
                    //小写字母
                    val = String.valueOf((char) (int) Math.round(Math.random() * 25 + 97));
                    break;
                case 2:
                    //数字
                    val = String.valueOf(new Random().nextInt(10));
                    break;
                default:
                    continue;
            }
            sb.append(val);
        }
        return sb.toString();
    }
}
