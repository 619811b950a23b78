/*
 * Binds each receipt row to the member's nickname and avatar, handing the avatar URL to
 * ImageLoader with R.drawable.image_head as its third argument.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.bean.ReceiptBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.uits.ImageLoader;

public class ReceiptDetailsListAdapter extends AppQuickAdapter<ReceiptBean>{
    public ReceiptDetailsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        ImageLoader.loadImage((RoundImageView) helper.getView(R.id.image_head),item.getAvatar(),R.drawable.image_head);
    }
}
