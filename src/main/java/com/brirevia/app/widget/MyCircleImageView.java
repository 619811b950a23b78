package com.brirevia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * An ImageView drawn inside a circle (the largest one that fits its bounds). setImageURL loads a
 * picture from the network into it.
 */
public class MyCircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public MyCircleImageView(Context context) {
        this(context, null);
    }

    public MyCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        // clipPath needs a software layer on the old hardware renderer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Loads the picture at url; an empty url leaves the current image.
     */
    public void setImageURL(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
