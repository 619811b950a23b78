/*
 * Wraps the fragment_not_read layout, whose single mapped view is the root SwipeRefreshView. The
 * binding also carries two variables, a click listener and a NotReadViewModel, set by variable id
 * through setVariable or directly through their setters. The setters only store the reference.
 * executeBindings clears mDirtyFlags and reads neither variable, so callers fetch them back with
 * the getters. bind checks the root tag before it builds the object.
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

import com.brirevia.app.R;
import com.brirevia.app.ui.notify.NotReadViewModel;
import com.brirevia.app.widget.SwipeRefreshView;

public class FragmentNotReadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private View.OnClickListener mListner;
    @Nullable
    private NotReadViewModel mViewModel;
    @NonNull
    public final SwipeRefreshView swipeRefreshView;
    /**
     * invalidateAll sets it to 4; executeBindings returns it to 0.
     */
    private long mDirtyFlags;

    public FragmentNotReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so onFieldChange returns false for every input.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot, the root, which is the SwipeRefreshView itself.
        this.swipeRefreshView = (SwipeRefreshView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        // Clears the binding tag on the root after it has been found.
        this.swipeRefreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentNotReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotReadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged by this layout is accepted; anything else throws.
        if ("layout/fragment_not_read_0".equals(view.getTag())) {
            return new FragmentNotReadBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentNotReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return bind(inflater.inflate(R.layout.fragment_not_read, null, false), component);
    }

    @NonNull
    public static FragmentNotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentNotReadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_not_read, root, attachToRoot, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation and is the only bit this class sets.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // id 8 goes to setListner and id 12 to setViewModel; any other id returns false, so the
        // caller learns that it was not taken.
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if a non-listener is passed for id 8.
            setListner((View.OnClickListener) variable);
        } else if (12 != variableId) {
            variableSet = false;
        } else {
            // The cast throws ClassCastException if the object is not a NotReadViewModel.
            setViewModel((NotReadViewModel) variable);
        }
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The only step here; the stored listener and view model are not applied to any view.
            this.mDirtyFlags = 0;
        }
    }

    @Nullable
    public View.OnClickListener getListner() {
        return this.mListner;
    }

    public void setListner(@Nullable View.OnClickListener mListner) {
        // Replaces the stored listener; null is allowed and simply clears it.
        this.mListner = mListner;
    }

    @Nullable
    public NotReadViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setViewModel(@Nullable NotReadViewModel mViewModel) {
        // Replaces the stored view model reference; null is accepted.
        this.mViewModel = mViewModel;
    }
}
