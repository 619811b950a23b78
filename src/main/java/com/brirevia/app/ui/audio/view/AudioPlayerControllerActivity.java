/*
 * Full-screen player screen that mirrors the shared AudioPlayer singleton. It registers itself as
 * a play-event listener in onCreate and removes itself in onDestroy. The onChange, onPlayerStart,
 * onPlayerPause and onPublish callbacks redraw the title, cover, play button, seek bar and time
 * labels. onResume replays onChange with the current track, so the screen catches up with anything
 * that changed while it was hidden. Buttons call AudioPlayer directly, while collect state and
 * play mode are also kept in step through RxBus tags, one of which this screen posts itself.
 */
package com.brirevia.app.ui.audio.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAudioPlayerBinding;
import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.enums.PlayModeEnum;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.QuitTimer;
import com.brirevia.app.ui.audio.util.ImageUtils;
import com.brirevia.app.ui.audio.util.Utils;
import com.brirevia.app.ui.audio.viewmodel.AudioPlayerControllerViewModel;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioPlaylistDialog;
import com.brirevia.app.utils.ViewModelFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.ImmersionBarUtils;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.DecimalFormat;
import java.util.HashMap;

public class AudioPlayerControllerActivity extends BaseActivity<ActivityAudioPlayerBinding> implements OnPlayerEventListener {
    /**
     * Starts this screen from whatever activity MyApp reports as topmost. CLEAR_TOP together with
     * SINGLE_TOP brings an existing instance forward instead of stacking a second copy on the back
     * stack.
     */
    public static void action() {
        Activity act = MyApp.getTopActivity();
        Intent intent = new Intent(act, AudioPlayerControllerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
    }

    AudioPlayerControllerViewModel viewModel;
    /**
     * Endless rotation of the cover image; it is paused and resumed with playback rather than
     * restarted, so the angle carries over between pause and play.
     */
    ObjectAnimator coverImageViewAnimator;
    /**
     * True while the user holds the seek bar, so onPublish stops moving the thumb under the
     * finger; cleared only after the seek has been sent.
     */
    boolean seekBarIsDragging = false;

    /**
     * Blurs whatever lies behind blurView inside the content root, clearing each frame with the
     * window background. Auto-update is off, so the blur is not recomputed on every draw.
     */
    private void initBlurCoverImageView() {
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        binding.blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(getActivity()))
                .setBlurRadius(25f)
                .setBlurAutoUpdate(false)
                .setHasFixedTransformationMatrix(true);
    }

