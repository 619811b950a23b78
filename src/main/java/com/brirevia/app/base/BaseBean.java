package com.brirevia.app.base;

/**
 * The server's reply: code (200 on success), msg and data, as BaseBeanTypeAdapter reads it.
 */
public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;

    public int getStatus() {
        return code;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
