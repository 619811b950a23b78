package com.syralio.oceans.ob;

/**
 * Delivers one notification to one observer of type T.
 */
public interface Dispatcher<T> {

    void call(T observer);
}
