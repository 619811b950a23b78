/*
 * Binds each CommentPraiserBean to a row with a nickname and avatar. It shows the divider on every
 * row except the one at adapter position 0, so no line sits above the first praiser.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.adapter

import android.widget.ImageView

import com.brirevia.app.R
import com.brirevia.app.adapter.AppQuickAdapter
import com.brirevia.app.bean.CommentPraiserBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

class CommentPraiserAdapter : AppQuickAdapter<CommentPraiserBean>(R.layout.item_comment_praiser){
    override fun convert(helper: BaseViewHolder, item: CommentPraiserBean) {
        helper.setText(R.id.nameText, item.nickname)
                .setGone(R.id.divider, helper.adapterPosition !=0)
        Glide.with(mContext).load(item.avatar).into(helper.getView<ImageView>(R.id.avatarImageView))
    }
}
