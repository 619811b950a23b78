/*
 * Connects the activity_my_leave layout to a MyLeaveActivity, whose onClick is installed on the
 * submit button and the start and end time entries. The constructor collects the views and calls
 * invalidateAll; setMyLeave and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings consumes the bits under the object's lock and assigns or clears the click
 * listener. No observable fields are watched, so a field change never triggers a rebind.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.ui.leave.MyLeaveActivity;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityMyLeaveBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // elTimeLength and etContent have ids but no bindings and take slots 4 and 5, after the
        // bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.el_time_length, 4);
        sViewsWithIds.put(R.id.et_content, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.brirevia.app.widget.EnterLayout elEndTime;
    @NonNull
    public final com.brirevia.app.widget.EnterLayout elStartTime;
    @NonNull
    public final com.brirevia.app.widget.EnterLayout elTimeLength;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private MyLeaveActivity mMyLeave;
    // listeners
    private OnClickListenerImpl mMyLeaveOnClickAndroidViewViewOnClickListener;

    public ActivityMyLeaveBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observer slots: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 6 is the length of the bindings array, slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[3];
        this.btnSubmit.setTag(null);
        this.elEndTime = (com.brirevia.app.widget.EnterLayout) bindings[2];
        this.elEndTime.setTag(null);
        this.elStartTime = (com.brirevia.app.widget.EnterLayout) bindings[1];
        this.elStartTime.setTag(null);
        // elTimeLength and etContent are found by id, so their tags are left as they are.
        this.elTimeLength = (com.brirevia.app.widget.EnterLayout) bindings[4];
        this.etContent = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag isn't this layout's marker is rejected before any cast into the fields.
        if (!"layout/activity_my_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyLeaveBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityMyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // runs.
        return bind(inflater.inflate(R.layout.activity_my_leave, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_leave, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces the pass, since the only mask executeBindings tests, 0x3,
                // includes it; it also replaces the all-ones starting value.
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
        // 10: myLeave
        if (10 == variableId) {
            // Id 10 is myLeave; other ids return false, and a value that isn't a MyLeaveActivity
            // fails the cast.
            setMyLeave((MyLeaveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyLeave(@Nullable MyLeaveActivity MyLeave) {
        this.mMyLeave = MyLeave;
        synchronized(this) {
            // Bit 0x1 marks myLeave as changed so the next pass reassigns the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public MyLeaveActivity getMyLeave() {
        return mMyLeave;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setMyLeave that arrives during the pass
            // raise a fresh bit and schedule another pass.
            mDirtyFlags = 0;
        }
        MyLeaveActivity myLeave = mMyLeave;
        OnClickListenerImpl myLeaveOnClickAndroidViewViewOnClickListener = null;

        // Example: setMyLeave(null) raises 0x1, this guard fails, the local stays null and the
        // block below removes the three click listeners.
        if (((dirtyFlags & 0x3L) != 0) && (myLeave != null)) {
            // read myLeave::onClick
            if (mMyLeaveOnClickAndroidViewViewOnClickListener == null) {
                mMyLeaveOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            myLeaveOnClickAndroidViewViewOnClickListener = mMyLeaveOnClickAndroidViewViewOnClickListener.setValue(myLeave);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One wrapper serves all three views, so MyLeaveActivity.onClick receives the clicked
            // View to tell them apart.
            this.btnSubmit.setOnClickListener(myLeaveOnClickAndroidViewViewOnClickListener);
            this.elEndTime.setOnClickListener(myLeaveOnClickAndroidViewViewOnClickListener);
            this.elStartTime.setOnClickListener(myLeaveOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyLeaveActivity value;
        public OnClickListenerImpl setValue(MyLeaveActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can clear a view's listener
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click; the wrapper is installed only after setValue got a non-null
            // activity.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myLeave
        flag 1 (0x2L): null
    flag mapping end*/
}
