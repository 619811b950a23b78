// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): a wheel of texts dragged up
// and down; the item at the centre is the selected one.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    /** Told when a drag ends on another item. */
    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int selectedPosition);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selectedPosition;
    private int visibleItemCount = 5;
    private int centerColor = Color.BLACK;
    private int outColor = Color.GRAY;
    private boolean circulation;
    private DefaultCenterDecoration centerDecoration;
    private OnSelectedListener onSelectedListener;
    private float lastY;
    private int downPosition;
    /** How far the items are dragged from their rest position, in px. */
    private float offset;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    public void setItems(List<String> items, int selectedPosition) {
        this.items = items == null ? new ArrayList<String>() : items;
        offset = 0;
        setSelectedPosition(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        centerDecoration = decoration;
        invalidate();
    }

    /** Colour of the centre item and of the others. */
    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    /** Whether dragging past the last item comes back to the first. */
    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
    }

    private int itemHeight() {
        return (int) (textPaint.getFontSpacing() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() / visibleItemCount;
        int centerTop = (getHeight() - height) / 2;
        if (!items.isEmpty()) {
            int half = visibleItemCount / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = selectedPosition + i;
                if (circulation) {
                    index = ((index % items.size()) + items.size()) % items.size();
                } else if (index < 0 || index >= items.size()) {
                    continue;
                }
                float top = centerTop + i * height + offset;
                textPaint.setColor(i == 0 && Math.abs(offset) < height / 2f ? centerColor : outColor);
                float baseline = top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(items.get(index), getWidth() / 2f, baseline, textPaint);
            }
        }
        if (centerDecoration != null) {
            centerDecoration.draw(canvas, 0, centerTop, getWidth(), centerTop + height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        int height = Math.max(1, getHeight() / visibleItemCount);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downPosition = selectedPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full item height dragged moves the selection by one.
                while (offset >= height && canMove(-1)) {
                    offset -= height;
                    move(-1);
                }
                while (offset <= -height && canMove(1)) {
                    offset += height;
                    move(1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset > height / 2f && canMove(-1)) {
                    move(-1);
                } else if (offset < -height / 2f && canMove(1)) {
                    move(1);
                }
                offset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                if (downPosition != selectedPosition) {
                    notifySelected();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean canMove(int step) {
        int next = selectedPosition + step;
        return circulation || (next >= 0 && next < items.size());
    }

    private void move(int step) {
        selectedPosition = ((selectedPosition + step) % items.size() + items.size()) % items.size();
    }

    private void notifySelected() {
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, selectedPosition);
        }
    }
}
