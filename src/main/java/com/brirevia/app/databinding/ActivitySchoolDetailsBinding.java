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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.brirevia.app.R;

public class ActivitySchoolDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.title_line, 4);
        sViewsWithIds.put(R.id.teacher_layout, 5);
        sViewsWithIds.put(R.id.teacher_avatar_image_view, 6);
        sViewsWithIds.put(R.id.teacher_name_text, 7);
        sViewsWithIds.put(R.id.teacher_title_text, 8);
        sViewsWithIds.put(R.id.web_view, 9);
    }

    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View titleLine;
    @NonNull
    public final LinearLayout teacherLayout;
    @NonNull
    public final ImageView teacherAvatarImageView;
    @NonNull
    public final TextView teacherNameText;
    @NonNull
    public final TextView teacherTitleText;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySchoolDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvType = (TextView) bindings[3];
        this.titleLine = (View) bindings[4];
        this.teacherLayout = (LinearLayout) bindings[5];
        this.teacherAvatarImageView = (ImageView) bindings[6];
        this.teacherNameText = (TextView) bindings[7];
        this.teacherTitleText = (TextView) bindings[8];
        this.webView = (WebView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySchoolDetailsBinding>inflate(inflater, R.layout.activity_school_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_school_details, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoolDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoolDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_school_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
