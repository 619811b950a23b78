package com.brirevia.app.widget.datepickwheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.brirevia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the selected one sits in the middle between a curtain (a highlight
 * band with an optional border), the neighbours above and below it fade out. Drag or fling to
 * turn it; it always comes to rest on an item and then tells the change listener.
 *
 * @param <T> item type; items are shown with toString()
 */
public class WheelPicker<T> extends View {

    private List<T> dataList = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangeListener<T> onWheelChangeListener;
    private View requestDisallowInterceptView;
    private String itemMaximumWidthText;

    private final int halfVisibleItemCount;
    private final int textColor;
    private final int selectedTextColor;
    private final int curtainColor;
    private final int curtainBorderColor;
    private final boolean showCurtain;
    private boolean showCurtainBorder;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /** How far the wheel is turned, in pixels; item i is centred at i * itemHeight. */
    private int scrollOffsetY;
    private float lastTouchY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        float textSize = a.getDimension(R.styleable.WheelPicker_wp_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textColor = a.getColor(R.styleable.WheelPicker_wp_textColor, 0xff999999);
        selectedTextColor = a.getColor(R.styleable.WheelPicker_wp_selectedTextColor, 0xff333333);
        halfVisibleItemCount = a.getInt(R.styleable.WheelPicker_wp_halfVisibleItemCount, 2);
        curtainColor = a.getColor(R.styleable.WheelPicker_wp_curtainColor, 0x11000000);
        curtainBorderColor = a.getColor(R.styleable.WheelPicker_wp_curtainBorderColor, 0xffdddddd);
        showCurtain = a.getBoolean(R.styleable.WheelPicker_wp_showCurtain, true);
        showCurtainBorder = a.getBoolean(R.styleable.WheelPicker_wp_showCurtainBorder, true);
        a.recycle();
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** Replaces the items; the selection stays at the same position where it still exists. */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        int position = Math.max(0, Math.min(currentPosition, this.dataList.size() - 1));
        scroller.forceFinished(true);
        currentPosition = position;
        scrollOffsetY = position * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }

    /**
     * Selects the item at position (kept within the list), turning the wheel there smoothly or
     * at once. The change listener is told when the wheel comes to rest.
     */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        if (dataList.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, dataList.size() - 1));
        scroller.forceFinished(true);
        if (smoothScroll) {
            scroller.startScroll(0, scrollOffsetY, 0, position * itemHeight - scrollOffsetY, 250);
            invalidate();
        } else {
            scrollOffsetY = position * itemHeight;
            select(position);
            invalidate();
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        onWheelChangeListener = listener;
    }

    /** The text whose width sets the wheel's width, when it wraps its content. */
    public void setItemMaximumWidthText(String text) {
        itemMaximumWidthText = text;
        requestLayout();
    }

    /** Whether lines are drawn above and below the selected item. */
    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    /**
     * A scrolling parent (such as a ScrollView) that must not take the drag while the wheel is
     * touched.
     */
    public void setRequestDisallowInterceptView(View view) {
        requestDisallowInterceptView = view;
    }

    private void select(int position) {
        boolean changed = position != currentPosition;
        currentPosition = position;
        if (onWheelChangeListener != null && position >= 0 && position < dataList.size()) {
            onWheelChangeListener.onWheelSelected(dataList.get(position), position);
        }
        if (changed) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        if (itemMaximumWidthText != null) {
            textWidth = (int) textPaint.measureText(itemMaximumWidthText);
        } else {
            for (T item : dataList) {
                textWidth = Math.max(textWidth, (int) textPaint.measureText(String.valueOf(item)));
            }
        }
        int width = textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (showCurtain) {
            curtainPaint.setColor(curtainColor);
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, curtainPaint);
        }
        if (showCurtainBorder) {
            curtainPaint.setColor(curtainBorderColor);
            canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, curtainPaint);
            canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, curtainPaint);
        }
        int middle = Math.round(scrollOffsetY / (float) itemHeight);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = middle - halfVisibleItemCount - 1; i <= middle + halfVisibleItemCount + 1; i++) {
            if (i < 0 || i >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffsetY;
            float distance = Math.abs(y - centerY) / itemHeight;
            int alpha = (int) (255 * Math.max(0f, 1f - distance / (halfVisibleItemCount + 1)));
            textPaint.setColor(i == middle ? selectedTextColor : textColor);
            textPaint.setAlpha(alpha);
            canvas.drawText(String.valueOf(dataList.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                disallowIntercept(true);
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollOffsetY = clampOffset(scrollOffsetY - (int) dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                disallowIntercept(false);
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, 0, maxOffset());
                    // land the fling exactly on an item
                    int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.setFinalY(clampOffset(finalY));
                } else {
                    int target = Math.round(scrollOffsetY / (float) itemHeight) * itemHeight;
                    scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 150);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void disallowIntercept(boolean disallow) {
        if (requestDisallowInterceptView instanceof ViewGroup) {
            ((ViewGroup) requestDisallowInterceptView).requestDisallowInterceptTouchEvent(disallow);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private int maxOffset() {
        return Math.max(0, (dataList.size() - 1) * itemHeight);
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(maxOffset(), offset));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                select(Math.round(scrollOffsetY / (float) itemHeight));
            }
            invalidate();
        }
    }
}
