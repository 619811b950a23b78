/*
 * Holds one stored account record for ObjectBox: login fields, a token, student, class, device and
 * position fields, and user profile fields. The generated AccountNoteCursor writes an instance in
 * two ways. It reads the package-visible fields directly and the private fields through their
 * getters. Some getters turn null into an empty string, so for sid, studentName and equipNum a
 * null field is written to the store as an empty string.
 */
package com.brirevia.app.account;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class AccountNote {
    /**
     * ObjectBox treats an id of 0 as a new object and assigns one on put. AccountNoteCursor.put
     * writes the assigned value back into this field.
     */
    @Id
    long id;
    /**
     * token, mobile, password and userid have package access, like id, className and gradeName,
     * because AccountNoteCursor and AccountNote_ read them without getters. Making any of them
     * private would break those classes.
     */
    String token;
    String mobile;
    String password;
    String userid;

    /**
     * The cursor reaches private fields only through their getters, so a getter that changes the
     * value also changes what is stored.
     */
    private String sid;
    private String class_id;
    String className;
    String gradeName;
    private long studentId;
    private String studentAvatar;  //学生头像
    private String number;
    private String studentName;
    private String equipNum;//定位设备号

    private boolean msgnotify;  //家长端是否提醒
    private String userName;
    private String userNick;   //用户昵称
    private String userHead; //用户头像
    private String markName;//备注
    private String sNum;
    private String position_num; //位置编号
    private int positionStatus;//是否请假
    private String location_num;

    /**
     * Leaves every field at its Java default: id 0, strings null, msgnotify false, and studentId
     * and positionStatus 0.
     */
    public AccountNote() {
    }

    /**
     * The only constructor that sets id. Passing the id of an existing record makes a later put
     * overwrite that record instead of inserting a new one.
     */
    public AccountNote(long id, String token, String mobile, String password, String userid) {
        this.id = id;
        this.token = token;
        this.mobile = mobile;
        this.password = password;
        this.userid = userid;
    }

    /**
     * Leaves id at 0, so the first put inserts a new record and fills in its id.
     */
    public AccountNote(String token, String mobile, String password, String userid) {
        this.token = token;
        this.mobile = mobile;
        this.password = password;
        this.userid = userid;
    }

    /**
     * id stays 0. className, gradeName, studentAvatar, msgnotify, userNick, userHead, markName and
     * location_num are not set and keep their defaults.
     */
    public AccountNote(String token, String mobile, String password, String userid, String sid, String class_id, long studentId, String number, String userName, String equipNum, String sNum, String position_num, String studentName,int positionStatus) {
        this.token = token;
        this.mobile = mobile;
        this.password = password;
        this.userid = userid;
        this.sid = sid;
        this.studentId = studentId;

        this.number = number;
        this.userName = userName;
        this.equipNum = equipNum;
        this.class_id = class_id;
        this.sNum = sNum;
        this.position_num = position_num;
        this.studentName = studentName;
        this.positionStatus = positionStatus;
    }

    public String getClassName() {
        return className;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getEquipNum() {
        // Because the cursor reads equipNum through this getter, a null field is stored as an
        // empty string rather than left out.
        return equipNum==null?"":equipNum;
    }

    public String getGradeName() {
        return gradeName;
    }

    public long getId() {
        return id;
    }

    public String getLocation_num() {
        return location_num;
    }

    public String getMarkName() {
        return markName;
    }

    public String getMobile() {
        // mobile, password, token and userid return an empty string for null here. The cursor
        // reads those four fields directly, so a null is left unwritten in the store, not written
        // as an empty string.
        return mobile==null?"":mobile;
    }

    /**
     * Named get rather than is. The cursor calls it and stores true as 1 and false as 0.
     */
    public boolean getMsgnotify() {
        return msgnotify;
    }

    public String getNumber() {
        return number;
    }

    public String getPassword() {
        return password==null?"":password;
    }

    public int getPositionStatus() {
        return positionStatus;
    }

    public String getPosition_num() {
        return position_num;
    }

    public String getSNum() {
        return sNum;
    }

    public String getSid() {
        // As with equipNum, put reads sid through here, so a null sid is written as an empty
        // string.
        return sid==null?"":sid;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        // put also reads this getter, so a null studentName is stored as an empty string.
        return studentName==null?"":studentName;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserid() {
        return userid==null?"":userid;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setEquipNum(String equipNum) {
        this.equipNum = equipNum;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocation_num(String location_num) {
        this.location_num = location_num;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgnotify(boolean msgnotify) {
        this.msgnotify = msgnotify;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPositionStatus(int positionStatus) {
        this.positionStatus = positionStatus;
    }

    public void setPosition_num(String position_num) {
        this.position_num = position_num;
    }

    public void setSNum(String sNum) {
        this.sNum = sNum;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Prints only id, token, mobile, password and userid. The other fields are left out.
        return "AccountNote{" +
                "id=" + id +
                ", token='" + token + '\'' +
                ", mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
