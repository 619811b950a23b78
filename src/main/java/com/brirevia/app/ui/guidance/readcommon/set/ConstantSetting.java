/*
 * Font-size and brightness-type constants for the reader settings.
 */
package com.brirevia.app.ui.guidance.readcommon.set;

public class ConstantSetting {
    /**
     * UtilityMeasure.getLineSpacingExtra subtracts this from the text size before measuring the
     * test glyph.
     */
    public static final int SET_FONT_LEVEL = 8;
    public static final int SET_FONT_MIN = 16;

    public static final int LIGHTTYPE_1 = 1;
    public static final int LIGHTTYPE_2 = 2;
    public static final int LIGHTTYPE_3 = 3;
    public static final int LIGHTTYPE_4 = 4;
    public static final int LIGHTTYPE_5 = 5;

    public static int adShowChapterCounts = 1;
}
