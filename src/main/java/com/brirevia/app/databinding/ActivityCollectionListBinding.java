/*
 * Wraps the collection-list activity layout and exposes its top bar, tab indicator and ViewPager
 * as final fields, which are looked up once when a binding is built through inflate or bind. No
 * variables or observed fields exist, so nothing is pushed into the views. The binding only tracks
 * a dirty flag: it is set in the constructor, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;

public class ActivityCollectionListBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 3 and the root takes slot 0, which is why the constructor asks
        // mapBindings for 4 entries.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityCollectionListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot assigned in sViewsWithIds. Changing one number there
        // without changing the index here would cast the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker string that bind checked on the root, now that mapping is done.
        this.mboundView0.setTag(null);
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so a fresh binding reports pending
        // bindings until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is replaced rather than OR-ed, because bit 0 is the only one this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, returning true, yet keeps no reference, since the layout declares
     * none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag under the lock is all a pass does, because no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource, which decides whether the
        // result joins root according to attachToRoot.
        return DataBindingUtil.<ActivityCollectionListBinding>inflate(inflater, R.layout.activity_collection_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind, so it goes through the
        // same tag check as an externally inflated view.
        return bind(inflater.inflate(R.layout.activity_collection_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCollectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_collection_list_0" is accepted. Any other tag, or
        // none, throws, because the constructor's fixed indices would not fit that tree.
        if (!"layout/activity_collection_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectionListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
