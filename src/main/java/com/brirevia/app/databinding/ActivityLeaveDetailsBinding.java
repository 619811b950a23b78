/*
 * Holds references to the seventeen child views of the leave-details layout, found by id, and
 * accepts a click listener and a LeaveDetailsViewModel as binding variables. Neither variable
 * drives any view: each setter only stores its value, without setting a dirty bit or requesting a
 * rebind. executeBindings just clears the dirty bits. The static inflate and bind factories check
 * the root tag before building the instance. The constructor's invalidateAll leaves one pending
 * rebind, and that pass does nothing but reset the flags.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.widget.MyCircleImageView;
import com.syralio.oceans.widget.TopBar;

public class ActivityLeaveDetailsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is located by id and takes one of slots 1 to 17. Slot 0 is the root,
        // which is why the constructor asks for 18 entries.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.image_head, 2);
        sViewsWithIds.put(R.id.ll_child, 3);
        sViewsWithIds.put(R.id.child_name, 4);
        sViewsWithIds.put(R.id.child_sex, 5);
        sViewsWithIds.put(R.id.tv_class, 6);
        sViewsWithIds.put(R.id.leave_type, 7);
        sViewsWithIds.put(R.id.leave_start, 8);
        sViewsWithIds.put(R.id.leave_end, 9);
        sViewsWithIds.put(R.id.leave_total, 10);
        sViewsWithIds.put(R.id.leave_content, 11);
        sViewsWithIds.put(R.id.recyclerView_Img, 12);
        sViewsWithIds.put(R.id.auditLayout, 13);
        sViewsWithIds.put(R.id.huizhi_layout, 14);
        sViewsWithIds.put(R.id.teacherNameText, 15);
        sViewsWithIds.put(R.id.auditMsgText, 16);
        sViewsWithIds.put(R.id.recyclerView_Audit, 17);
    }
    // views
    @NonNull
    public final LinearLayout auditLayout;
    @NonNull
    public final TextView auditMsgText;
    @NonNull
    public final TextView childName;
    @NonNull
    public final ImageView childSex;
    @NonNull
    public final RelativeLayout huizhiLayout;
    @NonNull
    public final MyCircleImageView imageHead;
    @NonNull
    public final TextView leaveContent;
    @NonNull
    public final TextView leaveEnd;
    @NonNull
    public final TextView leaveStart;
    @NonNull
    public final TextView leaveTotal;
    @NonNull
    public final TextView leaveType;
    @NonNull
    public final LinearLayout llChild;
    @NonNull
    public final RecyclerView recyclerViewAudit;
    @NonNull
    public final RecyclerView recyclerViewImg;
    @NonNull
    public final TextView teacherNameText;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvClass;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private com.brirevia.app.ui.askleavev2.LeaveDetailsViewModel mViewModel;
    
    /**
     * Apart from the initial -1, only invalidateAll's 0x4 and the reset to 0 are ever written
     * here. The variable setters never touch it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLeaveDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 entries are the root plus the 17 id-mapped children. Only the root has its tag reset
        // to null, because it is the one view read through a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.auditLayout = (LinearLayout) bindings[13];
        this.auditMsgText = (TextView) bindings[16];
        this.childName = (TextView) bindings[4];
        this.childSex = (ImageView) bindings[5];
        this.huizhiLayout = (RelativeLayout) bindings[14];
        this.imageHead = (MyCircleImageView) bindings[2];
        this.leaveContent = (TextView) bindings[11];
        this.leaveEnd = (TextView) bindings[9];
        this.leaveStart = (TextView) bindings[8];
        this.leaveTotal = (TextView) bindings[10];
        this.leaveType = (TextView) bindings[7];
        this.llChild = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewAudit = (RecyclerView) bindings[17];
        this.recyclerViewImg = (RecyclerView) bindings[12];
        this.teacherNameText = (TextView) bindings[15];
        this.topBar = (TopBar) bindings[1];
        this.tvClass = (TextView) bindings[6];
        setRootTag(root);
        // Leaves 0x4 pending, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings. The setters
            // never make it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the listener and 12 the view model. Any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.brirevia.app.ui.askleavev2.LeaveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener only. Nothing is notified, no rebind is requested, and no view of this
     * binding receives it.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Stores the model only. No view of this binding reads from it, and setting it schedules no
     * rebind.
     */
    public void setViewModel(@Nullable com.brirevia.app.ui.askleavev2.LeaveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.brirevia.app.ui.askleavev2.LeaveDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a field change to
        // react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no variable feeds any view and there is
        // nothing to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; the cast narrows its
        // generic result to this binding.
        return (ActivityLeaveDetailsBinding)DataBindingUtil.<ActivityLeaveDetailsBinding>inflate(inflater, com.brirevia.app.R.layout.activity_leave_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_leave_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLeaveDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. A view inflated from another layout, or one
        // with a null tag, fails with a RuntimeException that reports the tag found.
        if (!"layout/activity_leave_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaveDetailsBinding(bindingComponent, view);
    }
}
