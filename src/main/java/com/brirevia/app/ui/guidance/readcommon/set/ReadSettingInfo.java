package com.brirevia.app.ui.guidance.readcommon.set;

import com.brirevia.app.ui.guidance.readcommon.page.PageMode;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityMeasure;

/**
 * 阅读设置，以 JSON 存在本地。A new instance holds the defaults of ConstantPageInfo.
 */
public class ReadSettingInfo {
    /** 字体大小（dp），16 到 32 */
    public float frontSize = ConstantPageInfo.textSize;
    /** 字体颜色（颜色资源 id） */
    public int frontColor = ConstantPageInfo.textColor;
    /** 行距倍数在 ConstantPageInfo.lineSpacingScale 中的位置 */
    public int lineSpaceScaleIndex = ConstantPageInfo.lineSpaceScaleDefaultIndex;
    /** 行距（px），由字体大小和行距倍数算出 */
    public int lineSpacingExtra = UtilityMeasure.getLineSpacingExtra(ConstantPageInfo.textSize,
            ConstantPageInfo.lineSpacingScale[ConstantPageInfo.lineSpaceScaleDefaultIndex]);
    /** 背景（1-5） */
    public int lightType = ConstantPageInfo.lightType;
    /** 亮度 0-255，0 表示跟随系统 */
    public int lightValue;
    /** 翻页动画 */
    public PageMode pageAnimType = PageMode.COVER;
}
