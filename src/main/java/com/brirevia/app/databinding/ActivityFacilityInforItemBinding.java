/*
 * Maps a list-item layout's views into public fields so calling code can fill them directly; this
 * class binds no values itself. The static bind and inflate methods lead to the constructor, which
 * finds the six named views by resource id and the root by index. The dirty flag only serves the
 * base-class contract: invalidateAll sets one bit, and executeBindings clears it without touching
 * any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.widget.MyCircleImageView;

public class ActivityFacilityInforItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is found by id, and each value is that view's slot in the bindings
        // array, from rl_bg at 1 to iv_child_head_img at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_child_sex, 3);
        sViewsWithIds.put(R.id.tv_class, 4);
        sViewsWithIds.put(R.id.iv_select_child, 5);
        sViewsWithIds.put(R.id.iv_child_head_img, 6);
    }

    // views
    @NonNull
    public final com.brirevia.app.widget.MyCircleImageView ivChildHeadImg;
    @NonNull
    public final android.widget.ImageView ivChildSex;
    @NonNull
    public final android.widget.ImageView ivSelectChild;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlBg;
    @NonNull
    public final android.widget.TextView tvClass;
    @NonNull
    public final android.widget.TextView tvUserName;

    public ActivityFacilityInforItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root LinearLayout at index 0 and the six views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivChildHeadImg = (MyCircleImageView) bindings[6];
        this.ivChildSex = (ImageView) bindings[3];
        this.ivSelectChild = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag reset; the views mapped by id keep theirs.
        this.mboundView0.setTag(null);
        this.rlBg = (RelativeLayout) bindings[1];
        this.tvClass = (TextView) bindings[4];
        this.tvUserName = (TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityFacilityInforItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityInforItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this item layout's marker tag, including an untagged view,
        // and names the tag it found in the exception.
        if (!"layout/activity_facility_infor_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFacilityInforItemBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFacilityInforItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityInforItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the same tag check through
        // bind.
        return bind(inflater.inflate(R.layout.activity_facility_infor_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFacilityInforItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityInforItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent and an attach choice are given, DataBindingUtil handles both inflation and
        // binding.
        return DataBindingUtil.<ActivityFacilityInforItemBinding>inflate(inflater, R.layout.activity_facility_infor_item, root, attachToRoot, bindingComponent);
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
