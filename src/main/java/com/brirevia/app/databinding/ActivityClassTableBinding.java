/*
 * Binds the class-table activity layout by wrapping its inflated view tree, after checking the
 * root tag, and exposing the top bar, two RecyclerViews and the guidance image as final fields
 * that are resolved once in the constructor. The layout declares no variables and observes no
 * fields. The only state is mDirtyFlags: the constructor marks it dirty through invalidateAll,
 * executeBindings only clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityClassTableBinding extends ViewDataBinding {
    /**
     * No layouts are included here, so mapBindings gets null and resolves only plain views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.recyclerViewWeek, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.guidance, 4);
    }
    // views
    @NonNull
    public final com.brirevia.app.widget.ResizableImageView guidance;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewWeek;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;

    public ActivityClassTableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the 5-entry array. Each index read below
        // must equal the number given in sViewsWithIds, or the cast would land on a different
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guidance = (com.brirevia.app.widget.ResizableImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag held the layout marker string that bind compares. It is cleared
        // once the views have been mapped.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerViewWeek = (android.support.v7.widget.RecyclerView) bindings[2];
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[1];
        setRootTag(root);
        // Leaves a binding pass pending. mDirtyFlags drops from all ones to 0x1 and a rebind is
        // requested, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. With no variables, 0x1 is the only flag
                // and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, this stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so clearing the flag is the whole pass.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityClassTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityClassTableBinding>inflate(inflater, R.layout.activity_class_table, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies to the new view.
        return bind(inflater.inflate(R.layout.activity_class_table, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check protects the fixed indices. Any view whose tag is not
        // "layout/activity_class_table_0", a null tag included, throws before any cast is made.
        if (!"layout/activity_class_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassTableBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
