/*
 * Binds the lost-and-found screen, whose root holds a top bar and an included recycler layout with
 * its own binding. This binding owns that child: it invalidates the child, asks it about pending
 * work, passes the lifecycle owner on to it and runs the child's bindings in its own pass. The
 * child is observed as local field 0, so a change reported by the child marks this binding dirty.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityLostAndFoundBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three slots: the root, the include and the top bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 holds the named include, whose binding goes in slot 1
        // and is inflated from the given layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_smart_recyclerview_padding10dip"},
            new int[] {1},
            new int[] {R.layout.layout_common_smart_recyclerview_padding10dip});
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has an id but no expression, so it takes slot 2 after the include.
        sViewsWithIds.put(R.id.top_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the included layout's binding, not a view; its own views are reached through it.
     */
    @Nullable
    public final LayoutCommonSmartRecyclerviewPadding10dipBinding smartLayout;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLostAndFoundBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the observed child binding, local field 0.
        super(bindingComponent, root, 1);
        // Fills three slots, and slot 1 receives the child binding built by mapBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartLayout = (LayoutCommonSmartRecyclerviewPadding10dipBinding) bindings[1];
        // Makes this binding the child's container, so changes in the child arrive at
        // onFieldChange with local id 0.
        setContainedBinding(this.smartLayout);
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[2];
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityLostAndFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLostAndFoundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // only a root inflated from this layout carries the matching tag
        if (!"layout/activity_lost_and_found_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLostAndFoundBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_lost_and_found, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLostAndFoundBinding>inflate(inflater, R.layout.activity_lost_and_found, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces whatever bits were set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one full rebind refreshes both bindings.
        smartLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's own
        // flags are clear.
        if (smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any lifecycle-aware data inside the included layout
        // follows this screen's lifecycle.
        smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the child registered by setContainedBinding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartLayout((LayoutCommonSmartRecyclerviewPadding10dipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewPadding10dipBinding SmartLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clears this binding's bits under the lock before the child runs, so a change arriving
        // meanwhile sets fresh bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so the included layout is
        // brought up to date together with the parent.
        executeBindingsOn(smartLayout);
    }
}
