package com.brirevia.app.utils;

import com.brirevia.app.MyApp;
import com.brirevia.app.MyObjectBox;

import io.objectbox.BoxStore;

import java.util.concurrent.atomic.AtomicReference;

public class BoxStoreUtils {

    private static AtomicReference<BoxStore> boxStore = new AtomicReference<BoxStore>();

    /**
     * Lazily builds one shared store. If two threads race, compareAndSet keeps the first store,
     * and the loser loops and returns that one.
     */
    public static BoxStore getBoxStore() {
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
