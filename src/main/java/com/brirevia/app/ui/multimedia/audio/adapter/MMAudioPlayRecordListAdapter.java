/*
 * Binds the play-history list with multi-select support. Each row shows its number, title, a
 * combined artist and description line, its collected state and a checkbox that appears only while
 * editing. The row playing in AudioPlayer swaps its number for the cover image. getSelectedIds
 * turns the current selection into a comma-separated id string.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppMultipleSelectQuickAdapter;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMAudioPlayRecordListAdapter extends AppMultipleSelectQuickAdapter<MMAudioModel> {

    public MMAudioPlayRecordListAdapter() {
        super(R.layout.item_mm_audio_play_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioModel item) {
        helper.setText(R.id.numberText, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.nameText, item.getTitle())
                .setText(R.id.authorText, String.format("%s%s%s", item.getArtist(), (!StringUtils.isEmpty(item.getArtist()) && !StringUtils.isEmpty(item.audio_content)) ? " · " : "", item.audio_content))
                .setImageResource(R.id.checkImage, isSelected(item) ? R.drawable.check : R.drawable.uncheck)
                .setImageResource(R.id.collectImage, item.isCollected() ? R.drawable.icon_mm_audio_item_collected : R.drawable.icon_mm_audio_item_not_collect)
                .setGone(R.id.checkImage, isEditing())
                .addOnClickListener(R.id.collectLayout)
                .addOnClickListener(R.id.checkImage)
                .addOnClickListener(R.id.deleteLayout);

        // The playing row shows its cover instead of its number. Other rows show the number and
        // hide the cover.
        if (!AudioPlayer.get().isIdle() && AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getMusicId().equals(item.getMusicId())) {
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
        // The cover is loaded on every bind, whether or not the cover view is shown.
        Glide.with(mContext).load(item.getCoverPath()).placeholder(R.drawable.image_default).into((ImageView) helper.getView(R.id.coverImageView));
    }

    /**
     * 获取已选择的Id
     */
    public String getSelectedIds() {
        String ids = "";
        for (MMAudioModel item : getSelectedList()) {
            ids += item.audio_id + ",";
        }

        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }

        return ids;
    }
}
