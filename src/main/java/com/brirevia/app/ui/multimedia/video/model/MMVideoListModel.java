/*
 * Holds one navigation section with its title, id and type, plus its album rows.
 */
package com.brirevia.app.ui.multimedia.video.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MMVideoListModel {
    public String nav_title;
    public String nav_id;
    public int t_type;

    /**
     * Gson fills this from the JSON key album_list.
     */
    @SerializedName("album_list")
    public List<MMVideoGroupModel> videoGroupModels;
}
