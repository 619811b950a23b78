package com.brirevia.app.ui.audio.model;

import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One track of a home content item's audio_list.
 */
public class AXAudioModel {

    public String audio_id;
    public String audio_name;
    public String audio_author;
    public long audio_time;
    public String audio_url;
    public String img_url;
    public int is_collect;

    /**
     * Turns the content's tracks into the player's list, in the same order. contentId becomes each
     * track's album id. A null list gives an empty one.
     */
    public static List<Music> toMusicList(List<AXAudioModel> audioList, String contentId) {
        List<Music> musicList = new ArrayList<>();
        if (audioList == null) {
            return musicList;
        }
        for (AXAudioModel audio : audioList) {
            MMAudioModel music = new MMAudioModel();
            music.audio_id = audio.audio_id;
            music.audio_name = audio.audio_name;
            music.audio_author = audio.audio_author;
            music.album_id = contentId;
            music.audio_time = audio.audio_time;
            music.audio_url = audio.audio_url;
            music.img_url = audio.img_url;
            music.is_collect = audio.is_collect;
            musicList.add(music);
        }
        return musicList;
    }
}
