package com.brirevia.app.ui.guidance.readcommon.model;

/**
 * 一行排好的文字（或行间的空白）
 */
public class TextModel {
    /** 显示的文字，空白行为 null */
    public String text;
    /** 字体大小（dp） */
    public float textSize;
    /** 文字个数，用于计算下一行的起始位置 */
    public int textLength;
    /** 行高（px） */
    public int height;
    /** 是否为章节标题行 */
    public boolean isTitle;
    /** 是否为页眉的章节名 */
    public boolean isChapter;
    /** 是否为段落的第一行 */
    public boolean partFirstLine;
    /** 是否加粗 */
    public boolean fakeBoldText;
}
