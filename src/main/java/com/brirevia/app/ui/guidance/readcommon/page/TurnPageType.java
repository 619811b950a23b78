package com.brirevia.app.ui.guidance.readcommon.page;

/**
 * 最近一次翻页的方向
 */
public enum TurnPageType {
    NONE, PRE, NEXT
}
