/*
 * Binds the activity_canteen layout, exposing its time row, top bar, time text and two recycler
 * views as fields. It routes one optional click listener to the time row. setListener stores the
 * listener, sets its dirty bit and schedules a rebind. executeBindings then reads and clears the
 * flags and installs a reusable forwarding listener on the row, or null to clear it. inflate and
 * bind check the layout tag before the constructor runs, and the constructor leaves a full rebind
 * pending.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityCanteenBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is missing from this table because the time row has no id here. It is still
        // mapped into slot 1 because it has a binding expression.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.new_recycler, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView newRecycler;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCanteenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are watched, so only setListener marks changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llTime = (android.widget.LinearLayout) bindings[1];
        // Drops the binding marker on the time row so that the row's tag can be used for other
        // purposes.
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newRecycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Because executeBindings tests 0x3, this also forces
                // the listener to be re-applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the listener variable id. Other ids return false without changing anything.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        // The lock guards mDirtyFlags against a concurrent executeBindings swapping it out.
        synchronized(this) {
            // Bit 0x1 records that the listener changed. For example, after setListener(l) the
            // flags hold at least 0x1, so the next executeBindings passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, which is itself observable, that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes made during the rebind
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 means that either the listener bit or the catch-all bit is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null listener leaves the local value null, so the row's click handler is cleared
            // instead of being wrapped.
            if (listener != null) {
                // read listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    // Created once and reused on later rebinds, so changing the listener does not
                    // allocate a new wrapper.
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                   }
                // For example, with listener l, setValue(l) returns the wrapper, and the row then
                // calls l on each click.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied whenever the listener or a full rebind is pending, so a listener set to null
            // is also pushed to the view.
            this.llTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the delegate, which setValue replaces on each rebind.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so callers install no handler rather than one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, including the clicked view, to the current delegate.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityCanteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCanteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this class from the layout id.
        return android.databinding.DataBindingUtil.<ActivityCanteenBinding>inflate(inflater, R.layout.activity_canteen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCanteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCanteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_canteen, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCanteenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCanteenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not the activity_canteen marker is rejected with a
        // RuntimeException.
        if (!"layout/activity_canteen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCanteenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
