// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): keeps its PieData
// and draws one slice per entry, sized by its share of the sum, in the data set's colours from the
// rotation angle clockwise, with the formatted values on the slices, an optional hole and a legend
// row. A tap highlights the slice under it (pushed out a little); animateY grows the slices.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private Highlight[] highlighted;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    /** No centre text is set on this chart, so there is none to draw either way. */
    private boolean drawCenterText = true;
    private boolean highlightPerTapEnabled = true;
    private int holeColor = Color.WHITE;
    /** Percent of the pie's radius. */
    private float holeRadius = 50f;
    /** Degrees, clockwise from 3 o'clock, where the first slice starts. */
    private float rotationAngle = 270f;
    /** 0..1, how much of each slice is drawn while animating. */
    private float phaseY = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return easing.getInterpolation(input);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float legendHeight() {
        return legend.isEnabled() ? sp(12) * 2 : 0;
    }

    private float radius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight()) / 2f * 0.9f;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight()) / 2f;
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight highlight : highlighted) {
            if (highlight != null && (int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        float sum = data.getYValueSum();
        float radius = radius();
        float cx = centerX();
        float cy = centerY();
        if (sum > 0 && radius > 0) {
            float start = rotationAngle;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                PieEntry entry = dataSet.getEntries().get(i);
                float sweep = entry.getValue() / sum * 360f * phaseY;
                double middle = Math.toRadians(start + sweep / 2f);
                float shift = isHighlighted(i) ? radius * 0.05f : 0f;
                float sx = cx + (float) Math.cos(middle) * shift;
                float sy = cy + (float) Math.sin(middle) * shift;
                oval.set(sx - radius, sy - radius, sx + radius, sy + radius);
                slicePaint.setColor(dataSet.getColor(i));
                canvas.drawArc(oval, start, sweep, true, slicePaint);

                if (entry.getValue() > 0) {
                    float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                    float tx = sx + (float) Math.cos(middle) * textRadius;
                    float ty = sy + (float) Math.sin(middle) * textRadius;
                    textPaint.setColor(data.getValueTextColor());
                    textPaint.setTextSize(sp(data.getValueTextSize()));
                    canvas.drawText(data.getFormattedValue(entry.getValue()), tx, ty, textPaint);
                    if (drawEntryLabels && entry.getLabel() != null) {
                        canvas.drawText(entry.getLabel(), tx, ty + textPaint.getFontSpacing(), textPaint);
                    }
                }
                start += sweep;
            }
            if (drawHole && holeRadius > 0) {
                slicePaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
            }
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, dataSet);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet dataSet) {
        float size = sp(12);
        float x = getPaddingLeft();
        float y = getHeight() - getPaddingBottom() - size * 1.5f;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(size);
        textPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            slicePaint.setColor(dataSet.getColor(i));
            canvas.drawRect(x, y, x + size, y + size, slicePaint);
            x += size * 1.5f;
            String label = dataSet.getEntries().get(i).getLabel();
            if (label != null) {
                canvas.drawText(label, x, y + size * 0.9f, textPaint);
                x += textPaint.measureText(label) + size;
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || data == null || data.getDataSet() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            highlightValues(index < 0 || isHighlighted(index) ? null : new Highlight[]{new Highlight(index)});
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        float sum = data.getYValueSum();
        if (sum <= 0 || Math.sqrt(dx * dx + dy * dy) > radius()) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        PieDataSet dataSet = data.getDataSet();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            start += dataSet.getEntries().get(i).getValue() / sum * 360f;
            if (fromStart < start) {
                return i;
            }
        }
        return -1;
    }
}
