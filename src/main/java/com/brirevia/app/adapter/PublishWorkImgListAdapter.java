/*
 * Binds each picked image into a thumbnail, passing ImageLoader the path, or an empty string when
 * the path is null or empty, together with the item's resource id, and registers the image and its
 * delete icon as clickable children.
 */
package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.ImgBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class PublishWorkImgListAdapter extends AppQuickAdapter<ImgBean>{
    public PublishWorkImgListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        ImageView imageView = helper.getView(R.id.iv_bg);
        ImageLoader.loadRoundImage1(imageView, item.getPath() != null && !item.getPath().equals("") ? item.getPath() : "" , item.getResId());
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_bg);
    }
}
