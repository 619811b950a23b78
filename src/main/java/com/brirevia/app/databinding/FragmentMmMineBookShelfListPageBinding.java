/*
 * Binds a fragment layout whose root LinearLayout holds a SmartRefreshLayout around a
 * RecyclerView, and a delete row of a RelativeLayout, a TextView and a Button. With no includes
 * and no variables, mapBindings fills six slots from the id table alone, and the constructor casts
 * them into fields. The only state is a one-bit dirty flag, so invalidateAll, hasPendingBindings
 * and executeBindings just set, read or clear it. Callers use the fields directly and reach the
 * class through its inflate and bind factories.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMmMineBookShelfListPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final RelativeLayout deleteLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView selectAllText;
    /**
     * Only bit 0x1, set by invalidateAll, is used; -1 makes the binding pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentMmMineBookShelfListPageBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Zero observable fields, so onFieldChange never has an id to act on.
        super(component, root, 0);
        Object[] objects = mapBindings(component, root, 6, sIncludes, sViewsWithIds);
        this.deleteBtn = (Button) objects[5];
        this.deleteLayout = (RelativeLayout) objects[3];
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) objects[2];
        this.refreshLayout = (SmartRefreshLayout) objects[1];
        this.selectAllText = (TextView) objects[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is included, so only this binding's own flag matters.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; this layout has no expressions to apply.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentMmMineBookShelfListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineBookShelfListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentMmMineBookShelfListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_mine_book_shelf_list_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMmMineBookShelfListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineBookShelfListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_mm_mine_book_shelf_list_page, null, false), component);
    }

    @NonNull
    public static FragmentMmMineBookShelfListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmMineBookShelfListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root with this layout's compiler tag; otherwise a RuntimeException names
        // the tag it found.
        if ("layout/fragment_mm_mine_book_shelf_list_page_0".equals(view.getTag())) {
            return new FragmentMmMineBookShelfListPageBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.selectAllText, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }
}
