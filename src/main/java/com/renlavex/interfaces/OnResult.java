package com.renlavex.interfaces;

/**
 * The result of a piece of background work: onSuccess with its value, or onFailed with a message.
 */
public interface OnResult<T> {

    void onSuccess(T result);

    void onFailed(String message);
}
