// Stand-in for HappyBubble (com.xujiaji.happybubble, not served): a layout drawn as a rounded
// bubble in the bubble colour, with a small arrow on the side its look names; its children sit
// inside the bubble.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    /** The side the arrow is on. */
    public enum Look {
        TOP,
        BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int arrowHeight;
    private final int cornerRadius;
    private final int padding;
    private Look look = Look.BOTTOM;
    private int bubbleColor = Color.WHITE;
    private int shadowColor = Color.GRAY;
    /** x of the arrow's tip, or -1 for the middle. */
    private int lookPosition = -1;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        arrowHeight = Util.dpToPx(context, 8);
        cornerRadius = Util.dpToPx(context, 6);
        padding = Util.dpToPx(context, 4);
        updatePadding();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
        invalidate();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    void setLookPosition(int x) {
        lookPosition = x;
        invalidate();
    }

    private void updatePadding() {
        setPadding(padding, padding + (look == Look.TOP ? arrowHeight : 0),
                padding, padding + (look == Look.BOTTOM ? arrowHeight : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = look == Look.TOP ? arrowHeight : 0;
        float bottom = getHeight() - (look == Look.BOTTOM ? arrowHeight : 0);
        rect.set(0, top, getWidth(), bottom);
        float tip = lookPosition < 0 ? getWidth() / 2f
                : Math.max(cornerRadius + arrowHeight, Math.min(lookPosition, getWidth() - cornerRadius - arrowHeight));

        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        if (look == Look.TOP) {
            path.moveTo(tip - arrowHeight, top);
            path.lineTo(tip, 0);
            path.lineTo(tip + arrowHeight, top);
        } else {
            path.moveTo(tip - arrowHeight, bottom);
            path.lineTo(tip, getHeight());
            path.lineTo(tip + arrowHeight, bottom);
        }
        path.close();
        paint.setColor(bubbleColor);
        paint.setShadowLayer(padding / 2f, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
