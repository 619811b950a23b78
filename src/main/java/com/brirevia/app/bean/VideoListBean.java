/*
 * Wraps a list of VideoBean with a selected index and exposes it to the player widget as episode
 * models. select_index is the shared cursor that currentVideoBean reads and playIndexToNext
 * advances.
 */
package com.brirevia.app.bean;

import com.brirevia.app.widget.jzvideo.VideoEpisodeInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListBean implements VideoEpisodeInfoModel, Serializable {
    public int the_total;
    public int the_end;
    public int video_type;
    public int video_num;
    public List<VideoBean> video_list;
    public int select_index;

    @Override
    public int getSelectIndex() {
        return select_index;
    }

    @Override
    public List<VideoEpisodeModel> getVideoEpisodeList() {
        // Builds a fresh list on each call, copying six fields per video. video_list must be
        // non-null, and an empty list yields an empty result.
        List<VideoEpisodeModel> res = new ArrayList<>();
        for (VideoBean v : video_list) {
            VideoEpisodeModel model = new VideoEpisodeModel();
            model.contentId = v.content_id;
            model.videoId = v.video_id;
            model.videoShortName = v.video_short;
            model.videoName = v.video_name;
            model.videoAuthor = v.video_author;
            model.isCollect = v.is_collect;
            res.add(model);
        }
        return res;
    }

    public VideoBean currentVideoBean() {
        if (video_list != null && video_list.size() > 0) {
            // With three videos, index 2 returns the third video and index 3 falls through to
            // null.
            if (select_index < video_list.size()) {
                return video_list.get(select_index);
            }
        }
        return null;
    }

    public Boolean hasNext() {
        Boolean res = false;
        if (select_index + 1 < video_list.size()) {
            res = true;
        }
        return res;
    }

    public Boolean playIndexToNext() {
        Boolean res = false;
        // Advances only when hasNext holds: with three videos, index 1 becomes 2, while index 2
        // stays put and the method returns false.
        if (hasNext()) {
            select_index += 1;
            res = true;
        }
        return res;
    }
}
