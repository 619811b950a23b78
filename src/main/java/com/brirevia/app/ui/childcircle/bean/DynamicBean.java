package com.brirevia.app.ui.childcircle.bean;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * One post of the class circle. Field names are kept as the response keys; emojiText is filled in
 * on the client from texts and is not part of the response.
 */
public class DynamicBean {

    private int id;
    private int u_id;
    private String name;
    private String avatar;
    private String texts;
    private List<String> img;
    private String video;
    private String v_pic;
    private String address;
    private String create_time;
    /**
     * 1 when the signed-in parent has liked the post, 0 otherwise.
     */
    private int is_click_like;
    private int click;
    /**
     * The names of those who liked the post, joined by the server.
     */
    private String click_list;
    private int replies;
    private List<RepliesBean> repliesList;
    private boolean yearTitle;
    private boolean dateTitle;
    private transient SpannableStringBuilder emojiText;

    public int getId() {
        return id;
    }

    public int getU_id() {
        return u_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTexts() {
        return texts;
    }

    public List<String> getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public String getV_pic() {
        return v_pic;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_click_like() {
        return is_click_like;
    }

    public int getClick() {
        return click;
    }

    public String getClick_list() {
        return click_list;
    }

    public int getReplies() {
        return replies;
    }

    public List<RepliesBean> getRepliesList() {
        return repliesList;
    }

    public boolean isYearTitle() {
        return yearTitle;
    }

    public boolean isDateTitle() {
        return dateTitle;
    }

    public SpannableStringBuilder getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(SpannableStringBuilder emojiText) {
        this.emojiText = emojiText;
    }

    /**
     * One comment under a post. Status 0 is a comment on the post, any other value a reply to
     * to_user.
     */
    public static class RepliesBean {
        private int moments_id;
        private String uid;
        private String user_name;
        private String to_user;
        private String content;
        private int status;
        private transient SpannableStringBuilder emojiText;

        public int getMoments_id() {
            return moments_id;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTo_user() {
            return to_user;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public SpannableStringBuilder getEmojiText() {
            return emojiText;
        }

        public void setEmojiText(SpannableStringBuilder emojiText) {
            this.emojiText = emojiText;
        }
    }
}
