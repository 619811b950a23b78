/*
 * Wraps the duration dialog layout and binds its cancel and sure TextViews to a
 * SelectDurationDialog handler. setHandler stores the dialog, marks bit 0x1 dirty and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags
 * under the lock. If either bit was set, it gives both texts one shared OnClickListenerImpl that
 * forwards clicks to the handler's onClick, or null when there is no handler. The static inflate
 * and bind methods create instances, and bind checks the root's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.location.dialog.SelectDurationDialog;

import noman.weekcalendar.wheelview.WheelView;

public class DialogSelectDurationBinding extends ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the wheel is found by id. Slot 0 is the root, and slots 1 and 2, the two texts, are
        // not in this table, so mapBindings locates them by their tags instead.
        sViewsWithIds.put(R.id.wheel_duration, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WheelView wheelDuration;
    // variables
    @Nullable
    private SelectDurationDialog mHandler;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidation. The field is read
     * and written only under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectDurationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        // Clears the tags on the bound texts once mapping has used them, as with the root.
        this.tvCancel.setTag(null);
        this.tvSure = (TextView) bindings[2];
        this.tvSure.setTag(null);
        this.wheelDuration = (WheelView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; executeBindings tests against 0x3, so
                // either bit refreshes the listeners.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts. Any other id returns false so the caller
        // knows it was not set here, and the cast throws if a non-null value is not a
        // SelectDurationDialog.
        if (4 == variableId) {
            setHandler((SelectDurationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then marks it dirty and notifies, so the pass scheduled by
     * requestRebind reads the new handler. Null is accepted and leads to both listeners being
     * cleared on that pass.
     */
    public void setHandler(@Nullable SelectDurationDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public SelectDurationDialog getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setHandler that arrives during
            // the pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.brirevia.app.ui.location.dialog.SelectDurationDialog handler = mHandler;

        // Example: after construction the flags are 0x2 and the handler is null, so both texts get
        // a null listener. After setHandler(d) the flags are 0x1, and both texts get the shared
        // impl holding d.
        if ((dirtyFlags & 0x3L) != 0) {

                // The single impl is created lazily and reused, and setValue returns it for a
                // non-null handler. Both texts share one object, so the View passed to onClick is
                // the only thing that tells cancel from sure.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static DialogSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectDurationBinding)DataBindingUtil.<DialogSelectDurationBinding>inflate(inflater, R.layout.dialog_select_duration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_select_duration, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectDurationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_select_duration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectDurationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectDurationDialog value;
        /**
         * Returns this for a non-null value and null otherwise, so a missing handler yields no
         * listener at all.
         */
        public OnClickListenerImpl setValue(SelectDurationDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. executeBindings attaches this object only after
            // setValue has stored a non-null handler.
            this.value.onClick(arg0);
        }
    }

}
