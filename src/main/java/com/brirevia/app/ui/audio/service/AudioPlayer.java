package com.brirevia.app.ui.audio.service;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.enums.ClockType;
import com.brirevia.app.ui.audio.enums.PlayModeEnum;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.util.AudioPlayRecordUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The one audio player of the app. It plays its list through an android.media.MediaPlayer and
 * reports to its OnPlayerEventListeners on the main thread. Call it from the main thread.
 */
public class AudioPlayer {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * How often onPublish reports the position while playing, in ms.
     */
    private static final long TIME_UPDATE = 300L;

    private static AudioPlayer instance;

    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one list for the life of the player: getMusicList() hands it out and the playlist
     * dialog shows it directly, so it is changed in place and never replaced.
     */
    private final List<Music> musicList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    private int position = -1;
    private PlayModeEnum playMode = PlayModeEnum.ONCE_LOOP_NEXT;
    private float playSpeed = 1f;

    public static synchronized AudioPlayer get() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    private AudioPlayer() {
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Replaces the list with a copy of musicList (which may be the player's own list) and plays the
     * track at position.
     */
    public void updateMusicListAndPlay(List<? extends Music> musicList, int position) {
        replaceList(musicList);
        play(position);
    }

    /**
     * Replaces the list and makes the track at position current without playing it; the listeners
     * get onChange so they can show it. playPause() then starts it.
     */
    public void setMusicList(List<? extends Music> musicList, int position) {
        stopPlayer();
        replaceList(musicList);
        if (this.musicList.isEmpty()) {
            this.position = -1;
            return;
        }
        this.position = position < 0 || position >= this.musicList.size() ? 0 : position;
        notifyChange(this.musicList.get(this.position));
    }

    private void replaceList(List<? extends Music> newList) {
        List<Music> copy = newList == null ? new ArrayList<>() : new ArrayList<Music>(newList);
        musicList.clear();
        musicList.addAll(copy);
    }

    /**
     * Plays the track at position from its start. A position outside the list plays the first
     * track; an empty list does nothing.
     */
    public void play(int position) {
        if (musicList.isEmpty()) {
            return;
        }
        if (position < 0 || position >= musicList.size()) {
            position = 0;
        }
        this.position = position;
        Music music = musicList.get(position);
        handler.removeCallbacks(publishRunnable);
        AudioPlayRecordUtil.saveLastPlayAudioMusicId(music.getMusicId());
        music.addPlayRecord();
        notifyChange(music);

        try {
            MediaPlayer player = getMediaPlayer();
            player.reset();
            player.setDataSource(music.getPath());
            state = STATE_PREPARING;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A track that cannot be opened leaves the player idle.
            state = STATE_IDLE;
            notifyPause();
        }
    }

    /**
     * Starts or resumes: idle plays the current track (the first when there is none), paused goes
     * on where it stopped. Playing or preparing: nothing.
     */
    public void playPause() {
        if (state == STATE_PAUSE) {
            startPlayer();
        } else if (state == STATE_IDLE) {
            play(position);
        }
    }

    private void startPlayer() {
        if (state != STATE_PREPARING && state != STATE_PAUSE) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        applyPlaySpeed();
        handler.removeCallbacks(publishRunnable);
        handler.post(publishRunnable);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStart();
        }
    }

    public void pausePlayer() {
        if (state != STATE_PLAYING) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        notifyPause();
    }

    /**
     * Stops playback and goes idle; the list and the current track stay.
     */
    public void stopPlayer() {
        if (state == STATE_IDLE) {
            return;
        }
        pausePlayer();
        handler.removeCallbacks(publishRunnable);
        mediaPlayer.reset();
        if (state == STATE_PREPARING) {
            notifyPause();
        }
        state = STATE_IDLE;
    }

    /**
     * Stops playback, empties the list and frees the MediaPlayer.
     */
    public void release() {
        stopPlayer();
        musicList.clear();
        position = -1;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The next track; after the last one the current track is asked for the next list.
     */
    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        if (position + 1 >= musicList.size()) {
            Music music = getPlayMusic();
            if (music != null) {
                music.loadNextMusicList();
            } else {
                play(0);
            }
        } else {
            play(position + 1);
        }
    }

    /**
     * The previous track; before the first one the current track is asked for the last list.
     */
    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        if (position - 1 < 0) {
            Music music = getPlayMusic();
            if (music != null) {
                music.loadLastMusicList();
            } else {
                play(0);
            }
        } else {
            play(position - 1);
        }
    }

    /**
     * msec from the track's start; only while playing or paused.
     */
    public void seekTo(int msec) {
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            mediaPlayer.seekTo(msec);
            publish();
        }
    }

    /**
     * Removes the track at position from the list. Removing the current track plays the one that
     * takes its place (the new last one when it was last); removing the only track stops.
     */
    public void delete(int position) {
        if (position < 0 || position >= musicList.size()) {
            return;
        }
        musicList.remove(position);
        if (position < this.position) {
            this.position--;
        } else if (position == this.position) {
            if (musicList.isEmpty()) {
                stopPlayer();
                this.position = -1;
            } else {
                boolean wasIdle = state == STATE_IDLE;
                int newPosition = Math.min(position, musicList.size() - 1);
                if (wasIdle) {
                    this.position = newPosition;
                    notifyChange(musicList.get(newPosition));
                } else {
                    play(newPosition);
                }
            }
        }
    }

    public Music getPlayMusic() {
        if (position < 0 || position >= musicList.size()) {
            return null;
        }
        return musicList.get(position);
    }

    /**
     * The player's own list (not a copy).
     */
    public List<Music> getMusicList() {
        return musicList;
    }

    public PlayModeEnum getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayModeEnum playMode) {
        this.playMode = playMode;
    }

    public float getPlaySpeed() {
        return playSpeed;
    }

    /**
     * Applied at once while playing, else when playback starts. Speeds need Android 6; below that
     * the track plays at normal speed.
     */
    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
        if (state == STATE_PLAYING) {
            applyPlaySpeed();
        }
    }

    private void applyPlaySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(playSpeed);
                mediaPlayer.setPlaybackParams(params);
            } catch (RuntimeException e) {
                // The player keeps its current speed.
            }
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /**
     * Milliseconds left of the current track, 0 when nothing is loaded.
     */
    long getLeftTime() {
        if (state != STATE_PLAYING && state != STATE_PAUSE) {
            return 0;
        }
        return Math.max(0, mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition());
    }

    private MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(mp -> {
                if (state == STATE_PREPARING) {
                    startPlayer();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> onCompletion());
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onBufferingUpdate(percent);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                handler.removeCallbacks(publishRunnable);
                state = STATE_IDLE;
                notifyPause();
                return true;
            });
        }
        return mediaPlayer;
    }

    /**
     * A sleep timer set to the current track pauses here; otherwise SINGLE_LOOP plays the track
     * again and ONCE_LOOP_NEXT goes on with next().
     */
    private void onCompletion() {
        if (state != STATE_PLAYING) {
            return;
        }
        if (QuitTimer.get().getClockType() == ClockType.CURRENT_AUDIO) {
            state = STATE_PAUSE;
            handler.removeCallbacks(publishRunnable);
            notifyPause();
            QuitTimer.get().stop();
        } else if (playMode == PlayModeEnum.SINGLE_LOOP) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        } else {
            next();
        }
    }

    private void publish() {
        int progress = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPublish(progress, duration);
        }
    }

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING) {
                publish();
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    private void notifyChange(Music music) {
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onChange(music);
        }
    }

    private void notifyPause() {
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
    }
}
