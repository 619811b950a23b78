/*
 * Supplies the episode list and selected index that the episode popup reads; each entry holds
 * identifiers and display names.
 */
package com.brirevia.app.widget.jzvideo;

import java.util.List;

public interface VideoEpisodeInfoModel {
    List<VideoEpisodeModel> getVideoEpisodeList();

    int getSelectIndex();

    class VideoEpisodeModel {
        public String contentId;
        public String videoId;
        public String videoShortName;
        public String videoName;
        public String videoAuthor;
        public int isCollect;
    }
}
