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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;

public class ActivityGuidanceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subject_and_name_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
        sViewsWithIds.put(R.id.recycler_view_img, 5);
        sViewsWithIds.put(R.id.recycler_view_voice_parent, 6);
        sViewsWithIds.put(R.id.reply_layout, 7);
        sViewsWithIds.put(R.id.reply_title_text, 8);
        sViewsWithIds.put(R.id.reply_context_edit, 9);
        sViewsWithIds.put(R.id.recycler_view_voice_teacher, 10);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subjectAndNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final RecyclerView recyclerViewImg;
    @NonNull
    public final RecyclerView recyclerViewVoiceParent;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final TextView replyTitleText;
    @NonNull
    public final EditText replyContextEdit;
    @NonNull
    public final RecyclerView recyclerViewVoiceTeacher;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityGuidanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.subjectAndNameText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.contentEdit = (EditText) bindings[4];
        this.recyclerViewImg = (RecyclerView) bindings[5];
        this.recyclerViewVoiceParent = (RecyclerView) bindings[6];
        this.replyLayout = (LinearLayout) bindings[7];
        this.replyTitleText = (TextView) bindings[8];
        this.replyContextEdit = (EditText) bindings[9];
        this.recyclerViewVoiceTeacher = (RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuidanceDetailBinding>inflate(inflater, R.layout.activity_guidance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_guidance_detail, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_guidance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuidanceDetailBinding(bindingComponent, view);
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
