/*
 * Binds the fragment_mm_audio_collect_list_page layout: a root LinearLayout holding a
 * RelativeLayout that includes layout_common_smart_recyclerview, plus a delete bar with a
 * select-all text and a delete button. The included layout's binding is kept as smartLayout and
 * registered as a contained binding. Invalidation, pending-binding checks, binding execution and
 * the lifecycle owner are passed on to it. This binding holds no variables of its own; its dirty
 * flags record only a full invalidate (bit 2) and changes reported for local field 0 (bit 1).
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;

public class FragmentMmAudioCollectListPageBinding extends ViewDataBinding {
    /**
     * Describes the include inside slot 1; it is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final RelativeLayout deleteLayout;
    /**
     * Guarded by synchronized(this); invalidateAll sets bit 2 and onChangeSmartLayout sets bit 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView selectAllText;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;

    public FragmentMmAudioCollectListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static, so it can build the 6-slot array as an argument to the private
        // constructor, which needs that array to assign its final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMmAudioCollectListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; onFieldChange handles the single id 0 as the
        // included binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.deleteBtn = (Button) bindings[5];
        this.deleteLayout = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectAllText = (TextView) bindings[4];
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        // Links smartLayout to this binding as its container before the first invalidate.
        setContainedBinding(this.smartLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding too, so its views are rebound on the next pass along
        // with this one's.
        this.smartLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own flags are clear; pending work in either
        // one makes the answer true.
        if (this.smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and object.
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
        // Only field id 0 marks bit 1; any other id returns false and leaves the flags alone.
        // Example: fieldId 0 with flags 2 gives 3 and returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Clears all bits without testing them; the only work left is running the included
        // binding's pending bindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.smartLayout);
    }

    @NonNull
    public static FragmentMmAudioCollectListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mm_audio_collect_list_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMmAudioCollectListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioCollectListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioCollectListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root tagged "layout/fragment_mm_audio_collect_list_page_0" is bound; any
        // other tag, including null, throws a RuntimeException naming the tag.
        if ("layout/fragment_mm_audio_collect_list_page_0".equals(view.getTag())) {
            return new FragmentMmAudioCollectListPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentMmAudioCollectListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioCollectListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMmAudioCollectListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_audio_collect_list_page, root, attachToRoot, bindingComponent);
    }

    static {
        // Slot 1 (mboundView1) holds one include whose binding goes to slot 2; slots 3 to 5 are
        // found by view id. The total of 6 matches the count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both observe data with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.smartLayout.setLifecycleOwner(lifecycleOwner);
    }
}
