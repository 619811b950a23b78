/*
 * Gives typed access to the three views of the equipment-choice layout: the root, a top bar and a
 * SwipeRefreshView. The inflate overloads build the view tree and bind checks its layout tag, and
 * both routes construct the binding, which fills its fields from one mapBindings walk. There are
 * no bindable variables, and a binding pass only clears the dirty flag. Even so, invalidateAll,
 * hasPendingBindings and executeBindings keep the library's request-then-execute cycle intact.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;

public class ActivityChoiceEquipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.brirevia.app.widget.SwipeRefreshView swipeRefreshView;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;

    static {
        // Gives R.id.top_bar slot 1 and R.id.swipeRefreshView slot 2; slot 0 stays reserved for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.swipeRefreshView, 2);
    }

    /**
     * A nonzero start value marks the fresh binding as needing a pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityChoiceEquipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots, the root plus two mapped views. A mismatch with the highest mapped
        // index would overflow the array, so keep this count in step with the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is consumed here, so repeating bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.swipeRefreshView = (com.brirevia.app.widget.SwipeRefreshView) bindings[2];
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[1];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, which keeps the binding consistent with a
        // fresh instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock, and the request is made after it is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
            // There are no variables or expressions to push into views, so clearing the flag is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChoiceEquipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoiceEquipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, whose
        // tag bind then checks.
        return bind(inflater.inflate(R.layout.activity_choice_equip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoiceEquipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoiceEquipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library maps this layout id to this class.
        return (ActivityChoiceEquipBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choice_equip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoiceEquipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoiceEquipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout's root carries after inflation.
        if(!"layout/activity_choice_equip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoiceEquipBinding(bindingComponent, view);
    }
}
