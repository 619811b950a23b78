/*
 * Binds only a group's cover image into a header carousel item; the group's title is not shown.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMAudioMoreListHeaderCarouselAdapter extends AppQuickAdapter<MMAudioGroupModel> {
    public MMAudioMoreListHeaderCarouselAdapter() {
        super(R.layout.item_mm_audio_more_list_header_carousel);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioGroupModel item) {

        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);

    }
}
