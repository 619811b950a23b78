/*
 * Holds the views of the attendance class list layout: a root LinearLayout, a TopBar and a
 * RecyclerView, with no bound variables or observed fields. The inflate and bind methods check the
 * root tag and construct the binding, whose constructor looks the views up. executeBindings only
 * clears the single pending bit that invalidateAll sets, and nothing in this class puts content
 * into the RecyclerView or the TopBar.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceClassListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerViewClassList;
    @NonNull
    public final TopBar topBar;
    private long mDirtyFlags;

    static {
        // The TopBar and RecyclerView ids map to slots 1 and 2, which are the indices the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.recyclerViewClassList, 2);
    }

    public ActivityAttendanceClassListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed slots, so onFieldChange never receives a registered field.
        super(bindingComponent, root, 0);
        // Marks the binding pending until invalidateAll narrows the flags to bit 1.
        this.mDirtyFlags = -1;
        // Three slots: 0 is the tagged root, and 1 and 2 are found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewClassList = (RecyclerView) bindings[2];
        this.topBar = (TopBar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceClassListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAttendanceClassListLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceClassListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAttendanceClassListLayoutBinding) DataBindingUtil.<ActivityAttendanceClassListLayoutBinding>inflate(inflater, R.layout.activity_attendance_class_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceClassListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAttendanceClassListLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceClassListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityAttendanceClassListLayoutBinding.bind(inflater.inflate(R.layout.activity_attendance_class_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceClassListLayoutBinding bind(@NonNull View view) {
        return ActivityAttendanceClassListLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceClassListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different root tag throws a RuntimeException that shows the tag found.
        if (!"layout/activity_attendance_class_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceClassListLayoutBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used. hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables, so every id is accepted.
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no registrations there is nothing to mark, so every call returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retn;
        switch (localFieldId) {
            default:
                retn = false;
        }
        return retn;
    }

    protected void executeBindings() {
        // There is nothing to write to the views; clearing the bit just ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
