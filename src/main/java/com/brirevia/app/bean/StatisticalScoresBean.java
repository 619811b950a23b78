/*
 * Groups two independent lists, exam entries and per-name average scores, behind plain accessors.
 * Nothing in the class relates an ExamBean to an AvgScoreBean by position or key, and both lists
 * stay null until set.
 */
package com.brirevia.app.bean;

import java.util.List;

public class StatisticalScoresBean {

    private List<ExamBean> exam;

    private List<AvgScoreBean> avg_score;

    public List<ExamBean> getExam() {
        return exam;
    }

    public void setExam(List<ExamBean> exam) {
        this.exam = exam;
    }

    public List<AvgScoreBean> getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(List<AvgScoreBean> avg_score) {
        this.avg_score = avg_score;
    }


    /**
     * Pairs a title with an exam time kept as a string, so no date parsing or validation happens
     * here.
     */
    public static class ExamBean {
        private String title;
        private String exam_time;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExam_time() {
            return exam_time;
        }

        public void setExam_time(String exam_time) {
            this.exam_time = exam_time;
        }

    }


    /**
     * score and rate are doubles. setScore takes an int, which Java widens to double on
     * assignment, so 87 is stored as 87.0.
     */
    public static class AvgScoreBean {
        private String sb_name;
        private double score;
        private double rate;

        public String getSb_name() {
            return sb_name;
        }

        public void setSb_name(String sb_name) {
            this.sb_name = sb_name;
        }

        public double getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

}
