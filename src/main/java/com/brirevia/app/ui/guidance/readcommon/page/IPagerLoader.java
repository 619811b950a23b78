package com.brirevia.app.ui.guidance.readcommon.page;

import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;

/**
 * PageLoader 的回调
 */
public interface IPagerLoader {
    /** 翻到了下一章 */
    void onNextChapter(IBookCharpter charpter);

    /** 翻到了上一章 */
    void onPreChapter(IBookCharpter charpter);

    /** 每 ConstantSetting.adShowChapterCounts 个新章节一次 */
    void showAd();

    /** 翻页完成 */
    void onTurnPage();
}
