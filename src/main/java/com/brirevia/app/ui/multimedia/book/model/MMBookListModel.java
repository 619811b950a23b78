/*
 * Gson model for one navigation section, whose book groups are read from the album_list field.
 */
package com.brirevia.app.ui.multimedia.book.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MMBookListModel {
    public String nav_id;
    public String nav_title;
    public int t_type;

    @SerializedName("album_list")
    public List<MMBookGroupModel> bookGroupModels;

}
