/*
 * Binds the fragment_mm_audio_list_page layout: a root LinearLayout whose RelativeLayout includes
 * layout_common_smart_recyclerview, with that include's binding kept as smartLayout. Beyond the
 * two containers this binding has no views or variables of its own, so invalidation,
 * pending-binding checks, execution and the lifecycle owner are forwarded to smartLayout. Dirty
 * bit 2 marks a full invalidate and bit 1 a change reported for local field 0.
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

public class FragmentMmAudioListPageBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Initialized in its declaration, which comes before the static block, so it exists when
     * setIncludes runs; three slots: root 0, container 1, included binding 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;

    static {
        // The include sits in slot 1 and its binding is placed in slot 2, the index the
        // constructor casts to LayoutCommonSmartRecyclerviewBinding.
        sIncludes.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
    }

    public FragmentMmAudioListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of observed local fields; onFieldChange handles only id 0, as the
        // included binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // No view is looked up by id because sViewsWithIds is null; the three slots come from
        // binding tags and the include table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Found through their binding tags, which are then cleared from the views.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        setContainedBinding(this.smartLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding as well, so both rebind on the next pass.
        this.smartLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear.
        if (this.smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id and object.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Only field id 0 sets bit 1; for example flags 2 become 3. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Clears all bits without testing them; the only work is running the included binding's
        // pending bindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.smartLayout);
    }

    @NonNull
    public static FragmentMmAudioListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mm_audio_list_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMmAudioListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException naming the tag.
        if ("layout/fragment_mm_audio_list_page_0".equals(view.getTag())) {
            return new FragmentMmAudioListPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentMmAudioListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMmAudioListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_audio_list_page, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes the same owner to the included binding, so both observe data with one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.smartLayout.setLifecycleOwner(lifecycleOwner);
    }
}
