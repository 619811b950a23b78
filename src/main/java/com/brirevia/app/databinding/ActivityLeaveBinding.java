/*
 * Binds the leave layout: its two clickable rows share one click listener, and two marker views
 * are exposed by id. The static inflate and bind factories check the root tag, build the instance
 * and leave a full invalidation pending. setListener, or setVariable with id 7, stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * dirty bits under the instance lock. When either bit in 0x3 is set, it installs a reused
 * OnClickListenerImpl wrapping a non-null listener, or null, on both rows.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brirevia.app.R;

public class ActivityLeaveBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding tags are found by id and stored at slots 3 and 4 of the bindings
     * array. Slots 1 and 2 are filled from the rows' binding tags, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_red_dot2, 3);
        sViewsWithIds.put(R.id.view_red_dot, 4);
    }
    // views
    @NonNull
    public final LinearLayout llAskForLeave;
    @NonNull
    public final LinearLayout llAskRecord;
    @NonNull
    public final View viewRedDot;
    @NonNull
    public final View viewRedDot2;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    
    /**
     * Bit 0x1 marks a changed listener and bit 0x2 a full invalidation. The initial -1 has every
     * bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the two rows at 1 and 2, and the id-mapped dots at 3 and 4.
        // Only the slots read through binding tags get their tags reset to null; the dots are left
        // as found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llAskForLeave = (LinearLayout) bindings[1];
        this.llAskForLeave.setTag(null);
        this.llAskRecord = (LinearLayout) bindings[2];
        this.llAskRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewRedDot = (View) bindings[4];
        this.viewRedDot2 = (View) bindings[3];
        setRootTag(root);
        // Leaves 0x2 pending, so the first executeBindings installs listeners. If setListener ran
        // before that pass, the flags are 0x3, the mask test gives 0x3 & 0x3 = 3, and the rows get
        // the wrapper; otherwise they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not here.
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
        // Only id 7 is accepted. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone passes the test in executeBindings, since 0x1 & 0x3 = 0x1, which is
            // non-zero.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 7 are told first, then a rebind is scheduled; the rows keep their
        // old listener until that pass runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setListener that arrives mid-pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl ListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener the local stays null, so both rows below get
            // setOnClickListener(null) and lose their handler. The stored wrapper is not touched
            // in that case.
            if (listener != null) {
                // read Listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    // One wrapper is created on the first non-null bind and reused afterwards;
                    // later passes only swap its target.
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                } else {
                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llAskForLeave.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llAskRecord.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View view) {
            // Forwards to whatever listener was last passed to setValue.
            value.onClick(view);
        }

        // yields null when there is no listener to forward to
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; the cast narrows its
        // generic result to this binding.
        return (ActivityLeaveBinding)DataBindingUtil.<ActivityLeaveBinding>inflate(inflater, com.brirevia.app.R.layout.activity_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_leave, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLeaveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. Any other tag, including null, ends in a
        // RuntimeException that reports the tag found.
        if (!"layout/activity_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaveBinding(bindingComponent, view);
    }
}
