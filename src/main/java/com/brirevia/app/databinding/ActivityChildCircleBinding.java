/*
 * Binds the activity_child_circle layout, exposing a TopBar, a TabLayout and a ViewPager from a
 * root LinearLayout; the binding holds no data variables. Each static factory either inflates the
 * layout or checks an existing view's tag, and then the constructor maps the widgets by slot. A
 * dirtyFlags word guarded by the instance lock tracks pending work. invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityChildCircleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The top bar maps to slot 1, the tabs to slot 2 and the pager to slot 3, matching the
        // casts in the constructor.
        viewsWithIds.put(R.id.top_bar, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Every bit is set at first, so hasPendingBindings is true from the moment the object exists.
     */
    private long dirtyFlags = -1;

    public ActivityChildCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of four holds the root in slot 0 and the three mapped views after it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that bind checked means passing this same view to bind again throws.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.topBar = (TopBar) bindings[1];
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag under the lock, then requests a rebind once the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never mark the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The pending state ends here; the tabs and pager get no values from this binding.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChildCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityChildCircleBinding)DataBindingUtil.<ActivityChildCircleBinding>inflate(inflater, com.brirevia.app.R.layout.activity_child_circle, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityChildCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached; bind then checks that the new root carries
        // layout/activity_child_circle_0.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_child_circle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChildCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, a null tag, or a view already bound by this class fails this
        // test and throws.
        if (!"layout/activity_child_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChildCircleBinding(bindingComponent, view);
    }
}
