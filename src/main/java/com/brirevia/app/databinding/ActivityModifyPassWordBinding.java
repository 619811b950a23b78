/*
 * Connects the password-change layout to a ModifyPassWordViewModel in both directions. Three
 * EditTexts show the view model's mPhone, mCode and mPassword ObservableFields, and text typed
 * into them is written back through inverse listeners. One click listener, wrapped in
 * OnClickListenerImpl, is shared by the confirm button and the CountDownButton. A new view model,
 * a new listener or an observed field notifying sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views they cover; the text watchers are attached only on the full invalidation the constructor
 * triggers.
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

import com.brirevia.app.ui.main.setting.ModifyPassWordViewModel;
import com.syralio.oceans.widget.CountDownButton;
import com.syralio.oceans.widget.TopBar;

public class ActivityModifyPassWordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final ImageView ivShoujihao2;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Created on the first rebind with a non-null listener and reused afterwards, so listener
     * changes swap the wrapped value instead of allocating a new wrapper.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView4;
    @Nullable
    private ModifyPassWordViewModel mViewModel;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final CountDownButton tvGetcode2;

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 for mPassword, 1
     * for mCode, 2 for mPhone. A true result tells the base class a dirty bit was set and a rebind
     * is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(ObservableField<String> ViewModelMPassword, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCode(ObservableField<String> ViewModelMCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(ObservableField<String> ViewModelMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public ActivityModifyPassWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills an 8-entry array, slots 0 to 7; views with expressions are found by their binding
        // tags, and the two id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[5];
        // Each bound view's lookup tag is cleared once found; topBar and ivShoujihao2 were located
        // by id and are left as they are.
        this.btnConfirm.setTag(null);
        this.etPhoneNumber = (EditText) bindings[1];
        this.etPhoneNumber.setTag(null);
        this.ivShoujihao2 = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.topBar = (TopBar) bindings[6];
        this.tvGetcode2 = (CountDownButton) bindings[3];
        this.tvGetcode2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, which selects every block in executeBindings, so the first
        // pass fills all fields, listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is in every mask
                // executeBindings tests, so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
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
     * The ids 7 and 12 route to setListener and setViewModel; any other id is ignored and false is
     * returned so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // listener
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        // viewModel
        else if (12 == variableId) {
            setViewModel((ModifyPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives while views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCodeGet = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        java.lang.String viewModelMPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
        java.lang.String viewModelMPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        android.view.View.OnClickListener listener = mListener;
        com.brirevia.app.ui.main.setting.ModifyPassWordViewModel viewModel = mViewModel;

        // 0x37 combines the three field bits, the view model bit 0x10 and the full-refresh bit
        // 0x20; a change to the listener alone (0x8) skips all field reads.
        if ((dirtyFlags & 0x37L) != 0) {


                // Example: setViewModel leaves 0x10, which matches 0x31, 0x32 and 0x34, so all
                // three fields are reread; a notify from mPassword alone leaves 0x1 and enters
                // only this block.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPassword
                            viewModelMPassword = viewModel.mPassword;
                        }
                        // Points slot 0 at the current field so a replaced view model's field is
                        // the one observed; with no view model the slot gets null, the value stays
                        // null and the EditText is emptied.
                        updateRegistration(0, viewModelMPassword);


                        if (viewModelMPassword != null) {
                            // read viewModel.mPassword.get()
                            viewModelMPasswordGet = viewModelMPassword.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mCode
                            viewModelMCode = viewModel.mCode;
                        }
                        updateRegistration(1, viewModelMCode);


                        if (viewModelMCode != null) {
                            // read viewModel.mCode.get()
                            viewModelMCodeGet = viewModelMCode.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPhone
                            viewModelMPhone = viewModel.mPhone;
                        }
                        updateRegistration(2, viewModelMPhone);


                        if (viewModelMPhone != null) {
                            // read viewModel.mPhone.get()
                            viewModelMPhoneGet = viewModelMPhone.get();
                        }
                }
        }
        // 0x28 is the listener bit 0x8 plus the full-refresh bit, so a view model change leaves
        // the click handlers untouched.
        if ((dirtyFlags & 0x28L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both views get the same wrapper, and each click passes the clicked view on to the
            // wrapped listener.
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListener);
            this.tvGetcode2.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: mPhone.set("x") makes onFieldChange slot 2 set 0x4, and only this setText
            // and the 0x34 read block run.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelMPhoneGet);
        }
        // Only the full-refresh bit attaches the watchers, so they are installed once and later
        // rebinds leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMPasswordGet);
        }
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Only marks bit 0x8, notifies id 7 and schedules a rebind; the buttons receive the new
     * listener when executeBindings runs, not here.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public ModifyPassWordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Marks bit 0x10, which makes the next pass reread and re-register all three fields of the new
     * view model while leaving the click listeners alone.
     */
    public void setViewModel(@Nullable ModifyPassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @NonNull
    public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyPassWordBinding)DataBindingUtil.<ActivityModifyPassWordBinding>inflate(inflater, com.brirevia.app.R.layout.activity_modify_pass_word, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // applies here too.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_modify_pass_word, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPassWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPassWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout makes this
        // throw, and the message includes the tag it found.
        if (!"layout/activity_modify_pass_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPassWordBinding(bindingComponent, view);
    }
    /**
     * Runs when the user edits etPhoneNumber, through the watcher attached under 0x20. It reads
     * the text and stores it in mPhone; that set notifies slot 2, sets 0x4 and triggers a rebind
     * whose setText finds the same contents and leaves the view alone, ending the round trip.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel
            com.brirevia.app.ui.main.setting.ModifyPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.mPhone
            android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            // With no view model, or a view model whose mPhone is null, the typed text is dropped
            // and nothing is stored.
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
     * Carries edits in mboundView2 into mCode, which comes back as slot 1 and bit 0x2; a null view
     * model or field drops the edit.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.get()
            //         is viewModel.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull = false;
            // viewModel.mCode
            android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel
            com.brirevia.app.ui.main.setting.ModifyPassWordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {


                viewModelMCode = viewModel.mCode;

                viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull) {




                    viewModelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits in mboundView4 into mPassword, which comes back as slot 0 and bit 0x1; a null
     * view model or field drops the edit.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.mPassword
            android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
            // viewModel.mPassword != null
            boolean viewModelMPasswordJavaLangObjectNull = false;
            // viewModel
            com.brirevia.app.ui.main.setting.ModifyPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {


                viewModelMPassword = viewModel.mPassword;

                viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {




                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPassword
        flag 1 (0x2L): viewModel.mCode
        flag 2 (0x4L): viewModel.mPhone
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns the wrapper itself only for a non-null listener, so callers can pass the result
         * straight to setOnClickListener and clear the handler when the listener is null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click is forwarded to whatever listener the last setValue stored.
            this.value.onClick(arg0);
        }
    }
    static {
        // No included layouts are bound here, so the include table stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirevia.app.R.id.topBar, 6);
        sViewsWithIds.put(com.brirevia.app.R.id.iv_shoujihao2, 7);
    }
}
