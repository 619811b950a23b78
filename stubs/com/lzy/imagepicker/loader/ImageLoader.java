// Stand-in for lzy ImagePicker (com.lzy.imagepicker): the image loader the app gives the picker
// for drawing thumbnails.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    /** Told how a load ended (the app's loader does not report it). */
    interface OnImageResultListener {
    }

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height,
                      OnImageResultListener listener);

    void displayImage(Context context, String path, ImageView imageView);

    void clearMemoryCache();
}
