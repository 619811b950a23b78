/*
 * Base for the app's list adapters, adding Glide image-loading helpers and an empty-view shortcut
 * on top of BaseQuickAdapter.
 */
package com.brirevia.app.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class AppQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AppQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public AppQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AppQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void bindDefaultEmptyView(RecyclerView rv) {
    }

    public void loadImageUrl(BaseViewHolder helper, int viewId, String url, int holderImgRes) {
        // Shows holderImgRes until the url loads into the row's ImageView, with the request tied
        // to the adapter's context.
        Glide.with(mContext).load(url).placeholder(holderImgRes).into(((ImageView) helper.getView(viewId)));
    }

    /**
     * The bitmap is handed to a target the caller supplies, so the caller decides where the image
     * goes.
     */
    public void loadImageUrl(String url, int holderImgRes, CustomTarget<Bitmap> target) {
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .placeholder(holderImgRes)
                .into(target);
    }

    public void setEmptyView(RecyclerView rv, int layoutResId) {
        // Binding must come first, because the layout-id form of setEmptyView inflates into the
        // bound RecyclerView.
        bindToRecyclerView(rv);
        setEmptyView(layoutResId);
    }
}
