/*
 * Lists VIP price options and gives the row at selectPosition the selected background, while every
 * other row gets the unselected one.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.ui.card.bean.VipPriceListBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class CardVipTaocanAdapter extends AppQuickAdapter<VipPriceListBean> {

    /**
     * -1 matches no adapter position, so at first every row gets the unselected background.
     */
    private int selectPosition = -1;

    public CardVipTaocanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceListBean item) {
        // Both branches set a background, so a recycled row drops any earlier highlight.
        if (selectPosition ==  helper.getAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.bg_taocan_select);
        }else {
            helper.itemView.setBackgroundResource(R.drawable.bg_taocan_un_select);
        }


        helper.setText(R.id.tv_name,item.getName())
              .setText(R.id.tv_youhui,"八折")
              .setText(R.id.tv_price,""+item.getPrice());
    }
}
