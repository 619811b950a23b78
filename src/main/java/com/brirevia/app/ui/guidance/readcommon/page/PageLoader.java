/*
 * Splits a book chapter into pages and draws them, with a battery icon, clock and progress text,
 * onto bitmaps that PageView supplies. It also tracks the current chapter and page, saves read
 * records and fetches chapters through IBookInfo. Start-up runs once both pageViewInitSuccess and
 * dataInitSuccess have been called, in either order. init resumes from the saved read record, then
 * either measures that chapter or downloads it. nextPage and prePage move through mCurPageList or
 * across chapters using bookCharpterMap, which is filled only by download callbacks; pageCancel
 * reverses the last turn. setActivity must precede init, because the download paths call the
 * activity directly.
 */
package com.brirevia.app.ui.guidance.readcommon.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.utils.SceenUtils;
import com.brirevia.app.ui.guidance.readcommon.model.PageInfoModel;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.brirevia.app.ui.guidance.readcommon.set.ConstantSetting;
import com.brirevia.app.ui.guidance.readcommon.set.ReadSettingInfo;
import com.brirevia.app.ui.guidance.readcommon.utility.Utility;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityData;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityMeasure;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilitySecurity;
import com.blankj.utilcode.util.StringUtils;
import com.zaldarel.app.common.ui.Common;

import java.util.HashMap;
import java.util.List;

/**
 * 加载页面显示
 */
public class PageLoader {
    private int mBgColor;//背景颜色
    protected IBookInfo bookBaseInfo;//书籍基本信息。
    /**
     * Zero-based index into mCurPageList for the page on screen.
     */
    private int thisPage;
    /**
     * Id of the current chapter; it is the key for bookCharpterMap and is what addReadHistory
     * saves.
     */
    private String chapterId;
    public PageView mPageView;//显示页面
    private String percentage;//阅读进度计算，当前章节+当前页 / 总章节*总页数。
    /**
     * The first two flags gate init; initSuccess stops init from running again once a chapter is
     * open.
     */
    private boolean pageViewInitSuccess = false;
    private boolean dataInitSuccess = false;
    private boolean initSuccess = false;//是否初始化完毕。
    /**
     * Full chapter list of the book, used for the first chapter, the download guard and the
     * progress estimate.
     */
    private List<IBookCharpter> bookCharpterList;
    private ReadSettingInfo thisSettingInfo;//当前阅读主题设置
    /**
     * Page whose lines drawContent paints; always an element of mCurPageList.
     */
    private PageInfoModel mCurPage;
    private List<PageInfoModel> mCurPageList;
    private BaseActivity activity;
    private IPagerLoader listener;
    private String time;
    private Paint mTimePaint;
    private Paint mProcessPaint;
    /**
     * Text positions are computed on the first draw and reused after that.
     */
    private float processX, processY;
    private float timeX, timeY;
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int visibleRight;
    private int visibleBottom;//距离底部距离
    private int outFrameWidth;//边框宽度
    private int polarLeft;//电池头部距离左边距离。
    private int polarHeight;//电池头高度
    private int polarWidth;//电池头宽度
    private int outFrameHeight;//电池边框高度
    private int polarRight;
    private int polarTop;
    private int polarBottom;
    private int outFrameLeft;
    private int outFrameTop;
    private int outFrameBottom;
    /**
     * x and y hold the baseline of the current text line, carried from one loop pass to the next
     * in drawContent.
     */
    private int x;
    private int y;
    private Rect polar;
    private Rect outFrame;
    private Context mContext;
    /**
     * Direction of the last turn; pageCancel reads it to step back by one page.
     */
    private TurnPageType lastTurnPageType = TurnPageType.NONE;
    /**
     * Body-text paint; its colour comes from frontColor, and drawContent sets size and bold per
     * line.
     */
    private Paint paint = new Paint();

    /**
     * Number of chapter entries counted so far, used to space out ads.
     */
    private int showChapterCounts = 0;
    /**
     * Theme and animation are applied at once; layout work waits for pageViewInitSuccess because
     * the view size is not yet known.
     */
    public PageLoader(PageView pageView, IBookInfo bookBaseInfo) {
        mPageView = pageView;
        mContext = pageView.getContext();
        this.bookBaseInfo = bookBaseInfo;
        initPageView();
    }

