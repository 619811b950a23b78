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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityScoresStatisticalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_barll, 1);
        sViewsWithIds.put(R.id.tv_scpres_time, 2);
        sViewsWithIds.put(R.id.tv_zhankai1, 3);
        sViewsWithIds.put(R.id.imv_zhankai1, 4);
        sViewsWithIds.put(R.id.rc_chengji_xiangqin, 5);
        sViewsWithIds.put(R.id.tv_scores_number, 6);
        sViewsWithIds.put(R.id.tv_zhankai2, 7);
        sViewsWithIds.put(R.id.imv_zhankai2, 8);
        sViewsWithIds.put(R.id.rc_teacher_evaluate, 9);
    }

    @NonNull
    public final TopBar topBarll;
    @NonNull
    public final TextView tvScpresTime;
    @NonNull
    public final TextView tvZhankai1;
    @NonNull
    public final ImageView imvZhankai1;
    @NonNull
    public final RecyclerView rcChengjiXiangqin;
    @NonNull
    public final TextView tvScoresNumber;
    @NonNull
    public final TextView tvZhankai2;
    @NonNull
    public final ImageView imvZhankai2;
    @NonNull
    public final RecyclerView rcTeacherEvaluate;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityScoresStatisticalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBarll = (TopBar) bindings[1];
        this.tvScpresTime = (TextView) bindings[2];
        this.tvZhankai1 = (TextView) bindings[3];
        this.imvZhankai1 = (ImageView) bindings[4];
        this.rcChengjiXiangqin = (RecyclerView) bindings[5];
        this.tvScoresNumber = (TextView) bindings[6];
        this.tvZhankai2 = (TextView) bindings[7];
        this.imvZhankai2 = (ImageView) bindings[8];
        this.rcTeacherEvaluate = (RecyclerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityScoresStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoresStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityScoresStatisticalBinding>inflate(inflater, R.layout.activity_scores_statistical, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScoresStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_scores_statistical, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoresStatisticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoresStatisticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_scores_statistical_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScoresStatisticalBinding(bindingComponent, view);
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