    /**
     * One full turn takes 36 seconds at constant speed and then restarts from 0° forever, so the
     * cover spins at 10° per second while playing.
     */
    private void initCoverImageView() {
        coverImageViewAnimator = ObjectAnimator.ofFloat(binding.coverImageView, "rotation", 0f, 360f);
        coverImageViewAnimator.setDuration(36000);//设置时长
        coverImageViewAnimator.setInterpolator(new LinearInterpolator());//设置线性差值器,匀速效果
        coverImageViewAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限播放
        coverImageViewAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_audio_player;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        super.initListener();

        binding.titleBarLayout.setOnClickListener(v -> finish());
        // Previous and next first reset the seek bar and both time labels to zero, so the old
        // track's position doesn't linger until the player publishes again.
        binding.lastLayout.setOnClickListener(v -> {
            onPublish(0, 0);

            AudioPlayer.get().prev();
        });
        binding.nextLayout.setOnClickListener(v -> {
            onPublish(0, 0);

            AudioPlayer.get().next();
        });
        // Chooses pause or play from the player's current state; the button icon is not changed
        // here but later, in the onPlayerStart or onPlayerPause callback.
        binding.playImage.setOnClickListener(v -> {
            if (AudioPlayer.get().isPlaying()) AudioPlayer.get().pausePlayer();
            else AudioPlayer.get().playPause();
        });
        // The seek is sent once, on release, using the bar's progress; that value is in
        // milliseconds because onPublish feeds milliseconds in as progress and max.
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AudioPlayer.get().seekTo(seekBar.getProgress());
                seekBarIsDragging = false;
            }
        });
        // Forwards touches on the larger surrounding row to the seek bar, so the whole row works
        // as a drag target.
        binding.seekBarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return binding.seekbar.onTouchEvent(motionEvent);
            }
        });
        binding.playModeLayout.setOnClickListener(v -> {
            // Flips between only SINGLE_LOOP and ONCE_LOOP_NEXT; any mode other than SINGLE_LOOP
            // becomes SINGLE_LOOP.
            AudioPlayer.get().setPlayMode(AudioPlayer.get().getPlayMode() == PlayModeEnum.SINGLE_LOOP ?
                    PlayModeEnum.ONCE_LOOP_NEXT :
                    PlayModeEnum.SINGLE_LOOP
            );

            // Posts the tag that changePlayMode below subscribes to, so this screen's own icon,
            // label and toast are updated through the bus like any other subscriber.
            RxBus.get().post("TAG_MM_CHANGE_PLAY_MODE", "TAG_MM_CHANGE_PLAY_MODE");
        });
        binding.audioListBtn.setOnClickListener(v -> MMAudioPlaylistDialog.newInstance().show());
        // Opens the sleep-timer dialog preset with the timer's current type; picking a type starts
        // QuitTimer, whose ticks come back through mOnTimerListener.
        binding.clockLayout.setOnClickListener(v -> AudioClockTimeDialog.newInstance((clockType) -> QuitTimer.get().start(clockType)).setClockType(QuitTimer.get().getClockType()).show(getSupportFragmentManager()));
        binding.speedLayout.setOnClickListener(v -> AudioSpeedDialog.newInstance((speed) -> {
            // The speed label is redrawn here because no player callback redraws it after a speed
            // change.
            AudioPlayer.get().setPlaySpeed(speed);
            resetSpeed();
        }).setSelSpeed(AudioPlayer.get().getPlaySpeed()).show(getSupportFragmentManager()));
        binding.collectImage.setOnClickListener(v -> {
            Music mmm = AudioPlayer.get().getPlayMusic();
            if (null == mmm) return;

            // The flag is changed and the toast shown before collectAudio finishes; a failed
            // request turns the flag back.
            mmm.setCollected(!mmm.isCollected());
            // The same Music object is stored in the view model, so the response observer below
            // flips exactly the flag that was flipped here.
            viewModel.music.set(mmm);
            viewModel.collectAudio();

            binding.collectImage.setImageResource(mmm.isCollected() ?
                    R.drawable.audio_player_collected :
                    R.drawable.audio_player_not_collected);
            Common.showToast(mmm.isCollected() ? "收藏成功" : "取消收藏");
        });

        // A null or unsuccessful response flips the flag back and redraws the icon; the toast
        // already shown is not withdrawn.
        viewModel.contentAudioCollectLiveData.observe(this, response -> {
            Music mmm = viewModel.music.get();
            if (null != mmm) {
                if (response == null || !response.isSuccess()) {
                    mmm.setCollected(!mmm.isCollected());
                    binding.collectImage.setImageResource(mmm.isCollected() ?
                            R.drawable.audio_player_collected :
                            R.drawable.audio_player_not_collected);
                }
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, AudioPlayerControllerViewModel.class);

        initBlurCoverImageView();//初始模糊效果
        initCoverImageView();//初始化封面背景动画
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onChange(Music music) {
        // A null track, when nothing is loaded, leaves the screen unchanged.
        if (null != music) {
            binding.audioNameText.setText(music.getTitle());
            binding.audioAuthorText.setText(music.getArtistAndAlbum());

            resetSpeed();
            binding.collectImage.setImageResource(music.isCollected() ?
                    R.drawable.audio_player_collected :
                    R.drawable.audio_player_not_collected);

            // The current cover drawable serves as placeholder, so the old image stays visible
            // until the new one arrives instead of flashing blank.
            Glide.with(getActivity()).load(music.getCoverPath())
                    .placeholder(binding.coverImageView.getDrawable())
                    .error(R.drawable.audio_player_cover_default)
                    .into(binding.coverImageView);

            // A second load of the same path as a bitmap feeds the blurred background; if it
            // fails, a bundled default image is blurred instead, so the background still changes.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(music.getCoverPath())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            startChangeCoverAnimation(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Bitmap blurBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.audio_player_blurcover_default);
                            startChangeCoverAnimation(blurBitmap);
                        }
                    });

            // end() jumps the rotation to 360°, which looks the same as 0°, and stops it, so each
            // new track starts upright; the start or pause call that follows then sets the running
            // state.
            coverImageViewAnimator.end();

            if (AudioPlayer.get().isPlaying()) {
                onPlayerStart();
            } else {
                onPlayerPause();
            }

            // Starts the new track's progress display at zero until the player publishes real
            // values.
            onPublish(0, 0);
        }
    }

    private void resetSpeed() {
        // The all-optional pattern prints the speed without trailing zeros, e.g. 1.0 gives "1X"
        // and 1.25 gives "1.25X".
        DecimalFormat fnum = new DecimalFormat("###################.###########");
        binding.speedText.setText(String.format("%sX", fnum.format(AudioPlayer.get().getPlaySpeed())));
    }

    /**
     * Fades the blurred backdrop and swaps in the new bitmap at its dimmest point. With a backdrop
     * already showing, alpha goes 1 → 0.05 → 1 over 3 s, so the swap is hidden mid-fade; on first
     * show, alpha rises 0.05 → 1 over 1.5 s and the swap happens on the early frames.
     */
    private void startChangeCoverAnimation(@NonNull Bitmap blurBitmap) {
        Bitmap blurBitmp = ImageUtils.blur(blurBitmap);
        ValueAnimator va = null;
        long duration = 1;

        if (binding.blurCoverImageView.getDrawable() != null) {
            va = ValueAnimator.ofFloat(1, 0.05f, 1);
            duration = 3000;
        } else {
            va = ValueAnimator.ofFloat(0.05f, 1);
            duration = 1500;
        }
        va.setDuration(duration);
        va.setInterpolator(new AccelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = Float.valueOf(animation.getAnimatedValue().toString());
                binding.blurCoverImageView.setAlpha(alpha);
                // Every frame below 0.1 sets the same bitmap again; with the accelerating curve
                // several frames near the low point can qualify.
                if (alpha < 0.1) {
                    binding.blurCoverImageView.setImageBitmap(blurBitmp);
                }
            }
        });

        va.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the removals in onDestroy; the QuitTimer listener shares the same lifetime.
        AudioPlayer.get().addOnPlayEventListener(this);
        QuitTimer.get().setOnTimerListener(mOnTimerListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AudioPlayer.get().removeOnPlayEventListener(this);
        QuitTimer.get().removeOnTimerListener(mOnTimerListener);
        // The animator repeats forever, so it is cancelled explicitly when the screen goes away.
        if (coverImageViewAnimator != null) {
            coverImageViewAnimator.cancel();
        }
    }

    @Override
    public void onPlayerPause() {
        binding.playImage.setImageResource(R.drawable.audio_player_play_big);

        // Pausing keeps the current angle, so a later resume continues from it.
        coverImageViewAnimator.pause();
    }

    @Override
    public void onPlayerStart() {
        binding.playImage.setImageResource(R.drawable.audio_player_stop_big);

        // After end() in onChange the animator is no longer started, so a new track spins from 0°
        // while a paused one resumes where it stopped.
        if (!coverImageViewAnimator.isStarted()) {
            coverImageViewAnimator.start();
        } else {
            coverImageViewAnimator.resume();
        }
    }

    @Override
    public void onPublish(int progress, int bufferPercent) {
        // The second value is used as the total length in milliseconds: it becomes the seek bar
        // maximum and the total-time label. Example: 125000 ms gives 125 s, shown as "02:05".
        binding.seekbar.setMax(bufferPercent);
        // Only the thumb is held back while dragging; both time labels keep updating.
        if (!seekBarIsDragging) {
            binding.seekbar.setProgress(progress);
        }
        binding.currentTimeText.setText(String.format("%02d:%02d", (progress / 1000) / 60, (progress / 1000) % 60));
        binding.totalTimeText.setText(String.format("%02d:%02d", (bufferPercent / 1000) / 60, (bufferPercent / 1000) % 60));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-syncs title, cover, buttons and the animator with the player each time the screen
        // returns to the front.
        onChange(AudioPlayer.get().getPlayMusic());
    }

    /**
     * Shows the sleep timer's remaining time on each tick and blanks the label once the timer
     * stops.
     */
    QuitTimer.OnTimerListener mOnTimerListener = new QuitTimer.OnTimerListener() {
        @Override
        public void updateLeftTime(long millis) {
            binding.clockText.setText(Utils.getDurationFormat(millis));
        }

        @Override
        public void stopClockTime() {
            binding.clockText.setText("");
        }
    };

    @Override
    protected boolean registerBus() {
        // Opts this screen into the bus, which the two @Subscribe methods below rely on.
        return true;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBarUtils.titleBlack(this);
    }

    @Subscribe(tags = {@Tag("TAG_MM_CHANGE_COLLECT")}, thread = EventThread.MAIN_THREAD)
    public void changeCollect(HashMap<String, String> map) {
        String music_id = map.get("audio_id");
        String collect = map.get("c_type");

        HashMap<String, String> params = new HashMap<>();
        if (null != music_id) {
            String[] music_ids = music_id.split(",");

            for (String music_id_item : music_ids) {
                Music mmm = AudioPlayer.get().getPlayMusic();
                if (null == mmm) continue;

                if (null == mmm.getMusicId()) continue;

                if (mmm.getMusicId().equals(music_id_item)) {
                    mmm.setCollected("1".equals(collect));

                    binding.collectImage.setImageResource(mmm.isCollected() ?
                            R.drawable.audio_player_collected :
                            R.drawable.audio_player_not_collected);
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("TAG_MM_CHANGE_PLAY_MODE")}, thread = EventThread.MAIN_THREAD)
    public void changePlayMode(String noUse) {
        String content = "";

        if (AudioPlayer.get().getPlayMode() == PlayModeEnum.SINGLE_LOOP) {
            binding.playModeImage.setImageResource(R.drawable.icon_mm_audio_playmode_single_loop);
            binding.playModeText.setText("单曲");
            content = "单曲播放";
        } else {
            binding.playModeImage.setImageResource(R.drawable.icon_mm_audio_playmode_once_loop_next);
            binding.playModeText.setText("顺序");
            content = "顺序播放";
        }

        showToast(content);
    }
}
