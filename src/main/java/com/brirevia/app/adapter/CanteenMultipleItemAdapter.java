/*
 * Multi-type adapter in which each item's type picks one of three layouts, while every type puts
 * its text into tv_name.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.bean.CanteenMultipleItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CanteenMultipleItemAdapter extends BaseMultiItemQuickAdapter<CanteenMultipleItem, BaseViewHolder> {

    public CanteenMultipleItemAdapter(List<CanteenMultipleItem> data) {
        super(data);
        // Types 1, 0 and 3 are registered. Each of these layouts needs a tv_name view, because
        // convert sets it for every type.
        addItemType(1, R.layout.item_turor_time_frame);
        addItemType(0, R.layout.item_turor_week);
        addItemType(3, R.layout.item_turor_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanteenMultipleItem item) {
        helper.setText(R.id.tv_name, item.getString());
    }
}
