/*
 * Adds multi-selection to the quick adapter through an edit flag and a list of selected items kept
 * apart from the adapter's data. Selection is found by object equality through contains and
 * remove, so items need a consistent equals. toggleSelectPosition flips one item and redraws only
 * that row. clearAll, selectAll, selectObject, unSelectObject and setEditing change state without
 * notifying, so callers refresh the list themselves.
 */
package com.brirevia.app.adapter;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class AppMultipleSelectQuickAdapter<T> extends AppQuickAdapter<T> {

    boolean isEditing;
    private ArrayList<T> selectedList = new ArrayList<>();

    public AppMultipleSelectQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public AppMultipleSelectQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AppMultipleSelectQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    private void toggleSelectObject(T t) {
        if (isSelected(t)) {
            unSelectObject(t);
        } else {
            selectObject(t);
        }
    }

    /**
     * 清空所有已选择
     */
    public void clearAll() {
        selectedList.clear();
    }

    /**
     * 获取已选择列表
     */
    public List<T> getSelectedList() {
        return selectedList;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public boolean isSelectAll() {
        // Compares counts only, so two copies of one item can make this true while another item is
        // unselected.
        return selectedList.size() == getItemCount();
    }

    public boolean isSelected(T t) {
        return selectedList.contains(t);
    }

    public void selectAll() {
        // Clearing first keeps repeated calls from adding every item twice.
        clearAll();
        for (T obj : getData()) {
            selectObject(obj);
        }
    }

    public void selectObject(T t) {
        // There is no duplicate check: adding an item twice stores it twice, and unSelectObject
        // removes only one copy.
        selectedList.add(t);
    }

    public void setEditing(boolean b) {
        this.isEditing = b;
    }

    public void toggleSelectPosition(int position) {
        toggleSelectObject(getItem(position));
        notifyItemChanged(position);
    }

    public void unSelectObject(T t) {
        selectedList.remove(t);
    }
}
