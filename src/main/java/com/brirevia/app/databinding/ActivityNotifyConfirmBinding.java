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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.brirevia.app.ui.notify.NotifyDetailsViewModel;
import com.syralio.oceans.widget.TopBar;

public class ActivityNotifyConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.item_details_tv_msg_data_web, 2);
        sViewsWithIds.put(R.id.ll_parameter, 3);
        sViewsWithIds.put(R.id.tv_queren, 4);
    }

    @NonNull
    public final TopBar topBar;
    @NonNull
    public final WebView itemDetailsTvMsgDataWeb;
    @NonNull
    public final LinearLayout llParameter;
    @NonNull
    public final TextView tvQueren;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mListner;
    @Nullable
    private NotifyDetailsViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ActivityNotifyConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.itemDetailsTvMsgDataWeb = (WebView) bindings[2];
        this.llParameter = (LinearLayout) bindings[3];
        this.tvQueren = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotifyConfirmBinding>inflate(inflater, R.layout.activity_notify_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_notify_confirm, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_notify_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotifyConfirmBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setListner((OnClickListener) variable);
        } else if (12 == variableId) {
            setViewModel((NotifyDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListner(@Nullable OnClickListener Listner) {
        this.mListner = Listner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListner() {
        return mListner;
    }

    public void setViewModel(@Nullable NotifyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public NotifyDetailsViewModel getViewModel() {
        return mViewModel;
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
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvQueren.setOnClickListener(mListner);
        }
    }
}
