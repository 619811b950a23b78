package com.syralio.oceans.account;

/**
 * Observer of the login state, notified through SuperObservableManager.
 */
public interface LoginStateChangeable {

    void onLogin();

    void onLogout();
}
