/*
 * Binds a fragment layout whose root LinearLayout wraps a RelativeLayout container. The container
 * holds an included smart-recyclerview layout, and beside it sits a delete row of a
 * RelativeLayout, a TextView and a Button. The static tables tell mapBindings which array slot
 * each view or included binding lands in, and the constructor casts those slots into fields. The
 * layout has no variables or expressions of its own, so the binding only tracks invalidation and
 * changes from the included binding. It forwards rebinding, the lifecycle owner and pending checks
 * to that binding. Instances come from the inflate and bind factories.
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

public class FragmentMmAudioPlayRecordListPageBinding extends ViewDataBinding {
    /**
     * Six slots in all: root 0, container 1, included binding 2, and the id-tagged views 3 to 5.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final RelativeLayout deleteLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    public final TextView selectAllText;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    /**
     * Bit 0x1 records a change from smartLayout and bit 0x2 a full invalidation; the start value
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Says the view in slot 1 includes layout_common_smart_recyclerview with its binding in
        // slot 2; this block must stay below the sIncludes initializer, since static initializers
        // run in textual order.
        sIncludes.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }

    public FragmentMmAudioPlayRecordListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteBtn = (Button) bindings[5];
        this.deleteLayout = (RelativeLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag the layout compiler left on the view, once mapBindings has read
        // it.
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.selectAllText = (TextView) bindings[4];
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        setContainedBinding(this.smartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending 0x1 change is absorbed into the full
            // rebind: flags 1 become 2.
            this.mDirtyFlags = 2L;
        }
        this.smartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, so both levels must be idle before this
        // returns false.
        if (this.smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSmartLayout((LayoutCommonSmartRecyclerviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        // Only field id 0, the library's id for all fields, marks this binding dirty; other ids
        // return false and leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORing keeps a pending invalidation: flags 2 become 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during its pass sets a
            // bit that survives for the next one.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.smartLayout);
    }

    @NonNull
    public static FragmentMmAudioPlayRecordListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioPlayRecordListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMmAudioPlayRecordListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_audio_play_record_list_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMmAudioPlayRecordListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioPlayRecordListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mm_audio_play_record_list_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMmAudioPlayRecordListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmAudioPlayRecordListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the compiler's tag for this layout passes; anything else raises a
        // RuntimeException naming the tag it found.
        if ("layout/fragment_mm_audio_play_record_list_page_0".equals(view.getTag())) {
            return new FragmentMmAudioPlayRecordListPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
