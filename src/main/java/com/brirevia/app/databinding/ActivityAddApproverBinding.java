/*
 * Data-binding class for the activity_add_approver layout: it exposes a search field, a
 * SwipeRefreshView and a TopBar found by id, and declares no variables or expressions. The
 * factories create it through the constructor, which maps the four slots, clears the root tag and
 * schedules a rebind that only clears the dirty flag.
 */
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;
import com.syralio.oceans.widget.TopBar;

public class ActivityAddApproverBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indexes 1 to 3 must match the casts in the constructor; slot 0 stays the root.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.teacher_list_recycler, 3);
    }

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final SwipeRefreshView teacherListRecycler;
    @NonNull
    public final TopBar topBar;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;

    public ActivityAddApproverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three id-mapped views, one more than the highest index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.teacherListRecycler = (SwipeRefreshView) bindings[3];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAddApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the inflated view
        // to root when attachToRoot is true.
        return (ActivityAddApproverBinding)DataBindingUtil.<ActivityAddApproverBinding>inflate(inflater, R.layout.activity_add_approver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddApproverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.activity_add_approver, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddApproverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddApproverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, is rejected with
        // RuntimeException rather than cast blindly.
        if (!"layout/activity_add_approver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddApproverBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit here; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, yet every id is answered true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields whose changes could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
