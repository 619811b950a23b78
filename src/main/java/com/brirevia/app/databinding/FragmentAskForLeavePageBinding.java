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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.brirevia.app.widget.EnterLayout;

public class FragmentAskForLeavePageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.el_type, 1);
        sViewsWithIds.put(R.id.el_startTime, 2);
        sViewsWithIds.put(R.id.el_endTime, 3);
        sViewsWithIds.put(R.id.el_time_length, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.rv_leave_img, 6);
        sViewsWithIds.put(R.id.ll_add_copy_people, 7);
        sViewsWithIds.put(R.id.tv_add_copy_people, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    @NonNull
    public final EnterLayout elType;
    @NonNull
    public final EnterLayout elStartTime;
    @NonNull
    public final EnterLayout elEndTime;
    @NonNull
    public final EnterLayout elTimeLength;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView rvLeaveImg;
    @NonNull
    public final LinearLayout llAddCopyPeople;
    @NonNull
    public final TextView tvAddCopyPeople;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mListener;
    private long mDirtyFlags = -1;

    public FragmentAskForLeavePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.elType = (EnterLayout) bindings[1];
        this.elStartTime = (EnterLayout) bindings[2];
        this.elEndTime = (EnterLayout) bindings[3];
        this.elTimeLength = (EnterLayout) bindings[4];
        this.etContent = (EditText) bindings[5];
        this.rvLeaveImg = (RecyclerView) bindings[6];
        this.llAddCopyPeople = (LinearLayout) bindings[7];
        this.tvAddCopyPeople = (TextView) bindings[8];
        this.btnSubmit = (Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAskForLeavePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAskForLeavePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAskForLeavePageBinding>inflate(inflater, R.layout.fragment_ask_for_leave_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAskForLeavePageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_ask_for_leave_page, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAskForLeavePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAskForLeavePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ask_for_leave_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAskForLeavePageBinding(bindingComponent, view);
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
            this.elType.setOnClickListener(mListener);
            this.elStartTime.setOnClickListener(mListener);
            this.elEndTime.setOnClickListener(mListener);
            this.btnSubmit.setOnClickListener(mListener);
            this.llAddCopyPeople.setOnClickListener(mListener);
        }
    }
}
