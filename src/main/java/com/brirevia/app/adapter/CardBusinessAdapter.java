/*
 * Binds card transaction rows into their type name, amount and time views on the single layout
 * given to the constructor.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.bean.CardBusinessBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class CardBusinessAdapter extends AppQuickAdapter<CardBusinessBean> {
    public CardBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBusinessBean item) {
        // These three views receive the literal texts below.
        helper.setText(R.id.tv_type_name, "食堂刷卡");
        helper.setText(R.id.tv_money, "8.00");
        helper.setText(R.id.tv_time, "五小时之前");
    }
}
