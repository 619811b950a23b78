package com.brirevia.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brirevia.app.R;

/**
 * A horizontal battery: an outline with a cap on the right, filled from the left in proportion to
 * the power (0 to 100). At 20 or less the fill turns to the low colour.
 */
public class BatteryView extends View {

    private static final int LOW_POWER = 20;

    private int power = 100;
    private final int color;
    private final int lowColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BatteryView);
        color = a.getColor(R.styleable.BatteryView_batteryColor, 0xff4cd964);
        lowColor = a.getColor(R.styleable.BatteryView_batteryLowColor, 0xffff3b30);
        power = a.getInt(R.styleable.BatteryView_batteryPower, 100);
        a.recycle();
    }

    /**
     * @param power the level in percent; values outside 0..100 are clamped
     */
    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float stroke = Math.max(1f, h / 12f);
        float capWidth = w / 12f;
        float bodyRight = left + w - capWidth;
        int drawColor = power <= LOW_POWER ? lowColor : color;

        paint.setColor(drawColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        rect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, top + h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, paint);

        paint.setStyle(Paint.Style.FILL);
        rect.set(bodyRight, top + h / 3, left + w, top + h * 2 / 3);
        canvas.drawRect(rect, paint);

        float gap = stroke * 2;
        float fillWidth = (bodyRight - left - gap * 2) * power / 100f;
        rect.set(left + gap, top + gap, left + gap + fillWidth, top + h - gap);
        canvas.drawRect(rect, paint);
    }
}
