/*
 * Shared binder for group items in nested feed rows. Subclasses supply only the item layout. Each
 * item gets a time or episode label, a title, a keyword line and a cover image with a default
 * drawable.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMVideoListGroupTypeBaseAdapter extends AppQuickAdapter<MMVideoGroupModel> {
    public MMVideoListGroupTypeBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMVideoGroupModel item) {
        // When video_type is 0, the item's duration text is shown. Otherwise the label gives the
        // chapter total for a finished series (the_end 1, chapter 12 gives "12集全") or the update
        // count for an ongoing one (video_count 8 gives "更新至8集").
        String videoTime = item.video_type == 0 ? item.video_time : (item.the_end == 1 ? String.format("%d集全", item.chapter) : String.format("更新至%d集", item.video_count));
        helper.setText(R.id.videoTimeText, videoTime);
        helper.setText(R.id.nameText, item.title)
                .setText(R.id.keywordText, item.keyword);
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
