/*
 * Holds a send result as a message, an extra data string, a record id and a success flag, all
 * stored as given without checks.
 */
package com.brirevia.app.bean;

public class SendRecordOrderBean {
    private String ExtraData;
    private String Msg;
    private int RecID;
    private int Success;

    public String getExtraData() {
        return ExtraData;
    }

    /**
     * Parameters are lowercase while fields are capitalised, so the assignment needs no this
     * qualifier.
     */
    public void setExtraData(String extraData) {
        ExtraData = extraData;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getRecID() {
        return RecID;
    }

    public void setRecID(int recID) {
        RecID = recID;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }
}
