package com.renlavex.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * Replaces the file's content with the text in UTF-8, creating missing parent folders.
     * Returns false when the file cannot be written.
     */
    public static boolean writeFile(File file, String content) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), Charset.forName("UTF-8"))) {
            writer.write(content == null ? "" : content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
