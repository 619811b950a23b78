/*
 * Binds the activity_last_active layout, which holds a root LinearLayout, a TopBar found by id,
 * and an included layout_common_smart_recyclerview whose own binding becomes a child of this one.
 * Most of the work is passing calls through to that child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach smartLayout as well. Changes in the child come
 * back through onFieldChange as local field 0 and set dirty bit 1. The static block declares the
 * include at index 1 and the top bar at index 2 of a 3-slot bindings array.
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

public class ActivityLastActiveBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child binding for the included layout, taken from slot 1; the methods below call it
     * directly.
     */
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    @NonNull
    public final TopBar topBar;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change in the child binding and bit 2 marks invalidateAll; the starting value
     * of -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityLastActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id is reserved; id 0 is the child binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Index 0 is the root, index 1 is the include's binding and index 2 is the top bar.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding)bindings[1];
        // Registers smartLayout as a contained binding, so its change notifications reach
        // onFieldChange with local id 0.
        this.setContainedBinding(this.smartLayout);
        this.topBar = (TopBar)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Checks its own flags under the lock and then asks the child outside the lock; either source
     * pending makes the result true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.smartLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the child as well, so one full rebind covers both bindings.
        this.smartLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Declares no variables; it accepts any id and value, ignores both, and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes with the same lifecycle as this
        // one.
        this.smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeSmartLayout((LayoutCommonSmartRecyclerviewBinding)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only field id 0 marks bit 1 and returns true; any other id from the child is ignored and
     * returns false.
     */
    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Has no expressions of its own, so it only clears the flags and then runs the child's pending
     * bindings through executeBindingsOn.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.smartLayout);
    }

    @NonNull
    public static ActivityLastActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_last_active, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLastActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLastActiveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_last_active, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLastActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including null, throws instead of building a
        // binding.
        if (!"layout/activity_last_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLastActiveBinding(bindingComponent, view);
        }
    }

    static {
        // The table is sized 3 to match the bindings array. setIncludes(0, ...) records that the
        // view at index 0 contains one include, named layout_common_smart_recyclerview, whose
        // binding goes to index 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_common_smart_recyclerview"}, new int[]{1}, new int[]{R.layout.layout_common_smart_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
    }
}
