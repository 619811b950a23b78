package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.brirevia.app.ui.guidance.guidance.view.GuidanceCreateActivity;
import com.brirevia.app.ui.guidance.guidance.viewmodel.GuidanceCreateViewModel;

public class ActivityGuidanceCreateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subjectLayout, 1);
        sViewsWithIds.put(R.id.title_edit, 2);
        sViewsWithIds.put(R.id.content_edit, 3);
        sViewsWithIds.put(R.id.recycler_view_img, 4);
        sViewsWithIds.put(R.id.recycler_view_voice_parent, 5);
        sViewsWithIds.put(R.id.publicBtn, 6);
    }

    @NonNull
    public final TextView subjectLayout;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final RecyclerView recyclerViewImg;
    @NonNull
    public final RecyclerView recyclerViewVoiceParent;
    @NonNull
    public final TextView publicBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private GuidanceCreateViewModel mViewModel;
    @Nullable
    private GuidanceCreateActivity mListener;
    private long mDirtyFlags = -1;

    public ActivityGuidanceCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectLayout = (TextView) bindings[1];
        this.titleEdit = (EditText) bindings[2];
        this.contentEdit = (EditText) bindings[3];
        this.recyclerViewImg = (RecyclerView) bindings[4];
        this.recyclerViewVoiceParent = (RecyclerView) bindings[5];
        this.publicBtn = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityGuidanceCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidanceCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuidanceCreateBinding>inflate(inflater, R.layout.activity_guidance_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuidanceCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_guidance_create, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidanceCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidanceCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_guidance_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuidanceCreateBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (12 == variableId) {
            setViewModel((GuidanceCreateViewModel) variable);
        } else if (7 == variableId) {
            setListener((GuidanceCreateActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuidanceCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public GuidanceCreateViewModel getViewModel() {
        return mViewModel;
    }

    public void setListener(@Nullable GuidanceCreateActivity Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public GuidanceCreateActivity getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private final InverseBindingListener titleEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleEdit);
            if (mViewModel != null && mViewModel.title != null) {
                mViewModel.title.set(text);
            }
        }
    };

    private final InverseBindingListener contentEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contentEdit);
            if (mViewModel != null && mViewModel.content != null) {
                mViewModel.content.set(text);
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.subjectLayout.setOnClickListener(mListener);
            this.publicBtn.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ObservableField<String> field = mViewModel != null ? mViewModel.subjectName : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.subjectLayout, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<String> field = mViewModel != null ? mViewModel.title : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.titleEdit, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = mViewModel != null ? mViewModel.content : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.contentEdit, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditAttrChanged);
        }
    }
}
