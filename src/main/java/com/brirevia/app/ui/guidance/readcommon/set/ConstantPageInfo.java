/*
 * Default sizes, colour, line-spacing multipliers and brightness type for the reading page.
 */
package com.brirevia.app.ui.guidance.readcommon.set;

import com.brirevia.app.R;

/**
 * Default index 3 selects 2.0f from lineSpacingScale; the array and the index are non-final
 * statics.
 */
public class ConstantPageInfo {

    /** 处理显示进度的字体大小 */
    public final static float processTextSize = 13;
    /** 时间size */
    public final static float timeTextSize = 13;
    /** 在设置页面中,几种状态显示字体大小 */
    public final static float tipTextSize = 16;

    /**
     * 书本内容的字体大小
     */
    public final static float textSize = 20;
    /**
     * 书本内容的字体颜色
     */
    public final static int textColor = R.color.black;
    /**
     * 行高信息
     */
    public static  float lineSpacingScale[] = {0.5f, 1.0f, 1.5f, 2.0f};
    /** 行高的默认值index */
    public static int lineSpaceScaleDefaultIndex = 3;
    /** 默认的亮度类型（1-5） */
    public static final int lightType = 1;
}
