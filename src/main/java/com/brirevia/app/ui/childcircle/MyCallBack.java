package com.brirevia.app.ui.childcircle;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.brirevia.app.ui.childcircle.adapter.PublishMediaListAdapter;
import com.brirevia.app.ui.childcircle.bean.PublishItemBean;

import java.util.Collections;

/**
 * Drag sorting of the publish grid: a long-pressed tile moves among the picked media in
 * PublishCircleActivity.itemListBean; the add tile neither moves nor takes another's place.
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    private final PublishMediaListAdapter mAdapter;
    private DragListener mDragListener;

    public MyCallBack(PublishMediaListAdapter adapter) {
        mAdapter = adapter;
    }

    public void setDragListener(DragListener dragListener) {
        mDragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isAddTile(viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || isAddTile(to)) {
            return false;
        }
        if (from < to) {
            Collections.rotate(PublishCircleActivity.itemListBean.subList(from, to + 1), -1);
        } else {
            Collections.rotate(PublishCircleActivity.itemListBean.subList(to, from + 1), 1);
        }
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && mDragListener != null) {
            mDragListener.dragState(true);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rebinds every tile, so the positions their click listeners report match the new order.
        mAdapter.notifyDataSetChanged();
        if (mDragListener != null) {
            mDragListener.dragState(false);
            mDragListener.clearView();
        }
    }

    private boolean isAddTile(int position) {
        if (position < 0 || position >= PublishCircleActivity.itemListBean.size()) {
            return false;
        }
        PublishItemBean bean = PublishCircleActivity.itemListBean.get(position);
        return bean.isAdd();
    }

    public interface DragListener {
        /**
         * Whether the dragged tile is over a delete area.
         */
        void deleteState(boolean isDelete);

        /**
         * true when a drag starts, false when it ends.
         */
        void dragState(boolean isStart);

        /**
         * The drag has ended and the grid has been rebound.
         */
        void clearView();
    }
}
