package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.brirevia.app.widget.calendarview.weiget.CalendarView;

public class ItemAttendanceCalendarRecyclerHeadLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lastMonthImg, 1);
        sViewsWithIds.put(R.id.atten_curr_year_month, 2);
        sViewsWithIds.put(R.id.nextMonthImg, 3);
        sViewsWithIds.put(R.id.show_date_text, 4);
        sViewsWithIds.put(R.id.calendar, 5);
    }

    @NonNull
    public final ImageView lastMonthImg;
    @NonNull
    public final TextView attenCurrYearMonth;
    @NonNull
    public final ImageView nextMonthImg;
    @NonNull
    public final TextView showDateText;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemAttendanceCalendarRecyclerHeadLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lastMonthImg = (ImageView) bindings[1];
        this.attenCurrYearMonth = (TextView) bindings[2];
        this.nextMonthImg = (ImageView) bindings[3];
        this.showDateText = (TextView) bindings[4];
        this.calendar = (CalendarView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemAttendanceCalendarRecyclerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAttendanceCalendarRecyclerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAttendanceCalendarRecyclerHeadLayoutBinding>inflate(inflater, R.layout.item_attendance_calendar_recycler_head_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAttendanceCalendarRecyclerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_attendance_calendar_recycler_head_layout, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAttendanceCalendarRecyclerHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAttendanceCalendarRecyclerHeadLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_attendance_calendar_recycler_head_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendanceCalendarRecyclerHeadLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
