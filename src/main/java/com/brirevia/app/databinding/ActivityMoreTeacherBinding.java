/*
 * Binds the activity_more_teacher layout: a root LinearLayout with a top bar and a
 * SwipeRefreshView list, exposed as public fields for the caller to use directly. The layout has
 * no variables or observed fields, so the binding tracks a single dirty bit, 0x1. invalidateAll
 * sets that bit, and executeBindings clears it without touching any view. Every inflate and bind
 * helper ends in the constructor, which maps the view tree into a three-slot array.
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
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;
import com.syralio.oceans.widget.TopBar;

public class ActivityMoreTeacherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final SwipeRefreshView rvTeacherMoreList;
    @NonNull
    public final TopBar topBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots: nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the top bar and slot 2 the list, following the ids registered
        // in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTeacherMoreList = (SwipeRefreshView) bindings[2];
        this.topBar = (TopBar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // With no included layouts, mapBindings resolves only the views listed in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.rv_teacher_more_list, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets the one bit this binding has; requestRebind then schedules
                    // executeBindings.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view attribute depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMoreTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks this class from the layout id;
        // attachToRoot decides whether the new root is added to root.
        return (ActivityMoreTeacherBinding)DataBindingUtil.<ActivityMoreTeacherBinding>inflate(inflater, com.brirevia.app.R.layout.activity_more_teacher, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoreTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root-tag check applies.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_more_teacher, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMoreTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A bound layout's root carries this layout marker as its tag; any other view, including
        // one with a null tag, makes this throw.
        if (!"layout/activity_more_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreTeacherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
