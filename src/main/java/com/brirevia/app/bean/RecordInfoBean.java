/*
 * An ObjectBox entity: @Entity marks the class for storage and @Id marks the long key.
 * RecordInfoBean_ lists its stored properties and their ids. RecordInfoBeanCursor reads the fields
 * through the getters below when writing an object, then sets id to the assigned key. Every field,
 * including isPlay and localPath, becomes a stored property.
 */
package com.brirevia.app.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RecordInfoBean {

    /**
     * ObjectBox treats id 0 as not yet stored. After a put, RecordInfoBeanCursor.put assigns the
     * new key here, and later puts of the same object update it.
     */
    @Id
    public long id;
    /**
     * Defaults to false and is persisted as well: the cursor writes it as 1 or 0.
     */
    private boolean isPlay = false;

    private int RecID;
    private int Item;
    private String UploadTime;
    private String Title;
    private String FileName;
    /**
     * FileSize, FileQty and UploadedQty are ints stored as given. Nothing here relates UploadedQty
     * to FileQty.
     */
    private int FileSize;
    private String Result;
    private String FileDir;
    private String FinishedTime;
    private int Status;
    private int FileQty;
    private int UploadedQty;
    /**
     * localPath is stored like the other strings. When it is null, the cursor leaves it out of the
     * put.
     */
    private String localPath;

    public boolean isPlay() {
        return isPlay;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getFileDir() {
        return FileDir;
    }

    public String getFileName() {
        return FileName;
    }

    public int getFileQty() {
        return FileQty;
    }

    public String getFinishedTime() {
        return FinishedTime;
    }

    public long getId() {
        return id;
    }

    public int getItem() {
        return Item;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getRecID() {
        return RecID;
    }

    public String getResult() {
        return Result;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public int getUploadedQty() {
        return UploadedQty;
    }

    /**
     * The field names begin with a capital letter and differ in case from the parameters, which
     * lets these setters assign without this. Renaming a field changes its stored property name in
     * RecordInfoBean_.
     */
    public void setFileDir(String fileDir) {
        FileDir = fileDir;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileQty(int fileQty) {
        FileQty = fileQty;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    public void setFinishedTime(String finishedTime) {
        FinishedTime = finishedTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItem(int item) {
        Item = item;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setRecID(int recID) {
        RecID = recID;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public void setUploadedQty(int uploadedQty) {
        UploadedQty = uploadedQty;
    }
}
