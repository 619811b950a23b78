/*
 * Holds the views of the leave home screen: a root LinearLayout, a title RelativeLayout, a
 * MagicIndicator and a NoScrollViewPager. The layout has no bound attributes, so executeBindings
 * only clears the dirty flags and updates no view. setListener just stores the value for
 * getListener; it changes no dirty bit and requests no rebind. The static inflate overloads either
 * go through DataBindingUtil or inflate without a parent and pass the result to bind, which checks
 * the layout tag.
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
import android.widget.RelativeLayout;

import com.brirevia.app.R;
import com.zaldarel.app.common.ui.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAskleaveHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three non-root views are found by id and placed at slots 1 to 3. Only the root, at
        // slot 0, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    public final MagicIndicator magicIndicator;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    private long mDirtyFlags = -1L;

    public ActivityAskleaveHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // The 4 is the view count, matching indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.magicIndicator = (MagicIndicator) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.viewPager = (NoScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityAskleaveHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskleaveHomeBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflating with no parent and without attaching means the result goes straight to bind,
        // which checks the tag.
        return bind(inflater.inflate(R.layout.activity_askleave_home, null, false), component);
    }

    public static ActivityAskleaveHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskleaveHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAskleaveHomeBinding) DataBindingUtil.<ActivityAskleaveHomeBinding>inflate(inflater, R.layout.activity_askleave_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityAskleaveHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskleaveHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise bind throws instead of building a
        // binding over the wrong views.
        if (!"layout/activity_askleave_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAskleaveHomeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7: listener
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Unlike setters that mark dirty bits, this one schedules no pass, and no view reads
        // mListener.
        this.mListener = Listener;
    }

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the requested pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
}
