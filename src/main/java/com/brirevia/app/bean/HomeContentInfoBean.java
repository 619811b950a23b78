/*
 * Holds one content item (title, picture, description, video and audio addresses, body content,
 * share string, collect flag, creation time and a list of AXAudioModel entries) and extends
 * BaseBean with its own type as the type argument. The accessors only store and return values; no
 * field is parsed or checked.
 */
package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.audio.model.AXAudioModel;

import java.util.List;

/**
 * Uses the class itself as BaseBean's type argument, the self-referencing generic pattern.
 */
public class HomeContentInfoBean extends BaseBean<HomeContentInfoBean> {

    private int id;
    private String title;
    private String pic;
    private String desc;
    /**
     * Stored as given; no format is checked.
     */
    private String video_url;
    private String audio_url;
    private String content;
    private String share;
    private int is_collect;//0未收藏，1收藏
    /**
     * A string here, while FeedbackListBean keeps its times as long values.
     */
    private String create_time;
    /**
     * Null when absent; the setter stores the given list by reference.
     */
    private List<AXAudioModel> audio_list;

    public List<AXAudioModel> getAudio_list() {
        return audio_list;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getPic() {
        return pic;
    }

    public String getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setAudio_list(List<AXAudioModel> audio_list) {
        this.audio_list = audio_list;
    }


    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

}
