/*
 * Binds one episode cell in a horizontal episode strip. The row whose adapter position equals
 * playIndex gets the highlighted background and shows the play icon in place of its name; other
 * rows show the name. setGone's flag means visible, so the first and last rows show their edge
 * spacer views.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.adapter

import com.brirevia.app.R
import com.brirevia.app.adapter.AppQuickAdapter
import com.brirevia.app.widget.jzvideo.VideoEpisodeInfoModel
import com.chad.library.adapter.base.BaseViewHolder

class VideoEpisodeAdapter(var playIndex: Int) : AppQuickAdapter<VideoEpisodeInfoModel.VideoEpisodeModel>(R.layout.item_video_episode) {

    override fun convert(helper: BaseViewHolder, item: VideoEpisodeInfoModel.VideoEpisodeModel) {

        helper
                .setText(R.id.nameText, item.videoShortName)
                .setBackgroundRes(R.id.layout, if (playIndex == helper.adapterPosition) R.drawable.bg_btn_white_b1_f5821f else R.drawable.bg_btn_white_b1_cccccc)
                .setGone(R.id.playImage, playIndex == helper.adapterPosition)
                .setGone(R.id.nameText, playIndex != helper.adapterPosition)

                .setGone(R.id.firstSpaceView, helper.adapterPosition == 0)
                .setGone(R.id.lastSpaceView, helper.adapterPosition == itemCount - 1)


    }

}
