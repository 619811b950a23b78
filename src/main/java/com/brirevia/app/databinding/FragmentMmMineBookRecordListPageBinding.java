/*
 * Binds a fragment layout with a root LinearLayout and a RelativeLayout container that wraps the
 * included smart-recyclerview layout. A delete row of a RelativeLayout, a TextView and a Button
 * sits beside them. mapBindings fills a six-slot array from the include table and the id table
 * built in the static block at the end. The constructor casts each slot into a field and then sets
 * the full-invalidation bit. The binding has no variables, so its only state is one dirty-flag
 * word shared under the instance lock by invalidateAll, onChangeSmartLayout, hasPendingBindings
 * and executeBindings. Pending and rebinding work is forwarded to the included binding.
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

public class FragmentMmMineBookRecordListPageBinding extends ViewDataBinding {
    /**
     * Sized for six slots; the static block at the bottom fills it before any instance is built.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    /**
     * Assigned in the static block; maps the three delete-row ids to slots 3, 4 and 5.
     */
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
     * Starts with all bits set, so hasPendingBindings is true before the first pass; bit 0x1 means
     * the included binding changed and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentMmMineBookRecordListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the included binding, id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteBtn = (Button) bindings[5];
        this.deleteLayout = (RelativeLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on mapped views are cleared once read, so they do not linger as markers.
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.selectAllText = (TextView) bindings[4];
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        this.setContainedBinding(this.smartLayout);
        this.setRootTag(root);
        // Sets 0x2 and schedules the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit, since a full rebind covers it, so flags 1 become 2.
            this.mDirtyFlags = 2L;
        }

        this.smartLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit here means a pass is still owed.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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

    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        // Field id 0 is the library's all-fields id; finer-grained ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                // Keeps a pending invalidation: 2 OR 1 gives 3.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so a change arriving while the child binds is not
            // lost.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.smartLayout);
    }

    @NonNull
    public static FragmentMmMineBookRecordListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineBookRecordListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMmMineBookRecordListPageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mm_mine_book_record_list_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMmMineBookRecordListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineBookRecordListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflater applies no container layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_mm_mine_book_record_list_page, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMmMineBookRecordListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineBookRecordListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The compiler tag on the root ties the view to this layout; a mismatch raises a
        // RuntimeException with the tag it found.
        if ("layout/fragment_mm_mine_book_record_list_page_0".equals(view.getTag())) {
            return new FragmentMmMineBookRecordListPageBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        // Runs after the sIncludes initializer above, because static initializers go in textual
        // order: slot 1 includes the smart-recyclerview layout, whose binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }
}
