/*
 * Binds one audio's name, author, description and cover in a type-3 row. The row that matches the
 * track AudioPlayer is currently playing is highlighted with a tinted background and the accent
 * text colour.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import android.graphics.Color;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMAudioListGroupType3Adapter extends AppQuickAdapter<MMAudioModel> {

    public MMAudioListGroupType3Adapter() {
        super(R.layout.item_mm_audio_list_type3_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioModel item) {
        helper.setText(R.id.nameText, item.audio_name)
                .setText(R.id.authorText, String.format(" %s %s", StringUtils.isEmpty(item.audio_author) ? "" : "-", item.audio_author))
                .setText(R.id.keywordText, item.audio_content);

        loadImageUrl(helper, R.id.coverImageView, item.img_url, R.drawable.image_default);

        // A row is highlighted only when the player is not idle, has a current track, and that
        // track's music id equals this item's. Every other row gets the plain colours back, which
        // matters because views are recycled.
        if (!AudioPlayer.get().isIdle() && AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getMusicId().equals(item.getMusicId())) {
            helper.itemView.setBackgroundColor(Color.parseColor("#FAFAFA"));
            helper.setTextColor(R.id.nameText, mContext.getResources().getColor(R.color.color_F5821F))
                    .setTextColor(R.id.authorText, mContext.getResources().getColor(R.color.color_F5821F))
                    .setTextColor(R.id.keywordText, mContext.getResources().getColor(R.color.color_F5821F));
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.nameText, mContext.getResources().getColor(R.color.color_333333))
                    .setTextColor(R.id.authorText, mContext.getResources().getColor(R.color.color_999999))
                    .setTextColor(R.id.keywordText, mContext.getResources().getColor(R.color.color_999999));
        }
    }
}
