/*
 * Binds the lost-and-found detail layout's views to typed fields, with no bound variables or
 * expressions. A static table gives seven view ids slots 1–7 in the array that mapBindings fills
 * from the inflated tree, and the constructor casts each slot into its field; slot 0 is the root
 * LinearLayout. Every static inflate and bind helper ends in the constructor, either directly
 * after the root's layout tag is checked or through DataBindingUtil. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TransparencyTopBar;
import com.youth.banner.Banner;

public class ActivityLostFoundInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TransparencyTopBar topBar;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvZhuti;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot numbers here must match the indexes the constructor reads, and slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.tv_zhuti, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }

    public ActivityLostFoundInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus the seven mapped ids, and a view whose id is not in the table
        // gets no slot. If the layout has another view type under one of these ids, the cast below
        // throws ClassCastException while the binding is built.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.flTop = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once it has been matched, so that setRootTag can
        // then store this binding on the root view.
        this.mboundView0.setTag(null);
        this.titleLabel = (TextView) bindings[4];
        this.topBar = (TransparencyTopBar) bindings[3];
        this.tvDesc = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[6];
        this.tvZhuti = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @NonNull
    public static ActivityLostFoundInfoBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and its
        // layout_ attributes are not resolved against any parent.
        return bind(inflater.inflate(R.layout.activity_lost_found_info, null, false), component);
    }

    @NonNull
    public static ActivityLostFoundInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_lost_found_info, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLostFoundInfoBinding bind(@NonNull View view, DataBindingComponent component) {
        // Comparing from the string literal means an untagged root reaches the RuntimeException
        // instead of a NullPointerException, and the message then ends in "null".
        if ("layout/activity_lost_found_info_0".equals(view.getTag())) {
            return new ActivityLostFoundInfoBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityLostFoundInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLostFoundInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLostFoundInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityLostFoundInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lost_found_info, root, attachToRoot, component);
    }

    /**
     * The layout declares no variables, so any id is accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only clears the flag, because no expressions have to be written to the views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
