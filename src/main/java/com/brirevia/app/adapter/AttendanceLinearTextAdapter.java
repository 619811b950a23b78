/*
 * Shows each string in the list unchanged in a single text view per row, using the layout the
 * caller passes in.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceLinearTextAdapter extends BaseQuickAdapter<String, BaseViewHolder>{


    public AttendanceLinearTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item){
        helper.setText(R.id.itemStaText, item);

    }

}
