package com.brirevia.app.ui.guidance.readcommon.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页的内容：从上到下排好的各行
 */
public class PageInfoModel {
    /** 本页的各行 */
    public List<TextModel> lisText = new ArrayList<>();
    /** 页码，从 1 开始 */
    public int pages;
    /** 章节名 */
    public String title;
}
