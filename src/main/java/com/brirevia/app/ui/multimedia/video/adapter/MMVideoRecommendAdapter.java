/*
 * Binds recommended MMVideoDetailModel entries to rows, taking the name and cover image from the
 * episode that currentVideoModel returns for the current selection.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMVideoDetailModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMVideoRecommendAdapter extends AppQuickAdapter<MMVideoDetailModel> {
    public MMVideoRecommendAdapter() {
        super(R.layout.item_video_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMVideoDetailModel item) {
        MMVideoModel videoModel = item.currentVideoModel();

        // Type 1 entries use the episode's title and others use video_name. The label counts
        // video_list entries: 5 episodes with the_end 1 gives "5集全", and with the_end 0 gives
        // "5集". Its visibility follows video_type == 1.
        String videoName = item.video_type == 1 ? videoModel.title : videoModel.video_name;
        String episodeName = item.the_end == 1 ? "全" : "";
        String episodeCountText = String.format("%d集%s", item.video_list.size(), episodeName);

        helper.setText(R.id.nameText, videoName).setText(R.id.episodeCountText, episodeCountText).setGone(R.id.episodeCountText, item.video_type == 1);

        // Glide shows image_default until the cover URL loads.
        Glide.with(mContext)
                .load(videoModel.image_url)
                .placeholder(R.drawable.image_default)
                .into(((ImageView) helper.getView(R.id.coverImageView)));
    }
}
