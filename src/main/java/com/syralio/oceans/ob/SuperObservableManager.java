package com.syralio.oceans.ob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observers registered per type. notify hands each observer registered under the given type to
 * the dispatcher, in registration order; observers of other types are not called.
 */
public class SuperObservableManager {

    private static final Map<Class<?>, List<Object>> observers = new HashMap<>();

    private SuperObservableManager() {
    }

    public static synchronized <T> void register(Class<T> type, T observer) {
        List<Object> list = observers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(type, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public static synchronized <T> void unregister(Class<T> type, T observer) {
        List<Object> list = observers.get(type);
        if (list != null) {
            list.remove(observer);
        }
    }

    public static <T> void notify(Class<T> type, Dispatcher<T> dispatcher) {
        List<Object> snapshot;
        synchronized (SuperObservableManager.class) {
            List<Object> list = observers.get(type);
            if (list == null) {
                return;
            }
            // A copy, so an observer may unregister itself while being called.
            snapshot = new ArrayList<>(list);
        }
        for (Object observer : snapshot) {
            dispatcher.call(type.cast(observer));
        }
    }
}
