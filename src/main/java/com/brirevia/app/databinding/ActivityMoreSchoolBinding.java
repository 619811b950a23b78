/*
 * Binds the activity_more_school layout: a root LinearLayout holding a top bar and an included
 * smart-recycler-view layout, whose own binding is kept in smartLayout. The constructor maps the
 * inflated views into a three-slot array, stores them, and calls invalidateAll. That call marks
 * this binding dirty, invalidates the included binding too, and schedules a rebind. Every static
 * inflate and bind helper ends in the constructor, after bind checks the root view's tag. Dirty
 * state lives in mDirtyFlags, guarded by synchronizing on this; a change reported by the included
 * binding sets bit 0x1, and executeBindings clears the flags and rebinds the included layout.
 */
package com.brirevia.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.syralio.oceans.widget.TopBar;

public class ActivityMoreSchoolBinding extends ViewDataBinding {
    /**
     * Describes the one included layout so mapBindings can build its child binding in slot 1; it
     * is filled in by the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the top bar's view id to slot 2 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    @NonNull
    public final TopBar topBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one local field slot; onFieldChange treats slot 0 as the
        // included binding.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills three slots: 0 is the root, 1 is the included binding
        // built from sIncludes, and 2 is the top bar found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind compared; setRootTag
        // below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[1];
        this.setContainedBinding(this.smartLayout);
        this.topBar = (TopBar) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_common_smart_recyclerview"}, new int[]{1}, new int[]{R.layout.layout_common_smart_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the full-rebind bit; it replaces any pending bits instead of adding
                    // to them.
                    mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // it would keep stale values.
        smartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // forwards to it.
        if (smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmartLayout((LayoutCommonSmartRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets bit 0x1 for smartLayout and returns true so the caller knows a rebind
                    // is needed; any other field id returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no variables itself, so the only work is running the included layout's
        // pending bindings.
        executeBindingsOn(smartLayout);
    }

    @NonNull
    public static ActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMoreSchoolBinding)DataBindingUtil.<ActivityMoreSchoolBinding>inflate(inflater, com.brirevia.app.R.layout.activity_more_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_more_school, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMoreSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_more_school carries this marker as its tag; any other view, or
        // a null tag, throws.
        if (!"layout/activity_more_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): smartLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
