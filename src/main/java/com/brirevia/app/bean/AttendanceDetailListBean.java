/*
 * One day of attendance detail for a class: a year-month-day date, a teacher block, per-status
 * counts in num, the student list and an extend block with paging figures. It names itself as its
 * BaseBean type argument, and each nested type maps one JSON object of the shape shown in the
 * sample.
 */
package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

import java.util.List;

public class AttendanceDetailListBean extends BaseBean<AttendanceDetailListBean> {
    /**
     * date : 2018-05-29
     * student : [{"id":6,"nickname":"student","s_number":"123456","a_status":1,"avatar":""}]
     * teacher : {"cname":"「1班」","nickname":"测试10号"}
     * num : {"el_num":0,"l_num":1,"cut_num":0,"late_num":0}
     */

    private String date;
    private TeacherBean teacher;
    /**
     * Summary counts for the same day as the student list.
     */
    private NumBean num;
    /**
     * Each element is one StudentBean row, in the order the data gives.
     */
    private List<StudentBean> student;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public NumBean getNum() {
        return num;
    }

    public void setNum(NumBean num) {
        this.num = num;
    }

    public List<StudentBean> getStudent() {
        return student;
    }

    public void setStudent(List<StudentBean> student) {
        this.student = student;
    }

    /**
     * Class label and teacher nickname, both kept as plain strings.
     */
    public static class TeacherBean {
        /**
         * cname : 「1班」
         * nickname : 测试10号
         */

        private String cname;
        private String nickname;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Counts for the day, one int per status key. In the sample only l_num is 1 and the other
     * three are 0, so the four add up to one.
     */
    public static class NumBean {
        /**
         * el_num : 0
         * l_num : 1
         * cut_num : 0
         * late_num : 0
         */

        private int el_num;
        private int l_num;
        private int cut_num;
        private int late_num;

        public int getEl_num() {
            return el_num;
        }

        public void setEl_num(int el_num) {
            this.el_num = el_num;
        }

        public int getL_num() {
            return l_num;
        }

        public void setL_num(int l_num) {
            this.l_num = l_num;
        }

        public int getCut_num() {
            return cut_num;
        }

        public void setCut_num(int cut_num) {
            this.cut_num = cut_num;
        }

        public int getLate_num() {
            return late_num;
        }

        public void setLate_num(int late_num) {
            this.late_num = late_num;
        }
    }

    /**
     * One student row: an int id, a nickname, a student number, a status and an avatar path.
     */
    public static class StudentBean {
        /**
         * id : 6
         * nickname : student
         * s_number : 123456
         * a_status : 1
         * avatar :
         */

        private int id;
        private String nickname;
        private String s_number;
        /**
         * Kept as a String although the sample shows the number 1, so compare it as text such as
         * "1".
         */
        private String a_status;
        /**
         * May be empty, as in the sample.
         */
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getS_number() {
            return s_number;
        }

        public void setS_number(String s_number) {
            this.s_number = s_number;
        }

        public String getA_status() {
            return a_status;
        }

        public void setA_status(String a_status) {
            this.a_status = a_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * The paging block, declared after the nested types; it stays null until assigned.
     */
    private ExtendBean extend;


    /**
     * Paging figures: current page, last page, page size and total count. In the sample
     * current_page and last_page are both 1, with per_page 100 and total 1, so one page holds the
     * single record.
     */
    public static class ExtendBean {


        /**
         * current_page : 1.0
         * last_page : 1.0
         * per_page : 100.0
         * total : 1.0
         */

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }
}
