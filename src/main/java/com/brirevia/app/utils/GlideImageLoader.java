/*
 * Adapts Glide to the image picker's ImageLoader interface. All display paths load with both Glide
 * caches turned off, so each call reloads from the path.
 */
package com.brirevia.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The disk cache is disabled and the memory cache is skipped; override decodes at the
        // picker's requested width and height.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(width, height);
        Glide.with(activity)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void displayImage(Activity activity, String url, ImageView iv, int width, int height, OnImageResultListener listener) {
        // The result listener is not invoked; the call just delegates to the sized overload.
        displayImage(activity,url,iv,width,height);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // The same cache settings as the sized overload are used, but without override, so Glide
        // sizes the image to the ImageView.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
