package com.brirevia.app.ui.location.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical scroll picker: the selected item is drawn in the middle with its neighbours above
 * and below; dragging by one row height moves the selection by one item.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(int position, String item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selected;
    private float rowHeight;
    private float lastY;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 36 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        selected = Math.max(0, Math.min(selected, this.items.size() - 1));
        invalidate();
    }

    public void setSelected(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selected = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int d = -1; d <= 1; d++) {
            int i = selected + d;
            if (i < 0 || i >= items.size()) {
                continue;
            }
            paint.setColor(d == 0 ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            canvas.drawText(items.get(i), cx, cy + d * rowHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (Math.abs(dy) >= rowHeight) {
                    // Dragging down shows earlier items, dragging up later ones.
                    moveBy(dy > 0 ? -1 : 1);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(int step) {
        int next = selected + step;
        if (next < 0 || next >= items.size()) {
            return;
        }
        selected = next;
        invalidate();
        if (listener != null) {
            listener.onSelect(selected, items.get(selected));
        }
    }
}
