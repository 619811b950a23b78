package com.brirevia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Tools {

    /**
     * Downloads the image at imgUrl into the pictures folder and tells the gallery. Runs on a
     * background thread; returns the file, or null when the download fails.
     */
    public static File saveImageToSdCard(Context context, String imgUrl) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = Uri.parse(imgUrl).getLastPathSegment();
        if (name == null || !name.contains(".")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File file = new File(dir, name);
        try (InputStream in = new URL(imgUrl).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
