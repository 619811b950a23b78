/*
 * Binds an audio group's title and cover image. Type 1 uses the grid item layout, and any other
 * type uses the horizontal-row item layout.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMAudioListGroupListAdapter extends AppQuickAdapter<MMAudioGroupModel> {
    int type;

    public MMAudioListGroupListAdapter(int type) {
        // Only 1 selects the first layout, so 2 or any other value gets the second.
        super(type == 1 ? R.layout.item_mm_audio_list_type1_item : R.layout.item_mm_audio_list_type2_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioGroupModel item) {
        helper.setText(R.id.nameText, item.title);

        loadImageUrl(helper,R.id.coverImageView,item.cover_image,R.drawable.image_default);
    }
}
