package com.brirevia.app.dialog.TimeSelectDialog;

import android.content.Context;
import android.util.AttributeSet;

import com.brirevia.app.widget.datepickwheelview.OnWheelChangeListener;
import com.brirevia.app.widget.datepickwheelview.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items for the time dialogs. Changing listeners hear the old and the new
 * position whenever the wheel comes to rest on another item.
 */
public class WheelView extends WheelPicker<String> {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int lastPosition;
    private List<String> items = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnWheelChangeListener(new OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                int old = lastPosition;
                lastPosition = position;
                if (old != position) {
                    for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                        listener.onChanged(WheelView.this, old, position);
                    }
                }
            }
        });
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** The text of the selected item, or "" when there are none. */
    public String getSelectedText() {
        int position = getCurrentPosition();
        return position >= 0 && position < items.size() ? items.get(position) : "";
    }

    /** Shows items and selects the one at position, without telling the listeners. */
    public void setItems(List<String> items, int position) {
        this.items = items;
        setDataList(items);
        lastPosition = Math.max(0, Math.min(position, items.size() - 1));
        setCurrentPosition(lastPosition, false);
    }
}
