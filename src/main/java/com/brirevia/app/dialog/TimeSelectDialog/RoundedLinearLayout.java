/*
 * Clips a LinearLayout's children to a rounded rectangle. The corner radius comes from the first
 * value of the roundConner styleable, falling back to the round_radius dimension. onSizeChanged
 * builds the clip path, and dispatchDraw applies it around the children's drawing.
 */
package com.brirevia.app.dialog.TimeSelectDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brirevia.app.R;

public class RoundedLinearLayout extends LinearLayout {

    private Path mClip;
    private float mRoundConner;

    @SuppressLint("NewApi") public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Draws this view in software so the path clip in dispatchDraw takes effect; the call
        // needs Honeycomb or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.roundConner);
        mRoundConner = t.getDimension(0, 0);
        t.recycle();
    }

    @Override protected void dispatchDraw(Canvas canvas) {

        // save and restore keep the clip and draw filter from reaching later drawing on the same
        // canvas. The filter turns on anti-aliasing and bitmap filtering for smoother curved
        // edges.
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Relies on onSizeChanged having built mClip before the first draw.
        canvas.clipPath(mClip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClip = new Path();
        // Insets one pixel on each side; for example, a 200 by 100 view clips to the rectangle
        // from (1,1) to (199,99).
        RectF rectF = new RectF(1, 1, w - 1, h - 1);

        // Zero means no attribute value was given. The fallback is stored, so it is looked up only
        // once.
        if (mRoundConner == 0) {
            mRoundConner = getResources().getDimensionPixelSize(R.dimen.round_radius);
        }
        mClip.addRoundRect(rectF, mRoundConner, mRoundConner, Path.Direction.CW);
    }
}
