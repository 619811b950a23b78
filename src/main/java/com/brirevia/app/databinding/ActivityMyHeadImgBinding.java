/*
 * Binds activity_my_head_img and routes clicks from five views (four buttons and the top bar) to
 * one View.OnClickListener supplied through setListener or setVariable. setListener stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the listener in a
 * reused OnClickListenerImpl and installs that wrapper on all five views, or installs null when
 * the listener is null. The view model is only stored and read back, and no view depends on it.
 * Dirty bits live in mDirtyFlags under a lock on this, with 0x4 standing for the full refresh
 * requested by invalidateAll.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.main.MyHeadImgViewModel;
import com.syralio.oceans.widget.TopBar;

public class ActivityMyHeadImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnBack1;
    @NonNull
    public final Button btnSelectPhone;
    @NonNull
    public final Button btnTakePicture;
    @NonNull
    public final ImageView ivSelectImage;
    @NonNull
    public final ImageView ivTouxiang;
    /**
     * Source of every click handler; a null value means the five views get no listener at the next
     * rebind.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private com.brirevia.app.ui.main.MyHeadImgViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TopBar topSave;
    @NonNull
    public final TextView tvNickName;
    /**
     * Wrapper kept across rebinds so a new listener only replaces its target instead of allocating
     * a new object.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyHeadImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 1 to 5 are the views with bound attributes, found by their tags, which is
        // why those tags are cleared below; 6 to 8 come from the ids in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (Button) bindings[4];
        this.btnBack.setTag(null);
        this.btnBack1 = (Button) bindings[5];
        this.btnBack1.setTag(null);
        this.btnSelectPhone = (Button) bindings[2];
        this.btnSelectPhone.setTag(null);
        this.btnTakePicture = (Button) bindings[3];
        this.btnTakePicture.setTag(null);
        this.ivSelectImage = (ImageView) bindings[8];
        this.ivTouxiang = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topSave = (TopBar) bindings[1];
        this.topSave.setTag(null);
        this.tvNickName = (TextView) bindings[7];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound attributes are looked up by id; the clickable ones are found
        // through their tags instead.
        sViewsWithIds.put(R.id.iv_touxiang, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.iv_select_image, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 is the full-refresh bit; executeBindings tests 0x5, so listeners are
                    // applied even if setListener was never called.
                    mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 selects the listener and 12 the view model; any other id leaves variableSet false so
        // the caller learns the variable is unknown here.
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.brirevia.app.ui.main.MyHeadImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks bit 0x1 so the next executeBindings reinstalls the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable com.brirevia.app.ui.main.MyHeadImgViewModel ViewModel) {
        // Only stores the model; no view reads it in executeBindings, so no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.brirevia.app.ui.main.MyHeadImgViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so changes made while views are updated set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so both blocks below use the same listener.
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the listener bit 0x1 and the refresh bit 0x4; after setListener alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the block runs, while flags of only 0x2 would
        // skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null listener the wrapper stays null, so the views below get null and lose
            // their click handlers.
            if (listener != null) {
                // read listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here, because the listener is non-null.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // Applied to all five views together, so after each pass they share one handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnBack1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSelectPhone.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnTakePicture.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.topSave.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, replaced on each rebind instead of creating a new wrapper.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener, rather than a
            // wrapper that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the current target.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityMyHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyHeadImgBinding)DataBindingUtil.<ActivityMyHeadImgBinding>inflate(inflater, com.brirevia.app.R.layout.activity_my_head_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_my_head_img, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyHeadImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyHeadImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is an unbound root of activity_my_head_img that still carries
        // this marker tag.
        if (!"layout/activity_my_head_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyHeadImgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
