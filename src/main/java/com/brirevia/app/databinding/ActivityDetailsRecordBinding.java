/*
 * Gives typed access to the activity_details_record layout: a TopBar, a NestedScrollView, a
 * RelativeLayout header, an ImageView, eight TextViews and two RecyclerViews under a LinearLayout
 * root. The constructor pulls each of the fourteen views from a bindings array indexed by the
 * static id table, and the inflate and bind helpers are the entry points that reach it. Nothing is
 * bound from data, so each binding pass only clears the dirty flag and sets no view content.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityDetailsRecordBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the id order below, from 1 for top_bar to 14 for
        // rc_teacher_evaluate; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.nsv_grade, 2);
        sViewsWithIds.put(R.id.cl_grade_timeselect, 3);
        sViewsWithIds.put(R.id.tv_grade_title, 4);
        sViewsWithIds.put(R.id.tv_grade_time, 5);
        sViewsWithIds.put(R.id.tv_grade_name, 6);
        sViewsWithIds.put(R.id.tv_class_name, 7);
        sViewsWithIds.put(R.id.tv_grade_namber1, 8);
        sViewsWithIds.put(R.id.tv_grade_namber2, 9);
        sViewsWithIds.put(R.id.tv_grade_namber3, 10);
        sViewsWithIds.put(R.id.tv_grade_more, 11);
        sViewsWithIds.put(R.id.imv_grade_more, 12);
        sViewsWithIds.put(R.id.rc_chengji_xiangqin, 13);
        sViewsWithIds.put(R.id.rc_teacher_evaluate, 14);
    }

    @NonNull
    public final RelativeLayout clGradeTimeselect;

    @NonNull
    public final ImageView imvGradeMore;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final NestedScrollView nsvGrade;

    @NonNull
    public final RecyclerView rcChengjiXiangqin;

    @NonNull
    public final RecyclerView rcTeacherEvaluate;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvGradeMore;

    @NonNull
    public final TextView tvGradeNamber1;

    @NonNull
    public final TextView tvGradeNamber2;

    @NonNull
    public final TextView tvGradeNamber3;

    @NonNull
    public final TextView tvGradeName;

    @NonNull
    public final TextView tvGradeTime;

    @NonNull
    public final TextView tvGradeTitle;

    /**
     * -1 sets every bit, so the binding is pending from the start; the constructor then narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityDetailsRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the root slot plus fourteen registered ids; a view in the layout with no entry in
        // the table gets no slot and no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.clGradeTimeselect = (RelativeLayout) bindings[3];
        this.imvGradeMore = (ImageView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared after the cast; setRootTag at the end then registers the binding
        // on the root view.
        this.rootLayout.setTag(null);

        this.nsvGrade = (NestedScrollView) bindings[2];
        // Both RecyclerViews are handed out as bare views; no adapter or layout manager is set in
        // this class.
        this.rcChengjiXiangqin = (RecyclerView) bindings[13];
        this.rcTeacherEvaluate = (RecyclerView) bindings[14];
        this.topBar = (TopBar) bindings[1];
        this.tvClassName = (TextView) bindings[7];
        this.tvGradeMore = (TextView) bindings[11];
        // The three numbered TextViews take consecutive slots 8, 9 and 10, matching the table
        // order.
        this.tvGradeNamber1 = (TextView) bindings[8];
        this.tvGradeNamber2 = (TextView) bindings[9];
        this.tvGradeNamber3 = (TextView) bindings[10];
        this.tvGradeName = (TextView) bindings[6];
        this.tvGradeTime = (TextView) bindings[5];
        this.tvGradeTitle = (TextView) bindings[4];
        setRootTag(root);
        // Marks the single dirty bit and requests a rebind so the first pass runs.
        invalidateAll();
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding built for this layout id; the cast narrows it to
        // this type.
        return (ActivityDetailsRecordBinding)DataBindingUtil.<ActivityDetailsRecordBinding>inflate(inflater, R.layout.activity_details_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and reuses bind so the tag check applies to this path too.
        return bind(inflater.inflate(R.layout.activity_details_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag, such as one from a different layout, ends in a RuntimeException that
        // includes the tag found.
        if (!"layout/activity_details_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsRecordBinding(bindingComponent, view);
    }
}
