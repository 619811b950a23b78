/*
 * Binds the attendance student search layout's views to typed fields, with no layout variables or
 * binding expressions. The static bind and inflate methods either check the root tag of an already
 * inflated view or inflate the layout, then construct the binding. The constructor walks the view
 * tree once and stores the four named views. The dirty flag only records whether a rebind is
 * pending, and executing bindings just clears it.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;

public class ActivityAttendanceSearchStudentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array built by mapBindings. Slot 0 is the root view, which
        // needs no entry here.
        sViewsWithIds.put(R.id.attendanceSearchEdit, 1);
        sViewsWithIds.put(R.id.centerSearchHitLayout, 2);
        sViewsWithIds.put(R.id.attendanceSearchSwipeRefreshView, 3);
        sViewsWithIds.put(R.id.attendanceSearchRecyclerView, 4);
    }

    @NonNull
    public final EditText attendanceSearchEdit;
    @NonNull
    public final RecyclerView attendanceSearchRecyclerView;
    @NonNull
    public final SwipeRefreshView attendanceSearchSwipeRefreshView;
    @NonNull
    public final LinearLayout centerSearchHitLayout;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAttendanceSearchStudentLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Passing 5 as the slot count covers the root plus the four ids above. Any view whose id
        // appears in sViewsWithIds lands at its mapped index, so the casts below depend on those
        // indices matching.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.attendanceSearchEdit = (EditText) bindings[1];
        this.attendanceSearchRecyclerView = (RecyclerView) bindings[4];
        this.attendanceSearchSwipeRefreshView = (SwipeRefreshView) bindings[3];
        this.centerSearchHitLayout = (LinearLayout) bindings[2];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        this.setRootTag(root);
        // This sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceSearchStudentLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceSearchStudentLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The literal is on the left, so a null tag gives false and falls through to the
        // exception, as does any other tag.
        if ("layout/activity_attendance_search_student_layout_0".equals(view.getTag())) {
            return new ActivityAttendanceSearchStudentLayoutBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityAttendanceSearchStudentLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceSearchStudentLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null parent with attach set to false leaves the view detached. Its layout params are
        // not resolved against any parent.
        return bind(layoutInflater.inflate(R.layout.activity_attendance_search_student_layout, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAttendanceSearchStudentLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceSearchStudentLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates with the caller's parent and attach flag and returns the
        // binding built for this layout.
        return (ActivityAttendanceSearchStudentLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_attendance_search_student_layout, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so clearing the flag under the lock is the whole
            // rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Any variable id and value is ignored, and the call still returns true.
        return true;
    }
}
