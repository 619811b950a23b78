/*
 * Holds typed references to the views of the activity_attendance_statistics_detail_layout layout
 * and one optional click listener. The inflate overloads and bind all end in the constructor. It
 * has mapBindings walk the view tree into an 11-slot array using the static id-to-slot table, then
 * casts each slot into a field. Dirty flags track whether a rebind is pending, and every read or
 * write of them synchronizes on the binding. executeBindings only clears those flags, so no view
 * content is written here.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAttendanceStatisticsDetailLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the array filled by mapBindings. Slot 0 is the root and is not
     * listed, so slots 1 to 10 here plus the root make the 11 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RoundImageView avatarImg;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Set through setListener or through setVariable with id 7, and returned by getListener.
     */
    @Nullable
    private View.OnClickListener mListener;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView typeCountText;

    @NonNull
    public final TextView typeText;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2L.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirevia.app.R.id.top_bar, 1);
        sViewsWithIds.put(com.brirevia.app.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(com.brirevia.app.R.id.infoLayout, 3);
        sViewsWithIds.put(com.brirevia.app.R.id.avatar_img, 4);
        sViewsWithIds.put(com.brirevia.app.R.id.titleText, 5);
        sViewsWithIds.put(com.brirevia.app.R.id.subTitleText, 6);
        sViewsWithIds.put(com.brirevia.app.R.id.countText, 7);
        sViewsWithIds.put(com.brirevia.app.R.id.typeText, 8);
        sViewsWithIds.put(com.brirevia.app.R.id.typeCountText, 9);
        sViewsWithIds.put(com.brirevia.app.R.id.recyclerView, 10);
    }

    public ActivityAttendanceStatisticsDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.countText is put at 7 in the table, so its TextView lands in
        // bindings[7] and becomes countText. A view whose class differs from the cast type fails
        // with a ClassCastException below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatarImg = (RoundImageView) bindings[4];
        this.countText = (TextView) bindings[7];
        this.infoLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked, so a later bind call on this same root
        // view throws because its tag no longer matches.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.subTitleText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[5];
        this.topBar = (TopBar) bindings[1];
        this.typeCountText = (TextView) bindings[9];
        this.typeText = (TextView) bindings[8];
        // Attaches this binding to the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Marks the flags dirty and schedules executeBindings through the superclass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, telling the caller the variable is not handled
        // here. A value of another type passed for id 7 fails the cast.
        boolean variableSet = true;
        // 7 is the id of the "listener" binding variable
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field only; no dirty bit is set and no rebind is requested.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, and hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAttendanceStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.<ActivityAttendanceStatisticsDetailLayoutBinding>inflate(inflater, com.brirevia.app.R.layout.activity_attendance_statistics_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then runs the same tag check as bind.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_attendance_statistics_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceStatisticsDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStatisticsDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null or different tag throws, and the message
        // shows the tag that was found.
        if (!"layout/activity_attendance_statistics_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceStatisticsDetailLayoutBinding(bindingComponent, view);
    }
}
