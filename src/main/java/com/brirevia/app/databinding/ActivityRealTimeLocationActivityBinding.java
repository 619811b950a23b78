/*
 * Gives typed fields for the real-time location layout's views and wires one caller-supplied click
 * listener onto fifteen of them. The root (slot 0) and slots 1–15 are found through layout tags,
 * which the constructor clears, while slots 16–33 come from the id table; the fifteen tagged views
 * are exactly the ones that get the listener. setListener stores the listener, sets flag 0x1 and
 * requests a rebind, and executeBindings later reads and clears the flags. When flag 0x1 or 0x2 is
 * set, it wraps the listener in a reused OnClickListenerImpl and puts that wrapper on every tagged
 * view, so a null listener leaves all fifteen without a click handler.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.widget.BatteryView;
import com.baidu.mapapi.map.MapView;

public class ActivityRealTimeLocationActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here fill slots 16–33 only; slots 1–15 belong to the tagged views, which are not in this
     * table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bmapView, 16);
        sViewsWithIds.put(R.id.rv_top, 17);
        sViewsWithIds.put(R.id.tv_refresh_time, 18);
        sViewsWithIds.put(R.id.horizontalBattery, 19);
        sViewsWithIds.put(R.id.tv_battery, 20);
        sViewsWithIds.put(R.id.rv_bottom, 21);
        sViewsWithIds.put(R.id.tv_status, 22);
        sViewsWithIds.put(R.id.signalImageView, 23);
        sViewsWithIds.put(R.id.ll_address, 24);
        sViewsWithIds.put(R.id.lineView, 25);
        sViewsWithIds.put(R.id.tv_child_address_info, 26);
        sViewsWithIds.put(R.id.tv_update_time, 27);
        sViewsWithIds.put(R.id.tv_locateType_gps, 28);
        sViewsWithIds.put(R.id.tv_locateType_bds, 29);
        sViewsWithIds.put(R.id.tv_locateType_gsm, 30);
        sViewsWithIds.put(R.id.tv_locateType, 31);
        sViewsWithIds.put(R.id.logScrollView, 32);
        sViewsWithIds.put(R.id.logText, 33);
    }
    // views
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final BatteryView horizontalBattery;
    @NonNull
    public final ImageView ivCallDevice;
    @NonNull
    public final ImageView ivDaohang;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivLocationChild;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivQiehuan;
    @NonNull
    public final ImageView ivRail;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivTrack;
    @NonNull
    public final ImageView ivTraffic;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llPower;
    @NonNull
    public final ScrollView logScrollView;
    @NonNull
    public final TextView logText;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rvBottom;
    @NonNull
    public final RelativeLayout rvMessage;
    @NonNull
    public final RelativeLayout rvTop;
    @NonNull
    public final RelativeLayout rvVoice;
    @NonNull
    public final ImageView signalImageView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvChildAddressInfo;
    @NonNull
    public final TextView tvLocateType;
    @NonNull
    public final TextView tvLocateTypeBds;
    @NonNull
    public final TextView tvLocateTypeGps;
    @NonNull
    public final TextView tvLocateTypeGsm;
    @NonNull
    public final TextView tvRefreshTime;
    /**
     * An ImageView despite its prefix; the constructor casts slot 5 to that type.
     */
    @NonNull
    public final ImageView tvSee;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUpdateTime;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityRealTimeLocationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 34 slots: root 0, tagged views 1–15, id-table views 16–33.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.bmapView = (MapView) bindings[16];
        this.horizontalBattery = (BatteryView) bindings[19];
        this.ivCallDevice = (ImageView) bindings[14];
        // Tags on the root and views 1–15 served only to locate them; each is cleared once its
        // view is captured.
        this.ivCallDevice.setTag(null);
        this.ivDaohang = (ImageView) bindings[15];
        this.ivDaohang.setTag(null);
        this.ivLocation = (ImageView) bindings[11];
        this.ivLocation.setTag(null);
        this.ivLocationChild = (ImageView) bindings[13];
        this.ivLocationChild.setTag(null);
        this.ivPhone = (ImageView) bindings[12];
        this.ivPhone.setTag(null);
        this.ivQiehuan = (ImageView) bindings[4];
        this.ivQiehuan.setTag(null);
        this.ivRail = (ImageView) bindings[8];
        this.ivRail.setTag(null);
        this.ivSetting = (ImageView) bindings[2];
        this.ivSetting.setTag(null);
        this.ivTrack = (ImageView) bindings[9];
        this.ivTrack.setTag(null);
        this.ivTraffic = (ImageView) bindings[10];
        this.ivTraffic.setTag(null);
        this.lineView = (View) bindings[25];
        this.llAddress = (LinearLayout) bindings[24];
        this.llPower = (LinearLayout) bindings[3];
        this.llPower.setTag(null);
        this.logScrollView = (ScrollView) bindings[32];
        this.logText = (TextView) bindings[33];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBottom = (RelativeLayout) bindings[21];
        this.rvMessage = (RelativeLayout) bindings[7];
        this.rvMessage.setTag(null);
        this.rvTop = (RelativeLayout) bindings[17];
        this.rvVoice = (RelativeLayout) bindings[6];
        this.rvVoice.setTag(null);
        this.signalImageView = (ImageView) bindings[23];
        this.tvBack = (TextView) bindings[1];
        this.tvBack.setTag(null);
        this.tvBattery = (TextView) bindings[20];
        this.tvChildAddressInfo = (TextView) bindings[26];
        this.tvLocateType = (TextView) bindings[31];
        this.tvLocateTypeBds = (TextView) bindings[29];
        this.tvLocateTypeGps = (TextView) bindings[28];
        this.tvLocateTypeGsm = (TextView) bindings[30];
        this.tvRefreshTime = (TextView) bindings[18];
        this.tvSee = (ImageView) bindings[5];
        this.tvSee.setTag(null);
        this.tvStatus = (TextView) bindings[22];
        this.tvUpdateTime = (TextView) bindings[27];
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind, which applies mListener, still null, to the
        // tagged views.
        invalidateAll();
    }

    /**
     * Flag 0x2 lies inside mask 0x3, so a full rebind reapplies the current listener even when
     * setListener never ran.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 7, the listener variable, is accepted, and a value of another type fails the cast;
     * any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setListener arriving during the
            // rest of this method sets 0x1 again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all views get the wrapper of the same listener in this pass.
        View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setListener the flags are 0x1, and 0x1 & 0x3 = 1, so the branch runs;
        // with flags 0 both branches are skipped and the views keep their handlers.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only a non-null listener is wrapped; otherwise the local stays null and the
                // views below lose their click handler.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One wrapper instance goes to all fifteen views, so the listener receives every click
            // and must tell the views apart by the View it is given.
            this.ivCallDevice.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivDaohang.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivLocation.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivLocationChild.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivPhone.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivQiehuan.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivRail.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivTrack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivTraffic.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llPower.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rvMessage.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rvVoice.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSee.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here; it is the non-null listener set during the last bind that
            // attached this wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityRealTimeLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealTimeLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRealTimeLocationActivityBinding>inflate(inflater, R.layout.activity_real_time_location_activity,
                    root, attachToRoot, bindingComponent);
    }
    public static ActivityRealTimeLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealTimeLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_real_time_location_activity, null, false), bindingComponent);
    }
    public static ActivityRealTimeLocationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealTimeLocationActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a null tag or another layout's marker
        // throws, naming the tag found.
        if (!"layout/activity_real_time_location_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealTimeLocationActivityBinding(bindingComponent, view);
    }
    /**
     * Returns the stored listener, which reaches the views only after the next bind runs.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Sets flag 0x1, signals property 7 to observers, then schedules executeBindings instead of
     * binding at once.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
