package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

/**
 * Binding for activity_notify. pos chooses which of the two tabs is selected (0 received, 1
 * published), and listener handles clicks on both tabs. Dirty bits: 0x1 listener, 0x2 pos, 0x4 a
 * full rebind.
 */
public class ActivityNotifyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_received_msg, 2);
        sViewsWithIds.put(R.id.tv_publish_msg, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvReceivedMsg;
    @NonNull
    public final TextView tvPublishMsg;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mListener;
    @Nullable
    private ObservableInt mPos;
    private long mDirtyFlags = -1;

    public ActivityNotifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.tvReceivedMsg = (TextView) bindings[2];
        this.tvPublishMsg = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotifyBinding>inflate(inflater, R.layout.activity_notify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_notify, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_notify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotifyBinding(bindingComponent, view);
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
        if (7 == variableId) {
            setListener((OnClickListener) variable);
        } else if (11 == variableId) {
            setPos((ObservableInt) variable);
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

    public void setPos(@Nullable ObservableInt Pos) {
        // Registered as local field 0, so its changes come back through onFieldChange.
        updateRegistration(0, Pos);
        this.mPos = Pos;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getPos() {
        return mPos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
            this.tvReceivedMsg.setOnClickListener(mListener);
            this.tvPublishMsg.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null pos counts as 0.
            final int pos = mPos != null ? mPos.get() : 0;
            this.tvReceivedMsg.setSelected(pos == 0);
            this.tvPublishMsg.setSelected(pos == 1);
        }
    }
}
