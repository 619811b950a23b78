/*
 * Binds the activity_card_vip layout to typed fields: its root LinearLayout, one TextView and two
 * RecyclerViews, with no data variables. The static factories either inflate the layout or take an
 * existing view. Either way the view reaches the constructor, through DataBindingUtil or through
 * the tag check in bind. The constructor pulls each widget out of the array that mapBindings
 * fills. A single dirtyFlags word, guarded by the instance lock, records whether a rebind is
 * pending, and executeBindings only clears it.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;

public class ActivityCardVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id is paired with its slot in the constructor's bindings array: the TextView goes
        // to slot 1 and the two lists to slots 2 and 3, while slot 0 stays reserved for the root.
        viewsWithIds.put(R.id.tv_youxiaoqi, 1);
        viewsWithIds.put(R.id.recycle_view_taocan, 2);
        viewsWithIds.put(R.id.recycle_view_fuwu, 3);
    }
    @NonNull
    public final RecyclerView recycleViewFuwu;
    @NonNull
    public final RecyclerView recycleViewTaocan;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvYouxiaoqi;

    /**
     * Starts as -1, with every bit set, so a new binding counts as pending; the constructor's
     * invalidateAll then replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityCardVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 sizes the array for slots 0 through 3, the root plus the three mapped
        // ids, so bindings[3] below is in range.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind checked, so calling
        // bind again on this same view throws.
        this.rootLayout.setTag(null);
        this.recycleViewFuwu = (RecyclerView) bindings[3];
        this.recycleViewTaocan = (RecyclerView) bindings[2];
        this.tvYouxiaoqi = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs only after the lock is
        // released.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCardVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityCardVipBinding)DataBindingUtil.<ActivityCardVipBinding>inflate(inflater, com.brirevia.app.R.layout.activity_card_vip, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityCardVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, so the
        // inflated root must still carry the tag layout/activity_card_vip_0.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_card_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCardVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a view from a different layout, fails this equality and throws before any
        // binding object is built.
        if (!"layout/activity_card_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardVipBinding(bindingComponent, view);
    }
}
