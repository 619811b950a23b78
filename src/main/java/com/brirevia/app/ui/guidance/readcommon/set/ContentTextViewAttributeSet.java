package com.brirevia.app.ui.guidance.readcommon.set;

/**
 * 设置信息
 */
public class ContentTextViewAttributeSet {
    /** 书本内容的字体大小 */
    public float textSize = ConstantPageInfo.textSize;
    /** 书本内容的字体颜色 */
    public int textColor = ConstantPageInfo.textColor;
    /** 行距 */
    public int lineSpacingExtra;
}
