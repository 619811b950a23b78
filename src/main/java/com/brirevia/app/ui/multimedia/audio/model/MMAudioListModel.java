/*
 * Gson-mapped navigation section holding its title, type and the album_list array as
 * MMAudioGroupModel albums.
 */
package com.brirevia.app.ui.multimedia.audio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MMAudioListModel {

    public String nav_id;
    public String nav_title;
    public int t_type;
    @SerializedName("album_list")
    public List<MMAudioGroupModel> audioGroups;

}
