/*
 * Turns a caller's list of items into PhotoInfo entries for the preview screen. Subclasses supply
 * each image URL, and may supply each thumbnail's screen bounds and choose whether the animated
 * fragment is used.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面适配器
 */
public abstract class PhotoAdapter<T> {
    List<T> photoList;

    public PhotoAdapter(List<T> dataList) {
        this.photoList = dataList;
    }

    protected abstract String geImageUrl(T data);

    protected Rect getImageBounds(int position) {
        // Returning null keeps the empty Rect that PhotoInfo starts with, because setBounds
        // ignores null.
        return null;
    }

    protected boolean showAnimation() {
        return false;
    }

    public List<PhotoInfo> getPhotoInfoList() {
        List<PhotoInfo> list = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            T t = photoList.get(i);
            PhotoInfo photoInfo = new PhotoInfo(geImageUrl(t));
            photoInfo.setBounds(getImageBounds(i));
            list.add(photoInfo);
        }
        return list;
    }

    public Rect recyclerViewMeasureBounds(RecyclerView.LayoutManager layoutManager, int position, int rootViewId) {
        View root = layoutManager.findViewByPosition(position);
        Rect bounds = new Rect();
        if (root != null) {
            ImageView view = root.findViewById(rootViewId);
            // Fills bounds with the view's visible area in screen coordinates; an item not
            // currently laid out, such as one scrolled away, yields an empty Rect.
            view.getGlobalVisibleRect(bounds);
        }
        return bounds;
    }
}
