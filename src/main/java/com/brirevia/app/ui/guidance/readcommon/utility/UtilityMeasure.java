/*
 * Cuts a chapter into lines by measuring text with Paint against the view's inner width. It then
 * stacks the lines, with spacing gaps and a header on each page, into pages that fit the view's
 * inner height, and drops trailing pages with no body text. getPageInfos drives this: getShowLines
 * cuts one line from an offset, starting from the per-line estimate of getPubShowLineWords, and
 * getTestWordHeight gives a minimum line height. Two statics are shared: testWordRect caches one
 * glyph's bounds and must be set to null before measuring at a new size, and pubLineShowWords is
 * computed once. The view must be measured first.
 */
package com.brirevia.app.ui.guidance.readcommon.utility;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.brirevia.app.ui.guidance.readcommon.model.PageInfoModel;
import com.brirevia.app.ui.guidance.readcommon.model.TextModel;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.page.SystemBarUtils;
import com.brirevia.app.ui.guidance.readcommon.set.ConstantPageInfo;
import com.brirevia.app.ui.guidance.readcommon.set.ConstantSetting;
import com.brirevia.app.ui.guidance.readcommon.set.ReadSettingInfo;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量的方法集合
 */
public class UtilityMeasure {
    /**
     * Bounds of testWord at the size of the first measurement after a reset; getTestWordHeight
     * reuses them until this is set back to null, so each change of text size is preceded by a
     * reset.
     */
    private static Rect testWordRect;// 测试中所使用的字体的rect
    /**
     * Reference glyph for the characters-per-line estimate and for the minimum line height.
     */
    public final static String testWord = "中";// 测试时显示的字体

