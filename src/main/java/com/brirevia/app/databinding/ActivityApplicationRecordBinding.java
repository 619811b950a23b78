package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

/**
 * Binding for the old leave-record screen: a top bar, two tabs, tvPendingApproval and
 * tvAlreadAgree, marked by the observable position, plus a view pager. Dirty bits: 1 = pos,
 * 2 = listener, 4 = full invalidate.
 */
public class ActivityApplicationRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by resource id. Indices 1 and 2 have no entry, so their
        // views are matched only through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OnClickListener mListener;
    @Nullable
    private ObservableInt mPos;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAlreadAgree;
    @NonNull
    public final TextView tvPendingApproval;
    @NonNull
    public final ViewPager viewPager;

    public ActivityApplicationRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot. setPos registers the position in slot 0.
        super(bindingComponent, root, 1);
        // 5 is the size of the bindings array. It must be above the highest index used, which is 4
        // for topBar.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the views this class binds. viewPager and topBar are looked up
        // by id only, so their tags are left alone.
        mboundView0.setTag(null);
        topBar = (TopBar) bindings[4];
        tvAlreadAgree = (TextView) bindings[2];
        tvAlreadAgree.setTag(null);
        tvPendingApproval = (TextView) bindings[1];
        tvPendingApproval.setTag(null);
        viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 and 12 elsewhere are generated variable ids. Any other id returns false, so the caller
        // can tell the variable does not belong here.
        if (7 == variableId) {
            setListener((OnClickListener) variable);
        } else if (11 == variableId) {
            setPos((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    public void setPos(@Nullable ObservableInt pos) {
        // Moves the change listener from the old ObservableInt to the new one before storing it.
        // Later pos.set() calls then reach onChangePos through slot 0.
        updateRegistration(0, pos);
        this.mPos = pos;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getPos() {
        return mPos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePos((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the pos bit. Other field ids return false and schedule no rebind.
     */
    private boolean onChangePos(ObservableInt Pos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, 5 and 6, so one pass rebinds the listeners and the selection
            // state.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear the flags under the lock. A setter running during the bind sets fresh
        // bits, and those trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener listener = mListener;
        ObservableInt pos = mPos;
        OnClickListenerImpl listenerClick = null;

        boolean androidDatabindingUtilGetPos0IntPos1;
        boolean androidDatabindingUtilGetPos0IntPos0;
        if ((dirtyFlags & 6) != 0) {
            // A null listener leaves listenerClick null, so both tabs get their click listener
            // cleared.
            if (listener != null) {
                if (listenerOnClickAndroidViewViewOnClickListener == null) {
                    listenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerClick = listenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 5) != 0) {


            // A null pos counts as 0. For example, pos 0 selects tvPendingApproval, pos 1 selects
            // tvAlreadAgree, and pos 2 selects neither.
            androidDatabindingUtilGetPos0IntPos1 = (pos != null ? pos.get() : 0) == 1;
            androidDatabindingUtilGetPos0IntPos0 = (pos != null ? pos.get() : 0) == 0;
        } else {
            androidDatabindingUtilGetPos0IntPos1 = false;
            androidDatabindingUtilGetPos0IntPos0 = false;
        }
        if ((dirtyFlags & 6) != 0) {


            this.tvAlreadAgree.setOnClickListener(listenerClick);
            this.tvPendingApproval.setOnClickListener(listenerClick);
        }
        if ((dirtyFlags & 5) != 0) {


            this.tvAlreadAgree.setSelected(androidDatabindingUtilGetPos0IntPos1);
            this.tvPendingApproval.setSelected(androidDatabindingUtilGetPos0IntPos0);
        }
    }

    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplicationRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_application_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_* attributes have nothing to resolve
        // against.
        return bind(inflater.inflate(R.layout.activity_application_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplicationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplicationRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view still carries this layout's root tag. The constructor clears that
        // tag, so binding the same view again fails.
        if (!"layout/activity_application_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationRecordBinding(bindingComponent, view);
    }

    /**
     * One wrapper is reused across rebinds. setValue only swaps its target.
     */
    private OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener;

    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        public OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so views get no listener instead of a wrapper that
            // would throw on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
