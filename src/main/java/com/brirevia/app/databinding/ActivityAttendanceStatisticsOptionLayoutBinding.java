/*
 * Binds the attendance statistics option screen layout to Java fields: eleven id-mapped views plus
 * the root LinearLayout. The constructor maps the view tree into a 12-slot array, casts each slot
 * to a field and calls invalidateAll. bind and the two-argument inflate reach that constructor
 * only after the root's tag matches this layout. No view here is set through a binding expression,
 * so executeBindings only clears mDirtyFlags. setListener only stores the listener, which
 * getListener returns.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceStatisticsOptionLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, 1 to 11; slot 0 is the root, which is located through its
     * binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.avatar_img, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subTitleText, 5);
        sViewsWithIds.put(R.id.countText, 6);
        sViewsWithIds.put(R.id.lastOneWeekText, 7);
        sViewsWithIds.put(R.id.lastTwoWeekText, 8);
        sViewsWithIds.put(R.id.monthText, 9);
        sViewsWithIds.put(R.id.semesterText, 10);
        sViewsWithIds.put(R.id.queryBtn, 11);
    }

    @NonNull
    public final RoundImageView avatarImg;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView lastOneWeekText;
    @NonNull
    public final TextView lastTwoWeekText;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final Button queryBtn;
    @NonNull
    public final TextView semesterText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TopBar topBar;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x2, and executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1;

    public ActivityAttendanceStatisticsOptionLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0 and the eleven mapped views at 1 to 11.
        final Object[]bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarImg = (RoundImageView) bindings[3];
        this.countText = (TextView) bindings[6];
        this.infoLayout = (LinearLayout) bindings[2];
        this.lastOneWeekText = (TextView) bindings[7];
        this.lastTwoWeekText = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was located through its binding tag, and that tag is cleared once the root has
        // been captured.
        this.mboundView0.setTag(null);
        this.monthText = (TextView) bindings[9];
        this.queryBtn = (Button) bindings[11];
        this.semesterText = (TextView) bindings[10];
        this.subTitleText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[4];
        this.topBar = (TopBar) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceStatisticsOptionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsOptionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout, including an untagged one, with a
        // RuntimeException before any cast is attempted.
        if (!"layout/activity_attendance_statistics_option_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAttendanceStatisticsOptionLayoutBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAttendanceStatisticsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_attendance_statistics_option_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceStatisticsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for this
        // layout.
        return (ActivityAttendanceStatisticsOptionLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attendance_statistics_option_layout, root, attachToRoot, bindingComponent);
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
    public View.OnClickListener getListener() {
        return mListener;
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
        // Only id 7, the listener, is accepted; any other id returns false to signal that the
        // value was not taken.
        switch (variableId) {
        case 7:
            setListener((android.view.View.OnClickListener) variable);
            return true;
        default:
            return false;
        }
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        // Sets no dirty bit and requests no rebind; the value is only stored for getListener.
        this.mListener = listener;
    }
}