    /**
     * Any exception is printed and swallowed, so a failed settings read leaves the default colour
     * and paint.
     */
    private void initPageView() {
        try {
            thisSettingInfo = UtilityReadInfo.getSingleReadSettingInfo();
            mBgColor = getBgColor(thisSettingInfo.lightType);
            mPageView.setBgColor(mBgColor);//设置背景颜色。
            paint.setColor(MyApp.getInstance().getResources().getColor(thisSettingInfo.frontColor));
            mPageView.setPageMode(thisSettingInfo.pageAnimType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each line is stacked below the one before it by its own height: with paddingTop 20 and
     * heights 40, 40 and 60, the baselines fall at 60, 100 and 160.
     */
    private void drawContent(Bitmap bitmap) {
        try {
            canvas = new Canvas(bitmap);
            // Only in scroll mode is the content bitmap filled here; other modes paint the
            // background through drawBackground.
            if (thisSettingInfo.pageAnimType == PageMode.SCROLL) {
                canvas.drawColor(mBgColor);
            }
            // These early returns also skip the battery, time and progress, so a page with no
            // lines shows none of them.
            if (mCurPage == null) return;
            if (UtilitySecurity.isEmpty(mCurPage.lisText)) return;
            for (int i = 0; i < mCurPage.lisText.size(); i++) {
                // Size and boldness are set per line because titles and body lines can differ.
                paint.setTextSize(Utility.dip2px(mCurPage.lisText.get(i).textSize));
                paint.setFakeBoldText(mCurPage.lisText.get(i).fakeBoldText);
                paint.setAntiAlias(true);
                if (i == 0) {
                    x = mPageView.getPaddingLeft();
                    y = mPageView.getPaddingTop() + mCurPage.lisText.get(i).height;
                } else {
                    y = y + mCurPage.lisText.get(i).height;
                }
                // An empty line still advanced y above, so it works as vertical spacing.
                if (UtilitySecurity.isEmpty(mCurPage.lisText.get(i).text)) continue;
                canvas.drawText(mCurPage.lisText.get(i).text, x, y, paint);
            }
            // The status items go after the text, on the same canvas field, which these helpers
            // share.
            drawBattery();
            drawTime();
            drawProcess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps lightType ids 2 to 5 to bg2 to bg5; any other value, such as 0 or 1, gives bg1.
     */
    private int getBgColor(int bgId) {
        int bgColor;
        switch (bgId) {
            case 2:
                bgColor = ContextCompat.getColor(mContext, R.color.bg2);
                break;
            case 3:
                bgColor = ContextCompat.getColor(mContext, R.color.bg3);
                break;
            case 4:
                bgColor = ContextCompat.getColor(mContext, R.color.bg4);
                break;
            case 5:
                bgColor = ContextCompat.getColor(mContext, R.color.bg5);
                break;
            default:
                bgColor = ContextCompat.getColor(mContext, R.color.bg1);
                break;
        }
        return bgColor;
    }

    /**
     * Chapter that mCurPageList was measured from; it is re-read from bookCharpterMap when missing
     * or stale.
     */
    private IBookCharpter mCurBookChapter;
    /**
     * The size is stored for the battery and progress layout before init runs.
     */
    public void pageViewInitSuccess(int width, int height) {
        this.mDisplayWidth = width;
        this.mDisplayHeight = height;
        pageViewInitSuccess = true;
        init();
    }

    private void init() {
        if (!pageViewInitSuccess || !dataInitSuccess || initSuccess) return;
        mPageView.setPageMode(thisSettingInfo.pageAnimType);
        initBatteryAndTime();
        // Must run before initStartReadInfo, which takes the first chapter from bookCharpterList.
        initChapterIds();
        initStartReadInfo();
        mCurBookChapter = bookCharpterMap.get(chapterId);
        // A cached chapter with a name counts as ready here, while openChapter checks its content
        // instead.
        if (mCurBookChapter != null && !StringUtils.isEmpty(mCurBookChapter.getChapterName())) {
            initReadInfo();
            mPageView.drawCurPage(false);
            initSuccess = true;
        } else {
            // The blank page is drawn first so the background shows while the chapter downloads.
            mPageView.drawCurPage(false);
            downloadAndOpenCharpter(chapterId);
        }
    }

    private void initBatteryAndTime() {
        try {
            BatteryManager batteryManager = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
            // The capacity property needs API 21; on older devices battery stays at its default of
            // 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }
            time = UtilityData.getShowTimeText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initChapterIds() {
        bookCharpterList = bookBaseInfo.getCharpterList();
    }

    /**
     * Opening at page 0 counts as entering a chapter for the ad cadence before the pages are
     * measured.
     */
    private void initReadInfo() {
        try {
            if (thisPage == 0) showNewChapter();
            // Re-reads the chapter when the cached one is missing, belongs to another id or has no
            // name.
            if (mCurBookChapter == null || !mCurBookChapter.getCharpterId().equals(chapterId)
                    || StringUtils.isEmpty(mCurBookChapter.getChapterName())) {
                mCurBookChapter = bookCharpterMap.get(chapterId);
            }
            mCurPageList = UtilityMeasure.getPageInfos(bookBaseInfo.getTitle(), mCurBookChapter, UtilityReadInfo.getSingleReadSettingInfo(), mPageView);
            // If the saved page is past the new page count, get throws and the catch skips
            // percentage, history and prefetch.
            mCurPage = mCurPageList.get(thisPage);
            updateReadPercentage();
            addReadHistory();
            // Prefetches the neighbouring chapters so later turns can find them in
            // bookCharpterMap.
            autoDownload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes from the saved record. Without one, or with an id the book does not have, it starts
     * at page 0 of the first chapter at 0% and saves that record at once.
     */
    private void initStartReadInfo() {
        try {
            ReadRecord record = bookBaseInfo.getReadRecord();
            if (record == null || UtilitySecurity.isEmpty(record.charpterId) || !bookBaseInfo.existCharpterId(record.charpterId)) {
                thisPage = 0;
                chapterId = "";
                percentage = "0%";
                // With an empty chapter list, chapterId stays "" and init then downloads with that
                // id.
                if (bookCharpterList.size() > 0) chapterId = bookCharpterList.get(0).getCharpterId();
                addReadHistory();
            } else {
                chapterId = record.charpterId;
                thisPage = record.page;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addReadHistory() {
        try {
            // Each save is stamped with the current time, so the latest turn overwrites earlier
            // records for the book.
            UtilityReadInfo.saveReadRecord(bookBaseInfo.getBookId(), chapterId, thisPage, percentage, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache of downloaded chapters by id; a later download with the same id replaces the entry.
     */
    private HashMap<String, IBookCharpter> bookCharpterMap = new HashMap<>();

    private void autoDownload() {
        // A failed prefetch is ignored; a turn that misses the cache downloads the chapter on
        // demand.
        bookBaseInfo.requestPreAndNextCharpter(chapterId, new IBookInfo.LoadCharpterCallback() {
            @Override
            public void onSuccess(List<? extends IBookCharpter> loadListCharpters) {
                for (IBookCharpter c : loadListCharpters) {
                    bookCharpterMap.put(c.getCharpterId(), c);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Estimates progress by assuming every chapter has as many pages as the current one. With 10
     * chapters, 8 pages here, chapter index 2 and thisPage 3, it calls getPercent(20, 80). If the
     * chapter is not in the list, percentage is left unchanged.
     */
    private void updateReadPercentage() {
        try {
            if (UtilitySecurity.isEmpty(bookCharpterList) || UtilitySecurity.isEmpty(mCurPageList)) return;
            if (mCurBookChapter == null) return;
            int totalPages = bookCharpterList.size() * mCurPageList.size();
            for (int k = 0; k < bookCharpterList.size(); k++) {
                if (bookCharpterList.get(k).getCharpterId().equals(mCurBookChapter.getCharpterId())) {
                    int currentPage = k * mCurPageList.size() + (thisPage + 1);
                    percentage = UtilityData.getPercent(currentPage, totalPages) + "%";
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(IPagerLoader listener) {
        this.listener = listener;
    }

    /**
     * Frame stroke and inner gap in pixels.
     */
    private int border = 1;
    private int innerMargin = 1;
    private float innerWidth;
    private RectF innerFrame;
    private int innerLeft;
    private int innerTop;
    private int innerRight;
    private int innerBottom;
    /**
     * Battery level as a percentage; 100 until read or updated.
     */
    private int battery = 100;
    /**
     * Set by drawBackground or drawContent and drawn on by the battery, time and progress helpers.
     */
    private Canvas canvas;
    private Paint mBatteryPaint;

    /**
     * The icon geometry is computed once, alongside the paint, and reused, so it reflects the view
     * size at the first draw. The pole sits right of a frame outFrameWidth wide, and the fill
     * inside grows with battery.
     */
    private void drawBattery() {
        try {
            if (mBatteryPaint == null) {
                mBatteryPaint = new Paint();
                mBatteryPaint.setAntiAlias(true);
                mBatteryPaint.setDither(true);
                // Left x of the battery frame: 6dp past the left padding.
                visibleRight = mPageView.getPaddingLeft() + SceenUtils.dpToPx(6);
                visibleBottom = mDisplayHeight - SceenUtils.dpToPx(12);
                outFrameWidth = SceenUtils.dpToPx(21);
                outFrameHeight = SceenUtils.dpToPx(10);
                polarHeight = SceenUtils.dpToPx(6);
                polarWidth = SceenUtils.dpToPx(3);
                //极
                polarLeft = visibleRight + outFrameWidth;
                // Frame and pole are both trimmed 2dp at the bottom, so the pole stays centred on
                // the frame's height.
                polarTop = visibleBottom - (outFrameHeight + polarHeight) / 2;
                polarRight = polarLeft + polarWidth;
                polarBottom = polarTop + polarHeight - SceenUtils.dpToPx(2);
                polar = new Rect(polarLeft, polarTop, polarRight, polarBottom);
                //外框
                outFrameLeft = polarLeft - outFrameWidth;
                outFrameTop = visibleBottom - outFrameHeight;
                outFrameBottom = visibleBottom - SceenUtils.dpToPx(2);
                outFrame = new Rect(outFrameLeft, outFrameTop, polarLeft, outFrameBottom);
            }
            //绘制极
            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(polar, mBatteryPaint);
            //绘制框
            mBatteryPaint.setStyle(Paint.Style.STROKE);
            mBatteryPaint.setStrokeWidth(border);
            canvas.drawRect(outFrame, mBatteryPaint);
            //绘制内芯
            innerWidth = (outFrame.width() - innerMargin * 2 - border) * (((float) battery) / 100f);
            innerLeft = outFrameLeft + border + innerMargin;
            innerTop = outFrameTop + border + innerMargin;
            innerRight = outFrameLeft + border + innerMargin + (int) innerWidth;
            innerBottom = outFrameBottom - border - innerMargin;
            innerFrame = new RectF(innerLeft, innerTop, innerRight, innerBottom);
            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(innerFrame, mBatteryPaint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text starts 27dp in from the right padding, with its baseline 4dp below the pole top.
     */
    private void drawProcess() {
        if (UtilitySecurity.isEmpty(percentage)) return;
        try {
            if (mProcessPaint == null) {
                mProcessPaint = new Paint();
                mProcessPaint.setTextSize(Utility.dip2px(13));
                mProcessPaint.setAntiAlias(true);
                mProcessPaint.setDither(true);
                processX = mDisplayWidth - mPageView.getPaddingRight() - SceenUtils.dpToPx(15) - SceenUtils.dpToPx(12);
                processY = polarTop + SceenUtils.dpToPx(4);
            }
            canvas.drawText(percentage, processX, processY, mProcessPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clock starts 6dp right of the battery pole, with its baseline 5dp below the pole top.
     */
    private void drawTime() {
        if (UtilitySecurity.isEmpty(time)) return;
        try {
            if (mTimePaint == null) {
                mTimePaint = new Paint();
                mTimePaint.setTextSize(Utility.dip2px(13));
                mTimePaint.setAntiAlias(true);
                mTimePaint.setDither(true);
                timeX = polarRight + SceenUtils.dpToPx(6);
                timeY = polarTop + SceenUtils.dpToPx(5);
            }
            canvas.drawText(time, timeX, timeY, mTimePaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True while downloadAndAutoPage waits for a chapter; the view can use it to hold further
     * turns.
     */
    public boolean isRequesting() {
        return isRequesting;
    }

    private boolean isRequesting;

    /**
     * With isRefresh false this only asks whether a next page exists, though a missing next
     * chapter still starts its download. It returns false at the last chapter, while downloading,
     * or when an exception is caught, for example when mCurBookChapter is null.
     */
    public boolean nextPage(boolean isRefresh) {
        try {
            if (thisPage < mCurPageList.size() - 1) {
                if (isRefresh) {
                    thisPage++;
                    mCurPage = mCurPageList.get(thisPage);
                    updateReadPercentage();
                    addReadHistory();
                    lastTurnPageType = TurnPageType.NEXT;
                    mPageView.drawNextPage();
                }
                return true;
            } else {
                IBookCharpter nextCharpter = bookBaseInfo.getNextCharpter(mCurBookChapter.getCharpterId());
                if (nextCharpter == null) return false;
                IBookCharpter charpter = bookCharpterMap.get(nextCharpter.getCharpterId());
                if (charpter == null || UtilitySecurity.isEmpty(charpter.getContent())) {
                    // A next chapter not yet prefetched into bookCharpterMap, or cached without
                    // content, is downloaded, and false is returned. The callback later turns the
                    // page through autoNextPage.
                    downloadAndAutoPage(nextCharpter.getCharpterId(), TurnPageType.NEXT);
                    return false;
                }
                if (isRefresh) {
                    lastTurnPageType = TurnPageType.NEXT;
                    mCurBookChapter = charpter;
                    // chapterId is updated first because autoDownload and addReadHistory both read
                    // it.
                    chapterId = mCurBookChapter.getCharpterId();
                    mCurPageList = UtilityMeasure.getPageInfos(bookBaseInfo.getTitle(), mCurBookChapter, UtilityReadInfo.getSingleReadSettingInfo(), mPageView);
                    thisPage = 0;
                    mCurPage = mCurPageList.get(thisPage);
                    // The listener hears of the chapter change before the prefetch and the save.
                    if (listener != null) listener.onNextChapter(mCurBookChapter);
                    autoDownload();
                    updateReadPercentage();
                    addReadHistory();
                    mPageView.drawNextPage();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Mirrors nextPage, but a backward chapter change lands on the last page of the previous
     * chapter.
     */
    public boolean prePage(boolean isRefresh) {
        try {
            if (thisPage > 0) {
                if (isRefresh) {
                    thisPage--;
                    mCurPage = mCurPageList.get(thisPage);
                    lastTurnPageType = TurnPageType.PRE;
                    updateReadPercentage();
                    addReadHistory();
                    // The same drawNextPage call serves backward turns; the view handles direction
                    // through its page mode.
                    mPageView.drawNextPage();
                }
                return true;
            } else {
                IBookCharpter preCharpter = bookBaseInfo.getPreCharpter(mCurBookChapter.getCharpterId());
                if (preCharpter == null) return false;
                IBookCharpter charpter = bookCharpterMap.get(preCharpter.getCharpterId());
                if (charpter == null || UtilitySecurity.isEmpty(charpter.getContent())) {
                    downloadAndAutoPage(preCharpter.getCharpterId(), TurnPageType.PRE);
                    return false;
                }
                if (isRefresh) {
                    mCurBookChapter = charpter;
                    lastTurnPageType = TurnPageType.PRE;
                    chapterId = mCurBookChapter.getCharpterId();
                    mCurPageList = UtilityMeasure.getPageInfos(bookBaseInfo.getTitle(), mCurBookChapter, UtilityReadInfo.getSingleReadSettingInfo(), mPageView);
                    // The previous chapter is measured with the current settings, so its last
                    // index is known only here.
                    thisPage = mCurPageList.size() - 1;
                    mCurPage = mCurPageList.get(thisPage);
                    if (listener != null) listener.onPreChapter(mCurBookChapter);
                    autoDownload();
                    updateReadPercentage();
                    addReadHistory();
                    mPageView.drawNextPage();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * With isUpdate true the bitmap keeps its pixels and only the canvas is rebound to it.
     */
    private void drawBackground(Bitmap bitmap, boolean isUpdate) {
        try {
            canvas = new Canvas(bitmap);
            if (!isUpdate) canvas.drawColor(mBgColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once the book data is ready; init proceeds only if the view has also reported its
     * size.
     */
    public void dataInitSuccess() {
        dataInitSuccess = true;
        init();
    }

    public void closeBook() {

    }

    /**
     * Redraws the whole page, so the battery and time are repainted with the page text.
     */
    public void updateBattery(int level) {
        // level is read as a percentage: 0 draws no fill, 100 fills the inner width.
        battery = level;
        mPageView.drawCurPage(false);
    }

    /**
     * The new text shows on the full redraw, since the clock is drawn with the page content.
     */
    public void updateTime() {
        time = UtilityData.getShowTimeText();
        mPageView.drawCurPage(false);
    }

    /**
     * Shows a loader until the reply arrives. On success the chapters are cached and the saved
     * page is measured and drawn. On failure the message is shown and the activity finishes,
     * closing the reader.
     */
    private void downloadAndOpenCharpter(String charpterId) {
        activity.showLoading();
        bookBaseInfo.requestCurrentCharpter(charpterId, new IBookInfo.LoadCharpterCallback() {
            @Override
            public void onSuccess(List<? extends IBookCharpter> loadListCharpters) {
                activity.dismissLoading();
                for (IBookCharpter c : loadListCharpters) {
                    bookCharpterMap.put(c.getCharpterId(), c);
                }
                initReadInfo();
                mPageView.drawCurPage(false);
                initSuccess = true;
            }

            @Override
            public void onFail(String msg) {
                activity.dismissLoading();
                Common.showToast(msg);
                activity.finish();
            }
        });
    }

    /**
     * At most one request runs at a time, and nothing is sent for an empty id or chapter list. The
     * reply does not move pages itself: autoNextPage and autoPrevPage call back into nextPage or
     * prePage, which now find the chapter in the cache.
     */
    private void downloadAndAutoPage(String charpterId, TurnPageType type) {
        if (UtilitySecurity.isEmpty(charpterId)) return;
        if (UtilitySecurity.isEmpty(bookCharpterList)) return;
        if (isRequesting) return;
        isRequesting = true;
        activity.showLoading();
        bookBaseInfo.requestCurrentCharpter(charpterId, new IBookInfo.LoadCharpterCallback() {
            @Override
            public void onSuccess(List<? extends IBookCharpter> loadListCharpters) {
                activity.dismissLoading();
                isRequesting = false;
                for (IBookCharpter c : loadListCharpters) {
                    bookCharpterMap.put(c.getCharpterId(), c);
                }
                // Recorded so pageCancel can undo the automatic turn if the animation is
                // cancelled.
                lastTurnPageType = type;
                if (type == TurnPageType.PRE) {
                    mPageView.autoPrevPage();
                } else if (type == TurnPageType.NEXT) {
                    mPageView.autoNextPage();
                }
            }

            @Override
            public void onFail(String msg) {
                // isRequesting is cleared on both paths so later turns can request again; a
                // failure leaves the page where it was.
                isRequesting = false;
                activity.dismissLoading();
                Common.showToast(msg);
            }
        });
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getPercentage() {
        return percentage;
    }

    /**
     * The background goes to the view's background bitmap, and text plus status items to the given
     * bitmap only when not updating; the view is invalidated in both cases.
     */
    public void drawPage(Bitmap bitmap, boolean isUpdate) {
        try {
            drawBackground(mPageView.getBgBitmap(), isUpdate);
            if (!isUpdate) {
                drawContent(bitmap);
            }
            mPageView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps to page 0 of the given chapter, using the cache only when the chapter has content,
     * otherwise downloading it.
     */
    public void openChapter(String charpterId) {
        chapterId = charpterId;
        thisPage = 0;
        try {
            mCurBookChapter = bookCharpterMap.get(chapterId);
            if (mCurBookChapter != null && !UtilitySecurity.isEmpty(mCurBookChapter.getContent())) {
                initReadInfo();
                mPageView.drawCurPage(false);
            } else {
                downloadAndOpenCharpter(chapterId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-measures the current chapter with the new settings and clamps the page: page 12 with 10
     * new pages becomes page 9. The percentage is not recomputed here.
     */
    public void resetFrontSize(ReadSettingInfo info) {
        try {
            mCurPageList = UtilityMeasure.getPageInfos(bookBaseInfo.getTitle(), mCurBookChapter, info, mPageView);
            if (mCurPageList.size() - 1 < thisPage) thisPage = mCurPageList.size() - 1;
            mCurPage = mCurPageList.get(thisPage);
            mPageView.drawCurPage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetPageMode(ReadSettingInfo info) {
        try {
            // Changes the shared settings object in place, so later reads of thisSettingInfo see
            // the new mode.
            thisSettingInfo.pageAnimType = info.pageAnimType;
            mPageView.setPageMode(thisSettingInfo.pageAnimType);
            mPageView.drawCurPage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A frontColor of 0 or less keeps the current text colour; the new background takes effect
     * through drawBackground on the redraw.
     */
    public void resetBgColor(ReadSettingInfo info) {
        try {
            mBgColor = getBgColor(info.lightType);
            if (info.frontColor > 0)
                paint.setColor(MyApp.getInstance().getResources().getColor(info.frontColor));
            mPageView.drawCurPage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getThisPage() {
        return thisPage;
    }

    /**
     * Resolves the chapter from the cache on first request when none is set.
     */
    public IBookCharpter getThisCharpter() {
        if (mCurBookChapter == null) {
            mCurBookChapter = bookCharpterMap.get(chapterId);
        }
        return mCurBookChapter;
    }

    /**
     * Undoes the last turn by one page: after PRE it steps forward, crossing to page 0 of the next
     * chapter; after NEXT it steps back, crossing to the last page of the previous one. Crossing
     * works only for chapters already in bookCharpterMap. Nothing is saved, redrawn or told to the
     * listener, and lastTurnPageType is not reset.
     */
    public void pageCancel() {
        try {
            if (lastTurnPageType == TurnPageType.PRE) {
                if (thisPage + 1 >= mCurPageList.size()) {
                    IBookCharpter nextCharpter = bookBaseInfo.getNextCharpter(mCurBookChapter.getCharpterId());
                    if (nextCharpter == null) return;
                    mCurBookChapter = bookCharpterMap.get(nextCharpter.getCharpterId());
                    if (mCurBookChapter == null) return;
                    chapterId = mCurBookChapter.getCharpterId();
                    mCurPageList = UtilityMeasure.getPageInfos(bookBaseInfo.getTitle(), mCurBookChapter, UtilityReadInfo.getSingleReadSettingInfo(), mPageView);
                    thisPage = 0;
                    mCurPage = mCurPageList.get(thisPage);
                } else {
                    thisPage++;
                    mCurPage = mCurPageList.get(thisPage);
                }
            } else if (lastTurnPageType == TurnPageType.NEXT) {
                if (thisPage <= 0) {
                    IBookCharpter preCharpter = bookBaseInfo.getPreCharpter(mCurBookChapter.getCharpterId());
                    if (preCharpter == null) return;
                    mCurBookChapter = bookCharpterMap.get(preCharpter.getCharpterId());
                    if (mCurBookChapter == null) return;
                    chapterId = mCurBookChapter.getCharpterId();
                    mCurPageList = UtilityMeasure.getPageInfos(bookBaseInfo.getTitle(), mCurBookChapter, UtilityReadInfo.getSingleReadSettingInfo(), mPageView);
                    thisPage = mCurPageList.size() - 1;
                    mCurPage = mCurPageList.get(thisPage);
                } else {
                    thisPage--;
                    mCurPage = mCurPageList.get(thisPage);
                }
            }
            // Runs even when lastTurnPageType is NONE, so the progress text is refreshed in every
            // case.
            updateReadPercentage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the listener for an ad on every adShowChapterCounts-th chapter entry; with a value of 3
     * that is the 3rd, 6th and so on.
     */
    private void showNewChapter() {
        showChapterCounts++;
        if (listener != null && showChapterCounts % ConstantSetting.adShowChapterCounts == 0) {
            listener.showAd();
        }
    }

    /**
     * Called after a turn; landing on page 0 counts as a chapter entry, so a backward entry at a
     * later page is not counted.
     */
    public void turnPage() {
        if (thisPage == 0) showNewChapter();
        if (listener != null) listener.onTurnPage();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

}
