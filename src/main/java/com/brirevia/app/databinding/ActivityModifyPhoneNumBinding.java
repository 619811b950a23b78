/*
 * Binds the phone-number change layout to a ModifyPhoneNumViewModel: etPhoneNumber mirrors mPhone
 * and mboundView3 mirrors mVcode, with inverse listeners writing typed text back into those
 * ObservableFields. A single click listener, wrapped in OnClickListenerImpl, serves the cancel
 * button, the confirm button and the CountDownButton. Setters and field notifications only set
 * bits in mDirtyFlags and request a rebind. executeBindings then consumes the bits and touches
 * only the views each bit covers, while the text watchers are attached solely on the full
 * invalidation started by the constructor.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.ui.main.setting.ModifyPhoneNumViewModel;
import com.syralio.oceans.widget.CountDownButton;

public class ActivityModifyPhoneNumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of expression-free views (ivShoujihao, tvPhoneNumber, ivShoujihao2) to slots 6, 7
     * and 8 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm1;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final ImageView ivShoujihao;
    @NonNull
    public final ImageView ivShoujihao2;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Single reusable wrapper, created on the first rebind that has a non-null listener.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Two-way bound to viewModel.mVcode: filled under mask 0x1a and written back by
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView3;
    @Nullable
    private ModifyPhoneNumViewModel mViewModel;
    @NonNull
    public final CountDownButton tvGetcode1;
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Slot 0 is the registration made for mPhone and slot 1 the one for mVcode; a true result asks
     * the base class for a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMVcode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(ObservableField<String> ViewModelMPhone, int fieldId) {
        // Reacts only to fieldId 0, the whole-object notification that ObservableField.set sends.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVcode(ObservableField<String> ViewModelMVcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ActivityModifyPhoneNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Nine slots, 0 to 8: the root, the bound views found by tag and three views found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[5];
        this.btnCancel.setTag(null);
        this.btnConfirm1 = (Button) bindings[4];
        this.btnConfirm1.setTag(null);
        this.etPhoneNumber = (EditText) bindings[1];
        this.etPhoneNumber.setTag(null);
        this.ivShoujihao = (ImageView) bindings[6];
        this.ivShoujihao2 = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetcode1 = (CountDownButton) bindings[2];
        this.tvGetcode1.setTag(null);
        // tvPhoneNumber is reached by id only, so its tag is not cleared and no expression updates
        // it.
        this.tvPhoneNumber = (TextView) bindings[7];
        setRootTag(root);
        // Starts with only bit 0x10, the full-refresh bit, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x14, 0x10),
                // so setting it alone refreshes everything.
                mDirtyFlags = 0x10L;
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

    /**
     * Routes id 7 to setListener and id 12 to setViewModel; other ids return false and change
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // listener
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        // viewModel
        else if (12 == variableId) {
            setViewModel((ModifyPhoneNumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        java.lang.String viewModelMPhoneAndroidDatabindingBoundAttributesJavaLangString = null;
        android.databinding.ObservableField<java.lang.String> viewModelMVcode = null;
        android.view.View.OnClickListener listener = mListener;
        com.brirevia.app.ui.main.setting.ModifyPhoneNumViewModel viewModel = mViewModel;
        java.lang.String viewModelMVcodeAndroidDatabindingBoundAttributesJavaLangString = null;

        // 0x1b covers mPhone (0x1), mVcode (0x2), the view model (0x8) and full refresh (0x10); a
        // listener-only change (0x4) skips the field reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: setViewModel sets 0x8, which matches both 0x19 and 0x1a, so mPhone and
                // mVcode are both reread and re-registered; an mVcode notify (0x2) enters only the
                // next block.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPhone
                            viewModelMPhone = viewModel.mPhone;
                        }
                        // Re-registers slot 0 on the current mPhone; a null view model registers
                        // null, so the phone field is emptied and nothing is observed.
                        updateRegistration(0, viewModelMPhone);


                        if (viewModelMPhone != null) {
                            // read viewModel.mPhone.get()
                            viewModelMPhoneAndroidDatabindingBoundAttributesJavaLangString = viewModelMPhone.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mVcode
                            viewModelMVcode = viewModel.mVcode;
                        }
                        updateRegistration(1, viewModelMVcode);


                        if (viewModelMVcode != null) {
                            // read viewModel.mVcode.get()
                            viewModelMVcodeAndroidDatabindingBoundAttributesJavaLangString = viewModelMVcode.get();
                        }
                }
        }
        // 0x14 is the listener bit plus full refresh, so field changes never reassign click
        // handlers.
        if ((dirtyFlags & 0x14L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All three views share one wrapper, and the clicked view is passed through so the
            // listener can tell them apart.
            this.btnCancel.setOnClickListener(androidViewViewOnClickListener);
            this.btnConfirm1.setOnClickListener(androidViewViewOnClickListener);
            this.tvGetcode1.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelMPhoneAndroidDatabindingBoundAttributesJavaLangString);
        }
        // Watchers are installed only on full refresh and persist across later rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Example: typing into mboundView3 stores the text in mVcode, which sets 0x2 and reaches
        // this setText; the contents already match, so the view is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMVcodeAndroidDatabindingBoundAttributesJavaLangString);
        }
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Sets bit 0x4, notifies id 7 and schedules a rebind; the three views pick up the listener
     * later in executeBindings.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public ModifyPhoneNumViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets bit 0x8 so the next pass re-reads both fields from the new view model; click handlers
     * are not touched.
     */
    public void setViewModel(@Nullable ModifyPhoneNumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @NonNull
    public static ActivityModifyPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyPhoneNumBinding)DataBindingUtil.<ActivityModifyPhoneNumBinding>inflate(inflater, com.brirevia.app.R.layout.activity_modify_phone_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_modify_phone_num, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_modify_phone_num carries this tag; any other view
        // throws, with the tag it found in the message.
        if (!"layout/activity_modify_phone_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneNumBinding(bindingComponent, view);
    }
    /**
     * Fires on user edits to etPhoneNumber and pushes the text into mPhone; the resulting notify
     * sets 0x1, and the rebind's setText sees unchanged contents, so the round trip stops there.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel
            com.brirevia.app.ui.main.setting.ModifyPhoneNumViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull = false;
            // viewModel.mPhone
            android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            // A missing view model or a missing mPhone field means the edit is silently not
            // stored.
            if (viewModelJavaLangObjectNotNull) {


                viewModelMPhone = viewModel.mPhone;

                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes edits in mboundView3 into mVcode under the same null checks; the notify returns as
     * slot 1 and bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVcode.get()
            //         is viewModel.mVcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.brirevia.app.ui.main.setting.ModifyPhoneNumViewModel viewModel = mViewModel;
            // viewModel.mVcode
            android.databinding.ObservableField<java.lang.String> viewModelMVcode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.mVcode != null
            boolean viewModelMVcodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {


                viewModelMVcode = viewModel.mVcode;

                viewModelMVcodeJavaLangObjectNull = (viewModelMVcode) != (null);
                if (viewModelMVcodeJavaLangObjectNull) {




                    viewModelMVcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhone
        flag 1 (0x2L): viewModel.mVcode
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * A null listener makes this return null rather than the wrapper, which clears the views'
         * click handler.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates each click to the most recently stored listener.
            this.value.onClick(arg0);
        }
    }
    static {
        // No included layouts exist here, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirevia.app.R.id.iv_shoujihao, 6);
        sViewsWithIds.put(com.brirevia.app.R.id.tv_phone_number, 7);
        sViewsWithIds.put(com.brirevia.app.R.id.iv_shoujihao2, 8);
    }
}
