/*
 * ImageView that takes one side from the other using a ratio read from XML attributes, where -1
 * (the default when an attribute is absent) means unset.
 */
package com.zaldarel.app.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RatioImageView extends ImageView {
    private float heightFromRatio;
    private float widthFromRatio;

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        heightFromRatio = a.getFloat(R.styleable.RatioImageView_heightFromRatio, -1f);
        widthFromRatio = a.getFloat(R.styleable.RatioImageView_widthFromRatio, -1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // widthFromRatio wins when both ratios are set. Example: a height spec of 200 with
        // widthFromRatio 1.5 gives width 300, and a width spec of 300 with heightFromRatio 0.5
        // gives height 150.
        if (widthFromRatio != -1) {
            width = Math.round(height * widthFromRatio);
        } else if (heightFromRatio != -1) {
            height = Math.round(width * heightFromRatio);
        }

        // The sizes come from the spec sizes, not from the super measurement; that measurement
        // stays when no ratio is set or a side computes to 0.
        if ((widthFromRatio != -1 || heightFromRatio != -1) && width != 0 && height != 0) {
            this.setMeasuredDimension(width, height);
        }
    }
}
