// Stand-in for ZoomPreviewPicture (com.previewlibrary): one page of the preview screen; it shows
// its image through the app's IZoomMediaLoader in a SmoothImageView on a black root.
package com.previewlibrary.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    static final String KEY_INFO = "info";
    static final String KEY_TRANSFORM_IN = "transform_in";

    protected SmoothImageView imageView;
    protected View rootView;
    private IThumbViewInfo beanViewInfo;
    private boolean ready;

    /** Makes a page of the given fragment class for one image. */
    public static BasePhotoFragment newInstance(Class<? extends BasePhotoFragment> fragmentClass,
                                                IThumbViewInfo info, boolean transformIn) {
        try {
            BasePhotoFragment fragment = fragmentClass.newInstance();
            Bundle arguments = new Bundle();
            arguments.putParcelable(KEY_INFO, info);
            arguments.putBoolean(KEY_TRANSFORM_IN, transformIn);
            fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make " + fragmentClass, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        imageView = new SmoothImageView(inflater.getContext());
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        beanViewInfo = getArguments() != null ? (IThumbViewInfo) getArguments().getParcelable(KEY_INFO) : null;
        if (beanViewInfo != null && beanViewInfo.getUrl() != null) {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, beanViewInfo.getUrl(), imageView,
                    new MySimpleTarget() {
                        @Override
                        public void onResourceReady() {
                            ready = true;
                        }
                    });
        }
        if (getArguments() != null && getArguments().getBoolean(KEY_TRANSFORM_IN)) {
            transformIn();
        } else {
            rootView.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }

    public IThumbViewInfo getBeanViewInfo() {
        return beanViewInfo;
    }

    /** Whether the loader said the image is ready. */
    public boolean isImageReady() {
        return ready;
    }

    public void transformIn() {
        imageView.transformIn(new SmoothImageView.onTransformListener() {
            @Override
            public void onTransformCompleted(SmoothImageView.Status status) {
                rootView.setBackgroundColor(Color.BLACK);
            }
        });
    }

    public void transformOut(SmoothImageView.onTransformListener listener) {
        imageView.transformOut(listener);
    }
}
