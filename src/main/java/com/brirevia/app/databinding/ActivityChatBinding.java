/*
 * Binds the activity_chat layout, whose root is a ConstraintLayout, and exposes only the TopBar as
 * a public field; it holds no data variables. The static inflate and bind factories all end in the
 * constructor, which maps the views and then marks the binding dirty. That dirty state lives in
 * one long guarded by the instance lock, and executeBindings simply resets it to zero.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the TopBar is mapped, to slot 1, which is why the constructor asks for an array of
        // two slots.
        viewsWithIds.put(R.id.top_bar, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TopBar topBar;

    /**
     * A value of -1 sets every bit, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    public ActivityChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker from the root once mapping is done; afterwards bind would
        // reject this view.
        this.rootLayout.setTag(null);
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock ends the pending state; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityChatBinding)DataBindingUtil.<ActivityChatBinding>inflate(inflater, com.brirevia.app.R.layout.activity_chat, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view has no parent, and bind's tag check must pass on its root before a
        // binding is made.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_chat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's plain tag must equal layout/activity_chat_0 exactly; anything else, including
        // null, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
}
