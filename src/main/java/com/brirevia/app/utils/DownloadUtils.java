/*
 * Saves a remote image to a file path. Glide fetches it into its own file cache on a background
 * thread, the bytes are read into memory, and copy writes them to the target path only while
 * external storage is mounted. Every failure is printed and swallowed, so callers get no success
 * or error signal.
 */
package com.brirevia.app.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class DownloadUtils {

    /**
     * Returns at once; the blocking Glide submit().get() runs on the new thread, so this must not
     * be relied on to finish before the file is read.
     */
    public static void downLoadImag(final Context context, final String url, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks until Glide has downloaded the image into its cache
                    File file = Glide.with(context).asFile().load(url).submit().get();
                    // The whole file is held in one array whose size is the cached file length
                    // cast to int.
                    byte[] data = new byte[(int) file.length()];
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        new DataInputStream(fis).readFully(data);
                    } finally {
                        fis.close();
                    }
                    // fileName is used as a full path by copy, not as a name relative to a
                    // directory.
                    copy(fileName, data);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void copy(String filePath, byte[] data) {
        FileOutputStream fos = null;
        try {
            // When external storage is not mounted, nothing is written and no error is reported.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                fos = new FileOutputStream(filePath);
                fos.write(data);
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream again; this covers the path where write throws
            // before the explicit close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
