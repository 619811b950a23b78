/*
 * Preview page that keeps its image hidden while the library runs its enter and exit transforms.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.graphics.Color;

import com.previewlibrary.wight.SmoothImageView;

/**
 * 无变换动画的预览Fragment
 */
public class PhotoWithoutAnimFragment extends PhotoFragment {

    @Override
    public void transformIn() {
        // 初始设置成透明
        imageView.setImageAlpha(0);
        // When the enter transform completes, the image is made fully opaque and the page
        // background turns black.
        imageView.transformIn(new SmoothImageView.onTransformListener() {
            @Override
            public void onTransformCompleted(SmoothImageView.Status status) {
                imageView.setImageAlpha(255);
                rootView.setBackgroundColor(Color.BLACK);
            }
        });
    }

    @Override
    public void transformOut(SmoothImageView.onTransformListener listener) {
        // Hidden before the exit transform starts, so the image disappears instead of visibly
        // shrinking back.
        imageView.setImageAlpha(0);
        super.transformOut(listener);
    }
}
