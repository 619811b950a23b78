/*
 * Wraps the view tree inflated from R.layout.fragment_child_mime, a LinearLayout root holding a
 * SwipeRefreshView, and exposes that child as a public field. Every static inflate and bind
 * overload ends in the constructor, which resolves the views once through
 * ViewDataBinding.mapBindings. invalidateAll, hasPendingBindings and executeBindings share the
 * mDirtyFlags word under the object's lock. The layout has no bound variables, so executeBindings
 * only clears the flags and writes nothing to the views.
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
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;

public class FragmentChildMimeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the refresh view slot 1 of the bindings array built in the constructor; slot 0
        // holds the root, which is why that array has two slots.
        sViewsWithIds.put(R.id.swipeRefreshView, 1);
    }

    @NonNull
    public final SwipeRefreshView swipeRefreshView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so the binding reports pending work even before
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentChildMimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root so that setRootTag can store this binding on
        // it.
        this.mboundView0.setTag(null);
        this.swipeRefreshView = (SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind, so the executeBindings it schedules
        // finds work to do and then resets the word to zero.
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
    public static FragmentChildMimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChildMimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChildMimeBinding>inflate(inflater, R.layout.fragment_child_mime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChildMimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChildMimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters from the
        // XML are not applied; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_child_mime, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChildMimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChildMimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag string, so any other view is
        // rejected here, including one with a null tag.
        if (!"layout/fragment_child_mime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChildMimeBinding(bindingComponent, view);
    }
}
