// Stand-in for WeekCalendar's WheelView (noman.weekcalendar.wheelview, not served): a wheel of
// texts dragged up and down; the item at the centre is the selected one, and the listener hears
// each selection the user makes.
package noman.weekcalendar.wheelview;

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

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int initPosition;
    private int selectedPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private float lastY;
    private int downPosition;
    /** How far the items are dragged from their rest position, in px. */
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1);
    }

    /** Shows the items with the one at initPosition selected; reset() comes back to it. */
    public void setItems(List<String> items, int initPosition) {
        this.items = items == null ? new ArrayList<String>() : items;
        this.initPosition = initPosition;
        offset = 0;
        select(initPosition);
    }

    /** Back to the position given with the items. */
    public void reset() {
        offset = 0;
        select(initPosition);
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void select(int position) {
        selectedPosition = items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    private int itemHeight() {
        return (int) (textPaint.getFontSpacing() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() / VISIBLE_ITEMS;
        int centerTop = (getHeight() - height) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedPosition + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float top = centerTop + i * height + offset;
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float baseline = top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, textPaint);
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        int height = Math.max(1, getHeight() / VISIBLE_ITEMS);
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
                while (offset >= height && selectedPosition > 0) {
                    offset -= height;
                    selectedPosition--;
                }
                while (offset <= -height && selectedPosition < items.size() - 1) {
                    offset += height;
                    selectedPosition++;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset > height / 2f && selectedPosition > 0) {
                    selectedPosition--;
                } else if (offset < -height / 2f && selectedPosition < items.size() - 1) {
                    selectedPosition++;
                }
                offset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                if (downPosition != selectedPosition && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selectedPosition, items.get(selectedPosition));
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
}
