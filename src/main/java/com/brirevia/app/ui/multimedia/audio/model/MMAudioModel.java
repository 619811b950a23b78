/*
 * One server-side audio track, exposed to the shared audio player through the Music interface.
 * Most getters map a raw JSON-style field straight to the matching Music accessor. The class also
 * reports plays to the server and stores the collect flag as an int. Both list-reload callbacks
 * restart the player's current list instead of fetching another page.
 */
package com.brirevia.app.ui.multimedia.audio.model;

import android.annotation.SuppressLint;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveDataSilent;
import com.brirevia.app.api.Params;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;

public class MMAudioModel implements Music, Serializable {

    public String audio_id;
    public String audio_name;
    public String audio_author;
    public String album_id;
    public long audio_time;
    public String audio_url;
    public String img_url;
    public String audio_content;
    /**
     * 1 means collected; isCollected tests for exactly 1, so any other value reads as not
     * collected.
     */
    public int is_collect;

    @Override
    public String getMusicId() {
        return audio_id;
    }

    @Override
    public String getTitle() {
        return audio_name;
    }

    @Override
    public String getArtist() {
        return audio_author;
    }

    @Override
    public String getPath() {
        return audio_url;
    }

    @Override
    public String getCoverPath() {
        return img_url;
    }

    /**
     * There is no album-name field, so this is always null, and only the album id is available.
     */
    @Override
    public String getAlbum() {
        return null;
    }

    @Override
    public String getAlbumId() {
        return album_id;
    }

    @Override
    public long getDuration() {
        return audio_time;
    }

    /**
     * File size is not known for these tracks, so it is reported as 0.
     */
    @Override
    public long getFileSize() {
        return 0;
    }

    /**
     * Both overrides just delegate to the interface defaults and change no behaviour.
     */
    @Override
    public String getDurationFormat() {
        return Music.super.getDurationFormat();
    }

    @Override
    public String getArtistAndAlbum() {
        return Music.super.getArtistAndAlbum();
    }

    @Override
    @SuppressLint("CheckResult")
    public void addPlayRecord() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("audio_id", audio_id)
                .params();
        Api.getDataService().addPlayRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DataReduceLiveDataSilent.get());
    }

    /**
     * Both this and loadNextMusicList replay the player's existing list from index 0, so reaching
     * either end restarts at the first track.
     */
    @Override
    public void loadLastMusicList() {
        AudioPlayer.get().updateMusicListAndPlay(AudioPlayer.get().getMusicList(), 0);
    }

    @Override
    public void loadNextMusicList() {
        AudioPlayer.get().updateMusicListAndPlay(AudioPlayer.get().getMusicList(), 0);
    }

    @Override
    public void setCollected(Boolean isCollected) {
        // A null argument would throw NullPointerException when unboxed here.
        this.is_collect = isCollected ? 1 : 0;
    }

    @Override
    public Boolean isCollected() {
        return is_collect == 1;
    }
}
