/*
 * Wraps the fragment_mm_video_list_page layout: a root LinearLayout and a RelativeLayout that
 * includes the smart-recyclerview layout, whose binding is exposed as smartLayout. bind checks the
 * root tag before it builds the object. The constructor maps three slots, registers the included
 * binding and requests a full rebind. mDirtyFlags uses bit 1 for a catch-all change reported by
 * the included binding and bit 2 for invalidateAll. executeBindings resets the flags and runs the
 * included binding's pending work, so this class holds no data of its own.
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
import android.widget.RelativeLayout;

import com.brirevia.app.R;

public class FragmentMmVideoListPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every mapped view here is found through binding tags, so no id lookup is
     * needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    /**
     * Bit 1 marks a change in the included binding and bit 2 a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentMmVideoListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the included smartLayout binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 is the include host and 2 is the included binding.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags used for the lookup so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        // Lets this binding drive the included binding's executions.
        setContainedBinding(this.smartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMmVideoListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmVideoListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view whose tag differs from this layout's root tag is rejected with an exception.
        if ("layout/fragment_mm_video_list_page_0".equals(view.getTag())) {
            return new FragmentMmVideoListPageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentMmVideoListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmVideoListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the root's XML layout params are not applied here.
        return bind(inflater.inflate(R.layout.fragment_mm_video_list_page, null, false), component);
    }

    @NonNull
    public static FragmentMmVideoListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmVideoListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentMmVideoListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_video_list_page, root, attachToRoot, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating only this binding would leave the included recycler layout's bindings
        // stale.
        this.smartLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included binding as well as in this one.
        if (this.smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables; every id returns true and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers start and stop with
        // this one's.
        this.smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSmartLayout((LayoutCommonSmartRecyclerviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        // Field id 0 is the catch-all change; other ids return false and leave the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings once this binding's flags are reset.
        executeBindingsOn(this.smartLayout);
    }

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Slot 1 hosts the smart-recyclerview include, and its binding is stored at slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
    }
}
