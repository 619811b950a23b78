/*
 * Holds a multi-episode video with its episode list and a selected index that playIndexToNext
 * moves forward. It implements the player's VideoEpisodeInfoModel by converting each episode into
 * a VideoEpisodeModel and by exposing select_index.
 */
package com.brirevia.app.ui.multimedia.video.model;

import com.brirevia.app.widget.jzvideo.VideoEpisodeInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMVideoDetailModel implements VideoEpisodeInfoModel, Serializable {
    public int the_total;
    public int the_end;
    public List<MMVideoModel> video_list;
    public int select_index;
    public int video_type;
    //视频集数
    public int video_num;

    /**
     * Returns null when the list is missing or empty, or when select_index is past its end.
     */
    public MMVideoModel currentVideoModel() {
        if (video_list != null && video_list.size() > 0 && select_index < video_list.size()) {
            return video_list.get(select_index);
        }
        return null;
    }

    @Override
    public List<VideoEpisodeModel> getVideoEpisodeList() {
        // A fresh list is built on each call, and a null video_list gives an empty list rather
        // than null.
        List<VideoEpisodeModel> ret = new ArrayList<>();
        if (video_list == null) {
            return ret;
        }
        for (MMVideoModel videoModel : video_list) {
            VideoEpisodeModel item = new VideoEpisodeModel();
            item.contentId = videoModel.mult_id;
            item.videoId = videoModel.video_id;
            item.videoShortName = videoModel.video_short;
            item.videoName = videoModel.video_name;
            item.videoAuthor = videoModel.video_author;
            item.isCollect = videoModel.is_collect;
            ret.add(item);
        }
        return ret;
    }

    @Override
    public int getSelectIndex() {
        return select_index;
    }

    /**
     * With 3 episodes, index 1 has a next one and index 2 does not. playIndexToNext advances only
     * in the first case and returns whether it did.
     */
    public Boolean hasNext() {
        return video_list != null && select_index + 1 < video_list.size();
    }

    public Boolean playIndexToNext() {
        if (hasNext()) {
            select_index++;
            return true;
        }
        return false;
    }
}
