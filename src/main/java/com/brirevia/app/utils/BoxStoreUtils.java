package com.brirevia.app.utils;

import com.brirevia.app.MyApp;
import com.brirevia.app.MyObjectBox;

import io.objectbox.BoxStore;

import java.util.concurrent.atomic.AtomicReference;

public class BoxStoreUtils {

    private static AtomicReference<BoxStore> boxStore = new AtomicReference<BoxStore>();

    /**
     * Lazily builds one shared store. Calls are serialized, so only the first caller builds it
     * and later callers return that one.
     */
    public static synchronized BoxStore getBoxStore() {
        for (; ; ) {
            BoxStore store = boxStore.get();
            if (store != null)
                return store;
            store = MyObjectBox.builder()
                    .androidContext(MyApp.getInstance()).build();
            if (boxStore.compareAndSet(null, store))
                return store;
        }

    }
}
