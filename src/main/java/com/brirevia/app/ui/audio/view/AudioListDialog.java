/*
 * Shows the audio player's current music list in a bottom dialog and starts playback of whichever
 * row is tapped. While shown, the dialog is registered as a player event listener, and each
 * onChange event reloads the list from the player. The listener is removed on dismiss and again in
 * onDismiss, which covers closes that do not go through dismiss. Row rendering asks the player
 * which music is playing and highlights the row whose music id matches.
 */
package com.brirevia.app.ui.audio.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

import java.util.List;

@Deprecated
public class AudioListDialog extends CustomDialog implements OnPlayerEventListener {

    RecyclerView recyclerView;
    AudioListAdapter audioAdapter;

    ViewConvertListener mViewConvertListener = new ViewConvertListener() {
        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
            holder.setText(R.id.titleText, "播放列表");
            recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(audioAdapter);
            holder.setOnClickListener(R.id.closeLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioListDialog.this.dismiss();
                }
            });
            // Tapping a row only starts playback of that index and leaves the dialog open; the
            // later onChange event reloads the list so the highlight moves.
            audioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is passed as an index into the player's list, which matches
                    // because reloadData loads exactly that list.
                    AudioPlayer.get().play(position);
                }
            });
        }
    };

    /**
     * Declared to return the base type, so callers need a cast to reach members specific to this
     * class.
     */
    public static CustomDialog newInstance() {
        AudioListDialog dialog = new AudioListDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public AudioListDialog() {
        setConvertListener(mViewConvertListener);
        setShowBottom(true);
        setOutCancel(true);
        setCancelable(true);
        audioAdapter = new AudioListAdapter();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_audio_player_common_list;
    }

    @Override
    public BaseDialog show(FragmentManager manager) {
        // Registers before the first load so a track change from this point on triggers a reload.
        AudioPlayer.get().addOnPlayEventListener(this);
        // Data is loaded into the adapter before the view is built; convertView then just attaches
        // the already filled adapter.
        reloadData();
        return super.show(manager);
    }

    @Override
    public void dismiss() {
        // Unregisters before the base dismiss so no reload reaches an adapter whose dialog is
        // closing.
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also runs when the dialog is cancelled by back key or an outside tap.
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.onDismiss(dialog);
    }

    /**
     * Replaces the whole adapter list each time, so every row is rebound and the playing-row
     * highlight is recomputed.
     */
    private void reloadData() {
        List<Music> musicList = AudioPlayer.get().getMusicList();
        audioAdapter.setNewData(musicList);
    }

    /**
     * Only track changes refresh the list; the other player events below are ignored.
     */
    @Override
    public void onChange(Music music) {
        reloadData();
    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPublish(int progress, int position) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    private static class AudioListAdapter extends AppQuickAdapter<Music> {

        public AudioListAdapter() {
            super(R.layout.item_audio_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Music item) {
            // Prefixes a 1-based number from the row position, so the first row shows "1." before
            // its title.
            helper.setText(R.id.nameText, String.format("%d.%s",helper.getAdapterPosition() + 1,item.getTitle()))
            .setText(R.id.timeText, String.format("时长 %s", item.getDurationFormat()));
            int textColor;
            // Checks for a playing music first so the id comparison is not made on null; rows
            // match by music id, not by object identity.
            if (AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getMusicId().equals(item.getMusicId())) {
                helper.itemView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                textColor = Color.parseColor("#f5821f");
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                textColor = Color.parseColor("#5c5c5c");
            }
            helper.setTextColor(R.id.titleText, textColor);
        }
    }
}
