package com.brirevia.app.ui.guidance.readcommon.model.api;

/**
 * 阅读器中的一个章节
 */
public interface IBookCharpter {

    String getCharpterId();

    String getChapterName();

    /** 正文，段落以换行分开；未下载时为空 */
    String getContent();
}
