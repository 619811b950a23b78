/*
 * Binds the attendance statistics screen layout to Java fields and routes one click listener to
 * six tappable rows. The constructor maps the inflated view tree into a 22-slot array, casts each
 * slot to a field and marks a full rebind. bind and the two-argument inflate reach that
 * constructor after checking the root's tag. setListener records the listener, sets a dirty bit
 * and requests a rebind. executeBindings then installs one shared OnClickListenerImpl wrapper on
 * all six RelativeLayouts. mDirtyFlags is the state shared between these calls, and it is read and
 * written under the object's lock.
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
import com.brirevia.app.ui.attendancev2.AttendanceStatisticsViewModel;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceStatisticsLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array filled by mapBindings; slots 7 to 21 come from
     * here, while slots 0 to 6 (the root and the six clickable rows) are found through their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.infoLayout, 8);
        sViewsWithIds.put(R.id.avatar_img, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subTitleText, 11);
        sViewsWithIds.put(R.id.countText, 12);
        sViewsWithIds.put(R.id.statisticsOptionText, 13);
        sViewsWithIds.put(R.id.arrow_right, 14);
        sViewsWithIds.put(R.id.yNumberText, 15);
        sViewsWithIds.put(R.id.shijiNumberText, 16);
        sViewsWithIds.put(R.id.yiChangNumberText, 17);
        sViewsWithIds.put(R.id.kuangkeNumberText, 18);
        sViewsWithIds.put(R.id.chiDaoNumberText, 19);
        sViewsWithIds.put(R.id.zaoTuiNumberText, 20);
        sViewsWithIds.put(R.id.qingJiaNumberText, 21);
    }

    /**
     * Created lazily on the first rebind with a non-null listener and reused afterwards, so the
     * six rows share one wrapper object across rebinds.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final RoundImageView avatarImg;
    @NonNull
    public final RelativeLayout chiDaoLayout;
    @NonNull
    public final TextView chiDaoNumberText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout kuangKeLayout;
    @NonNull
    public final TextView kuangkeNumberText;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AttendanceStatisticsViewModel mModel;
    @NonNull
    public final RelativeLayout optionLayout;
    @NonNull
    public final RelativeLayout qingJiaLayout;
    @NonNull
    public final TextView qingJiaNumberText;
    @NonNull
    public final TextView shijiNumberText;
    @NonNull
    public final TextView statisticsOptionText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView yNumberText;
    @NonNull
    public final RelativeLayout yiChangLayout;
    @NonNull
    public final TextView yiChangNumberText;
    @NonNull
    public final RelativeLayout zaoTuiLayout;
    @NonNull
    public final TextView zaoTuiNumberText;
    /**
     * Bit 0x1 marks a changed listener and 0x4 a full rebind; starting at -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityAttendanceStatisticsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: the root and six tagged rows take 0 to 6, and the fifteen id-mapped views take
        // 7 to 21.
        final Object[]bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.arrowRight = (ImageView) bindings[14];
        this.avatarImg = (RoundImageView) bindings[9];
        this.chiDaoLayout = (RelativeLayout) bindings[4];
        this.chiDaoLayout.setTag(null);
        this.chiDaoNumberText = (TextView) bindings[19];
        this.countText = (TextView) bindings[12];
        this.infoLayout = (LinearLayout) bindings[8];
        this.kuangKeLayout = (RelativeLayout) bindings[3];
        this.kuangKeLayout.setTag(null);
        this.kuangkeNumberText = (TextView) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionLayout = (RelativeLayout) bindings[1];
        this.optionLayout.setTag(null);
        this.qingJiaLayout = (RelativeLayout) bindings[6];
        this.qingJiaLayout.setTag(null);
        this.qingJiaNumberText = (TextView) bindings[21];
        this.shijiNumberText = (TextView) bindings[16];
        this.statisticsOptionText = (TextView) bindings[13];
        this.subTitleText = (TextView) bindings[11];
        this.titleText = (TextView) bindings[10];
        this.topBar = (TopBar) bindings[7];
        this.yNumberText = (TextView) bindings[15];
        this.yiChangLayout = (RelativeLayout) bindings[2];
        this.yiChangLayout.setTag(null);
        this.yiChangNumberText = (TextView) bindings[17];
        this.zaoTuiLayout = (RelativeLayout) bindings[5];
        this.zaoTuiLayout.setTag(null);
        this.zaoTuiNumberText = (TextView) bindings[20];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks a full rebind, so the first pass wires the rows even if setListener is never
        // called; in that case the rows get a null listener.
        invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceStatisticsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view, or one with no tag,
        // fails here rather than on a bad cast of its children.
        if (!"layout/activity_attendance_statistics_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAttendanceStatisticsLayoutBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAttendanceStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_attendance_statistics_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation into the optional parent and returns the binding for
        // this layout.
        return (ActivityAttendanceStatisticsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attendance_statistics_layout, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setListener that arrives after
        // this point sets a new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        // listener changed or full rebind requested
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null listener the local stays null, so the block below removes the rows'
            // click listeners rather than installing a wrapper.
            if (listener != null) {
                {
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so every row
                    // receives the same instance.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
            }
        }
        // Example: after setListener the flags are 0x1, and 0x1 & 0x5 = 1; after invalidateAll
        // they are 0x4, and 0x4 & 0x5 = 4, so both cases rewire all six rows, while 0x2 alone
        // would skip this.
        if ((dirtyFlags & 0x5L) != 0) {
            this.chiDaoLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.kuangKeLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.optionLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.qingJiaLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.yiChangLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.zaoTuiLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Nullable
    public AttendanceStatisticsViewModel getModel() {
        return mModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x4 alone still passes the
            // 0x5 mask, so the listener is reapplied anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local observable fields, so no observed object can
        // mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 7 and 9 select the listener and the model; any other id returns false so the caller
        // knows the value was not taken.
        switch (variableId) {
        case 7:
            setListener((android.view.View.OnClickListener) variable);
            return true;
        case 9:
            setModel((AttendanceStatisticsViewModel) variable);
            return true;
        default:
            return false;
        }
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 7 before scheduling the pass that applies the listener.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setModel(@Nullable AttendanceStatisticsViewModel model) {
        // Only stores the reference for getModel; no dirty bit is set and no rebind is requested.
        this.mModel = model;
    }
    /**
     * Forwards each click to a delegate held in a field, so setValue can replace the delegate
     * without touching the views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller clear view listeners instead of
            // installing a wrapper whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever delegate is held when the click happens.
            this.value.onClick(arg0);
        }
    }
}
