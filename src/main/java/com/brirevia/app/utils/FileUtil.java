package com.brirevia.app.utils;

import java.io.File;

public class FileUtil {

    /**
     * Deletes the file, or the folder with all it holds. A null or missing path does nothing.
     */
    public static boolean deleteDir(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
