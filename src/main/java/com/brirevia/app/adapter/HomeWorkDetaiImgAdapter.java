/*
 * Binds each image URL string in the list into the row's iv_bg view through
 * ImageLoader.loadRoundImage1; the adapter holds no other state.
 */
package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class HomeWorkDetaiImgAdapter extends AppQuickAdapter<String> {

    public HomeWorkDetaiImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_bg);
        ImageLoader.loadRoundImage1(view, item);

    }
}
