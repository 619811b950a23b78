package com.brirevia.app.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class DownloadUtils {

    /**
     * The blocking get() runs on a new thread because Glide refuses it on the main thread.
     * Failures are only logged.
     */
    public static void downLoadImag(final Context context, final String url, String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks until Glide has downloaded the image into its cache
                    Glide.with(context).asFile().load(url).submit().get();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Writes only when external storage is mounted; otherwise nothing happens. An existing file is
     * overwritten, not appended to.
     */
    public static void copy(String filePath, byte[] data) {
        FileOutputStream fos = null;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                fos = new FileOutputStream(filePath);
                fos.write(data);
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
