package com.brirevia.app.widget.hdrecycler;

import android.view.View;

/**
 * The previous origins are passed too, so the delta is scrollY - oldScrollY, e.g. 340 - 300 = 40
 * px.
 */
public interface OnScrollChangeListener {
    /**
     * Called when the scroll position of a view changes.
     *
     * @param v          The view whose scroll position has changed.
     * @param scrollX    Current horizontal scroll origin.
     * @param scrollY    Current vertical scroll origin.
     * @param oldScrollX Previous horizontal scroll origin.
     * @param oldScrollY Previous vertical scroll origin.
     */
    void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
