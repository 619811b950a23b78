/*
 * Holds one failed deletion: a nested object carrying the id that was not deleted, and a reason
 * string.
 */
package com.brirevia.app.bean;

public class DeleteHomeworkErrorBean {
    /**
     * del_failure : {"id":"1365"}
     * failure_why : 作业状态不正确
     */

    private DelFailureBean del_failure;
    private String failure_why;

    public DelFailureBean getDel_failure() {
        return del_failure;
    }

    public String getFailure_why() {
        return failure_why;
    }

    public void setDel_failure(DelFailureBean del_failure) {
        this.del_failure = del_failure;
    }

    public void setFailure_why(String failure_why) {
        this.failure_why = failure_why;
    }

    /**
     * A static nested class so it can map the inner JSON object; its id is a string, matching the
     * quoted value in the sample.
     */
    public static class DelFailureBean {
        /**
         * id : 1365
         */

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
