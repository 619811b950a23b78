package com.brirevia.app.ui.guidance.readcommon.model.api;

import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;

import java.util.List;

/**
 * 阅读器中的一本书
 */
public interface IBookInfo {

    String getBookId();

    String getTitle();

    String getAuthor();

    String getCoverImg();

    /**
     * 全部章节（按阅读顺序）。Raw so that each book can return the list of its own chapter type.
     */
    List getCharpterList();

    boolean existCharpterId(String charpterId);

    /** 下一章，已是最后一章时为 null */
    IBookCharpter getNextCharpter(String charpterId);

    /** 上一章，已是第一章时为 null */
    IBookCharpter getPreCharpter(String charpterId);

    ReadRecord getReadRecord();

    /**
     * 下载章节内容
     *
     * @param charpterIds 章节 id，多个以逗号分开
     */
    void requestCurrentCharpter(String charpterIds, LoadCharpterCallback loadCharpterCallback);

    /** 下载前后两章 */
    void requestPreAndNextCharpter(String charpterId, LoadCharpterCallback loadCharpterCallback);

    /**
     * 章节下载结果
     */
    interface LoadCharpterCallback {
        void onSuccess(List<? extends IBookCharpter> loadListCharpters);

        void onFail(String msg);
    }
}
