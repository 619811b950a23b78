package com.brirevia.app.ui.audio.util;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

public class AudioPlayRecordUtil {
    /**
     * A single multi-process MMKV store keeps the id of the audio played last.
     */
    private static final String MMKV_ID = "last_play_audio";
    private static final String KEY_MUSIC_ID = "music_id";

    private static synchronized MMKV getMMKV() {
        return MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * "" when nothing was played yet, so callers never get null.
     */
    public static synchronized String getLastPlayAudioMusicId() {
        String musicId = getMMKV().decodeString(KEY_MUSIC_ID);
        if (StringUtils.isEmpty(musicId))
            return "";
        return musicId;
    }

    public static synchronized void saveLastPlayAudioMusicId(String musicId) {
        getMMKV().encode(KEY_MUSIC_ID, musicId);
    }
}
