/*
 * Binds the comment-praiser list activity layout, which holds a top bar and an included
 * smart-RecyclerView layout with its own child binding. The parent forwards work to that child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * smartLayout, and a change reported by the child sets bit 0x1 here. mDirtyFlags uses two bits:
 * 0x1 for a child change and 0x2 for a full invalidation. executeBindings clears both and then
 * runs the child's pending pass.
 */
package com.brirevia.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityCommentPraiserListBinding extends ViewDataBinding {

    /**
     * Records that one layout is included under the root, so mapBindings builds a child binding
     * for it instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array. setIncludes(0, ...) places the include inside slot
        // 0, the root, and gives the child binding slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_smart_recyclerview"},
            new int[] {1},
            new int[] {com.brirevia.app.R.layout.layout_common_smart_recyclerview});
        // Only the top bar is looked up by id. It takes slot 2 because slot 1 already belongs to
        // the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding smartLayout;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;

    public ActivityCommentPraiserListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observed-field slot, local id 0, which onFieldChange
        // uses for smartLayout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartLayout = (com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding) bindings[1];
        // Registers the included binding as contained, so it takes part in this binding's
        // lifecycle and rebind passes.
        setContainedBinding(this.smartLayout);
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[2];
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, invalidates the child and requests a rebind. Both bindings then
        // report pending work until executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any pending 0x1, since a full pass
                // covers the child change too.
                mDirtyFlags = 0x2L;
        }
        smartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when the parent's own
        // flags are 0.
        if (smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables belong to this layout. Every id is reported as set, though nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Forwarded so the included layout observes the same lifecycle as this one.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartLayout((com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartLayout(com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an already pending 0x2 while recording the child change.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change is relevant, so a rebind is
            // requested.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change reported while the child executes
            // therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, because the parent pushes no
        // values of its own.
        executeBindingsOn(smartLayout);
    }

    @NonNull
    public static ActivityCommentPraiserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentPraiserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommentPraiserListBinding>inflate(inflater, R.layout.activity_comment_praiser_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentPraiserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentPraiserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_praiser_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentPraiserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentPraiserListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checked before construction, because the slot numbers only hold for a root tagged
        // "layout/activity_comment_praiser_list_0". Any other tag throws.
        if (!"layout/activity_comment_praiser_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentPraiserListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
