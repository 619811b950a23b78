/*
 * Binds the activity_card layout and keeps two tab-like text views in step with an observable
 * position. Whichever of the two matches the position is marked selected, and both share one
 * optional click listener. setPos subscribes to the ObservableInt, so later set calls reach
 * onFieldChange and mark the pos bit without calling setPos again. executeBindings reads the flags
 * once and, by mask, refreshes only the selection, only the listener, or both. Instances come from
 * inflate or bind, which check the root tag, and each starts with a full rebind pending.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityCardBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are absent because the two text views are bound by expressions rather than
        // by id. The root takes slot 0, so eight slots are mapped in all.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.tv_card_type_name, 4);
        sViewsWithIds.put(R.id.tv_card_name, 5);
        sViewsWithIds.put(R.id.tv_yue, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    @NonNull
    public final android.widget.TextView tvCardBusniess;
    @NonNull
    public final android.widget.TextView tvCardInfo;
    @NonNull
    public final android.widget.TextView tvCardName;
    @NonNull
    public final android.widget.TextView tvCardTypeName;
    @NonNull
    public final android.widget.TextView tvYue;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private android.databinding.ObservableInt mPos;
    @Nullable
    private View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, index 0, which setPos registers the position
        // under.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[3];
        this.tvCardBusniess = (android.widget.TextView) bindings[2];
        // Clears the binding marker on each expression-bound view, as is done for the root.
        this.tvCardBusniess.setTag(null);
        this.tvCardInfo = (android.widget.TextView) bindings[1];
        this.tvCardInfo.setTag(null);
        this.tvCardName = (android.widget.TextView) bindings[5];
        this.tvCardTypeName = (android.widget.TextView) bindings[4];
        this.tvYue = (android.widget.TextView) bindings[6];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both masks used in executeBindings (0x5 and 0x6)
                // include it, so a full rebind refreshes selection and listener alike.
                mDirtyFlags = 0x4L;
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
        // 11 is the pos variable id and 7 is the listener id. Any other id returns false. A wrong
        // value type throws ClassCastException at the cast.
        if (11 == variableId) {
            setPos((android.databinding.ObservableInt) variable);
        }
        else if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPos(@Nullable android.databinding.ObservableInt Pos) {
        // Moves the slot-0 subscription to the new ObservableInt, dropping any previous one, so
        // later set calls on it mark this binding dirty. Passing null simply removes the
        // subscription.
        updateRegistration(0, Pos);
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x1 is pos. It is set even when the same instance is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is listener, which is independent of the pos bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableInt getPos() {
        return mPos;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, namely pos.
        switch (localFieldId) {
            case 0 :
                return onChangePos((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePos(android.databinding.ObservableInt Pos, int fieldId) {
        // ObservableInt reports its changes with field id 0. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A pos change that arrives during the rebind sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected2 = false;
        boolean selected1 = false;
        android.databinding.ObservableInt pos = mPos;
        int posGet = 0;
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Runs when the pos bit or the catch-all bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null pos counts as 0, so the info view ends up selected.
                if (pos != null) {
                    // read pos.get()
                    posGet = pos.get();
                }


                // read (pos.get()) == (1)
                selected1 = (posGet) == (1);
                // read (pos.get()) == (0)
                selected2 = (posGet) == (0);
        }
        // Runs when the listener bit or the catch-all bit is set.
        if ((dirtyFlags & 0x6L) != 0) {


            if (listener != null) {
                // read listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    // A single wrapper is kept and re-pointed at each new listener.
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                   }
                // Returns null when the listener is null, which clears both views' click handlers
                // below.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share the same wrapper, so one listener handles both. It can tell them
            // apart by the view passed to onClick.
            this.tvCardBusniess.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvCardInfo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, pos 1 selects the business view and deselects the info view, and pos 0
            // does the opposite. Any other value, such as 2, deselects both.
            this.tvCardBusniess.setSelected(selected1);
            this.tvCardInfo.setSelected(selected2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate is replaced on every rebind that touches the listener.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Hands back null for a null delegate, so no view is given a wrapper that would throw
            // when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the current delegate.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_card and constructs this class.
        return android.databinding.DataBindingUtil.<ActivityCardBinding>inflate(inflater, R.layout.activity_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_card marker, throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
