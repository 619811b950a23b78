/*
 * Binds one row per child: nickname, student number and class text, then Glide loads the avatar
 * URL into the circular image and a sex icon, with sex 1 choosing c_nan and any other value cn_nv.
 */
package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.ChildInfoBean;
import com.brirevia.app.widget.MyCircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 切换设备
 */

public class EquipAdapter extends AppQuickAdapter<ChildInfoBean> {
    public EquipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoBean item) {

        // The class line joins the class name and then the grade name with no separator between
        // them.
        helper.setText(R.id.tv_name_hint, item.getNickname())
                .setText(R.id.tv_number_hint, String.format("学号：%s", item.getS_number()))
                .setText(R.id.tv_class_hint, String.format("班级：%s%s", item.getClass_name(), item.getGrade_name()));
        MyCircleImageView child_head_img = helper.getView(R.id.iv_child_head_img);
        Glide.with(mContext).load(item.getAvatar()).into(child_head_img);

        ImageView iv_sex = helper.getView(R.id.iv_sex);
        Glide.with(mContext).load(item.getSex() == 1 ? R.drawable.c_nan : R.drawable.cn_nv).into(iv_sex);
    }
}
