/*
 * Connects an inflated layout to Java fields and keeps its confirm button's click handler in step
 * with a bindable listener variable. The static bind and inflate entry points end in the
 * constructor, which maps the views into an index array, stores them in fields and marks a full
 * refresh. setListener records a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the object lock and pushes the listener to the button through one reused
 * OnClickListenerImpl wrapper.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.ui.main.FacilityInforViewModel;

public class ActivityFacilityInforBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by resource id, and the value is their slot
        // in the bindings array, so recyc lands at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyc, 2);
    }

    // views
    @NonNull
    public final android.widget.Button btConfirm;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private FacilityInforViewModel mViewModel;
    /**
     * Created on first need and kept for the binding's lifetime; each new listener re-points this
     * wrapper instead of allocating another.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityFacilityInforBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root LinearLayout at 0, the confirm button at 1 and the
        // RecyclerView at 2, which is found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btConfirm = (Button) bindings[1];
        // The button and the root are not in sViewsWithIds, so their tags are reset to null once
        // mapped; recyc's tag is left as it is.
        this.btConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyc = (RecyclerView) bindings[2];
        // setRootTag stores this binding on the root view, and invalidateAll then sets the
        // full-refresh bit so the first pass pushes the listener, or null, to the button.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFacilityInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityInforBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string and names the tag it
        // found; an untagged view also fails, since equals(null) is false.
        if (!"layout/activity_facility_infor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFacilityInforBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFacilityInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_facility_infor, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFacilityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFacilityInforBinding>inflate(inflater, R.layout.activity_facility_infor, root, attachToRoot, bindingComponent);
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full refresh. Assigning it rather than OR-ing drops narrower bits,
            // which are covered anyway because 0x4 falls inside the 0x5 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 7 and 12 are accepted. A value of the wrong type fails its cast with
        // ClassCastException, and any other id returns false with no effect.
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (12 == variableId) {
            setViewModel((com.brirevia.app.ui.main.FacilityInforViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged(7) informs outside
            // observers before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public void setViewModel(@Nullable com.brirevia.app.ui.main.FacilityInforViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public com.brirevia.app.ui.main.FacilityInforViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the constructor passes 0 to super), so every
        // change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs meanwhile
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 joins the listener bit 0x1 and the full-refresh bit 0x4. After setListener the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the button is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener leaves the local null, so the button's click listener is cleared
                // rather than wrapped.
                if (androidViewViewOnClickListener != null) {
                    // read androidViewViewOnClickListener
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(androidViewViewOnClickListener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btConfirm.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current delegate, which is non-null whenever
            // executeBindings installs this wrapper.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
