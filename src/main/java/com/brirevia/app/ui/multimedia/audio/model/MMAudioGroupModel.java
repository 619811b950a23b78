/*
 * Gson-mapped album record: plain public fields filled from JSON, with the nested audio_info array
 * mapped to a list of MMAudioModel tracks.
 */
package com.brirevia.app.ui.multimedia.audio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MMAudioGroupModel {

    public String id;
    public String title;
    public String cover_image;
    public String chapter;
    public String keyword;
    public String author;
    public String content;
    public int praise_num;
    public int discuss_num;
    public int column_set;
    public String nav_id;

    @SerializedName("audio_info")
    public List<MMAudioModel> audioModels;

}
