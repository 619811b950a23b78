package com.brirevia.app.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirevia.app.R;

/**
 * A horizontal seek bar that shows its progress in a bubble above the thumb. The bubble shows
 * while the thumb is dragged, or always when the bar sits in an {@link IndicatorStayLayout}.
 * Progress is an int between min and max.
 */
public class IndicatorSeekBar extends View {

    private int min;
    private int max;
    private int progress;
    private int trackColor;
    private int progressColor;
    private int thumbColor;
    private int indicatorColor;
    private int indicatorTextColor;
    private boolean indicatorStay;
    private boolean tracking;
    private OnSeekChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int trackHeight;
    private final int thumbRadius;
    private final int indicatorHeight;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        min = a.getInt(R.styleable.IndicatorSeekBar_isb_min, 0);
        max = a.getInt(R.styleable.IndicatorSeekBar_isb_max, 100);
        trackColor = a.getColor(R.styleable.IndicatorSeekBar_isb_track_color, 0xffdddddd);
        progressColor = a.getColor(R.styleable.IndicatorSeekBar_isb_progress_color, 0xff3f9bf7);
        thumbColor = a.getColor(R.styleable.IndicatorSeekBar_isb_thumb_color, 0xff3f9bf7);
        indicatorColor = a.getColor(R.styleable.IndicatorSeekBar_isb_indicator_color, 0xff3f9bf7);
        indicatorTextColor = a.getColor(R.styleable.IndicatorSeekBar_isb_indicator_text_color, 0xffffffff);
        int start = a.getInt(R.styleable.IndicatorSeekBar_isb_progress, min);
        a.recycle();
        if (max < min) {
            max = min;
        }
        progress = clamp(start);
        trackHeight = SizeUtils.dp2px(context, 2);
        thumbRadius = SizeUtils.dp2px(context, 8);
        indicatorHeight = SizeUtils.dp2px(context, 26);
        textPaint.setTextSize(SizeUtils.dp2px(context, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    void setIndicatorStay(boolean stay) {
        indicatorStay = stay;
        invalidate();
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private void updateProgress(int value) {
        int newValue = clamp(value);
        if (newValue == progress) {
            return;
        }
        progress = newValue;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams();
            params.progress = progress;
            listener.onSeeking(params);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float thumbX() {
        float ratio = max == min ? 0 : (progress - min) / (float) (max - min);
        return trackLeft() + (trackRight() - trackLeft()) * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom() + indicatorHeight + thumbRadius * 3;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + indicatorHeight + thumbRadius * 1.5f;
        float x = thumbX();
        paint.setColor(trackColor);
        rect.set(trackLeft(), cy - trackHeight / 2f, trackRight(), cy + trackHeight / 2f);
        canvas.drawRect(rect, paint);
        paint.setColor(progressColor);
        rect.set(trackLeft(), cy - trackHeight / 2f, x, cy + trackHeight / 2f);
        canvas.drawRect(rect, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, cy, thumbRadius, paint);
        if (indicatorStay || tracking) {
            String text = String.valueOf(progress);
            float half = Math.max(textPaint.measureText(text) / 2f + thumbRadius / 2f, thumbRadius);
            float top = getPaddingTop();
            paint.setColor(indicatorColor);
            rect.set(x - half, top, x + half, top + indicatorHeight - thumbRadius / 2f);
            canvas.drawRoundRect(rect, thumbRadius / 2f, thumbRadius / 2f, paint);
            textPaint.setColor(indicatorTextColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, x, rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                tracking = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float ratio = width <= 0 ? 0 : (x - trackLeft()) / width;
        ratio = Math.max(0f, Math.min(1f, ratio));
        updateProgress(Math.round(min + ratio * (max - min)));
    }
}
