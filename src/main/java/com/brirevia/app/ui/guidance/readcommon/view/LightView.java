package com.brirevia.app.ui.guidance.readcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 阅读背景的选项：its background is the colour it stands for, and a ring marks it selected.
 * A click toggles the selection and tells the listener.
 */
public class LightView extends View implements View.OnClickListener {

    private boolean select;
    private ILightViewListener listener;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface ILightViewListener {
        void onStatChange(View view, boolean select);
    }

    public LightView(Context context) {
        this(context, null);
    }

    public LightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#F5821F"));
        setOnClickListener(this);
    }

    public void setListener(ILightViewListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state without telling the listener.
     */
    public void setSelect(boolean select) {
        this.select = select;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        setSelect(!select);
        if (listener != null) {
            listener.onStatChange(this, select);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (select) {
            float half = ringPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, ringPaint);
        }
    }
}
