/*
 * Binds the login screen so the phone and password edit texts follow two observable string fields
 * of a LoginViewModel in both directions, and the forgot-password and login texts share one click
 * listener supplied by the caller. The setters and the field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. Later, executeBindings takes the bits, reads the model,
 * re-registers the observed fields and writes only the views whose bits are set. Text the user
 * types flows back through the two inverse listeners into the same fields, which then report a
 * change and mark that text for rebinding.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.ui.account.LoginViewModel;

public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views that have an id and no binding expression, in slots 5 to 8. The
        // bound views in slots 1 to 4 are not listed here, and the constructor clears their tags
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_phone, 5);
        sViewsWithIds.put(R.id.image_password, 6);
        sViewsWithIds.put(R.id.cb_select, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final android.widget.ImageView imagePassword;
    @NonNull
    public final android.widget.ImageView imagePhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvForgetPwd;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final com.brirevia.app.widget.CustomEditText tvPassword;
    @NonNull
    public final com.brirevia.app.widget.CustomEditText tvPhone;
    // variables
    @Nullable
    private View.OnClickListener mListner;
    /**
     * Read fresh on each pass and on each inverse-listener call. While it is null, passes write
     * null text to both fields and typed text is stored nowhere.
     */
    @Nullable
    private LoginViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mListnerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in the password field once setTextWatcher installs it. It reads
        // the current text and writes it into viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPassword);
            // viewModel
            com.brirevia.app.ui.account.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            // If the model or its password field is null, the edit is dropped and nothing else
            // changes. Otherwise the set makes the field report a change, which sets bit 0x2 and
            // queues the password text for rebinding.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Works like the password listener above, but for the phone field and viewModel.mobile,
        // whose change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // viewModel
            com.brirevia.app.ui.account.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed fields: local id 0 is viewModel.mobile and local id 1 is
        // viewModel.password, matching the indexes passed to updateRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 9 slots: the root, the four bound views in slots 1 to 4, and the four id-only
        // views in slots 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbSelect = (android.widget.CheckBox) bindings[7];
        this.imagePassword = (android.widget.ImageView) bindings[6];
        this.imagePhone = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[8];
        this.tvForgetPwd = (android.widget.TextView) bindings[4];
        // Tags are cleared on each bound view after mapping, so the views' tags stay free for
        // other uses.
        this.tvForgetPwd.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[3];
        this.tvLogin.setTag(null);
        this.tvPassword = (com.brirevia.app.widget.CustomEditText) bindings[2];
        this.tvPassword.setTag(null);
        this.tvPhone = (com.brirevia.app.widget.CustomEditText) bindings[1];
        this.tvPhone.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both texts, both click listeners and
        // both text watchers.
        invalidateAll();
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // only a root inflated from this layout carries the matching tag
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // Thrown for any view not inflated from this layout, including a view whose tag is
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is attached nowhere and gets no layout params from
        // a container.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every mask tested in executeBindings includes
                // it, so a pass after this writes every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the click listener and id 12 is the view model. Any other id returns false, and
        // a value of the wrong type fails with a ClassCastException.
        if (8 == variableId) {
            setListner((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListner(@Nullable View.OnClickListener Listner) {
        this.mListner = Listner;
        synchronized(this) {
            // 0x4 marks only the click listeners, so the next pass leaves both texts alone.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 8 changed, then asks for the pass that
        // applies the new listener.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListner() {
        return mListner;
    }
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks both texts, because a new model means new fields to read and to register.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for mobile and 1 for password.
        // Any other index returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // A set on an ObservableField reports field id 0. Any other id is ignored, and returning
        // false tells the base class that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as for mobile, but the password field sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelMobileGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        com.brirevia.app.ui.account.LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListener = mListner;
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;

        // 0x19 is mobile 0x1, view model 0x8 and full 0x10. For example, after setViewModel sets
        // 0x8, 0x8 & 0x19 = 0x8 and 0x8 & 0x1a = 0x8, so both texts are rewritten, while 0x8 &
        // 0x14 = 0 leaves the click listeners untouched.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Points local id 0 at the current field, which drops the listener on a field from
                // an earlier model. A null field only unregisters.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
        }
        // 0x1a is password 0x2, view model 0x8 and full 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Points local id 1 at the current password field in the same way that id 0
                // follows mobile.
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // 0x14 is listener 0x4 and full 0x10; a new view model does not reach this block.
        if ((dirtyFlags & 0x14L) != 0) {

            if (androidViewViewOnClickListener != null) {
                    // One wrapper is created lazily and then reused, with only its target swapped
                    // on later passes.
                    if (mListnerOnClickAndroidViewViewOnClickListener == null) {
                        mListnerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                // setValue returns null for a null listener, so both views then get a null
                // listener and the old one is removed.
                androidViewViewOnClickListenerImpl = mListnerOnClickAndroidViewViewOnClickListener.setValue(androidViewViewOnClickListener);
                    }
            // Both texts share the same wrapper, so one caller listener handles clicks from either
            // view.
            this.tvForgetPwd.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.tvLogin.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, viewModelPasswordGet);
        }
        // The watchers are installed only on a full invalidate. They need no reinstall when the
        // model changes, because each inverse listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPassword, null, null, null, tvPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, null, null, null, tvPhoneandroidTextAttrChanged);
        }
        // Written after the watchers are installed. Typing then sets mobile, which sets 0x1, and a
        // later pass writes that text back here.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMobileGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener that every click is forwarded to; set on each pass where bit 0x4
         * or 0x10 is set.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper only when there is a target, so a null listener reaches the views
         * as null and not as a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the caller can tell the login text
            // from the forgot-password text.
            this.value.onClick(arg0);
        }
    }
}
