package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.brirevia.app.R;

public class FragmentTutorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_no_answer, 1);
        sViewsWithIds.put(R.id.tv_no_answer, 2);
        sViewsWithIds.put(R.id.iv_no_answer, 3);
        sViewsWithIds.put(R.id.view_no, 4);
        sViewsWithIds.put(R.id.tv_have_answer, 5);
        sViewsWithIds.put(R.id.iv_have_answer, 6);
        sViewsWithIds.put(R.id.view_have, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    @NonNull
    public final RelativeLayout rvNoAnswer;
    @NonNull
    public final TextView tvNoAnswer;
    @NonNull
    public final View ivNoAnswer;
    @NonNull
    public final View viewNo;
    @NonNull
    public final TextView tvHaveAnswer;
    @NonNull
    public final View ivHaveAnswer;
    @NonNull
    public final View viewHave;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentTutorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNoAnswer = (RelativeLayout) bindings[1];
        this.tvNoAnswer = (TextView) bindings[2];
        this.ivNoAnswer = (View) bindings[3];
        this.viewNo = (View) bindings[4];
        this.tvHaveAnswer = (TextView) bindings[5];
        this.ivHaveAnswer = (View) bindings[6];
        this.viewHave = (View) bindings[7];
        this.viewpager = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTutorBinding>inflate(inflater, R.layout.fragment_tutor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_tutor, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTutorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTutorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_tutor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTutorBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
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
    }
}
