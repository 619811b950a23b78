/*
 * Builds a RecyclerView adapter whose data rows can be framed by one header row and one footer
 * row. All header views are stacked into a single inflated LinearLayout, and all footer views into
 * another. The header sits at position 0 and the footer at the last position. onBindViewHolder
 * skips both and shifts positions down by one when a header exists, so subclasses implementing
 * createDataViewHolder and onBindView only ever see data indexes. A SparseBooleanArray keyed by
 * data index holds per-row selection for subclasses.
 */
package com.brirevia.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>{
    public final static int DATA_TYPE = 0;
    /**
     * Header and footer types use distinct values far from DATA_TYPE so getItemViewType can tell
     * the three kinds apart.
     */
    public final static int HEADER_TYPE = 9999;
    public final static int FOOTER_TYPE = 9998;
    protected List<T> dataList;
    private List<View> headerViewList;
    private List<View> footerViewList;
    protected SparseBooleanArray mSelectedArray = new SparseBooleanArray();

    public SuperRvAdapter(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    public SuperRvAdapter() {
        this(null);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // Both containers are inflated from the same rv_footer_container layout and cast to
            // LinearLayout.
            final LinearLayout _headerView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_footer_container, parent, false);
            for (int i = 0; i < headerViewList.size(); i++) {
                View headerView = headerViewList.get(i);
                // A View can have only one parent, so each header is detached from any earlier
                // container before it is added to this new one.
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                _headerView.addView(headerView);
            }
            BaseViewHolder headerHolder = new BaseViewHolder(_headerView);
            return headerHolder;
        } else if (viewType == FOOTER_TYPE) {
            final LinearLayout _footerView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_footer_container, parent, false);
            for (int i = 0; i < footerViewList.size(); i++) {
                View footerView = footerViewList.get(i);
                // Footer views are detached first for the same single-parent reason as headers.
                if (footerView.getParent() != null) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                _footerView.addView(footerView);
            }
            BaseViewHolder footerHolder = new BaseViewHolder(_footerView);
            return footerHolder;
        } else {
            return createDataViewHolder(parent, viewType);
        }
    }

    /**
     * 创建数据viewholder
     */
    public abstract BaseViewHolder createDataViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == FOOTER_TYPE || viewType == HEADER_TYPE) {
            return;
        } else {
            // Converts the adapter position to a data index; for example, with a header, position
            // 3 becomes data index 2.
            if (hasHeader()) position--;
            onBindView(holder, position);
        }
    }

    /**
     * 绑定数据级view
     */
    public abstract void onBindView(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        int count = dataList.size();
        // Example: 5 data items plus a header and a footer give 7 rows; position 0 is the header,
        // 6 is the footer, and 1 to 5 map to data 0 to 4.
        if (hasHeader()) count++;
        if (hasFooter()) count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPoi(position)) {
            return HEADER_TYPE;
        } else if (isFooterPoi(position)) {
            return FOOTER_TYPE;
        } else {
            return DATA_TYPE;
        }
    }

    public boolean isHeaderPoi(int position) {
        return hasHeader() && position == 0;
    }

    public boolean isFooterPoi(int position) {
        // Depends on getItemCount, so the footer stays on the last row as data grows or shrinks.
        return hasFooter() && position == getItemCount() - 1;
    }

    public void add(T entry) {
        dataList.add(entry);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list, int index) {
        dataList.addAll(index, list);
        notifyDataSetChanged();
    }

    public void replactAll(List<T> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        // Selections are cleared along with the data, since their indexes would no longer point at
        // anything.
        mSelectedArray.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public int getDataItemCount() {
        return dataList.size();
    }

    public T getDatatItem(int position) {
        return dataList.get(position);
    }

    public boolean hasHeader() {
        // A list that exists but is empty counts as no header, so no header row is reserved.
        return headerViewList != null && headerViewList.size() > 0;
    }

    public boolean hasFooter() {
        return footerViewList != null && footerViewList.size() > 0;
    }

    public void addHeaderView(View headerView, int index) {
        if (headerViewList == null) {
            headerViewList = new ArrayList<>();
        }
        // Null views are skipped; index must lie between 0 and the current size or List.add
        // throws. No notify happens here, so the header shows after the next notify call.
        if (headerView != null) {
            headerViewList.add(index, headerView);
        }
    }

    public void addFooterView(View footerView, int index) {
        if (footerViewList == null) {
            footerViewList = new ArrayList<>();
        }
        // Like addHeaderView, this does not notify, so the caller must refresh the list for the
        // footer to appear.
        footerViewList.add(index, footerView);
    }

    public void removeHeader(int index) {
        // Out-of-range indexes are ignored; the removed view is detached from its container before
        // the list refreshes.
        if (headerViewList != null && index < headerViewList.size()) {
            View removedView = headerViewList.remove(index);
            if (removedView.getParent() != null) {
                ((ViewGroup) removedView.getParent()).removeView(removedView);
            }
            notifyDataSetChanged();
        }
    }

    public void removeAllHeader() {
        // Dropping the list makes hasHeader false, so every data row moves up one position after
        // the notify.
        headerViewList = null;
        notifyDataSetChanged();
    }

    public void selectAll(boolean isSelect) {
        for(int i = 0; i < dataList.size(); i++) {
            // Marks or unmarks each data index from 0 to size - 1; the value is stored explicitly
            // for each index even when deselecting.
            mSelectedArray.put(i, isSelect);
        }
        notifyDataSetChanged();
    }

    public void setEdit(boolean isEdit) {
    }

    public void setItemSelected(int position, boolean isSelect) {
        // Does not notify, so the caller must refresh the row for its look to change.
        mSelectedArray.put(position, isSelect);
    }

    public boolean isPoiSelected(int position) {
        // Indexes never set read as not selected.
        return mSelectedArray.get(position, false);
    }

    public String getSelectedNoteIds() {
        return null;
    }

    protected BaseViewHolder getViewHolder(ViewGroup parent, int resId) {
        // Inflates against the parent for correct layout params without attaching, because
        // RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return new BaseViewHolder(itemView);
    }
}
