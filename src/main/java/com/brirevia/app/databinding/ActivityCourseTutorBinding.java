/*
 * Gives typed access to the activity_course_tutor layout: a TopBar, a title row, a RadioGroup with
 * six RadioButtons and a NoScrollViewPager under a RelativeLayout root. The constructor resolves
 * every view from slot numbers set in the static block, and the static inflate and bind methods
 * are the ways to reach it. No variables or observables are involved, so binding passes only reset
 * the dirty flags.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brirevia.app.R;
import com.renlavex.widget.NoScrollViewPager;
import com.syralio.oceans.widget.TopBar;

public class ActivityCourseTutorBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 follow the order of the ids below; slot 0 is reserved for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_tutor, 4);
        sViewsWithIds.put(R.id.radio_textbook, 5);
        sViewsWithIds.put(R.id.radio_online_course, 6);
        sViewsWithIds.put(R.id.radio_video, 7);
        sViewsWithIds.put(R.id.radio_one_to_one, 8);
        sViewsWithIds.put(R.id.radio_culture, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RadioButton radioCulture;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioOneToOne;

    @NonNull
    public final RadioButton radioOnlineCourse;

    @NonNull
    public final RadioButton radioTextbook;

    @NonNull
    public final RadioButton radioTutor;

    @NonNull
    public final RadioButton radioVideo;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * All bits are set at creation, so hasPendingBindings is true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1;

    public ActivityCourseTutorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root plus ten registered ids. A slot number out of step with the table
        // would hand the wrong view to a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.llTitle = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Each cast must match the view class in the layout; if the layout changes a RadioButton
        // to another class, the cast throws ClassCastException.
        this.radioCulture = (RadioButton) bindings[9];
        this.radioGroup = (RadioGroup) bindings[3];
        this.radioOneToOne = (RadioButton) bindings[8];
        this.radioOnlineCourse = (RadioButton) bindings[6];
        this.radioTextbook = (RadioButton) bindings[5];
        this.radioTutor = (RadioButton) bindings[4];
        this.radioVideo = (RadioButton) bindings[7];

        this.topBar = (TopBar) bindings[1];
        this.viewPager = (NoScrollViewPager) bindings[10];
        setRootTag(root);
        // invalidateAll marks the binding dirty and requests a rebind, which here only clears the
        // flag.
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
            // Any nonzero value counts, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property depends on data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCourseTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCourseTutorBinding)DataBindingUtil.<ActivityCourseTutorBinding>inflate(inflater, R.layout.activity_course_tutor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseTutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves attaching to the caller; bind then verifies the tag
        // before construction.
        return bind(inflater.inflate(R.layout.activity_course_tutor, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCourseTutorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTutorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the view's tag equals the tag of this
        // layout's root.
        if (!"layout/activity_course_tutor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseTutorBinding(bindingComponent, view);
    }
}
