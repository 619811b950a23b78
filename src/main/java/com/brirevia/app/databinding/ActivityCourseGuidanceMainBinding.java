/*
 * Gives typed access to the views of the activity_course_guidance_main layout: a TopBar, a
 * MagicIndicator and a ViewPager under a LinearLayout root. Every inflate and bind path ends in
 * the constructor, which finds each view by the slot numbers registered in the static block. No
 * variables are bound, so the dirty-flag cycle only sets and clears one bit and never updates a
 * view.
 */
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

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCourseGuidanceMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the
        // numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityCourseGuidanceMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 4 is the root slot plus the three registered ids; adding an id to the
        // table needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.magicIndicator = (MagicIndicator) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once lookup is done; setRootTag below then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);

        this.topBar = (TopBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this layout uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, as the class holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to views; the pass only marks the
            // binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCourseGuidanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseGuidanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot false the
        // parent supplies only layout parameters.
        return (ActivityCourseGuidanceMainBinding)DataBindingUtil.<ActivityCourseGuidanceMainBinding>inflate(inflater, R.layout.activity_course_guidance_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseGuidanceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseGuidanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_course_guidance_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCourseGuidanceMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseGuidanceMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's expected tag, for example the root of another
        // layout, makes bind throw a RuntimeException.
        if (!"layout/activity_course_guidance_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseGuidanceMainBinding(bindingComponent, view);
    }
}
