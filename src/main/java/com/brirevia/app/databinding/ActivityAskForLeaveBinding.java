/*
 * Connects the ask-for-leave layout to an AskForLeaveViewModel and to one shared click listener.
 * The constructor pulls the inflated views out of a 13-slot array into fields, and invalidateAll
 * then schedules the first executeBindings pass. setListener and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits and updates only the views
 * that depend on them. The view model's cause field moves both ways: executeBindings copies it
 * into etContent and observes it in slot 0, and the etContent text watcher writes user edits back
 * into it.
 */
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.askleave.AskForLeaveViewModel;
import com.brirevia.app.widget.EnterLayout;
import com.syralio.oceans.widget.TopBar;

public class ActivityAskForLeaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go into slots 9 to 12 of the array that
        // mapBindings returns, and the constructor reads them back from there for topBar,
        // rvLeaveImg and the two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.rv_leave_img, 10);
        sViewsWithIds.put(R.id.tv_add_approver, 11);
        sViewsWithIds.put(R.id.tv_add_copy_people, 12);
    }

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EnterLayout elEndTime;
    @NonNull
    public final EnterLayout elStartTime;
    @NonNull
    public final EnterLayout elTimeLength;
    @NonNull
    public final EnterLayout elType;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout llAddApprover;
    @NonNull
    public final LinearLayout llAddCopyPeople;
    /**
     * The wrapper is created once and reused on later passes; executeBindings only swaps the
     * listener it forwards to.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private AskForLeaveViewModel mViewModel;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvLeaveImg;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAddApprover;
    @NonNull
    public final TextView tvAddCopyPeople;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAskForLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots. Only slot 0 is used, for viewModel.cause,
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The 13 is the view count and covers indices 0 to 12. Slots 0 to 8 are the tagged views
        // whose attributes executeBindings sets.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[8];
        this.btnSubmit.setTag(null);
        this.elEndTime = (EnterLayout) bindings[3];
        this.elEndTime.setTag(null);
        this.elStartTime = (EnterLayout) bindings[2];
        this.elStartTime.setTag(null);
        this.elTimeLength = (EnterLayout) bindings[4];
        this.elTimeLength.setTag(null);
        this.elType = (EnterLayout) bindings[1];
        this.elType.setTag(null);
        this.etContent = (EditText) bindings[5];
        this.etContent.setTag(null);
        this.llAddApprover = (LinearLayout) bindings[6];
        this.llAddApprover.setTag(null);
        this.llAddCopyPeople = (LinearLayout) bindings[7];
        this.llAddCopyPeople.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLeaveImg = (RecyclerView) bindings[10];
        this.topBar = (TopBar) bindings[9];
        this.tvAddApprover = (TextView) bindings[11];
        this.tvAddCopyPeople = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityAskForLeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskForLeaveBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_ask_for_leave, null, false), component);
    }

    /**
     * executeBindings attaches this to etContent under bit 0x8. On each text change it copies the
     * text into viewModel.cause. When the view model or its cause is null, the edit is silently
     * not stored.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textSetVal = TextViewBindingAdapter.getTextString(etContent);
            AskForLeaveViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCauseJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCauseJavaLangObjectNull = (viewModel.cause) != (null);
                if (viewModelCauseJavaLangObjectNull) {


                    viewModel.cause.set(((String) (textSetVal)));
                }
            }
        }
    };

    public static ActivityAskForLeaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskForLeaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAskForLeaveBinding) DataBindingUtil.<ActivityAskForLeaveBinding>inflate(inflater, R.layout.activity_ask_for_leave, root, attachToRoot, bindingComponent);
    }

    public static ActivityAskForLeaveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskForLeaveBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout fails here rather
        // than at a wrong cast of its children.
        if (!"layout/activity_ask_for_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAskForLeaveBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7: listener, 12: viewModel
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (12 == variableId) {
            setViewModel((AskForLeaveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 marks the listener as changed. executeBindings tests it through the mask
            // 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Nullable
    public AskForLeaveViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable AskForLeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 marks the view model as changed. executeBindings tests it through the mask
            // 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next rebind and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        AskForLeaveViewModel viewModel = mViewModel;
        java.lang.String viewModelCauseGet = null;
        OnClickListenerImpl listenerAndroidViewViewOnClickListener3 = null;
        ObservableField<String> viewModelCause = null;

        // 0xa is the listener bit 0x2 plus the full-invalidate bit 0x8. When the listener is null,
        // the wrapper variable stays null and the seven views below have their click listeners
        // cleared.
        if ((dirtyFlags & 0xaL) != 0) {



            if (listener != null) {
                // read listener::onClick
                {
                    // read (listener != null) ? (listener::onClick) : (null)
                    OnClickListenerImpl listenerAndroidViewViewOnClickListener = (mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener;
                    {
                        // read (listener != null) ? (listener::onClick) : (null)
                        listenerAndroidViewViewOnClickListener3 = listenerAndroidViewViewOnClickListener.setValue(listener);
                    }
                }
            }
        }
        // 0xd combines the cause-changed bit 0x1, the view-model bit 0x4 and the invalidate bit
        // 0x8. After setViewModel, for example, the flags are 0x4: 0x4 & 0xd is nonzero, so the
        // text is refreshed, while 0x4 & 0xa is 0, so the click listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cause
                    viewModelCause = viewModel.cause;
                }
                // Moves observation slot 0 to the current cause field, or to null when there is no
                // view model. Later changes to that field arrive at onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewModelCause);


            if (viewModelCause != null) {
                // read viewModel.cause.get()
                viewModelCauseGet = viewModelCause.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSubmit.setOnClickListener(listenerAndroidViewViewOnClickListener3);
            this.elEndTime.setOnClickListener(listenerAndroidViewViewOnClickListener3);
            this.elStartTime.setOnClickListener(listenerAndroidViewViewOnClickListener3);
            this.elTimeLength.setOnClickListener(listenerAndroidViewViewOnClickListener3);
            this.elType.setOnClickListener(listenerAndroidViewViewOnClickListener3);
            this.llAddApprover.setOnClickListener(listenerAndroidViewViewOnClickListener3);
            this.llAddCopyPeople.setOnClickListener(listenerAndroidViewViewOnClickListener3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etContent, viewModelCauseGet);
        }
        // The watcher is attached only on a full invalidate. It reads mViewModel when each change
        // happens, so it needs no refresh when the view model is swapped.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etContentandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            // This is only installed with a non-null value, because setValue returns null
            // otherwise.
            this.value.onClick(arg0);
        }

        /**
         * Returns null for a null listener, so executeBindings installs no listener instead of a
         * wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone matches all three masks (0xa, 0xd and 0x8),
            // so the next pass rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, viewModel.cause. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCause((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 so the next pass reads cause.get() again into etContent. Returning true lets
     * the base class schedule that rebind.
     */
    private boolean onChangeViewModelCause(ObservableField<String> ViewModelCause, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
}
