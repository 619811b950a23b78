/*
 * Shows a grid of recorded voice clips, with a trailing add tile while editable and fewer than
 * nine clips are held. Every full data replacement goes through setUploadVoiceData, which appends
 * the add tile. addData inserts new clips in front of that tile so it stays last. convert draws
 * either the add tile, or a clip with its duration, an optional delete button and a playback
 * animation that follows the shared VoicePlayManager. getUploadVoiceData returns the clips without
 * the tile.
 */
package com.brirevia.app.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.utils.VoicePlayManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Voice9Adapter extends BaseQuickAdapter<Voice9Adapter.VoiceModel, BaseViewHolder> {
    VoicePlayManager voicePlayManager;
    /**
     * The add tile is appended only when the given list holds fewer than this many items: 8 clips
     * get a tile, 9 clips get none.
     */
    int maxCount = 9;

    public Voice9Adapter(Boolean editable) {
        super(R.layout.item_voice9);
        this.editable = editable;
        voicePlayManager = VoicePlayManager.getInstance();
        setUploadVoiceData(new ArrayList<>());
    }

    @Override
    public void addData(@NonNull VoiceModel data) {
        // When editable, new clips go at index count-1, in front of the last item. For example,
        // with 3 clips plus the tile, the new clip lands at 3 and the tile moves to 4.
        if (this.editable && getItemCount() > 0) {
            super.addData(getItemCount() - 1, data);
        } else {
            super.addData(data);
        }
    }

    public void clearUploadData() {
        // Clears the backing list, then hands a fresh empty list to setUploadVoiceData, which adds
        // the tile back when editable.
        getData().clear();
        setUploadVoiceData(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceModel item) {
        // The add tile hides the icon, duration and delete views. It uses voiceBgImageView as its
        // click target, the same id a clip uses, so the host's child-click listener must check
        // isAdd to tell adding from playing.
        if (item.isAdd) {
            helper.setGone(R.id.voiceImageView, false)
                    .setGone(R.id.timeLengthText, false)
                    .setGone(R.id.deleteLayout, false)
                    .addOnClickListener(R.id.voiceBgImageView);
            helper.getView(R.id.voiceBgImageView).setBackgroundResource(R.drawable.img_voice_add);
        } else {
            helper.setGone(R.id.voiceImageView, true)
                    .setGone(R.id.timeLengthText, true)
                    .setGone(R.id.deleteLayout, this.editable)
                    .addOnClickListener(R.id.voiceBgImageView)
                    .addOnClickListener(R.id.deleteLayout)
                    .setText(R.id.timeLengthText, String.format("%d″", item.time_length));
            helper.getView(R.id.voiceBgImageView).setBackgroundColor(mContext.getResources().getColor(R.color.color_F5821F));

            ImageView imageView = helper.getView(R.id.voiceImageView);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            // Animation state is taken from the player on each bind, so refreshing a row starts or
            // stops its wave. stop plus selectDrawable(0) resets the wave to its first frame.
            if (voicePlayManager.isPlaying(item.file_id)) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        }
    }

    /**
     * Read by addData, convert and setUploadVoiceData. Changing it through setEditable affects
     * only later binds and data replacements, not a tile already in the list.
     */
    boolean editable;

    public List<VoiceModel> getUploadVoiceData() {
        List<VoiceModel> data = getData();
        List<VoiceModel> uploadData = new ArrayList<>();

        for (VoiceModel item : data) {
            if (!item.isAdd) uploadData.add(item);
        }
        return uploadData;
    }

    public void removeUploadVoiceData(int position) {
        remove(position);
        // Rebuilds the list from the remaining clips, so the add tile returns. For example,
        // removing one of nine clips leaves eight, and the tile is appended again.
        setUploadVoiceData(getUploadVoiceData());
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setNewData(List<VoiceModel> data) {
        // Routing external replacements through setUploadVoiceData gives them the add tile as
        // well.
        setUploadVoiceData(data);
    }

    public void setUploadVoiceData(List<VoiceModel> uploadData) {
        // The tile is added to the caller's own list object, which then becomes the adapter's
        // data.
        if (editable && uploadData.size() < maxCount) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.isAdd = true;
            uploadData.add(voiceModel);
        }
        super.setNewData(uploadData);
    }

    public static class VoiceModel {
        public int time_length;
        public String file_id;
        public String file_url;
        /**
         * Marks the placeholder add tile; its other fields keep their defaults.
         */
        public boolean isAdd;
    }
}
