/*
 * Binds each CommentBean to an item_comment row. It loads the avatar, shows the praise count and
 * state, shows reply info, and toggles the owner badge and delete icon. Taps on the praise, delete
 * and reply views are registered as child clicks, to be handled by whoever listens on the adapter.
 * Set buildingOwnerMemberId before the list binds, because the owner badge is decided during
 * convert.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.brirevia.app.R
import com.brirevia.app.account.AccountHelper
import com.brirevia.app.adapter.AppQuickAdapter
import com.brirevia.app.bean.CommentBean
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

class CommentAdapter : AppQuickAdapter<CommentBean>(R.layout.item_comment) {
    var buildingOwnerMemberId: String? = null//楼主id

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        Glide.with(mContext).load(item.member_avatar).into(helper.getView<ImageView>(R.id.avatarImageView))
        // A praise count of 0 shows the literal 赞 instead of a number. Text colour and the icon
        // below both switch on is_praise == 1.
        helper.setText(R.id.nameText, item.member_nickname)
                .setText(R.id.praiseText, if (item.praise_num != 0) item.praise_num.toString() else "赞")
                .setTextColor(R.id.praiseText, mContext.resources.getColor(if (item.is_praise == 1) R.color.color_F5821F else R.color.color_999999))
                .setText(R.id.commentText, item.msg)
                .setText(R.id.timeText, item.create_time)
                .setText(R.id.reviewText, String.format("%s回复", if ("0" == item.p_comment_id) item.comment_num.toString() else ""))
                .setGone(R.id.buildingOwnerText, buildingOwnerMemberId == item.member_id)
                .setGone(R.id.deleteImage, AccountHelper.getUserId() == item.member_id)
                .addOnClickListener(R.id.praiseText)
                .addOnClickListener(R.id.deleteImage)
                .addOnClickListener(R.id.reviewText)

        val praiseTextView = helper.getView<TextView>(R.id.praiseText)
        // The praise icon is placed to the right of the text, so it sits after the count.
        praiseTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(if (item.is_praise == 1) R.drawable.icon_video_praised_big else R.drawable.icon_video_not_praise_big), null)
        // The quoted parent line appears only for a reply (p_id not "0") whose parent message is
        // non-empty, formatted as @nickname: message.
        if ("0" != item.p_id && !StringUtils.isEmpty(item.p_msg)) {
            helper.setGone(R.id.replayCommentText, true)
                    .setText(R.id.replayCommentText, String.format("@%s: %s", item.p_nickname, item.p_msg))
        } else {
            helper.setGone(R.id.replayCommentText, false)
        }
    }
}
