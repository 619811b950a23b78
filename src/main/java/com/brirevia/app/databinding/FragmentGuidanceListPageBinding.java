/*
 * Binds R.layout.fragment_guidance_list_page, which nests the layout_common_smart_recyclerview
 * layout as a child binding, smartLayout, inside a LinearLayout beside three text views and an
 * image. The parent forwards each lifecycle step to the child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach smartLayout, so the two are rebuilt and reported
 * as one unit. onFieldChange treats local field 0 as the child and sets a bit in mDirtyFlags when
 * the child reports a change. A click listener can be stored through setListener or setVariable
 * and read back with getListener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;

public class FragmentGuidanceListPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has seven slots. The include entry puts the child binding built from
        // layout_common_smart_recyclerview at slot 2, inside the view at slot 1. The four ids
        // below take slots 3 to 6, and the root takes slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_common_smart_recyclerview"}, new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pendingText, 3);
        sViewsWithIds.put(R.id.doneText, 4);
        sViewsWithIds.put(R.id.distinctText, 5);
        sViewsWithIds.put(R.id.createGuidanceImage, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView createGuidanceImage;
    @NonNull
    public final TextView distinctText;
    @NonNull
    public final TextView doneText;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    @NonNull
    public final TextView pendingText;
    private long mDirtyFlags = -1;

    public FragmentGuidanceListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument declares one local observed field, and that field's id is what
        // onFieldChange switches on for the child binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.createGuidanceImage = (ImageView) bindings[6];
        this.distinctText = (TextView) bindings[5];
        this.doneText = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pendingText = (TextView) bindings[3];
        // Because of the include entry, mapBindings placed the child's binding object in slot 2,
        // not a view.
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        // Links the child to this parent, so the child's rebinds run through the parent's
        // executeBindings instead of on their own.
        setContainedBinding(this.smartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps both layers due for a full rebind on the next pass.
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
        // The parent counts as pending whenever the child does, even if the parent's own word is
        // zero.
        if (smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the listener variable id
        if (7 == variableId) {
            // For example, setVariable(7, l) stores l and returns true; any other id returns
            // false.
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because local field 0 is the child binding. The helper's return
                // value tells the base class whether to request a rebind.
                return onChangeSmartLayout((LayoutCommonSmartRecyclerviewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the child follows the same lifecycle as the parent.
        this.smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after the parent's own flags are
        // cleared.
        executeBindingsOn(smartLayout);
    }

    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // ORs in a bit rather than assigning, so bits already set by invalidateAll are
                    // kept.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // getters
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentGuidanceListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuidanceListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGuidanceListPageBinding>inflate(inflater, R.layout.fragment_guidance_list_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuidanceListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuidanceListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_guidance_list_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGuidanceListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuidanceListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_guidance_list_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuidanceListPageBinding(bindingComponent, view);
    }
}
