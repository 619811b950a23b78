package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_view, 1);
        sViewsWithIds.put(R.id.tv_cache, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.rl_feed_back, 4);
        sViewsWithIds.put(R.id.tv_click, 5);
        sViewsWithIds.put(R.id.rl_update, 6);
        sViewsWithIds.put(R.id.rl_help, 7);
        sViewsWithIds.put(R.id.rl_NO_disturb, 8);
        sViewsWithIds.put(R.id.rl_function, 9);
        sViewsWithIds.put(R.id.btn_exit, 10);
        sViewsWithIds.put(R.id.rl_clear_cache, 11);
        sViewsWithIds.put(R.id.rl_about_us, 12);
        sViewsWithIds.put(R.id.rl_notices, 13);
        sViewsWithIds.put(R.id.rl_modify_phone_num, 14);
        sViewsWithIds.put(R.id.rl_modify_password, 15);
    }

    @NonNull
    public final CheckBox switchView;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView rlFeedBack;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView rlUpdate;
    @NonNull
    public final TextView rlHelp;
    @NonNull
    public final TextView rlNODisturb;
    @NonNull
    public final TextView rlFunction;
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final TextView rlClearCache;
    @NonNull
    public final TextView rlAboutUs;
    @NonNull
    public final TextView rlNotices;
    @NonNull
    public final TextView rlModifyPhoneNum;
    @NonNull
    public final TextView rlModifyPassword;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mListener;
    private long mDirtyFlags = -1;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchView = (CheckBox) bindings[1];
        this.tvCache = (TextView) bindings[2];
        this.tvCode = (TextView) bindings[3];
        this.rlFeedBack = (TextView) bindings[4];
        this.tvClick = (TextView) bindings[5];
        this.rlUpdate = (TextView) bindings[6];
        this.rlHelp = (TextView) bindings[7];
        this.rlNODisturb = (TextView) bindings[8];
        this.rlFunction = (TextView) bindings[9];
        this.btnExit = (TextView) bindings[10];
        this.rlClearCache = (TextView) bindings[11];
        this.rlAboutUs = (TextView) bindings[12];
        this.rlNotices = (TextView) bindings[13];
        this.rlModifyPhoneNum = (TextView) bindings[14];
        this.rlModifyPassword = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlFeedBack.setOnClickListener(mListener);
            this.tvClick.setOnClickListener(mListener);
            this.rlUpdate.setOnClickListener(mListener);
            this.rlHelp.setOnClickListener(mListener);
            this.rlNODisturb.setOnClickListener(mListener);
            this.rlFunction.setOnClickListener(mListener);
            this.btnExit.setOnClickListener(mListener);
            this.rlClearCache.setOnClickListener(mListener);
            this.rlAboutUs.setOnClickListener(mListener);
            this.rlNotices.setOnClickListener(mListener);
            this.rlModifyPhoneNum.setOnClickListener(mListener);
            this.rlModifyPassword.setOnClickListener(mListener);
        }
    }
}
