/*
 * Turns raw RecyclerView touches into item click and long-click callbacks. Each event is handed to
 * a gesture detector, and its listener finds the child view under the touch point and passes that
 * child's view holder to the abstract callbacks that subclasses implement.
 */
package com.brirevia.app.widget.hdrecycler;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * ================================================================================
 * 描      述：RecyclerView ItemClick 事件
 * ================================================================================
 */

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;

    private GestureDetectorCompat mGestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector's listener is an inner class, so it reads recyclerView from the enclosing
        // instance; the RecyclerView's context is used only to build the detector.
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // The detector sees the event, but returning false never claims the gesture, so the
        // RecyclerView keeps scrolling and child views still get their own touches.
        return false;
    }

    public abstract void onItemClick(RecyclerView.ViewHolder velogHod);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // Touches over empty space, where no child lies under the point, produce no callback.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vlogHod = recyclerView.getChildViewHolder(child);
                onItemLongClick(vlogHod);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vlogHod = recyclerView.getChildViewHolder(child);
                onItemClick(vlogHod);
            }
            // Returns true even when the tap hit no item.
            return true;
        }
    }
}
