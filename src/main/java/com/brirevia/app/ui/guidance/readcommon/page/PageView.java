package com.brirevia.app.ui.guidance.readcommon.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;

/**
 * 阅读页面：显示 PageLoader 排好的页，并按 PageMode 翻页。
 * <p>
 * It keeps three bitmaps of its own size: the background (filled by PageLoader), the page shown
 * now and the page being turned to; page bitmaps hold only the text and are drawn over the
 * background. A turn first asks PageLoader to move on (nextPage / prePage with true, which
 * draws the new page into the second bitmap through drawNextPage), then follows the finger or an
 * animation. A finished turn swaps the two page bitmaps and calls PageLoader.turnPage; a turn
 * given up calls PageLoader.pageCancel, and the page shown stays as it was.
 * <p>
 * A tap on the left third turns back, on the right third turns on, in the middle column calls
 * TouchListener.center. A drag left (up in SCROLL mode) turns on, right (down) turns back; it
 * is given up when the finger last moved back towards where it started.
 */
public class PageView extends View {

    private static final int ANIM_DURATION = 400;

    private int mViewWidth;
    private int mViewHeight;

    private Bitmap mBgBitmap;
    private Bitmap mCurBitmap;
    private Bitmap mNextBitmap;
    private int mBgColor = Color.WHITE;
    private PageMode mPageMode = PageMode.COVER;

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private final GradientDrawable mShadowRight;
    private final GradientDrawable mShadowLeft;
    private final GradientDrawable mShadowDown;
    private final int mShadowWidth;

    private float mStartX;
    private float mStartY;
    private float mLastPos;
    /** false: this gesture is ignored (refused by the listener or no page that way) */
    private boolean mCanTouch = true;
    /** the finger has moved past the touch slop */
    private boolean mIsMove;
    /** a turn is in progress (dragged or animated) */
    private boolean mIsRunning;
    /** the running turn will be given up */
    private boolean mIsCancel;
    private TurnPageType mDirection = TurnPageType.NONE;
    /** offset of the turn along its axis: x, or y in SCROLL mode */
    private float mOffset;

    /**
     * 触摸回调
     */
    public interface TouchListener {
        /** 按下；false 表示本次触摸不翻页 */
        boolean onTouch();

        /** 点击了中间 */
        void center();

        boolean allowPrePage();

        boolean allowNextPage();

        /** 翻页取消 */
        void cancel();

        /** 翻到了下一页 */
        void nextPage();

