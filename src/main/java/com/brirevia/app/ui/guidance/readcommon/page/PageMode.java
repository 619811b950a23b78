package com.brirevia.app.ui.guidance.readcommon.page;

/**
 * 翻页动画
 */
public enum PageMode {
    /** 仿真（卷页） */
    SIMULATION,
    /** 覆盖 */
    COVER,
    /** 上下滚动 */
    SCROLL,
    /** 无动画 */
    NONE
}
