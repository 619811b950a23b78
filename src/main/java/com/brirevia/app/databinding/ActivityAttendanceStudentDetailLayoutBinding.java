/*
 * Binds the attendance student detail layout to Java fields: nine id-mapped views, including a
 * SwipeRefreshView and an image container, plus the root. The constructor maps the view tree into
 * a 10-slot array, assigns the fields and calls invalidateAll. bind and the two-argument inflate
 * reach that constructor only after the root's tag matches this layout. No view here is set
 * through a binding expression, so executeBindings only clears mDirtyFlags. setViewModel stores
 * the view model, and getViewModel returns it.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.attendance.AttendanceStudentDetailModel;
import com.brirevia.app.widget.SwipeRefreshView;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceStudentDetailLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, 1 to 9; slot 0 is the root, which is located through its
     * binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.attenInfoLayout, 2);
        sViewsWithIds.put(R.id.attenDetailHeadAvatarImg, 3);
        sViewsWithIds.put(R.id.attenDetailName, 4);
        sViewsWithIds.put(R.id.attenDetailNumber, 5);
        sViewsWithIds.put(R.id.attenDetailClsName, 6);
        sViewsWithIds.put(R.id.attendStuDetailSwipeRefreshView, 7);
        sViewsWithIds.put(R.id.imgLayout, 8);
        sViewsWithIds.put(R.id.showImage, 9);
    }

    @NonNull
    public final TextView attenDetailClsName;
    @NonNull
    public final ImageView attenDetailHeadAvatarImg;
    @NonNull
    public final TextView attenDetailName;
    @NonNull
    public final TextView attenDetailNumber;
    @NonNull
    public final LinearLayout attenInfoLayout;
    @NonNull
    public final SwipeRefreshView attendStuDetailSwipeRefreshView;
    @NonNull
    public final RelativeLayout imgLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AttendanceStudentDetailModel mViewModel;
    @NonNull
    public final ImageView showImage;
    @NonNull
    public final TopBar topBar;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x2, and executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1;

    public ActivityAttendanceStudentDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0 and the nine mapped views at 1 to 9.
        final Object[]bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.attenDetailClsName = (TextView) bindings[6];
        this.attenDetailHeadAvatarImg = (ImageView) bindings[3];
        this.attenDetailName = (TextView) bindings[4];
        this.attenDetailNumber = (TextView) bindings[5];
        this.attenInfoLayout = (LinearLayout) bindings[2];
        this.attendStuDetailSwipeRefreshView = (SwipeRefreshView) bindings[7];
        this.imgLayout = (RelativeLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was located through its binding tag, and that tag is cleared once the root has
        // been captured.
        this.mboundView0.setTag(null);
        this.showImage = (ImageView) bindings[9];
        this.topBar = (TopBar) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceStudentDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStudentDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout, including an untagged one, with a
        // RuntimeException before any cast is attempted.
        if (!"layout/activity_attendance_student_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAttendanceStudentDetailLayoutBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAttendanceStudentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStudentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_attendance_student_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceStudentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStudentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for this
        // layout.
        return (ActivityAttendanceStudentDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attendance_student_detail_layout, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags, which is what
        // makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public AttendanceStudentDetailModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local observable fields, so nothing observed can
        // dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12, the view model, is accepted; any other id returns false so the caller knows
        // the value was not taken.
        switch (variableId) {
        case 12:
            setViewModel((AttendanceStudentDetailModel) variable);
            return true;
        default:
            return false;
        }
    }

    public void setViewModel(@Nullable AttendanceStudentDetailModel viewModel) {
        // Sets no dirty bit and requests no rebind; the value is only kept for getViewModel.
        this.mViewModel = viewModel;
    }
}
