package com.brirevia.app.ui.guidance.readcommon.model;

/**
 * 阅读记录，以 JSON 存在本地（每本书一条）
 */
public class ReadRecord {
    public String bookId;
    /** 读到的章节 */
    public String charpterId;
    /** 章节内的页，从 0 开始 */
    public int page;
    /** 阅读进度，如 "20%" */
    public String progress;
    /** 最后阅读时间（毫秒） */
    public long lastReadTime;
}
