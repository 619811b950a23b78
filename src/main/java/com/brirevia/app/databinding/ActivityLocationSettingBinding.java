/*
 * Binds the location-settings layout: twelve rows and text buttons share one click listener. Seven
 * more views, the top bar, three images and three text views, are exposed by id for the caller to
 * fill. setListener, or setVariable with id 7, stores the listener, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the instance lock and wraps a non-null listener in one reused OnClickListenerImpl.
 * Whenever either bit is set, it installs that wrapper, or null, on all twelve views.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityLocationSettingBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven views without binding tags take slots 13 to 19 by id. Slots 1 to 12 come from
        // binding tags on the clickable views, and slot 0 is the root.
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.iv_setting_location, 14);
        sViewsWithIds.put(R.id.iv_voice_power_saving_model, 15);
        sViewsWithIds.put(R.id.iv_low_power_alarm, 16);
        sViewsWithIds.put(R.id.tv_device_number, 17);
        sViewsWithIds.put(R.id.tv_zhiding_number, 18);
        sViewsWithIds.put(R.id.tv_jianhuren_number, 19);
    }
    // views
    @NonNull
    public final ImageView ivLowPowerAlarm;
    @NonNull
    public final ImageView ivSettingLocation;
    @NonNull
    public final ImageView ivVoicePowerSavingModel;
    @NonNull
    public final LinearLayout llAutoUpDown;
    @NonNull
    public final LinearLayout llDeviceNumber;
    @NonNull
    public final LinearLayout llJianhurenNumber;
    @NonNull
    public final LinearLayout llLowPowerAlarm;
    @NonNull
    public final LinearLayout llPowerSavingModel;
    @NonNull
    public final LinearLayout llRootAttr;
    @NonNull
    public final LinearLayout llSetFamilyNumber;
    @NonNull
    public final LinearLayout llSettingLocation;
    @NonNull
    public final LinearLayout llZhidingNumber;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvDeviceNumber;
    @NonNull
    public final TextView tvJianhurenNumber;
    @NonNull
    public final TextView tvRestartUp;
    @NonNull
    public final TextView tvSearchLocationAddress;
    @NonNull
    public final TextView tvShutdown;
    @NonNull
    public final TextView tvZhidingNumber;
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

    public ActivityLocationSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots hold the root, twelve tagged views and seven id-mapped views. Each tagged view,
        // the root included, has its tag reset to null once read; the id-mapped ones are left as
        // found.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivLowPowerAlarm = (ImageView) bindings[16];
        this.ivSettingLocation = (ImageView) bindings[14];
        this.ivVoicePowerSavingModel = (ImageView) bindings[15];
        this.llAutoUpDown = (LinearLayout) bindings[8];
        this.llAutoUpDown.setTag(null);
        this.llDeviceNumber = (LinearLayout) bindings[4];
        this.llDeviceNumber.setTag(null);
        this.llJianhurenNumber = (LinearLayout) bindings[6];
        this.llJianhurenNumber.setTag(null);
        this.llLowPowerAlarm = (LinearLayout) bindings[3];
        this.llLowPowerAlarm.setTag(null);
        this.llPowerSavingModel = (LinearLayout) bindings[2];
        this.llPowerSavingModel.setTag(null);
        this.llRootAttr = (LinearLayout) bindings[9];
        this.llRootAttr.setTag(null);
        this.llSetFamilyNumber = (LinearLayout) bindings[7];
        this.llSetFamilyNumber.setTag(null);
        this.llSettingLocation = (LinearLayout) bindings[1];
        this.llSettingLocation.setTag(null);
        this.llZhidingNumber = (LinearLayout) bindings[5];
        this.llZhidingNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[13];
        this.tvDeviceNumber = (TextView) bindings[17];
        this.tvJianhurenNumber = (TextView) bindings[19];
        this.tvRestartUp = (TextView) bindings[10];
        this.tvRestartUp.setTag(null);
        this.tvSearchLocationAddress = (TextView) bindings[11];
        this.tvSearchLocationAddress.setTag(null);
        this.tvShutdown = (TextView) bindings[12];
        this.tvShutdown.setTag(null);
        this.tvZhidingNumber = (TextView) bindings[18];
        setRootTag(root);
        // Leaves 0x2 pending for the first pass. If setListener ran before that pass, the flags
        // are 0x2 | 0x1 = 0x3 and all twelve views get the wrapper. Otherwise they get null,
        // meaning no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, invalidateAll or setListener until the next executeBindings
            // resets the flags.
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
        // Observers of property 7 are told first, then a rebind is scheduled. The twelve views
        // keep their old listener until that pass runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a field change to
        // react to.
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
            // With a null listener the local stays null. All twelve views below then get
            // setOnClickListener(null), and the stored wrapper is left as it was.
            if (listener != null) {
                // read Listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    // One wrapper is created on the first non-null bind and kept in the field.
                    // Later passes reuse it and only replace its target.
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                } else {
                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }

            }
        }
        // Uses the same mask as the block above. All twelve views get the same wrapper instance,
        // so the listener can tell them apart only through the view passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llAutoUpDown.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llDeviceNumber.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llJianhurenNumber.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llLowPowerAlarm.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llPowerSavingModel.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llRootAttr.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llSetFamilyNumber.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llSettingLocation.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.llZhidingNumber.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.tvRestartUp.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.tvSearchLocationAddress.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.tvShutdown.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of forwarded clicks; it is replaced each time a pass runs with a non-null
         * listener.
         */
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, so the outer listener sees which of the
            // twelve views fired.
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
    public static ActivityLocationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; the cast narrows its
        // generic result to this binding.
        return (ActivityLocationSettingBinding)DataBindingUtil.<ActivityLocationSettingBinding>inflate(inflater, com.brirevia.app.R.layout.activity_location_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_location_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocationSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. A view from another layout, or one with a
        // null tag, fails with a RuntimeException that reports the tag found.
        if (!"layout/activity_location_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationSettingBinding(bindingComponent, view);
    }
}