    /**
     * 获取测试时显示的行高
     */
    public static int getLineSpacingExtra(float textSize, float lineSpacingExtra) {
        // Stays 0 if measuring throws.
        int exceptionLineSpacingExtra = 0;
        try {
            // Reset so the height below is measured at this call's reduced size; the cache keeps
            // that size afterwards.
            testWordRect = null;
            TextModel tModle = new TextModel();
            // Example: textSize 20 measures the glyph at 12, and with a glyph height of 30 px a
            // lineSpacingExtra of 0.5 gives (int)(30 × 0.5) = 15.
            tModle.textSize = textSize - ConstantSetting.SET_FONT_LEVEL;// 减去常量
            exceptionLineSpacingExtra = (int) (getTestWordHeight(tModle) * lineSpacingExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exceptionLineSpacingExtra;
    }

    /**
     * 计算 TextView 可显示的行数量,将数据拆分成页面（包括章节标题）
     * @param chapterName 第一页显示的章节名称
     */
    public static List<PageInfoModel> getPageInfos(String chapterName, IBookCharpter charpter, ReadSettingInfo readSettingInfo, View view) {
        // 章节名字行高信息比率
        float titleTextLineSpacingExtraFactor = 1.3f;
        // 首行比率
        float partFirstLineFactor = 1.5f;
        // 生成的所有信息
        List<PageInfoModel> lisPageInfoModel = new ArrayList<PageInfoModel>();

        // A null chapter or empty content gives an empty list before any measurement.
        if (charpter == null || StringUtils.isEmpty(charpter.getContent())) {
            return lisPageInfoModel;
        }
        if (view == null || readSettingInfo == null) {
            // 当view空或书籍信息空,返回空list（当前）
            return lisPageInfoModel;
        }
        if (view == null) {
            return lisPageInfoModel;
        }
        // 章节名字的字体大小
        float titleTextSize = readSettingInfo.frontSize * titleTextLineSpacingExtraFactor;
        // 普通属性textSize
        float ordinaryTextSize = readSettingInfo.frontSize;
        // Collects every line of the chapter, title lines first and then body lines, before any
        // page is formed.
        List<TextModel> lisTextModles = new ArrayList<TextModel>();
        TextModel model;
        // Character index in the current string where the next line starts.
        int offset = 0;
        // 将章节标题拆开添加进来
        do {
            testWordRect = null;//
            // Measures the chapter's own name in bold at 1.3 times the font size; the chapterName
            // parameter is used only in the first page's header.
            model = getShowLines(charpter.getChapterName(), titleTextSize, true, offset, readSettingInfo, view);
            // A zero-length model means the offset has passed the end of the name, so an empty
            // name adds no title lines.
            if (model != null && model.textLength > 0) {
                model.isTitle = true;
                model.textSize = titleTextSize;
                model.fakeBoldText = true;
                lisTextModles.add(model);
                offset += model.textLength;
            } else {
                break;
            }
        } while (true);
        // The cache now holds the title size; the reset makes blank-line heights measure at the
        // body size.
        testWordRect = null;// 更换字体大小后，行宽信息暂时失效....
        // 将章节内容拆开添加进来（拆分原数据））
        String lines[] = charpter.getContent().split("\n");
        // String.split drops trailing empty strings, so blank lines at the very end of the content
        // produce no models, while blank lines elsewhere do.
        int end = lines.length;
        for (int j = 0; j < end; j++) {
            // 将内容拆开，开始添加数据

            // 当前段落已拆出的行数，用于判断段落的第一行
            int countParagraphLine = 0;
            // Each paragraph starts cutting from its first character.
            offset = 0;
            do {
                // 如果当前段落是一个空行（没有内容），添加一个空行，不进入getShowLines方法
                if (StringUtils.isEmpty(lines[j])) {
                    // A blank paragraph becomes a line with no text and the glyph height, so it
                    // takes space but later counts as having no body text.
                    model = new TextModel();
                    model.textSize = ordinaryTextSize;
                    model.height = getTestWordHeight(model);
                    lisTextModles.add(model);
                    break;
                } else {// 段落有内容的情况下，进入计算方法
                    model = getShowLines(lines[j], ordinaryTextSize, false, offset, readSettingInfo, view);
                    if (model != null && model.textLength > 0) {
                        // 是否为段落的第一行
                        model.partFirstLine = (countParagraphLine == 0);
                        model.isTitle = false;
                        model.fakeBoldText = false;
                        lisTextModles.add(model);
                        offset += model.textLength;
                        countParagraphLine += 1;
                    } else {
                        break;
                    }
                }
            } while (true);

        }
        // 将所有行按页面高度组合成页面
        PageInfoModel pageInfoModel = new PageInfoModel();
        // Inner height; before layout it is 0 and the lines built above are discarded.
        int viewHigh = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (viewHigh <= 0) {
            return lisPageInfoModel;
        }
        try {
            // 记录当前总高度
            int totalHeight = 0;
            // k is decremented when a line overflows, so the same line is retried on the next
            // page.
            for (int k = 0; k < lisTextModles.size(); k++) {
                // 在增加内容之前+行高
                TextModel textBetweenContent;
                // A page is fresh until its first item is added; the first pass is always fresh,
                // so on a non-fresh page k is at least 1 and k - 1 is valid.
                boolean freshPage = pageInfoModel.lisText == null || pageInfoModel.lisText.size() == 0;
                if (!freshPage) {
                    // After a title line the gap is one glyph height at the title size, measured
                    // after a reset.
                    if (lisTextModles.get(k - 1).isTitle) {// 上一行是章节标题(内容前+空白增加)
                        testWordRect = null;// 更换字体大小后，行宽信息暂时失效....
                        textBetweenContent = new TextModel();
                        textBetweenContent.textSize = titleTextSize;
                        textBetweenContent.height = getTestWordHeight(textBetweenContent);
                    } else {
                        textBetweenContent = new TextModel();
                        textBetweenContent.textSize = ordinaryTextSize;// 普通文字大小
                        // 首行特殊处理
                        if (lisTextModles.get(k).partFirstLine) {// 是段落的第一行
                            // Example: lineSpacingExtra 20 gives a 30 px gap above a paragraph's
                            // first line and 20 px above its later lines.
                            textBetweenContent.height = (int) (readSettingInfo.lineSpacingExtra * partFirstLineFactor);
                        } else {
                            textBetweenContent.height = readSettingInfo.lineSpacingExtra;
                        }
                    }
                    // The gap goes in before the line it precedes.
                    pageInfoModel.lisText.add(textBetweenContent);
                } else {
                    testWordRect = null;// 更换字体大小后，行宽信息暂时失效....

                    TextModel textSpace = new TextModel();
                    textSpace.textSize = ordinaryTextSize;
                    // Top spacer: status bar height plus half the line spacing, e.g. 60 + (int)(20
                    // × 0.5) = 70.
                    textSpace.height = SystemBarUtils.getStatusBarHeight(view.getContext()) + (int) (readSettingInfo.lineSpacingExtra * 0.5f);
                    pageInfoModel.lisText.add(textSpace); // 与顶部的空余
                    totalHeight += textSpace.height;

                    // 章节标题
                    TextModel	textIdentification = new TextModel();
                    textIdentification.isChapter = true;
                    // Header text uses tipTextSize 16, or 11.2 on one device model; its height is
                    // measured at that size because the cache was reset above.
                    textIdentification.textSize = isRedmiNote7() ? 11.2f : ConstantPageInfo.tipTextSize;

                    // 章节名
                    textIdentification.text = k == 0 ? chapterName : charpter.getChapterName();
                    textIdentification.height = getTestWordHeight(textIdentification);
                    pageInfoModel.lisText.add(textIdentification);
                    totalHeight += textIdentification.height;
                    // 与内容的高度填充
                    textBetweenContent = new TextModel();
                    textBetweenContent.textSize = ordinaryTextSize;
                    // Gap under the header: 1.3 times the line spacing, e.g. 20 gives 26.
                    textBetweenContent.height = (int) (readSettingInfo.lineSpacingExtra * titleTextLineSpacingExtraFactor);
                    pageInfoModel.lisText.add(textBetweenContent);
                }
                // On a fresh page this gap is counted here, while the spacer and the header were
                // counted above.
                totalHeight += textBetweenContent.height;
                // 添加内容
                pageInfoModel.lisText.add(lisTextModles.get(k));
                totalHeight += lisTextModles.get(k).height;
                // A fresh page never closes here, so a line taller than the page still gets a page
                // of its own and the loop advances. On overflow only the line itself is removed;
                // the gap added before it stays at the end of the closed page, and pages are
                // numbered from 1 in creation order.
                if (totalHeight > viewHigh && !freshPage) {// 添加完当前行后, 超过页面, 重新新建一页, k--, 继续添加
                    // 删除刚加入的一行
                    pageInfoModel.lisText.remove(pageInfoModel.lisText.size() - 1);
                    // 页面生成后再记录页数
                    pageInfoModel.pages = lisPageInfoModel.size() + 1;
                    pageInfoModel.title = charpter.getChapterName();
                    lisPageInfoModel.add(pageInfoModel);
                    pageInfoModel = new PageInfoModel();
                    totalHeight = 0;
                    // Together with the loop's k++, this retries the same line on the new page.
                    k--;
                } else if (k == lisTextModles.size() - 1) { // 最后一行，添加最后一页
                    pageInfoModel.pages = lisPageInfoModel.size() + 1;
                    pageInfoModel.title = charpter.getChapterName();
                    lisPageInfoModel.add(pageInfoModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 从后向前删除没有正文内容的页面，遇到有内容的页面即返回
        try {
            int isExcess;// 该页是否多余
            // Walks pages from the end and removes each one whose items are only headers, titles,
            // gaps or blank lines, stopping at the first page with body text; only trailing pages
            // go, so the remaining page numbers stay 1 to n.
            for (int l = lisPageInfoModel.size() - 1; l >= 0; l--) {
                isExcess = 1;
                for (int k = 0; k < lisPageInfoModel.get(l).lisText.size(); k++) {
                    model = lisPageInfoModel.get(l).lisText.get(k);
                    // Headers and title lines never count as body text, even though headers carry
                    // text.
                    if (model.isChapter || model.isTitle) {
                        // 不处理
                    } else {
                        String strTest = model.text;
                        if (StringUtils.isEmpty(strTest)) {
                            // 不处理
                        } else {
                            isExcess = 0;// 有正文内容
                            break;
                        }
                    }
                }

                // 如果本页不多余则结束
                if (isExcess == 0) {
                    return lisPageInfoModel;
                } else {
                    lisPageInfoModel.remove(l);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lisPageInfoModel;

    }

    /**
     * 获取一行可以展示多少个字（计算一次后缓存）
     * <Strong>请注意：该结果与 view 的宽度和 padding 有关</Strong>
     */
    private static int pubLineShowWords = 0;

    public static int getPubShowLineWords(ReadSettingInfo readSettingInfo, View view) {
        // Recomputed only while the cached count is 0; once non-zero it is reused, and later calls
        // ignore their font size and view.
        if (pubLineShowWords == 0) {
            int viewWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
            Paint paint = new Paint();
            paint.setTextSize(Utility.dip2px(readSettingInfo.frontSize));
            float[] width = new float[1];
            StringBuffer text = new StringBuffer("");
            text.append(testWord);
            // A maxWidth of ten view widths lets breakText measure the whole string, so width[0]
            // holds its full width.
            paint.breakText(text.toString(), true, viewWidth * 10, width);
            int testWords = 0;
            // 每行可显示字数
            while (width[0] < viewWidth) {
                testWords++;
                text.append(testWord);
                paint.breakText(text.toString(), true, viewWidth * 10, width);
            }
            pubLineShowWords = testWords;
        }
        return pubLineShowWords;
    }


    /**
     * 获取一行可显示的文本数据
     * @param text 文本数据
     * @param offset 开始拆分位置
     * @return 一行的文本信息, textLength 用于计算下一次的 offset
     */
    private static TextModel getShowLines(String text, float textSize, boolean fakeBoldText, int offset, ReadSettingInfo readSettingInfo, View view) {

        // A model with textLength 0 is the end signal that the callers' loops test for.
        TextModel model = new TextModel();
        // offset 超出文本长度时返回空数据，避免 substring 越界
        if (text.length() <= offset) {
            return model;
        }
        // 控件宽度
        int viewWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
        Paint paint = new Paint();
        paint.setTextSize(Utility.dip2px(textSize));
        paint.setFakeBoldText(fakeBoldText);
        paint.setAntiAlias(true);// 去锯齿

        // 测量得到的宽度
        float[] width = new float[1];
        // 要生产的一行子串
        StringBuffer textLineString = new StringBuffer();
        // Starts from the cached estimate, which was measured at the reader font size without
        // bold, so the loops below correct it.
        int pubLineWords = getPubShowLineWords(readSettingInfo, view);
        // 先按每行的估算字数截取
        if (text.length() - offset <= pubLineWords) {
            textLineString.append(text.substring(offset));
        } else {
            textLineString.append(text.substring(offset, offset + pubLineWords));
        }
        // Grows one character at a time while the line is narrower than the view and characters
        // remain.
        do {
            // 宽度不足时逐字添加
            paint.breakText(textLineString.toString(), true, viewWidth * 10, width);
            if (width[0] < viewWidth) {
                if ((textLineString.length() + offset < text.length())) {
                    // Appends the character at index offset plus the current length.
                    textLineString.append(text.substring(textLineString.length() + offset, textLineString.length() + offset + 1));
                } else {
                    break;
                }

            } else {
                break;
            }
        } while (true);
        // 如果大于控件宽度,将最后一个去掉
        do {
            paint.breakText(textLineString.toString(), true, viewWidth * 10, width);
            if (width[0] > viewWidth && textLineString.length() > 1) {
                // 删除最后一个
                textLineString.deleteCharAt(textLineString.length() - 1);
            } else {
                break;
            }
        } while (true);

        model.text = textLineString.toString();
        // 设置文本长度
        model.textLength = model.text.length();

        model.textSize = textSize;

        Rect rect = new Rect();
        paint.getTextBounds(model.text, 0, model.textLength, rect);
        // Height is the larger of the line's own bounds and the cached glyph height, so lines of
        // short characters such as punctuation keep a full line height.
        model.height = rect.height() < getTestWordHeight(model) ? getTestWordHeight(model) : rect.height();

        return model;
    }

    /**
     * 通用测试字（中）对应的高度获取
     */
    private static int getTestWordHeight(TextModel textModel) {
        // Measures only while the cache is null; otherwise textModel.textSize is ignored and the
        // cached height is returned.
        if (testWordRect == null) {
            Paint paint = new Paint();
            paint.setTextSize(Utility.dip2px(textModel.textSize));
            paint.setAntiAlias(true);// 去锯齿
            testWordRect = new Rect();// 测试用rect
            paint.getTextBounds(testWord, 0, 1, testWordRect);
        }
        return testWordRect.height();
    }




    /**
     * 是否为 Redmi Note 7 机型
     */
    public static boolean isRedmiNote7(){
        try {
            // Compares the device's model string exactly; any exception yields false.
            return "Redmi Note 7".equals(Build.MODEL);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

    }

}
