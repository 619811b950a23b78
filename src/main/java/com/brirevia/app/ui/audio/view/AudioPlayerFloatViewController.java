/*
 * Wires a floating audio player view's cover images, progress rings and play, next and close
 * buttons to the AudioPlayer singleton. As an OnPlayerEventListener it also reflects player
 * callbacks back onto those widgets. Clicks drive the player directly, while the callbacks keep
 * the button icon, the small cover animation, the large cover and both rings in step with the
 * player.
 */
package com.brirevia.app.ui.audio.view;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldarel.app.common.ui.CircularProgressView;

public class AudioPlayerFloatViewController implements OnPlayerEventListener {

    private ImageView smallCoverImage;
    private CircularProgressView smallProgressView;

    private ImageView largeCoverImage;
    private CircularProgressView largeProgressView;

    private ImageView playBtn;
    private ImageView nextBtn;
    private ImageView closeBtn;

    /**
     * The view must contain every id looked up here; a missing one leaves its field null and the
     * click listener setup below fails.
     */
    public AudioPlayerFloatViewController(AudioPlayerFloatView view) {
        smallCoverImage = view.findViewById(R.id.smallCoverImage);
        smallProgressView = view.findViewById(R.id.smallProgressView);

        largeCoverImage = view.findViewById(R.id.largeCoverImage);
        largeProgressView = view.findViewById(R.id.largeProgressView);

        playBtn = view.findViewById(R.id.playBtn);
        nextBtn = view.findViewById(R.id.nextBtn);
        closeBtn = view.findViewById(R.id.closeBtn);
        //设置播放按钮点击事件、下一首按钮点击事件

        playBtn.setOnClickListener(v ->
        {
            // Toggles on the player's current state and swaps the icon at once; onPlayerStart and
            // onPlayerPause set the same icons again when the player reports the change.
            if (AudioPlayer.get().isPlaying()) {
                AudioPlayer.get().pausePlayer();
                playBtn.setImageResource(R.drawable.audio_player_play_small);
            } else {
                AudioPlayer.get().playPause();
                playBtn.setImageResource(R.drawable.audio_player_stop_small);
            }
        });

        nextBtn.setOnClickListener(v ->
        {
            AudioPlayer.get().next();
            // Both rings are cleared so the previous track's progress is not shown until the next
            // onPublish arrives.
            smallProgressView.setProgress(0);
            largeProgressView.setProgress(0);
        });

        closeBtn.setOnClickListener(v -> AudioPlayerService.stop(v.getContext()));
    }

    /**
     * Only the large cover is reloaded; the default cover is shown as placeholder while the cover
     * path loads.
     */
    @Override
    public void onChange(Music music) {
        //设置歌曲封面
        Glide.with(largeCoverImage).load(music.getCoverPath()).apply(new RequestOptions().placeholder(R.drawable.audio_player_cover_default)).into(largeCoverImage);
    }

    @Override
    public void onPlayerStart() {
        // The small cover's drawable must be an AnimationDrawable, otherwise the cast below
        // throws; onPlayerPause relies on the same.
        playBtn.setImageResource(R.drawable.audio_player_stop_small);
        ((AnimationDrawable) smallCoverImage.getDrawable()).start();
    }

    @Override
    public void onPlayerPause() {
        playBtn.setImageResource(R.drawable.audio_player_play_small);
        ((AnimationDrawable) smallCoverImage.getDrawable()).stop();
    }

    @Override
    public void onPublish(int progress, int duration) {
        // Converts to a percentage for both rings, e.g. progress 30000 of duration 120000 gives
        // 25.
        final float pro = progress * 100f / duration;
        smallProgressView.setProgress(pro);
        largeProgressView.setProgress(pro);
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }
}
