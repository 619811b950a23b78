/*
 * Gives typed access to the views of a layout with a top bar, a name input and several text rows,
 * and binds no data to them. There are no variables or observables, so after construction
 * mDirtyFlags holds at most the bit set by invalidateAll, and executeBindings only clears it. The
 * constructor finds the views once, using the id table in the static block. The static inflate and
 * bind methods create the binding, and bind checks the root's layout tag first.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityRootAttrBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etRootName;
    /**
     * Starts with all bits set. invalidateAll in the constructor lowers it to 1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TopBar topBar;
    public final TextView tvIccid;
    public final TextView tvImei;
    public final TextView tvImsi;
    public final TextView tvRootNumber;
    public final TextView tvTelNumber;
    public final TextView tvVersion;
    public final TextView tvXinghao;

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityRootAttrBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots; onFieldChange accordingly handles no change.
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, plus the nine ids registered in the static block at 1 to 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etRootName = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are located by id.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.tvIccid = (TextView) bindings[9];
        this.tvImei = (TextView) bindings[7];
        this.tvImsi = (TextView) bindings[8];
        this.tvRootNumber = (TextView) bindings[3];
        this.tvTelNumber = (TextView) bindings[6];
        this.tvVersion = (TextView) bindings[5];
        this.tvXinghao = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit so hasPendingBindings reports true until the next pass clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityRootAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRootAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRootAttrBinding) DataBindingUtil.inflate(inflater, R.layout.activity_root_attr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRootAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRootAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly.
        return bind(inflater.inflate(R.layout.activity_root_attr, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRootAttrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRootAttrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; otherwise it throws with the tag
        // found.
        if ("layout/activity_root_attr_0".equals(view.getTag())) {
            return new ActivityRootAttrBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.et_root_name, 2);
        sViewsWithIds.put(R.id.tv_root_number, 3);
        sViewsWithIds.put(R.id.tv_xinghao, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_tel_number, 6);
        sViewsWithIds.put(R.id.tv_imei, 7);
        sViewsWithIds.put(R.id.tv_imsi, 8);
        sViewsWithIds.put(R.id.tv_iccid, 9);
    }
}
