// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): two lines above and below the
// centre item of a PickerView, inset by the margins.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DefaultCenterDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public DefaultCenterDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(1);
    }

    public DefaultCenterDecoration setLineColor(int color) {
        paint.setColor(color);
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float width) {
        paint.setStrokeWidth(width);
        return this;
    }

    /** A negative top or bottom margin moves that line in toward the centre item. */
    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    /** Draws around the centre item whose bounds are given. */
    void draw(Canvas canvas, int left, int top, int right, int bottom) {
        float topY = top - marginTop;
        float bottomY = bottom + marginBottom;
        canvas.drawLine(left + marginLeft, topY, right - marginRight, topY, paint);
        canvas.drawLine(left + marginLeft, bottomY, right - marginRight, bottomY, paint);
    }
}
