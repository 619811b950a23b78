/*
 * Wraps an inflated activity_book_read view tree so callers can reach its page view, operation
 * view and top bar as typed fields. The static inflate and bind methods check the root's layout
 * tag and then build an instance. The constructor maps the tree into an array, tags the root with
 * this binding and marks a full rebind as pending. A click listener can be stored and read back,
 * but executeBindings updates no view, so a rebind only clears the dirty flags.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityBookReadBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // ids start at 1 and the slot count passed below is 4.
        sViewsWithIds.put(R.id.pvDiContent, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.readOperationView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.brirevia.app.ui.guidance.readcommon.page.PageView pvDiContent;
    @NonNull
    public final com.brirevia.app.ui.guidance.readcommon.view.ReadOperationView readOperationView;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookReadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, so onFieldChange never
        // has anything to dispatch.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills slots 0 to 3, so no findViewById calls are needed later.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view, which held the layout marker checked in bind, before
        // setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.pvDiContent = (com.brirevia.app.ui.guidance.readcommon.page.PageView) bindings[1];
        this.readOperationView = (com.brirevia.app.ui.guidance.readcommon.view.ReadOperationView) bindings[3];
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[2];
        // Stores this instance on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit in the flag mapping below. It replaces the flags
                // instead of OR-ing into them, because a full rebind covers every variable.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is listener. Any other id returns false, which tells the caller this
        // layout has no such variable. A value that is not a View.OnClickListener throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and constructs this class from the layout id.
        return android.databinding.DataBindingUtil.<ActivityBookReadBinding>inflate(inflater, R.layout.activity_book_read, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_book_read, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBookReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookReadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_book_read carries this tag. A view from any other layout fails
        // here with a RuntimeException instead of a later ClassCastException.
        if (!"layout/activity_book_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookReadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
