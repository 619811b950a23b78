/*
 * Binds the tracks of an audio group to rows showing position, title, an artist and description
 * line, formatted duration, cover and a collect icon. The icon's container forwards clicks to the
 * adapter's child-click listener. The track currently loaded in AudioPlayer gets the same
 * highlight as in the favourites list: a grey background, coloured text, and the cover shown in
 * place of the number.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 音乐 - 音乐组详情
 */
public class MMAudioGroupDetailAdapter extends AppQuickAdapter<MMAudioModel> {

    public MMAudioGroupDetailAdapter() {
        super(R.layout.item_mm_audio_group_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioModel item) {
        // The row shows position plus one, and the separator appears only when both artist and
        // audio_content are non-empty.
        helper.setText(R.id.numberText, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.nameText, item.getTitle())
                .setText(R.id.authorText, String.format("%s%s%s",
                        item.getArtist(),
                        (!StringUtils.isEmpty(item.getArtist()) && !StringUtils.isEmpty(item.audio_content)) ? " · " : "",
                        item.audio_content))
                .setText(R.id.timeText, item.getDurationFormat())
                .setImageResource(R.id.collectImage, item.isCollected() ? R.drawable.icon_mm_audio_item_collected : R.drawable.icon_mm_audio_item_not_collect)
                .addOnClickListener(R.id.collectLayout);

        // The row is highlighted only when the player is not idle, has a loaded track, and that
        // track's music id equals this item's.
        if (!AudioPlayer.get().isIdle()
                && AudioPlayer.get().getPlayMusic() != null
                && AudioPlayer.get().getPlayMusic().getMusicId().equals(item.getMusicId())) {
            helper.itemView.setBackgroundColor(Color.parseColor("#E6E6E6"));

            helper.setTextColor(R.id.nameText, Color.parseColor("#F5821f"))
                    .setTextColor(R.id.authorText, Color.parseColor("#F5821f"))
                    .setGone(R.id.numberText, false)
                    .setGone(R.id.coverImageView, true);
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));

            helper.setTextColor(R.id.nameText, Color.parseColor("#333333"))
                    .setTextColor(R.id.authorText, Color.parseColor("#999999"))
                    .setGone(R.id.numberText, true)
                    .setGone(R.id.coverImageView, false);
        }

        // The cover is loaded on every bind, whether or not it is visible, with a placeholder
        // shown until the image arrives.
        Glide.with(mContext).load(item.getCoverPath()).placeholder(R.drawable.image_default).into((ImageView) helper.getView(R.id.coverImageView));
    }
}
