package com.brirevia.app.ui.childcircle.bean;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * One circle message: a like (type 2) or a comment on one of the parent's posts. create_time is
 * in seconds. emojiText is filled in on the client from content.
 */
public class MessageListBean {

    private String uid;
    private String uname;
    private String image;
    private String content;
    private int type;
    private long create_time;
    private MomentsBean moments;
    private transient SpannableStringBuilder emojiText;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public MomentsBean getMoments() {
        return moments;
    }

    public SpannableStringBuilder getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(SpannableStringBuilder emojiText) {
        this.emojiText = emojiText;
    }

    /**
     * The post the message is about.
     */
    public static class MomentsBean {
        private int id;
        private String texts;
        private List<String> imgs;

        public int getId() {
            return id;
        }

        public String getTexts() {
            return texts;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
