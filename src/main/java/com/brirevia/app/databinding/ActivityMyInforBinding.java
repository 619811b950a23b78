/*
 * Connects the activity_my_infor layout to a MyInforViewModel and a click listener. The
 * constructor collects the layout's views and calls invalidateAll, which sets a dirty bit and
 * requests a rebind. executeBindings then reads the bits, copies the view model's address, sex,
 * name and phone fields into four text views, and hands the listener to four clickable views. Each
 * of the four fields is watched through its own observer slot, so a change to one sets only its
 * bit and refreshes only its text view, while inverse listeners copy edited widget text back into
 * the matching field. All dirty state lives in mDirtyFlags, read and written under the object's
 * lock.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.ui.main.MyInforViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityMyInforBinding extends android.databinding.ViewDataBinding {

    // No included sub-layouts, so mapBindings is given null for them.
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 8 to 10, after the
        // bound views in slots 0 to 7, so mapBindings can place them in the bindings array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_nick, 8);
        sViewsWithIds.put(R.id.rl_phone, 9);
        sViewsWithIds.put(R.id.rl_address, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final android.widget.EditText etPhone;
    // Root LinearLayout held in slot 0; nothing is bound to it apart from clearing its tag in the
    // constructor.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    // Circular image used only as a click target; executeBindings gives it the same listener
    // object as rlSex, topSave and tvSex.
    @NonNull
    public final com.brirevia.app.widget.MyCircleImageView rlHeadImg;
    @NonNull
    public final android.widget.RelativeLayout rlNick;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.RelativeLayout rlSex;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topSave;
    // tvSex is both two-way text bound to viewModel.mSex2 and a click target.
    @NonNull
    public final android.widget.TextView tvSex;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    // Replacing this through setViewModel raises bit 0x20, which is part of every field mask in
    // executeBindings, so all four fields are read again from the new view model.
    @Nullable
    private MyInforViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of etAddress changes: it reads the widget text and writes it into
        // viewModel.mAddress. If either the view model or its mAddress is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddress.get()
            //         is viewModel.mAddress.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAddress != null
            boolean viewModelMAddressJavaLangObjectNull = false;
            // viewModel
            com.brirevia.app.ui.main.MyInforViewModel viewModel = mViewModel;
            // viewModel.mAddress
            android.databinding.ObservableField<java.lang.String> viewModelMAddress = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAddress = viewModel.mAddress;

                // viewModel.mAddress != null
                viewModelMAddressJavaLangObjectNull = (viewModelMAddress) != (null);
                if (viewModelMAddressJavaLangObjectNull) {




                    // Setting the field notifies its observer, which reaches onFieldChange through
                    // slot 0, raises bit 0x1 and schedules a rebind that writes the text back into
                    // etAddress.
                    viewModelMAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Same path for etNickName into viewModel.mName, observed in slot 2 with bit 0x4.
    private android.databinding.InverseBindingListener etNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.get()
            //         is viewModel.mName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName
            android.databinding.ObservableField<java.lang.String> viewModelMName = null;
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;
            // viewModel
            com.brirevia.app.ui.main.MyInforViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMName = viewModel.mName;

                // viewModel.mName != null
                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {




                    viewModelMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Same path for etPhone into viewModel.mPhone, observed in slot 3 with bit 0x8.
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhone
            android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull = false;
            // viewModel
            com.brirevia.app.ui.main.MyInforViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhone = viewModel.mPhone;

                // viewModel.mPhone != null
                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Same path for tvSex into viewModel.mSex2, observed in slot 1 with bit 0x2.
    private android.databinding.InverseBindingListener tvSexandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSex2.get()
            //         is viewModel.mSex2.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSex);
            // localize variables for thread safety
            // viewModel
            com.brirevia.app.ui.main.MyInforViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSex2
            android.databinding.ObservableField<java.lang.String> viewModelMSex2 = null;
            // viewModel.mSex2 != null
            boolean viewModelMSex2JavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSex2 = viewModel.mSex2;

                // viewModel.mSex2 != null
                viewModelMSex2JavaLangObjectNull = (viewModelMSex2) != (null);
                if (viewModelMSex2JavaLangObjectNull) {




                    viewModelMSex2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityMyInforBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3: the local field ids onFieldChange switches on,
        // which updateRegistration fills with mAddress, mSex2, mName and mPhone.
        super(bindingComponent, root, 4);
        // 11 is the length of the bindings array: slots 0 to 7 for views found by their binding
        // tags, 8 to 10 for those listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etAddress = (android.widget.EditText) bindings[7];
        // Each tagged view has its binding tag cleared once captured; the three views found only
        // by id (rlAddress, rlNick, rlPhone) are left untouched.
        this.etAddress.setTag(null);
        this.etNickName = (android.widget.EditText) bindings[3];
        this.etNickName.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[4];
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddress = (android.widget.RelativeLayout) bindings[10];
        this.rlHeadImg = (com.brirevia.app.widget.MyCircleImageView) bindings[2];
        this.rlHeadImg.setTag(null);
        this.rlNick = (android.widget.RelativeLayout) bindings[8];
        this.rlPhone = (android.widget.RelativeLayout) bindings[9];
        this.rlSex = (android.widget.RelativeLayout) bindings[5];
        this.rlSex.setTag(null);
        this.topSave = (com.syralio.oceans.widget.TopBar) bindings[1];
        this.topSave.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[6];
        this.tvSex.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass so the views show the current variables.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyInforBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyInforBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't this layout's marker, so a view from another layout is
        // never cast into these fields; the message carries the tag that was found.
        if (!"layout/activity_my_infor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInforBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // runs.
        return bind(inflater.inflate(R.layout.activity_my_infor, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation is left to DataBindingUtil, which creates the binding for
        // R.layout.activity_my_infor; the cast expects that binding to be this class.
        return (ActivityMyInforBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_infor, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x40 alone forces a full pass, because every
                // mask tested in executeBindings includes it, and it is the only bit that attaches
                // the text watchers. The constructor's call also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: listener, 12: viewModel
        if (7 == variableId) {
            // A value of the wrong type for id 7 or 12 fails the cast with a ClassCastException;
            // any other id returns false so the caller knows this layout has no such variable.
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.brirevia.app.ui.main.MyInforViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 marks the listener; executeBindings tests it only in mask 0x50, so just the
            // click targets are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable MyInforViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MyInforViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 address, 1
        // sex, 2 name, 3 phone. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMSex2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAddress(android.databinding.ObservableField<java.lang.String> ViewModelMAddress, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports, raises bit 0x1; any other id changes
        // nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // Same rule for mSex2, raising bit 0x2; mName and mPhone below follow it with 0x4 and 0x8.
    private boolean onChangeViewModelMSex2(android.databinding.ObservableField<java.lang.String> ViewModelMSex2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMName(android.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(android.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // set raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAddressGet = null;
        // mListener and mViewModel are read once, so the whole pass works with one pair even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String viewModelMSex2Get = null;
        java.lang.String viewModelMNameGet = null;
        com.brirevia.app.ui.main.MyInforViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMAddress = null;
        java.lang.String viewModelMPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelMSex2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelMName = null;

        // 0x50 is the listener bit 0x10 plus the full-pass bit 0x40. The wrapper object is created
        // once and reused; when listener is null the local stays null, so the click targets are
        // given a null listener.
        if (((dirtyFlags & 0x50L) != 0) && (listener != null)) {
            // read Listener::onClick
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        // 0x6f joins every view model bit (0x1, 0x2, 0x4, 0x8, 0x20) with 0x40; each inner mask
        // narrows to one field, for example 0x61 = 0x40 | 0x20 | 0x1 for the address.
        if (((dirtyFlags & 0x6fL) != 0)) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    // read viewModel != null
                    // read viewModel.mAddress
                    // read viewModel.mAddress.get()
                    if (viewModel != null) {
                        // read viewModel.mAddress
                        viewModelMAddress = viewModel.mAddress;
                    }
                    // Re-registers slot 0 on the field just read, so after setViewModel the new
                    // view model's mAddress is the one observed; with a null view model the slot
                    // is given null.
                    updateRegistration(0, viewModelMAddress);


                    // A null view model or field leaves the text null, and that null is what
                    // setText receives below.
                    if (viewModelMAddress != null) {
                        // read viewModel.mAddress.get()
                        viewModelMAddressGet = viewModelMAddress.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    // read viewModel != null
                    // read viewModel.mSex2
                    // read viewModel.mSex2.get()
                    if (viewModel != null) {
                        // read viewModel.mSex2
                        viewModelMSex2 = viewModel.mSex2;
                    }
                    updateRegistration(1, viewModelMSex2);


                    if (viewModelMSex2 != null) {
                        // read viewModel.mSex2.get()
                        viewModelMSex2Get = viewModelMSex2.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    // read viewModel != null
                    // read viewModel.mName
                    // read viewModel.mName.get()
                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                    updateRegistration(2, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.get()
                        viewModelMNameGet = viewModelMName.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    // read viewModel != null
                    // read viewModel.mPhone
                    // read viewModel.mPhone.get()
                    if (viewModel != null) {
                        // read viewModel.mPhone
                        viewModelMPhone = viewModel.mPhone;
                    }
                    updateRegistration(3, viewModelMPhone);


                    if (viewModelMPhone != null) {
                        // read viewModel.mPhone.get()
                        viewModelMPhoneGet = viewModelMPhone.get();
                    }
            }
        }
        // Example: an edit to mAddress raises only 0x1, so this block runs while the name, phone
        // and sex blocks are skipped.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, viewModelMAddressGet);
        }
        // Watchers are attached only on a full pass; setters and field changes never raise 0x40,
        // so they don't attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSex, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etNickName, viewModelMNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelMPhoneGet);
        }
        // The same wrapper, or null, goes to all four click targets, so one listener serves
        // rlHeadImg, rlSex, topSave and tvSex and receives the clicked View to tell them apart.
        if ((dirtyFlags & 0x50L) != 0) {

            this.rlHeadImg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlSex.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.topSave.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSex.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvSex, viewModelMSex2Get);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapper is kept across passes, so the views keep the same listener object while only
         * the delegate inside it changes.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the result can be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click; executeBindings installs the wrapper only after setValue got a
            // non-null delegate.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAddress
        flag 1 (0x2L): viewModel.mSex2
        flag 2 (0x4L): viewModel.mName
        flag 3 (0x8L): viewModel.mPhone
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
