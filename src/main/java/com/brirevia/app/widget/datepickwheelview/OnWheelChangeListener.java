package com.brirevia.app.widget.datepickwheelview;

/**
 * Called when a {@link WheelPicker} settles on an item.
 */
public interface OnWheelChangeListener<T> {
    void onWheelSelected(T item, int position);
}
