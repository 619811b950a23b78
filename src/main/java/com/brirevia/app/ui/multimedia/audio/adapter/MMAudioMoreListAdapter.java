/*
 * Binds an audio group's title and cover image into the item layout of the full group list.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMAudioMoreListAdapter extends AppQuickAdapter<MMAudioGroupModel> {
    public MMAudioMoreListAdapter() {
        super(R.layout.item_mm_audio_more_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioGroupModel item) {
        helper.setText(R.id.nameText,item.title);

        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
