/*
 * ObjectBox entity for one voice list entry with date, time, length, record id, status and a
 * to-many relation to RecordInfoBean. VoiceListBeanCursor writes it, and VoiceListBean_ describes
 * it.
 */
package com.brirevia.app.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class VoiceListBean {
    /**
     * Transient, so it is not stored. The cursor sets it on put, attaching the entity to its
     * store.
     */
    transient BoxStore __boxStore;
    @Id
    public long id;
    private String recordId;
    private String orderDate;
    private String orderTime;
    private String recordLenght;
    /**
     * Created as a ToMany bound to this entity through the recordList relation info, so the cursor
     * applies its changes when the entity is put.
     */
    public List<RecordInfoBean> recordList = new ToMany<>(this, VoiceListBean_.recordList);
    private int status;

    public long getId() {
        return id;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public List<RecordInfoBean> getRecordList() {
        return recordList;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordLenght() {
        return recordLenght;
    }

    public int getStatus() {
        return status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setRecordList(List<RecordInfoBean> recordList) {
        this.recordList = recordList;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordLenght(String recordLenght) {
        this.recordLenght = recordLenght;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
