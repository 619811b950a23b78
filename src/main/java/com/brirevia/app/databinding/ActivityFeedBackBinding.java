/*
 * Keeps the feedback EditText and the view model's mFeed observable string in two-way sync. When
 * mFeed changes or a new view model is set, bits in mDirtyFlags record it. executeBindings then
 * re-reads the field, re-registers observation of it and writes the text into etFeed. In the other
 * direction, a text watcher installed on the first full refresh sends each edit through
 * etFeedandroidTextAttrChanged back into mFeed. The constructor reserves one observed-field slot,
 * local id 0, for mFeed, and onFieldChange turns reports from that slot into the 0x1 dirty bit.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brirevia.app.R;
import com.brirevia.app.ui.main.setting.FeedBackViewModel;

public class ActivityFeedBackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no expressions are found by id, and the value is each view's index in the
        // bindings array. etFeed at 1 and the root at 0 are the only views not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_rg, 2);
        sViewsWithIds.put(R.id.submit_tab, 3);
        sViewsWithIds.put(R.id.look_tab, 4);
        sViewsWithIds.put(R.id.view_red_dot, 5);
        sViewsWithIds.put(R.id.ll_feed_back, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
        sViewsWithIds.put(R.id.rl_feed_back, 8);
        sViewsWithIds.put(R.id.swipeRefreshView, 9);
    }

    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText etFeed;
    @NonNull
    public final android.widget.LinearLayout llFeedBack;
    @NonNull
    public final android.widget.RadioButton lookTab;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlFeedBack;
    @NonNull
    public final android.widget.RadioButton submitTab;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeRefreshView;
    @NonNull
    public final android.widget.RadioGroup tabsRg;
    @NonNull
    public final android.view.View viewRedDot;
    // variables
    @Nullable
    private FeedBackViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etFeedandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text edit once the watcher is installed. It reads etFeed's current text and
        // writes it into viewModel.mFeed. If the view model or its mFeed is null, the edit is
        // dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mFeed.get()
            //         is viewModel.mFeed.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFeed);
            // viewModel
            FeedBackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mFeed != null
            boolean viewModelMFeedJavaLangObjectNull = false;
            // viewModel.mFeed
            android.databinding.ObservableField<java.lang.String> viewModelMFeed = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMFeed = viewModel.mFeed;

                viewModelMFeedJavaLangObjectNull = (viewModelMFeed) != (null);
                if (viewModelMFeedJavaLangObjectNull) {




                    // Setting mFeed notifies its observers. Once executeBindings has registered
                    // slot 0 on this field, that notification comes back through onFieldChange
                    // with local id 0 and marks bit 0x1 for a rebind.
                    viewModelMFeed.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, and slot 0 is used for mFeed.
        super(bindingComponent, root, 1);
        // There are ten slots: the root at 0, etFeed at 1, and the views mapped by id at 2 through
        // 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.etFeed = (EditText) bindings[1];
        // Only etFeed and the root, which are not in sViewsWithIds, have their tags reset to null.
        this.etFeed.setTag(null);
        this.llFeedBack = (LinearLayout) bindings[6];
        this.lookTab = (RadioButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFeedBack = (RelativeLayout) bindings[8];
        this.submitTab = (RadioButton) bindings[3];
        this.swipeRefreshView = (RecyclerView) bindings[9];
        this.tabsRg = (RadioGroup) bindings[2];
        this.viewRedDot = (View) bindings[5];
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so the first pass both writes the text and installs the
        // text watcher.
        invalidateAll();
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's marker, including an untagged one, and
        // names the tag it found.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 covers the whole 0x7 text mask and is the only bit that installs the text
            // watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted. A value that is not a FeedBackViewModel fails the cast, and
        // other ids return false.
        if (12 == variableId) {
            setViewModel((com.brirevia.app.ui.main.setting.FeedBackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brirevia.app.ui.main.setting.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a replaced view model. The next pass re-reads mFeed from the new model
            // and moves the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public com.brirevia.app.ui.main.setting.FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that updateRegistration in executeBindings gives to
                // mFeed.
                return onChangeViewModelMFeed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMFeed(android.databinding.ObservableField<java.lang.String> ViewModelMFeed, int fieldId) {
        // fieldId 0 is how ObservableField.set reports a change to the whole value. Other field
        // ids return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change reported during the
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMFeedGet = null;
        com.brirevia.app.ui.main.setting.FeedBackViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMFeed = null;

        // 0x7 joins mFeed changed (0x1), view model replaced (0x2) and full refresh (0x4). For
        // example, after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so mFeed is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mFeed
                    viewModelMFeed = viewModel.mFeed;
                }
                // Points slot 0 at the current mFeed and replaces any earlier registration. With a
                // null model or a null field the slot is left empty, so an old model's field no
                // longer marks this binding dirty.
                updateRegistration(0, viewModelMFeed);


                if (viewModelMFeed != null) {
                    // read viewModel.mFeed.get()
                    viewModelMFeedGet = viewModelMFeed.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelMFeedGet stays null when the model or its field is missing, and that null
            // is what setText receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFeed, viewModelMFeedGet);
        }
        // The watcher is set only on a full refresh. With flags of 0x2 or 0x1, ANDing with 0x4
        // gives 0, so only the text is rewritten.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeed, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFeed
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
