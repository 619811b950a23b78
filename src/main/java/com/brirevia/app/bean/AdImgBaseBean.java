/*
 * BaseBean variant that adds an extend block carrying the splash switch and its display time in
 * seconds.
 */
package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

public class AdImgBaseBean<T> extends BaseBean<T> {


    /**
     * extend : {"cover_on_off":1,"cover_timeout":3}
     */

    public ExtendBean extend;

    public static class ExtendBean {
        /**
         * cover_on_off : 1  0-不开启   1-开启
         * cover_timeout : 3  开屏持续的秒
         */
        public int cover_on_off;
        public int cover_timeout;
    }
}
