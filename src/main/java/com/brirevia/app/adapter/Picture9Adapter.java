/*
 * Shows a grid of picked pictures capped at maxCount, where an entry with an empty path stands for
 * the add-picture slot. Every data change goes through setUploadPhotoData, which appends one empty
 * LocalMedia when the grid is editable and holds fewer than 9 entries. getUploadPhotoData filters
 * that slot out again, so callers get only real pictures. convert tells the two kinds apart by
 * path.
 */
package com.brirevia.app.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class Picture9Adapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    int maxCount = 9;
    boolean editable;

    public Picture9Adapter(Boolean editable) {
        super(R.layout.item_picture9);
        // The constructor's Boolean is unboxed here, and the first setUploadPhotoData call then
        // gives an editable grid its add slot.
        this.editable = editable;
        setUploadPhotoData(new ArrayList<>());
    }

    public void clearUploadData() {
        getData().clear();
        setUploadPhotoData(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!StringUtils.isEmpty(item.getPath())) {
            // On a real picture, the delete control is visible only in editable mode, and both the
            // image and delete taps go to the child click listener.
            helper.setGone(R.id.deleteLayout, editable)
                    .addOnClickListener(R.id.fileImageView)
                    .addOnClickListener(R.id.deleteLayout);
            requestOptions.placeholder(new ColorDrawable(Color.parseColor("#EDEDED")));
        } else {
            // The add slot hides delete; Glide gets an empty path, so the add-picture drawable set
            // as placeholder is what appears.
            helper.setGone(R.id.deleteLayout, false).addOnClickListener(R.id.fileImageView);
            requestOptions.placeholder(R.drawable.img_picture_add);
        }
        Glide.with(mContext).load(item.getPath()).apply(requestOptions).into((ImageView) helper.getView(R.id.fileImageView));
    }

    public List<LocalMedia> getUploadPhotoData() {
        List<LocalMedia> list = getData();
        List<LocalMedia> data = new ArrayList<>();
        for (LocalMedia media : list) {
            if (!StringUtils.isEmpty(media.getPath())) {
                data.add(media);
            }
        }
        return data;
    }

    public void removeUploadPhotoData(int position) {
        remove(position);
        // Rebuilding from the filtered list restores the add slot. Example: 9 pictures and no
        // slot, remove one, 8 real pictures remain, the slot is appended, giving 9 entries.
        setUploadPhotoData(getUploadPhotoData());
    }

    public void setEditable(boolean editable) {
        // Only changes the flag; the add slot and delete controls follow it on the next
        // setUploadPhotoData call or bind.
        this.editable = editable;
    }

    @Override
    public void setNewData(List<LocalMedia> data) {
        setUploadPhotoData(data);
    }

    public <T> void setNewData(List<T> data, DataAdapter<T> adapter) {
        List<LocalMedia> list = new ArrayList<>();
        // Null or empty data, or a null adapter, yields an empty list, which still gets the add
        // slot when editable.
        if (data != null && data.size() > 0 && adapter != null) {
            for (T t : data) {
                LocalMedia media = new LocalMedia();
                media.setPath(adapter.getItem(t));
                list.add(media);
            }
        }
        setUploadPhotoData(list);
    }

    public void setUploadPhotoData(List<LocalMedia> data) {
        // Appends to the caller's own list before handing it to the base adapter.
        if (editable && data.size() < maxCount) {
            data.add(new LocalMedia());
        }
        super.setNewData(data);
    }

    public interface DataAdapter<T> {
        String getItem(T e);
    }
}
