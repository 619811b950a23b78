package com.brirevia.app.ui.audio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.util.AudioPlayRecordUtil;
import com.brirevia.app.ui.audio.view.AudioPlayerFloatView;

import java.util.List;

/**
 * Keeps the app's process alive while AudioPlayer plays. The static methods are the way in: they
 * hand the list to the player and start or stop this service.
 */
public class AudioPlayerService extends Service {

    /**
     * Plays musicList from position (a position outside the list plays the first track).
     */
    public static void start(Context context, List<? extends Music> musicList, int position) {
        AudioPlayer.get().updateMusicListAndPlay(musicList, position);
        context.startService(new Intent(context, AudioPlayerService.class));
    }

    public static void start(Context context, List<? extends Music> musicList) {
        start(context, musicList, 0);
    }

    /**
     * Stops playback and the sleep timer, empties the list, hides the floating player and stops the
     * service.
     */
    public static void stop(Context context) {
        AudioPlayer.get().release();
        QuitTimer.get().stop();
        AudioPlayerFloatView.get().hide();
        context.stopService(new Intent(context, AudioPlayerService.class));
    }

    /**
     * Restores the last list without playing it. The current track is the one played last
     * (AudioPlayRecordUtil), else the first.
     */
    public static void setupLastPlayList(Context context, List<? extends Music> musicList) {
        if (musicList == null || musicList.isEmpty()) {
            return;
        }
        String lastMusicId = AudioPlayRecordUtil.getLastPlayAudioMusicId();
        int position = 0;
        for (int i = 0; i < musicList.size(); i++) {
            if (lastMusicId.equals(musicList.get(i).getMusicId())) {
                position = i;
                break;
            }
        }
        AudioPlayer.get().setMusicList(musicList, position);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        AudioPlayer.get().release();
        super.onDestroy();
    }
}
