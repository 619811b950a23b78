/*
 * Binds one teacher grid cell: t_desc goes in the title, name in the name line, and pic is loaded
 * into the avatar with Glide. Click handling is attached by the section adapter that creates this
 * adapter.
 */
package com.brirevia.app.ui.school.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.CampusContentChildBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SchoolTeacherAdapter extends BaseQuickAdapter<CampusContentChildBean, BaseViewHolder> {
    public SchoolTeacherAdapter() {
        super(R.layout.item_school_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampusContentChildBean item) {

        helper.setText(R.id.titleText, item.t_desc)
                .setText(R.id.nameText, item.name);

        // Each bind starts a new load into the same ImageView, so a recycled cell shows this
        // item's picture.
        Glide.with(mContext)
                .load(item.pic)
                .into((ImageView) helper.getView(R.id.avatarImageView));
    }

}
