/*
 * Lets the preview library load images, clear its cache and pause requests through Glide.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class PhotoImageLoader implements IZoomMediaLoader {

    @Override public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        Glide.with(context).load(path).into(imageView);
        // Signals ready as soon as the load is started, without waiting for Glide to finish.
        simpleTarget.onResourceReady();
    }

    @Override public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {

    }

    @Override public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }

    @Override public void onStop(@NonNull Fragment context) {
        // Pauses the Glide requests tied to this fragment.
        Glide.with(context).onStop();
    }
}
