/*
 * Remembers, per content id, which video was last played, in a multi-process MMKV store so other
 * processes read the same record.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.util;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

public class VideoPlayRecordUtil {
    private static final String MMKV_ID = "content_id:video_id";

    private static synchronized MMKV getMMKV() {
        return MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * A missing or empty entry returns "0", so callers get a non-empty id.
     */
    public static synchronized String getVideoIdByContentId(String contentId) {
        String getVideoId = getMMKV().decodeString(contentId);
        if (StringUtils.isEmpty(getVideoId))
            return "0";
        return getVideoId;
    }

    public static synchronized void savePlayVideoId(String contentId, String videoId) {
        getMMKV().encode(contentId, videoId);
    }

    public static synchronized void clearKey(String contentId) {
        getMMKV().remove(contentId);
    }
}
