/*
 * Binds each matching group member to a nickname and an avatar image, loaded through ImageLoader
 * with R.drawable.image_head as the third argument.
 */
package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.MemberBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class SearchGroupMemberAdapter extends AppQuickAdapter<MemberBean> {
    public SearchGroupMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        helper.setText(R.id.nick_name,item.getNickname());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.avatarImg),item.getAvatar(),R.drawable.image_head);
    }
}
