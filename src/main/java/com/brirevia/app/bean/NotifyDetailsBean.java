/*
 * Holds one notification's detail: text fields, several int ids, a creation time kept as a string,
 * an is_receipt flag, a list of image strings and a nested ReceiptDataBean. ReceiptDataBean in
 * turn holds an ArrayList of TmpInfo title/data pairs in msg_param. The result is three levels:
 * NotifyDetailsBean, then receipt_data, then msg_param entries. Every object here only stores
 * values, so any level can be null when it was never set. Callers walking down to TmpInfo must
 * check receipt_data and msg_param first.
 */
package com.brirevia.app.bean;

import java.util.ArrayList;
import java.util.List;

public class NotifyDetailsBean {

    private int id;
    private String title;
    private String content;
    private String desc;
    /**
     * tmp_id, u_id, c_id and s_id are unrelated ints stored as given. Each reads 0 when unset.
     */
    private int tmp_id;
    private int u_id;
    private int c_id;
    private int s_id;
    private String create_time;
    /**
     * is_receipt is an int, not a boolean. The code checks no values.
     */
    private int is_receipt;
    /**
     * Null until setReceipt_data runs, so getReceipt_data().getMsg_param() throws
     * NullPointerException on a notification without receipt data.
     */
    private ReceiptDataBean receipt_data;
    private String nickname;
    /**
     * The image list is kept by reference. An empty list and null are different states here.
     */
    private List<String> img;

    public int getC_id() {
        return c_id;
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

    public List<String> getImg() {
        return img;
    }

    public int getIs_receipt() {
        return is_receipt;
    }

    public String getNickname() {
        return nickname;
    }

    public ReceiptDataBean getReceipt_data() {
        return receipt_data;
    }

    public int getS_id() {
        return s_id;
    }

    public String getTitle() {
        return title;
    }

    public int getTmp_id() {
        return tmp_id;
    }

    public int getU_id() {
        return u_id;
    }


    public void setC_id(int c_id) {
        this.c_id = c_id;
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

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setIs_receipt(int is_receipt) {
        this.is_receipt = is_receipt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceipt_data(ReceiptDataBean receipt_data) {
        this.receipt_data = receipt_data;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmp_id(int tmp_id) {
        this.tmp_id = tmp_id;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }




    /**
     * Receipt record attached to a notification. teacher_receipt and parent_receipt are separate
     * int flags, and msg_id links the record by number only.
     */
    public static class ReceiptDataBean {
        /**
         * id : 13
         * teacher_receipt : 0
         * parent_receipt : 0
         * sub_time : null
         * receipt_tmp_id : 23
         * msg_id : 5
         * msg_data :
         * msg_content_data :
         * msg_param : []
         */

        private int id;
        private int teacher_receipt;
        private int parent_receipt;
        /**
         * sub_time is typed Object because the sample above shows it as null. Callers must check
         * its runtime type, or null, before using it.
         */
        private Object sub_time;
        private int receipt_tmp_id;
        private int msg_id;
        private String msg_data;
        private String msg_content_data;
        /**
         * Declared as ArrayList rather than List, so setMsg_param accepts only an ArrayList. The
         * sample above shows it as an empty array.
         */
        private ArrayList<TmpInfo> msg_param;

        public ArrayList<TmpInfo> getMsg_param() {
            return msg_param;
        }

        public void setMsg_param(ArrayList<TmpInfo> msg_param) {
            this.msg_param = msg_param;
        }

        public int getId() {
            return id;
        }

        public String getMsg_content_data() {
            return msg_content_data;
        }

        public String getMsg_data() {
            return msg_data;
        }

        public int getMsg_id() {
            return msg_id;
        }


        public int getParent_receipt() {
            return parent_receipt;
        }

        public int getReceipt_tmp_id() {
            return receipt_tmp_id;
        }

        public Object getSub_time() {
            return sub_time;
        }

        public int getTeacher_receipt() {
            return teacher_receipt;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setMsg_content_data(String msg_content_data) {
            this.msg_content_data = msg_content_data;
        }

        public void setMsg_data(String msg_data) {
            this.msg_data = msg_data;
        }

        public void setMsg_id(int msg_id) {
            this.msg_id = msg_id;
        }


        public void setParent_receipt(int parent_receipt) {
            this.parent_receipt = parent_receipt;
        }

        public void setReceipt_tmp_id(int receipt_tmp_id) {
            this.receipt_tmp_id = receipt_tmp_id;
        }

        public void setSub_time(Object sub_time) {
            this.sub_time = sub_time;
        }

        public void setTeacher_receipt(int teacher_receipt) {
            this.teacher_receipt = teacher_receipt;
        }


    }

    /**
     * TmpInfo is an inner, not static, class. Creating one in Java code therefore needs an
     * enclosing NotifyDetailsBean instance, as in outer.new TmpInfo().
     */
    public class TmpInfo{
        public String title;
        public String data;
    }
}
