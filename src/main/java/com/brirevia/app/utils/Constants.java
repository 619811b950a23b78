package com.brirevia.app.utils;

import android.app.Application;

import java.io.File;

/**
 * App-wide paths, set once by init from the application.
 */
public class Constants {
    /**
     * Folder for images the app writes itself (e.g. a compressed upload).
     */
    public static String CACHE_DIR_IMAGE;

    public static void init(Application application) {
        File base = application.getExternalCacheDir();
        if (base == null) {
            base = application.getCacheDir();
        }
        File image = new File(base, "image");
        if (!image.exists()) {
            image.mkdirs();
        }
        CACHE_DIR_IMAGE = image.getAbsolutePath();
    }
}
