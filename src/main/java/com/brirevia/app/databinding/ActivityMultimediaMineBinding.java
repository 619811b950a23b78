/*
 * Binds activity_multimedia_mine: a root LinearLayout with a top bar, a tab indicator and a
 * ViewPager, all exposed as public fields. The layout has no variables and no observed fields, so
 * the binding's only state is one dirty bit, 0x1, in mDirtyFlags. invalidateAll sets that bit and
 * requests a rebind, and executeBindings clears it without touching any view. Each inflate helper
 * either delegates to DataBindingUtil or inflates without a parent and passes the root to bind,
 * which verifies its tag before building the binding.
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

public class ActivityMultimediaMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start dirty; the constructor's invalidateAll then leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMultimediaMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots, matching the onFieldChange below, which handles no field.
        super(bindingComponent, root, 0);
        // Fills four slots from the view tree: root at 0, then top bar, indicator and pager at 1
        // to 3 by the ids in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.magicIndicator = (MagicIndicator) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root so only binding state remains attached after
        // setRootTag.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // No included layouts; every child view is found by id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets the single dirty bit before scheduling executeBindings.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only clears the flag; there are no bound expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMultimediaMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultimediaMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this class from the layout id and inflates into root if
        // attachToRoot is true.
        return (ActivityMultimediaMineBinding)DataBindingUtil.<ActivityMultimediaMineBinding>inflate(inflater, com.brirevia.app.R.layout.activity_multimedia_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMultimediaMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultimediaMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_multimedia_mine, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMultimediaMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultimediaMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is an unbound root of activity_multimedia_mine still carrying
        // this marker tag.
        if (!"layout/activity_multimedia_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMultimediaMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
