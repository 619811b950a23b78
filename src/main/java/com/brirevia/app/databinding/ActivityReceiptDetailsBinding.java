/*
 * Binds the receipt-details layout to two variables, a click listener and an ObservableInt
 * position, and keeps two tab TextViews in step with them. Each setter records which input changed
 * as a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits under the instance lock and touches only the views whose inputs changed. The position is
 * also observed through updateRegistration, so a later set on the same ObservableInt reaches
 * onFieldChange and marks it dirty without calling setPos again. Static inflate and bind methods
 * build instances from the layout resource or from an already inflated, correctly tagged view.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityReceiptDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 and 4 of the bindings array; these views have ids but no bound
     * expressions, so the constructor leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAlreadyRead;
    @NonNull
    public final TextView tvNotRead;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 0x1 marks the position, 0x2 the listener and 0x4 a full refresh. The starting value -1
     * has every bit set, but invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private ObservableInt mPos;

    public ActivityReceiptDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills 5 slots: 0 is the root, 1 and 2 are the two tab TextViews, and 3 and 4 are the
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[3];
        this.tvAlreadyRead = (TextView) bindings[1];
        this.tvAlreadyRead.setTag(null);
        this.tvNotRead = (TextView) bindings[2];
        this.tvNotRead.setTag(null);
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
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
        // Ids 7 and 11 route to setListener and setPos; any other id returns false, so the caller
        // learns that this layout has no such variable.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setPos((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setPos(@Nullable ObservableInt Pos) {
        // Registering under local field id 0 moves the observer from the old ObservableInt to the
        // new one, or drops it for null; this registration is what makes case 0 of onFieldChange
        // fire.
        updateRegistration(0, Pos);
        this.mPos = Pos;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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

    private boolean onChangePos(ObservableInt Pos, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is the position bit set
        // and true returned, so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 on its own passes both the 0x6 and 0x5 masks in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes that arrive during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerOnClick = null;
        final View.OnClickListener Listener = mListener;
        final ObservableInt Pos = mPos;
        boolean Pos0 = false;
        boolean Pos1 = false;
        // 0x6 covers a listener change or a full refresh. The wrapper is created once and reused;
        // for a null listener it is skipped and listenerOnClick stays null.
        if ((dirtyFlags & 0x6L) != 0 && Listener != null) {
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null ObservableInt counts as position 0. For example, pos 1 selects tvNotRead and
            // deselects tvAlreadyRead, and any value other than 0 or 1 leaves both unselected.
            final int pos = Pos != null ? Pos.get() : 0;
            Pos1 = pos == 1;
            Pos0 = pos == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both tabs share one wrapper, so the listener tells them apart by the View passed to
            // onClick.
            this.tvAlreadyRead.setOnClickListener(listenerOnClick);
            this.tvNotRead.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvAlreadyRead.setSelected(Pos0);
            this.tvNotRead.setSelected(Pos1);
        }
    }

    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_receipt_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including an untagged one, throws.
        if (!"layout/activity_receipt_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiptDetailsBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReceiptDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_receipt_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards clicks to whichever listener was last stored, so one instance serves every rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings clear the views' click
            // listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
