/*
 * Connects the float view's widgets to the shared AudioPlayer. Click handlers send commands to the
 * player: open the full player screen, play or pause, skip to the next track, or open the playlist
 * overlay. As an OnPlayerEventListener it copies track changes, play state and progress back into
 * the views. It must be built after the layout is inflated, because all view lookups happen in the
 * constructor.
 */
package com.brirevia.app.ui.multimedia.audio.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.view.AudioPlayerControllerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldarel.app.common.ui.CircularProgressView;

public class MMAudioPlayerFloatViewController implements OnPlayerEventListener {
    TextView nameText;
    TextView authorText;

    ImageView coverImage;
    ImageView playImage;
    ImageView nextImage;
    CircularProgressView progressView;
    Context mContext;
    ImageView menuImage;

    public MMAudioPlayerFloatViewController(MMAudioPlayerFloatView view) {
        mContext = view.getContext();
        playImage = view.findViewById(R.id.playImage);
        nextImage = view.findViewById(R.id.nextImage);
        menuImage = view.findViewById(R.id.menuImage);
        nameText = view.findViewById(R.id.nameText);
        authorText = view.findViewById(R.id.authorText);

        progressView = view.findViewById(R.id.progressView);
        coverImage = view.findViewById(R.id.coverImage);

        coverImage.setOnClickListener(v -> {
            AudioPlayerControllerActivity.action();
        });

        // Pauses only when the player is not idle and is playing; in any other state it calls
        // playPause. The icon is swapped right away, and onPlayerStart and onPlayerPause set the
        // same icons when the player reports back.
        playImage.setOnClickListener(v -> {
            if (!AudioPlayer.get().isIdle() && AudioPlayer.get().isPlaying()) {
                AudioPlayer.get().pausePlayer();
                playImage.setImageResource(R.drawable.audio_player_play_small);
            } else {
                AudioPlayer.get().playPause();
                playImage.setImageResource(R.drawable.audio_player_stop_small);
            }
        });

        nextImage.setOnClickListener(v -> {
            AudioPlayer.get().next();
            // Clears the progress ring so the old track's position is not shown before the next
            // onPublish arrives.
            progressView.setProgress(0);
        });

        menuImage.setOnClickListener(v -> {
            // A new playlist overlay instance is built on every tap.
            MMAudioPlaylistDialog.newInstance().show();
        });
    }


    @Override
    public void onChange(Music music) {
        // The Glide request is tied to coverImage, and the default cover is shown while the image
        // loads.
        Glide.with(coverImage)
                .load(music.getCoverPath())
                .apply(new RequestOptions().placeholder(R.drawable.audio_player_cover_default))
                .into(coverImage);

        nameText.setText(music.getTitle());
        authorText.setText(music.getArtistAndAlbum());


        AudioPlayer.get().isIdle();
    }

    @Override
    public void onPlayerStart() {
        playImage.setImageResource(R.drawable.audio_player_stop_small);
    }

    @Override
    public void onPlayerPause() {
        playImage.setImageResource(R.drawable.audio_player_play_small);
    }

    @Override
    public void onPublish(int progress, int duration) {
        // Computes a percentage in float. For example, progress 30000 and duration 120000 give
        // 100f * 30000 / 120000 = 25. Multiplying by 100f first keeps the division from truncating
        // to 0 the way integer division would.
        progressView.setProgress(100f * progress / duration);
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }


}
