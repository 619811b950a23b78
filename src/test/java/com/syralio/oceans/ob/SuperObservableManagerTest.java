package com.syralio.oceans.ob;

import static org.junit.Assert.assertEquals;

import com.syralio.oceans.account.LoginStateChangeable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Login and logout reach the observers registered for LoginStateChangeable, and no others. */
public class SuperObservableManagerTest {

    @Test
    public void notifiesOnlyTheRegisteredType() {
        List<String> calls = new ArrayList<>();
        LoginStateChangeable login = new LoginStateChangeable() {
            @Override
            public void onLogin() {
                calls.add("login");
            }

            @Override
            public void onLogout() {
                calls.add("logout");
            }
        };
        Runnable other = () -> calls.add("other");
        SuperObservableManager.register(LoginStateChangeable.class, login);
        SuperObservableManager.register(Runnable.class, other);
        try {
            SuperObservableManager.notify(LoginStateChangeable.class, LoginStateChangeable::onLogin);
            SuperObservableManager.notify(LoginStateChangeable.class, LoginStateChangeable::onLogout);
            assertEquals(Arrays.asList("login", "logout"), calls);

            SuperObservableManager.unregister(LoginStateChangeable.class, login);
            SuperObservableManager.notify(LoginStateChangeable.class, LoginStateChangeable::onLogin);
            assertEquals(2, calls.size());
        } finally {
            SuperObservableManager.unregister(Runnable.class, other);
        }
    }
}
