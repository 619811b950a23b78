/*
 * Shows a list of image URL strings, each handed to ImageLoader.loadRoundImage1 for the iv_bg view
 * of its row, with the row layout supplied by the caller.
 */
package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

/**
 * 作业详情图片
 */

public class HomeWorkDetailImgAdapter extends AppQuickAdapter<String> {
    public HomeWorkDetailImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_bg);
        ImageLoader.loadRoundImage1(view, item);
    }
}
