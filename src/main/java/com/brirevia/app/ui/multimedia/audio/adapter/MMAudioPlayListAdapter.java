/*
 * Binds the playback queue for any Music subtype. Each row gets a 1-based number, title, artist,
 * duration and collected icon, and the collect and delete areas are child-click targets. The row
 * of the track AudioPlayer is playing gets a grey background and accent text.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import android.graphics.Color;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMAudioPlayListAdapter<T extends Music> extends AppQuickAdapter<T> {
    public MMAudioPlayListAdapter() {
        super(R.layout.item_mm_audio_play_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The number is the adapter position plus one, so the first row shows "1".
        helper.setText(R.id.numberText, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.nameText, item.getTitle())
                .setText(R.id.authorText, String.format(" %s %s", StringUtils.isEmpty(item.getArtist()) ? "" : "-", item.getArtist()))
                .setText(R.id.timeText, item.getDurationFormat())
                .setImageResource(R.id.collectImage, item.isCollected() ? R.drawable.icon_mm_audio_item_collected : R.drawable.icon_mm_audio_item_not_collect)
                .addOnClickListener(R.id.collectLayout)
                .addOnClickListener(R.id.deleteLayout);

        // The playing row hides the duration and shows the collect icon. Every other row shows the
        // duration and hides the icon, and both branches run so that recycled views are reset.
        if (!AudioPlayer.get().isIdle() && AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getMusicId().equals(item.getMusicId())) {
            helper.itemView.setBackgroundColor(Color.parseColor("#E6E6E6"));
            helper.setTextColor(R.id.nameText, Color.parseColor("#F5821f"))
                    .setTextColor(R.id.authorText, Color.parseColor("#F5821f"))
                    .setGone(R.id.timeText, false)
                    .setGone(R.id.collectImage, true);
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.nameText, Color.parseColor("#333333"))
                    .setTextColor(R.id.authorText, Color.parseColor("#999999"))
                    .setGone(R.id.timeText, true)
                    .setGone(R.id.collectImage, false);
        }
    }
}
