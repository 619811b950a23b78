/*
 * Data-binding class for the activity_about_us layout: it finds six views by id into public fields
 * and holds an optional AboutViewModel, but binds no expressions, so a rebind only clears its
 * dirty flag. Every static inflate and bind factory ends in the constructor, which maps the views,
 * clears the root's layout tag and schedules a first rebind through invalidateAll.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.main.setting.AboutViewModel;
import com.syralio.oceans.widget.TopBar;

public class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // the ids take slots 1 to 6.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.rl_xieyi, 2);
        sViewsWithIds.put(R.id.rl_yinsizhengce, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_co_name, 5);
        sViewsWithIds.put(R.id.tv_co_name_en, 6);
    }

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout rlXieyi;
    @NonNull
    public final RelativeLayout rlYinsizhengce;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvCoName;
    @NonNull
    public final TextView tvCoNameEn;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @Nullable
    private AboutViewModel mModel;

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 is the slot count and must be one more than the highest index in sViewsWithIds, or
        // the indexing below would go past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        // The 'layout/activity_about_us_0' tag is only needed to check and map the view, so it is
        // cleared once mapping is done.
        this.rootView.setTag(null);
        this.rlXieyi = (RelativeLayout) bindings[2];
        this.rlYinsizhengce = (RelativeLayout) bindings[3];
        this.topBar = (TopBar) bindings[1];
        this.tvCoName = (TextView) bindings[5];
        this.tvCoNameEn = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutUsBinding)DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, is rejected with RuntimeException
        // instead of being cast blindly.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the only flag bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the model variable's id; any other id is reported as unhandled by returning false.
        if (9 == variableId) {
            setModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AboutViewModel Model) {
        // Only stores the model: no dirty flag or rebind is requested, since no view reads from
        // it.
        this.mModel = Model;
    }

    @Nullable
    public AboutViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
