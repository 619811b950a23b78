/*
 * Binds each recommended video entry to a row of item_video_recommend, showing the current video's
 * title and cover.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.bean.VideoListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoRecommendAdapter extends AppQuickAdapter<VideoListBean> {

    public VideoRecommendAdapter() {
        super(R.layout.item_video_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        VideoBean videoBean = item.currentVideoBean();
        // Entries with video_type 1 show essay_title and hide the episode label; others show
        // video_name and a label built from the episode list size, with a suffix added when
        // the_end is 1.
        helper.setText(R.id.nameText, item.video_type == 1 ? videoBean.essay_title : videoBean.video_name)
                .setText(R.id.episodeCountText, String.format("%d集%s", item.video_list.size(), item.the_end == 1 ? "全" : ""))
                .setGone(R.id.episodeCountText, item.video_type == 1);

        // image_default is shown until the cover image has loaded.
        Glide.with(mContext).load(videoBean.pic)
                .placeholder(R.drawable.image_default)
                .into((ImageView) helper.getView(R.id.coverImageView));
    }
}
