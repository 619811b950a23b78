package com.brirevia.app.bean;

import com.brirevia.app.adapter.Voice9Adapter;
import java.util.List;

/**
 * A homework (hwInfo) and the child's answer with the teacher's reply (confirm).
 */
public class HomeWorkDetail2Bean {
    private HwInfoBean hwInfo;
    private ConfirmBean confirm;

    public HwInfoBean getHwInfo() {
        return hwInfo;
    }

    public ConfirmBean getConfirm() {
        return confirm;
    }

    /**
     * The homework as the teacher set it; create_time in seconds.
     */
    public static class HwInfoBean {
        private String title;
        private String content;
        private long create_time;
        private String s_pic;
        private List<String> imgs;
        private int is_confirm;
        private int is_submit;
        private String name;
        public String push_name;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getS_pic() {
            return s_pic;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getIs_confirm() {
            return is_confirm;
        }

        public int getIs_submit() {
            return is_submit;
        }

        /**
         * The subject's name (e.g. 语文), as in the homework list.
         */
        public String getName() {
            return name;
        }
    }

    /**
     * The answer handed in and the teacher's reply to it.
     */
    public static class ConfirmBean {
        private String nickname;
        private int is_finish;
        private String hw_note;
        private List<String> hw_pic;
        private int is_deal;
        public List<Voice9Adapter.VoiceModel> audio_submit;
        public List<Voice9Adapter.VoiceModel> audio_deal;
        public String sub_nickname;
        public String postil;

        public String getNickname() {
            return nickname;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public String getHw_note() {
            return hw_note;
        }

        public List<String> getHw_pic() {
            return hw_pic;
        }

        public int getIs_deal() {
            return is_deal;
        }
    }
}
