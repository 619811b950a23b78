package com.renlavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * The longer side of a compressed picture is at most this many pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * The target file size in KB when the caller gives none.
     */
    private static final float DEFAULT_MAX_KB = 300;

    private BitmapUtils() {
    }

    /**
     * Writes the picture at srcPath to destPath as a JPEG, scaled down to at most 1280 pixels on
     * its longer side and saved at falling quality (90, 80, … 10) until it is no larger than
     * maxKb kilobytes (300 when maxKb is 0 or less). When the source cannot be read or the
     * destination written, the source file itself is returned.
     */
    public static File compressBitmap(String srcPath, String destPath, float maxKb) {
        File source = new File(srcPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return source;
        }
        longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        float limit = maxKb > 0 ? maxKb : DEFAULT_MAX_KB;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024f > limit && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(dest)) {
            out.writeTo(fos);
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
    }
}
