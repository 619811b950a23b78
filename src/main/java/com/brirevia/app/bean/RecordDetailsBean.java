/*
 * Holds one exam record: title, comment, time and total score as strings, an average as a double,
 * class and grade names and rankings as strings, and a list of AchieveJsonBean rows. Each row has
 * a rate, a name, a score, a subject name and a comment. AchieveJsonBean implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type list adapter can
 * ask each row for its item type through getItemType. The class only stores data; it computes no
 * rankings or averages.
 */
package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecordDetailsBean {

    private String title;
    private String nickname;
    private String comment;
    private String total_score;
    private String exam_time;
    /**
     * The only numeric score field; total_score and the rankings are strings.
     */
    private double avg_tscore;
    private String c_name;
    private int ei_id;
    /**
     * c_ranking and g_ranking are strings, so sorting them as text would put 10 before 2.
     */
    private String c_ranking;
    private String g_ranking;
    private String g_name;
    private List<AchieveJsonBean> achieve_json;


    public List<AchieveJsonBean> getAchieve_json() {
        return achieve_json;
    }

    public double getAvg_tscore() {
        return avg_tscore;
    }

    public String getC_name() {
        return c_name;
    }

    public String getC_ranking() {
        return c_ranking;
    }

    public String getComment() {
        return comment;
    }

    public int getEi_id() {
        return ei_id;
    }

    public String getExam_time() {
        return exam_time;
    }

    public String getG_name() {
        return g_name;
    }

    public String getG_ranking() {
        return g_ranking;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setAchieve_json(List<AchieveJsonBean> achieve_json) {
        this.achieve_json = achieve_json;
    }

    /**
     * The parameter is an int and is widened on assignment. For example, setAvg_tscore(85) stores
     * 85.0, while getAvg_tscore returns the double as stored.
     */
    public void setAvg_tscore(int avgTscore) {
        this.avg_tscore = avgTscore;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setC_ranking(String c_ranking) {
        this.c_ranking = c_ranking;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEi_id(int ei_id) {
        this.ei_id = ei_id;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public void setG_ranking(String g_ranking) {
        this.g_ranking = g_ranking;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    /**
     * One row of achieve_json. rate is the only double in the row; score is kept as a string.
     */
    public static class AchieveJsonBean implements MultiItemEntity {


        private double rate;
        private String tname;


        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        /**
         * Item-type values for the adapter: TITLE is 0 and CONTENT is 1.
         */
        public static final int TITLE = 0;//标题
        public static final int CONTENT = 1;


        private String sb_name;
        private String score;
        private String tcomment;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getSb_name() {
            return sb_name;
        }

        public String getScore() {
            return score;
        }

        public String getTcomment() {
            return tcomment;
        }

        public void setSb_name(String sb_name) {
            this.sb_name = sb_name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTcomment(String tcomment) {
            this.tcomment = tcomment;
        }

        /**
         * Returns 0, the value of TITLE, for every row whatever its fields hold. An adapter keyed
         * on these constants therefore treats each row as TITLE.
         */
        @Override
        public int getItemType() {
            return 0;
        }

    }
}