        /** 翻到了上一页 */
        void prePage();
    }

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int[] shadowColors = new int[]{0x55000000, 0x00000000};
        mShadowRight = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shadowColors);
        mShadowLeft = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, shadowColors);
        mShadowDown = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
        mShadowWidth = (int) (16 * getResources().getDisplayMetrics().density);
    }

    /**
     * 创建（只创建一次）这本书的 PageLoader
     */
    public PageLoader getPageLoader(IBookInfo bookInfo) {
        if (mPageLoader == null) {
            mPageLoader = new PageLoader(this, bookInfo);
            if (mViewWidth > 0 && mViewHeight > 0) {
                mPageLoader.pageViewInitSuccess(mViewWidth, mViewHeight);
            }
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    /**
     * A running turn is finished at once before the mode changes.
     */
    public void setPageMode(PageMode pageMode) {
        if (mIsRunning) {
            endTurn();
        }
        mPageMode = pageMode == null ? PageMode.COVER : pageMode;
    }

    public Bitmap getBgBitmap() {
        return mBgBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        if (w <= 0 || h <= 0) return;
        mBgBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mBgBitmap.eraseColor(mBgColor);
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mNextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (mPageLoader != null) {
            mPageLoader.pageViewInitSuccess(w, h);
            drawCurPage(false);
        }
    }

    /**
     * 绘制当前页
     *
     * @param isUpdate true: only the status parts change, the page is not drawn again
     */
    public void drawCurPage(boolean isUpdate) {
        if (mPageLoader == null || mCurBitmap == null) return;
        if (!isUpdate) mCurBitmap.eraseColor(Color.TRANSPARENT);
        mPageLoader.drawPage(mCurBitmap, isUpdate);
    }

    /**
     * 绘制翻到的页。Outside a turn (PageLoader moved on by itself) the page is shown at once.
     */
    public void drawNextPage() {
        if (mPageLoader == null || mNextBitmap == null) return;
        if (!mIsRunning) {
            drawCurPage(false);
            return;
        }
        mNextBitmap.eraseColor(Color.TRANSPARENT);
        mPageLoader.drawPage(mNextBitmap, false);
    }

    /**
     * 自动翻到下一页（如章节下载完成后）
     */
    public void autoNextPage() {
        autoTurn(TurnPageType.NEXT);
    }

    /**
     * 自动翻到上一页
     */
    public void autoPrevPage() {
        autoTurn(TurnPageType.PRE);
    }

    private void autoTurn(TurnPageType type) {
        if (mIsRunning) endTurn();
        if (beginTurn(type)) {
            mIsCancel = false;
            startAnim();
        }
    }

    /**
     * Moves PageLoader to the page in that direction. False when there is none (or it is still
     * being downloaded).
     */
    private boolean beginTurn(TurnPageType type) {
        if (mPageLoader == null || mCurBitmap == null || mPageLoader.isRequesting()) return false;
        mDirection = type;
        mIsRunning = true;
        mOffset = 0;
        boolean turned = type == TurnPageType.NEXT ? mPageLoader.nextPage(true) : mPageLoader.prePage(true);
        if (!turned) {
            mIsRunning = false;
            mDirection = TurnPageType.NONE;
        }
        return turned;
    }

    private boolean allowTurn(TurnPageType type) {
        if (mTouchListener == null) return true;
        return type == TurnPageType.NEXT ? mTouchListener.allowNextPage() : mTouchListener.allowPrePage();
    }

    private int axisLength() {
        return mPageMode == PageMode.SCROLL ? mViewHeight : mViewWidth;
    }

    private void startAnim() {
        if (mPageMode == PageMode.NONE) {
            endTurn();
            return;
        }
        float target = 0;
        if (!mIsCancel) {
            target = mDirection == TurnPageType.NEXT ? -axisLength() : axisLength();
        }
        mScroller.startScroll((int) mOffset, 0, (int) (target - mOffset), 0, ANIM_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mIsRunning && mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrX();
            if (mScroller.isFinished()) {
                endTurn();
            } else {
                invalidate();
            }
        }
    }

    /**
     * Ends the running turn at once: kept (bitmaps swapped) or given up.
     */
    private void endTurn() {
        if (!mScroller.isFinished()) mScroller.abortAnimation();
        TurnPageType direction = mDirection;
        boolean cancel = mIsCancel;
        mIsRunning = false;
        mDirection = TurnPageType.NONE;
        mOffset = 0;
        if (cancel) {
            if (mPageLoader != null) mPageLoader.pageCancel();
            if (mTouchListener != null) mTouchListener.cancel();
        } else {
            Bitmap shown = mCurBitmap;
            mCurBitmap = mNextBitmap;
            mNextBitmap = shown;
            if (mPageLoader != null) mPageLoader.turnPage();
            if (mTouchListener != null) {
                if (direction == TurnPageType.NEXT) {
                    mTouchListener.nextPage();
                } else {
                    mTouchListener.prePage();
                }
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float pos = mPageMode == PageMode.SCROLL ? y : x;
        float start = mPageMode == PageMode.SCROLL ? mStartY : mStartX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mIsRunning) endTurn();
                mStartX = x;
                mStartY = y;
                mLastPos = mPageMode == PageMode.SCROLL ? y : x;
                mIsMove = false;
                mIsCancel = false;
                mCanTouch = mTouchListener == null || mTouchListener.onTouch();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mCanTouch) return true;
                if (!mIsMove) {
                    if (Math.abs(x - mStartX) <= mTouchSlop && Math.abs(y - mStartY) <= mTouchSlop) {
                        return true;
                    }
                    mIsMove = true;
                    TurnPageType type = pos - start < 0 ? TurnPageType.NEXT : TurnPageType.PRE;
                    if (!allowTurn(type) || !beginTurn(type)) {
                        mCanTouch = false;
                        return true;
                    }
                }
                if (mIsRunning) {
                    float delta = pos - start;
                    mOffset = mDirection == TurnPageType.NEXT ? Math.min(0, delta) : Math.max(0, delta);
                    // Given up when the last move went back towards the start.
                    if (pos != mLastPos) {
                        mIsCancel = mDirection == TurnPageType.NEXT ? pos > mLastPos : pos < mLastPos;
                    }
                    mLastPos = pos;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mCanTouch) return true;
                if (!mIsMove) {
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) return true;
                    TurnPageType type;
                    if (x < mViewWidth / 3f) {
                        type = TurnPageType.PRE;
                    } else if (x > mViewWidth * 2 / 3f) {
                        type = TurnPageType.NEXT;
                    } else {
                        if (mTouchListener != null) mTouchListener.center();
                        return true;
                    }
                    if (allowTurn(type) && beginTurn(type)) {
                        mIsCancel = false;
                        startAnim();
                    }
                } else if (mIsRunning) {
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) mIsCancel = true;
                    startAnim();
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurBitmap == null || mBgBitmap == null) {
            canvas.drawColor(mBgColor);
            return;
        }
        if (!mIsRunning || mDirection == TurnPageType.NONE || mPageMode == PageMode.NONE) {
            drawPageAt(canvas, mCurBitmap, 0, 0);
            return;
        }
        boolean next = mDirection == TurnPageType.NEXT;
        switch (mPageMode) {
            case SCROLL: {
                // Both pages move together, one above the other.
                int offset = (int) mOffset;
                if (next) {
                    drawPageAt(canvas, mCurBitmap, 0, offset);
                    drawPageAt(canvas, mNextBitmap, 0, offset + mViewHeight);
                } else {
                    drawPageAt(canvas, mNextBitmap, 0, offset - mViewHeight);
                    drawPageAt(canvas, mCurBitmap, 0, offset);
                }
                break;
            }
            case SIMULATION:
                drawSimulation(canvas, next);
                break;
            default: {
                // COVER: the upper page slides over the lower one, which stays in place.
                int offset = (int) mOffset;
                if (next) {
                    drawPageAt(canvas, mNextBitmap, 0, 0);
                    drawPageAt(canvas, mCurBitmap, offset, 0);
                    drawShadow(canvas, mShadowRight, mViewWidth + offset, mViewWidth + offset + mShadowWidth);
                } else {
                    drawPageAt(canvas, mCurBitmap, 0, 0);
                    drawPageAt(canvas, mNextBitmap, offset - mViewWidth, 0);
                    drawShadow(canvas, mShadowRight, offset, offset + mShadowWidth);
                }
                break;
            }
        }
    }

    /**
     * The page being turned stays in place, cut at the fold line; the part folded back shows the
     * back of the paper (background colour, shaded) between the fold line and the turned edge.
     */
    private void drawSimulation(Canvas canvas, boolean next) {
        int fold = next ? mViewWidth + (int) mOffset : (int) mOffset;
        int backWidth = Math.min((mViewWidth - fold) / 2, fold);
        Bitmap upper = next ? mCurBitmap : mNextBitmap;
        Bitmap lower = next ? mNextBitmap : mCurBitmap;
        drawPageAt(canvas, lower, 0, 0);
        canvas.save();
        canvas.clipRect(0, 0, fold, mViewHeight);
        drawPageAt(canvas, upper, 0, 0);
        canvas.restore();
        if (backWidth > 0) {
            canvas.save();
            canvas.clipRect(fold - backWidth, 0, fold, mViewHeight);
            canvas.drawBitmap(mBgBitmap, 0, 0, null);
            canvas.restore();
            drawShadow(canvas, mShadowLeft, fold - backWidth, fold);
        }
        drawShadow(canvas, mShadowRight, fold, fold + mShadowWidth);
    }

    private void drawPageAt(Canvas canvas, Bitmap content, int dx, int dy) {
        canvas.save();
        canvas.translate(dx, dy);
        canvas.clipRect(0, 0, mViewWidth, mViewHeight);
        canvas.drawBitmap(mBgBitmap, 0, 0, null);
        canvas.drawBitmap(content, 0, 0, null);
        canvas.restore();
        if (mPageMode == PageMode.SCROLL && dy != 0) {
            int edge = dy > 0 ? dy : dy + mViewHeight;
            mShadowDown.setBounds(0, edge, mViewWidth, edge + mShadowWidth / 2);
            mShadowDown.draw(canvas);
        }
    }

    private void drawShadow(Canvas canvas, GradientDrawable shadow, int left, int right) {
        if (right <= left) return;
        shadow.setBounds(left, 0, right, mViewHeight);
        shadow.draw(canvas);
    }
}
