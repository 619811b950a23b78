/*
 * Holds one member's profile plus two nested lists: ChildBean entries and MsgListBean entries. All
 * three classes only store data. Each field starts at its Java default (null or 0) and changes
 * only through its setter or, for MsgListBean, by direct assignment to its public fields. Nothing
 * is checked or derived, so a getter returns exactly what was last stored, including null lists
 * when no setter ran. The nested classes are static, so code can create them without an outer
 * MemberDetailsBean instance.
 */
package com.brirevia.app.bean;

import java.util.List;

public class MemberDetailsBean {

    private String avatar;
    private String name;
    private String username;
    private String mobile;
    private String number;
    /**
     * user_type and sex are plain ints. No range or mapping is enforced here, and a value that was
     * never set reads as 0.
     */
    private int user_type;
    private int id;
    private String nickname;
    private String remark;
    private int sex;
    /**
     * Both lists are held by reference. setChild and setMsgList keep the caller's own list object,
     * so later changes to that list show through getChild and getMsgList. Each getter returns null
     * until its setter is called.
     */
    private List<ChildBean> child;
    private List<MsgListBean> msgList;


    public String getAvatar() {
        return avatar;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }
    public String getMobile() {
        return mobile;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }


    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getUsername() {
        return username;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }



    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }





    /**
     * Per-child record. age is an int and birth a String, each stored as given; neither is
     * computed from the other. The three identifiers id, number and s_number are independent
     * fields.
     */
    public static class ChildBean {

        /**
         * An unset age reads as 0, not as unknown, so 0 cannot be told apart from a missing value.
         */
        private int age;
        private String birth;
        private String cname;
        private int id;
        private String nickname;
        private String number;
        private String s_number;
        private int sex;
        private String teachername;
        private String username;


        public int getAge() {
            return age;
        }

        public String getBirth() {
            return birth;
        }

        public String getCname() {
            return cname;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNumber() {
            return number;
        }

        public String getS_number() {
            return s_number;
        }

        public int getSex() {
            return sex;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getUsername() {
            return username;
        }


        public void setAge(int age) {
            this.age = age;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setS_number(String s_number) {
            this.s_number = s_number;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * The fields here are public and most also have accessors. my_send and avatar have neither
     * getter nor setter, so code reads and writes them directly.
     */
    public static class MsgListBean {

        public int my_send;
        public String msg;
        /**
         * creaye_time is a long and is stored exactly as given. No unit or time zone is applied in
         * this class.
         */
        public long creaye_time;
        /**
         * is_read is an int flag, stored without range checks. An unset value reads as 0.
         */
        public int is_read;
        public String avatar;
        public int id;
        public int send_id;
        public int accept_id;
        public String send_name;
        public String accept_name;


        public int getAccept_id() {
            return accept_id;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public long getCreaye_time() {
            return creaye_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getMsg() {
            return msg;
        }

        public int getSend_id() {
            return send_id;
        }

        public String getSend_name() {
            return send_name;
        }

        public void setAccept_id(int accept_id) {
            this.accept_id = accept_id;
        }

        public void setAccept_name(String accept_name) {
            this.accept_name = accept_name;
        }

        public void setCreaye_time(long creaye_time) {
            this.creaye_time = creaye_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSend_id(int send_id) {
            this.send_id = send_id;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }
    }
}
