/*
 * Binds the view tree of R.layout.fragment_dynamic: a FrameLayout root with a SwipeRefreshView and
 * a CommentBar, both exposed as final fields. Callers reach it through the inflate overloads or
 * bind, all of which end in the constructor after the root's tag is verified. The layout has no
 * variables, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears mDirtyFlags.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;
import com.brirevia.app.widget.comment.CommentBar;

public class FragmentDynamicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are where the constructor reads the refresh view and the comment bar.
        // Together with the root in slot 0, they fill the three-slot array.
        sViewsWithIds.put(R.id.swipeRefreshView, 1);
        sViewsWithIds.put(R.id.comment_bar, 2);
    }

    @NonNull
    public final CommentBar commentBar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SwipeRefreshView swipeRefreshView;
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentBar = (CommentBar) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's layout tag so that setRootTag can attach this binding to the root
        // instead.
        this.mboundView0.setTag(null);
        this.swipeRefreshView = (SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work as pending before requestRebind, so the scheduled executeBindings has a
            // nonzero word to clear.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into root, attaches only if attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<FragmentDynamicBinding>inflate(inflater, R.layout.fragment_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dynamic, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included, so a
        // binding is never built over a foreign view tree.
        if (!"layout/fragment_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDynamicBinding(bindingComponent, view);
    }
}
