/*
 * Binds a fragment layout made of a root LinearLayout and a RelativeLayout container, with the
 * included smart-recyclerview layout inside the container and no other views taken by id. The
 * static include table places the container in slot 1 and the included binding in slot 2. The
 * constructor casts those slots into fields after mapBindings walks the tree. The layout declares
 * no variables, so the dirty flags cover only full invalidation and changes reported by the
 * included binding, and each pass just runs that child's bindings. The static inflate and bind
 * factories are the entry points.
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

public class FragmentMmBookListPageBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout containerLayout;
    @Nullable
    public final LayoutCommonSmartRecyclerviewBinding smartLayout;
    /**
     * Bit 0x1 is set by onChangeSmartLayout and bit 0x2 by invalidateAll; -1 means every bit stays
     * set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);

    static {
        // Must run after sIncludes is built above, since static initializers run in textual order;
        // slot 1 holds the include and slot 2 receives its binding.
        sIncludes.setIncludes(1, new String[]{"layout_common_smart_recyclerview"},
                new int[]{2}, new int[]{R.layout.layout_common_smart_recyclerview});
    }

    public FragmentMmBookListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included binding, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.smartLayout = (LayoutCommonSmartRecyclerviewBinding) bindings[2];
        // Attaches the included binding to this one as its container.
        setContainedBinding(this.smartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its views rebind together with this binding.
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
        if (smartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to store: every id is accepted and true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any observers it holds follow this
        // binding's lifecycle.
        smartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSmartLayout((LayoutCommonSmartRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartLayout(LayoutCommonSmartRecyclerviewBinding SmartLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // ORing keeps a pending invalidation bit: 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions; the only work is flushing the included binding.
        executeBindingsOn(smartLayout);
    }
    @NonNull
    public static FragmentMmBookListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMmBookListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and resolves this class for it, honouring root
        // and attachToRoot.
        return DataBindingUtil.<FragmentMmBookListPageBinding>inflate(inflater, R.layout.fragment_mm_book_list_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMmBookListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMmBookListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_mm_book_list_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMmBookListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMmBookListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's compiler tag, naming the tag found in
        // the RuntimeException.
        if (!"layout/fragment_mm_book_list_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMmBookListPageBinding(bindingComponent, view);
    }
}
