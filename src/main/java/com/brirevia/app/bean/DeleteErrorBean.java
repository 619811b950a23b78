package com.brirevia.app.bean;

import java.util.List;

/**
 * The reply of a batch delete: one entry per id that could not be deleted.
 */
public class DeleteErrorBean {
    private List<ErrorBean> error;

    public List<ErrorBean> getError() {
        return error;
    }

    /**
     * An id that was not deleted and why.
     */
    public static class ErrorBean {
        private String id;
        private String msg;

        public String getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }
    }
}
