/*
 * Binds favourited audio items to list rows showing a position number, title, an artist and
 * description line, and a cover image. A checkbox appears only in editing mode. The row whose
 * track is loaded in AudioPlayer is highlighted and shows its cover instead of its number.
 * getSelectedIds turns the current selection into a comma-separated id string.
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

/**
 * 音乐 - 收藏 - 音乐列表
 */
public class MMAudioCollectListAdapter extends AppMultipleSelectQuickAdapter<MMAudioModel> {

    public MMAudioCollectListAdapter() {
        super(R.layout.item_mm_audio_collect_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioModel item) {
        // Numbers start at one: the row at adapter position 0 shows "1".
        helper.setText(R.id.numberText, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.nameText, item.getTitle())
                .setText(R.id.authorText, String.format("%s%s%s",
                        item.getArtist(),
                        (!StringUtils.isEmpty(item.getArtist()) && !StringUtils.isEmpty(item.audio_content)) ? " · " : "",
                        item.audio_content))
                .setImageResource(R.id.checkImage, isSelected(item) ? R.drawable.check : R.drawable.uncheck)
                .setGone(R.id.checkImage, isEditing())
                .addOnClickListener(R.id.checkImage)
                .addOnClickListener(R.id.deleteLayout);

        // A row counts as playing when the player is not idle and its current music id equals this
        // item's. The null check keeps getMusicId from being called when nothing is loaded.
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

        // The cover is loaded on every bind, even when hidden, with a placeholder shown until the
        // image arrives.
        Glide.with(mContext).load(item.getCoverPath()).placeholder(R.drawable.image_default).into((ImageView) helper.getView(R.id.coverImageView));
    }

    /**
     * Appends each selected audio_id with a trailing comma, then strips the last one. For example,
     * ids 3 and 7 give "3,7,", then "3,7". An empty selection returns "".
     */
    public String getSelectedIds() {
        String ids = "";
        for (MMAudioModel model : getSelectedList()) {
            ids = ids + model.audio_id + ",";
        }
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }
}
