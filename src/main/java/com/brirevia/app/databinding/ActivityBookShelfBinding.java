/*
 * Gives typed access to the views of the activity_book_shelf layout: top bar, list, delete area,
 * select-all text and delete button. Callers obtain an instance from inflate or bind, and both
 * paths end in the constructor. The constructor maps the tree, attaches the binding to the root
 * and marks one dirty bit. The layout declares no variables and no expressions, so rebinding does
 * nothing beyond resetting the flags.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityBookShelfBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the mapped array. Slot 0 holds the root LinearLayout, so five
        // ids plus the root give the six slots requested below.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }
    // views
    @NonNull
    public final android.widget.Button deleteBtn;
    @NonNull
    public final android.widget.RelativeLayout deleteLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookShelfBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so nothing can trigger onFieldChange.
        super(bindingComponent, root, 0);
        // Any view in the layout that is absent from the id table and is not the root is left out
        // of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteBtn = (android.widget.Button) bindings[5];
        this.deleteLayout = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.selectAllText = (android.widget.TextView) bindings[4];
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the only flag is 0x1, the catch-all from the mapping at the
                // end of the class.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as accepted, even though the layout declares none, and
            // stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil, which selects this class by layout id.
        return android.databinding.DataBindingUtil.<ActivityBookShelfBinding>inflate(inflater, R.layout.activity_book_shelf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A detached inflate: the view gets no parent and is then checked in bind.
        return bind(inflater.inflate(R.layout.activity_book_shelf, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBookShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookShelfBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws a RuntimeException that includes the
        // actual tag.
        if (!"layout/activity_book_shelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookShelfBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
