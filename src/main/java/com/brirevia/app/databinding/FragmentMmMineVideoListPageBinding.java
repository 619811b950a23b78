/*
 * Wraps the fragment_mm_mine_video_list_page layout as typed view fields: a root LinearLayout, a
 * RelativeLayout holding an included smart-recyclerview layout, and a delete bar with a select-all
 * text and a delete button. The bind and inflate paths all reach the constructor only after the
 * root tag check in bind(View, DataBindingComponent). The constructor maps six views by index,
 * registers the included binding and marks everything dirty. mDirtyFlags is shared by the
 * invalidate, change and execute methods: bit 1 means the included binding reported a change and
 * bit 2 means a full invalidation. executeBindings clears both bits and passes the rebind on to
 * the included binding.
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

public class FragmentMmMineVideoListPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final RelativeLayout deleteLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView selectAllText;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    /**
     * Bit 1 is set by onChangeSmartLayout and bit 2 by invalidateAll; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;

    public FragmentMmMineVideoListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which is the included smartLayout binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits start set so the first hasPendingBindings is true, even before invalidateAll
        // narrows the flags to 2.
        this.mDirtyFlags = -1L;
        // Fills six slots by walking the view tree: 0 is the root, 1 is the include host, 2 is the
        // included binding, and 3 to 5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteBtn = (Button) bindings[5];
        this.deleteLayout = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectAllText = (TextView) bindings[4];
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        // Ties the included binding to this one, so its rebinds run as part of this binding's
        // execution.
        setContainedBinding(this.smartLayout);
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMmMineVideoListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineVideoListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry exactly this tag from the layout; a view from any other layout fails
        // the check and throws.
        if ("layout/fragment_mm_mine_video_list_page_0".equals(view.getTag())) {
            return new FragmentMmMineVideoListPageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentMmMineVideoListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineVideoListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, root layout params from the XML are not applied until the caller
        // attaches the view.
        return bind(inflater.inflate(R.layout.fragment_mm_mine_video_list_page, null, false), component);
    }

    @NonNull
    public static FragmentMmMineVideoListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineVideoListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class from the layout id, and the cast relies on that
        // class being this one.
        return (FragmentMmMineVideoListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_mine_video_list_page, root, attachToRoot, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included layout is invalidated too, otherwise its views would keep stale values
        // after a full rebind.
        this.smartLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (this.smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so any id is accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
        // Only field id 0, the catch-all change id, marks this binding dirty; any other property
        // change of the included binding is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, flags 0 become 1, which makes hasPendingBindings return true until the
            // next executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets fresh bits and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.smartLayout);
    }

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }
}
