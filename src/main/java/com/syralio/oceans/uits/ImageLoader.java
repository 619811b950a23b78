package com.syralio.oceans.uits;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image loading through Glide. A url is anything Glide loads from a string (http address, file
 * path, content uri); the placeholder shows while loading and when the load fails.
 */
public class ImageLoader {

    /**
     * Corner radius of loadRoundImage1, in pixels.
     */
    private static final int ROUND_RADIUS = 10;

    private ImageLoader() {
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * Loads url as a bitmap and hands it to the listener on the main thread.
     */
    public static void loadImage(Context context, String url, ImageLoadingListener listener) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadingComplete(url, resource);
                }
            }
        });
    }

    /**
     * Loads url with rounded corners, cropped to fill the view.
     */
    public static void loadRoundImage1(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ROUND_RADIUS)))
                .into(imageView);
    }

    /**
     * Loads url with rounded corners, or the drawable resId when url is empty.
     */
    public static void loadRoundImage1(ImageView imageView, String url, int resId) {
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ROUND_RADIUS));
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(resId).apply(options).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    public interface ImageLoadingListener {
        void onLoadingComplete(String imageUri, Bitmap loadedImage);
    }
}
