/*
 * Holds one card record as a set of private fields, each with a getter and a setter that only read
 * or assign it, with no validation or derived values. Instances reach callers wrapped in BaseBean
 * from the getCardInfo request in CardInfoViewModel. There is no constructor, so any field never
 * set reads 0 for int fields and null for the others. Fields typed Object accept a value of any
 * type, so a caller must check the runtime type before casting it.
 */
package com.brirevia.app.ui.card.bean;

public class CardInfoBean {

    /**
     * Typed Object, so it can hold a value of any type, or null.
     */
    private Object auth_login_sign;
    private String avatar;
    /**
     * Typed Object, not a number, so arithmetic needs a type check and conversion first.
     */
    private Object balance;
    private String birth;
    private String class_id;
    private String equip_num;
    /**
     * The int fields from here on read 0 when no value was set, which cannot be told apart from a
     * real 0.
     */
    private int grade_id;
    private int id;
    private int is_lock;
    private int is_school;
    private int login_num;
    private int login_time;
    /**
     * Typed Object, like the other loosely typed fields.
     */
    private Object mobile;
    private String nickname;
    private String number;
    /**
     * Stored and returned exactly as set, with no transformation.
     */
    private String password;
    private Object position_num;
    private int position_status;
    private int push_status;
    private String register_ip;
    private String register_time;
    private String s_number;
    private String school;
    private String school_id;
    private int sex;
    private int status;
    /**
     * A per-record value, separate from the token that AccountHelper supplies for requests.
     */
    private String token;
    private int user_client;
    private int user_type;
    private String username;
    private String validity_time;
    private Object wx_openid;

    /**
     * Declared above its field, which Java allows inside a method body; it returns null until
     * setAddr is called.
     */
    public String getAddr() {
        return addr;
    }

    /**
     * Sits after the other fields, but has the same default and accessors as they do.
     */
    private String addr;

    public Object getAuth_login_sign() {
        return auth_login_sign;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored Object unchanged, so the caller decides how to interpret it.
     */
    public Object getBalance() {
        return balance;
    }

    public String getBirth() {
        return birth;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getEquip_num() {
        return equip_num;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public int getIs_school() {
        return is_school;
    }

    public int getLogin_num() {
        return login_num;
    }

    public int getLogin_time() {
        return login_time;
    }

    public Object getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the stored string as is.
     */
    public String getPassword() {
        return password;
    }

    public Object getPosition_num() {
        return position_num;
    }

    public int getPosition_status() {
        return position_status;
    }

    public int getPush_status() {
        return push_status;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getS_number() {
        return s_number;
    }

    public String getSchool() {
        return school;
    }

    public String getSchool_id() {
        return school_id;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public int getUser_client() {
        return user_client;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getUsername() {
        return username;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public Object getWx_openid() {
        return wx_openid;
    }

    /**
     * Setters accept null and overwrite the previous value with no check.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAuth_login_sign(Object auth_login_sign) {
        this.auth_login_sign = auth_login_sign;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Accepts any Object, so the runtime type of balance depends on whoever sets it.
     */
    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setEquip_num(String equip_num) {
        this.equip_num = equip_num;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setIs_school(int is_school) {
        this.is_school = is_school;
    }

    public void setLogin_num(int login_num) {
        this.login_num = login_num;
    }

    public void setLogin_time(int login_time) {
        this.login_time = login_time;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPosition_num(Object position_num) {
        this.position_num = position_num;
    }

    public void setPosition_status(int position_status) {
        this.position_status = position_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public void setS_number(String s_number) {
        this.s_number = s_number;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_client(int user_client) {
        this.user_client = user_client;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }

    public void setWx_openid(Object wx_openid) {
        this.wx_openid = wx_openid;
    }
}
