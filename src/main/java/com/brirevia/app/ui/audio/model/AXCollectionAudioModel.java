package com.brirevia.app.ui.audio.model;

import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A collected audio of the collection screen (contentAudioList) and the reply of getPlayAudio.
 * keyword is the type label shown on the row.
 */
public class AXCollectionAudioModel {

    public String audio_id;
    public String title;
    public String artist;
    public String keyword;
    public String pic;
    public String audio_url;
    public long audio_time;

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getCoverPath() {
        return pic;
    }

    /**
     * A one-track player list. The audio is in the collection, so the track is marked collected.
     */
    public static List<Music> toMusicList(AXCollectionAudioModel audio) {
        MMAudioModel music = new MMAudioModel();
        music.audio_id = audio.audio_id;
        music.audio_name = audio.title;
        music.audio_author = audio.artist;
        music.audio_time = audio.audio_time;
        music.audio_url = audio.audio_url;
        music.img_url = audio.pic;
        music.is_collect = 1;
        List<Music> musicList = new ArrayList<>();
        musicList.add(music);
        return musicList;
    }
}
