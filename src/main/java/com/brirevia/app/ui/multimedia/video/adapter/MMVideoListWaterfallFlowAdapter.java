/*
 * Binds each MMVideoGroupModel to a waterfall-grid cell with a time or episode label, the title,
 * and one of two cover views chosen by style_type. Both cover views are registered as child
 * clicks, so the owning screen's child-click listener receives taps on them.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMVideoListWaterfallFlowAdapter extends AppQuickAdapter<MMVideoGroupModel> {

    public MMVideoListWaterfallFlowAdapter() {
        super(R.layout.item_mm_video_list_waterfall_flow);
    }

    @Override
    protected void convert(BaseViewHolder holder, MMVideoGroupModel item) {
        String videoTimeText;
        // video_type 0 shows the raw video_time. Any other type shows an episode label: the_end 1
        // with chapter 12 gives "12集全", and the_end 0 with video_count 5 gives "更新至5集".
        if (item.video_type == 0) {
            videoTimeText = item.video_time;
        } else {
            videoTimeText = item.the_end == 1 ? String.format("%d集全", item.chapter) : String.format("更新至%d集", item.video_count);
        }
        holder.setText(R.id.videoTimeText, videoTimeText);
        holder.setText(R.id.nameText, item.title)
                .setGone(R.id.type1CoverImageView, item.style_type == 1)
                .setGone(R.id.type2CoverImageView, item.style_type == 2)
                .addOnClickListener(R.id.type1CoverImageView)
                .addOnClickListener(R.id.type2CoverImageView);

        // Only the cover matching style_type gets an image; any other style value loads none.
        switch (item.style_type) {
            case 1:
                loadImageUrl(holder, R.id.type1CoverImageView, item.cover_image, R.drawable.image_default);
                break;
            case 2:
                loadImageUrl(holder, R.id.type2CoverImageView, item.cover_image, R.drawable.image_default);
                break;
        }
    }
}
