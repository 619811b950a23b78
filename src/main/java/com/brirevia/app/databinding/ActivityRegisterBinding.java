/*
 * Holds the view references for the registration screen and keeps three text inputs in sync with a
 * RegisterViewModel in both directions. Setting the view model, setting the click listener, or a
 * change in the model's observable code, mobile or password field ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views those bits touch. Text typed into the three EditTexts flows back through the
 * InverseBindingListener fields into the same observable fields, which report a change and trigger
 * the rebind that rewrites the text. The static inflate and bind methods create the binding, and
 * bind rejects a root whose layout tag does not match.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.account.RegisterViewModel;
import com.syralio.oceans.widget.CountDownButton;

public class ActivityRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageLogin;
    public final ImageView imagePassword;
    public final ImageView imagePhone;
    public final ImageView imageVeryCode;
    /**
     * Bit layout used throughout: 1 means the code field changed, 2 the mobile field, 4 the
     * password field, 8 the listener was set, 16 the view model was set, and 32 is a full
     * invalidation. It starts with all bits set, and the constructor's invalidateAll replaces that
     * with 32.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mListner;
    /**
     * One wrapper is reused, so rebinding the listener swaps its target instead of handing each
     * view a new object. It is created on the first pass that has a non-null listener.
     */
    private OnClickListenerImpl mListnerOnClickAndroidViewViewOnClickListener;
    /**
     * Root layout, slot 0 of the mapped views.
     */
    private final LinearLayout mboundView0;
    private RegisterViewModel mViewModel;
    public final TextView registerHelp;
    public final TextView tvAgreement;
    public final CountDownButton tvGetcode;
    public final TextView tvLogin;
    public final EditText tvPassword;
    public final EditText tvPhone;
    public final TextView tvRegister;
    public final TextView tvTitle;
    public final EditText tvVeryCode;
    public final View vewVertical;
    public final View view1;
    public final View view2;
    public final View view3;

    // Two-way binding: pushes edited text back into the view model
    private InverseBindingListener tvPasswordandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.tvPassword);
            RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            // Either the view model or its field may be null; the edit is then not stored
            // anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(text);
                }
            }
        }
    };

    /**
     * Same path for the phone input, writing into the mobile field.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.tvPhone);
            RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(text);
                }
            }
        }
    };

    /**
     * Same path for the verification code input, writing into the code field.
     */
    private InverseBindingListener tvVeryCodeandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.tvVeryCode);
            RegisterViewModel viewModel = ActivityRegisterBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(text);
                }
            }
        }
    };

    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        /**
         * Returns null for a null target, so the caller gives the views a null listener rather
         * than a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    /**
     * Reached through onFieldChange for slot 0 after updateRegistration(0, code). Only fieldId 0
     * marks bit 1; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelCode(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 counterpart for mobile, marking bit 2.
     */
    private boolean onChangeViewModelMobile(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 counterpart for password, marking bit 4.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Maps id 8 to the click listener and id 12 to the view model, the same ids the setters pass
     * to notifyPropertyChanged. Any other id returns false. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setListner((OnClickListener) variable);
        } else if (12 == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 is set under the lock before the rebind request, so the pending executeBindings sees
     * the new listener.
     */
    public void setListner(OnClickListener Listner) {
        this.mListner = Listner;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public OnClickListener getListner() {
        return this.mListner;
    }

    /**
     * Bit 16 is part of every field mask (49, 50, 52). The next pass therefore re-reads and
     * re-registers all three fields of the new model and rewrites all three texts. A null model
     * sets them to null.
     */
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public RegisterViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock. A change arriving during the pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener Listner = this.mListner;
        RegisterViewModel ViewModel = this.mViewModel;
        OnClickListenerImpl oClickListener = null;
        String viewModelCodeGet = null;
        String viewModelMobileGet = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelCode = null;
        ObservableField<String> viewModelMobile = null;
        ObservableField<String> viewModelPassword = null;
        // 40 is 8|32: the listener was set or everything was invalidated. With a null listener,
        // oClickListener stays null and the views below have their listener cleared.
        if ((dirtyFlags & 40) != 0 && Listner != null) {
            if (this.mListnerOnClickAndroidViewViewOnClickListener == null) {
                oClickListener = new OnClickListenerImpl();
                this.mListnerOnClickAndroidViewViewOnClickListener = oClickListener;
            } else {
                oClickListener = this.mListnerOnClickAndroidViewViewOnClickListener;
            }
            oClickListener = oClickListener.setValue(Listner);
        }
        // 55 is 1|2|4|16|32, the union of the three field masks below. Each mask is the field's
        // own bit plus 16 and 32; for example, 49 = 1|16|32 for code.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (ViewModel != null) {
                    viewModelCode = ViewModel.code;
                } else {
                    viewModelCode = null;
                }
                // Moves the observer in slot 0 onto the current model's code field, or onto none
                // when that is null, so only the current field's changes mark bit 1.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (ViewModel != null) {
                    viewModelMobile = ViewModel.mobile;
                } else {
                    viewModelMobile = null;
                }
                updateRegistration(1, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (ViewModel != null) {
                    viewModelPassword = ViewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 40) != 0) {
            this.imageLogin.setOnClickListener(oClickListener);
            this.registerHelp.setOnClickListener(oClickListener);
            this.tvAgreement.setOnClickListener(oClickListener);
            this.tvGetcode.setOnClickListener(oClickListener);
            this.tvLogin.setOnClickListener(oClickListener);
            this.tvRegister.setOnClickListener(oClickListener);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.tvPassword, viewModelPasswordGet);
        }
        // Watchers are attached only on a full invalidation (bit 32), which the constructor
        // triggers. Setting a new view model alone does not reattach them.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvPassword, null, null, null, this.tvPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, null, null, null, this.tvPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvVeryCode, null, null, null, this.tvVeryCodeandroidTextAttrChanged);
        }
        // Example: typing in tvPhone sets mobile, onFieldChange(1) sets bit 2, and the next pass
        // runs only the mask-50 branches, reading mobile and writing it back into tvPhone.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, viewModelMobileGet);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvVeryCode, viewModelCodeGet);
        }
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, matching registrations 0, 1 and 2.
        super(bindingComponent, root, 3);
        // 18 view slots: indices 0 to 9 are found through binding tags in the layout, and 10 to 17
        // through the id table in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.imageLogin = (ImageView) bindings[8];
        // Tags are cleared only on views found through binding tags; views located by id keep
        // theirs.
        this.imageLogin.setTag(null);
        this.imagePassword = (ImageView) bindings[16];
        this.imagePhone = (ImageView) bindings[11];
        this.imageVeryCode = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerHelp = (TextView) bindings[9];
        this.registerHelp.setTag(null);
        this.tvAgreement = (TextView) bindings[6];
        this.tvAgreement.setTag(null);
        this.tvGetcode = (CountDownButton) bindings[3];
        this.tvGetcode.setTag(null);
        this.tvLogin = (TextView) bindings[7];
        this.tvLogin.setTag(null);
        this.tvPassword = (EditText) bindings[4];
        this.tvPassword.setTag(null);
        this.tvPhone = (EditText) bindings[1];
        this.tvPhone.setTag(null);
        this.tvRegister = (TextView) bindings[5];
        this.tvRegister.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvVeryCode = (EditText) bindings[2];
        this.tvVeryCode.setTag(null);
        this.vewVertical = (View) bindings[14];
        this.view1 = (View) bindings[12];
        this.view2 = (View) bindings[15];
        this.view3 = (View) bindings[17];
        setRootTag(root);
        // Sets the flags to 32 so the first pass installs the watchers, the listener and all three
        // texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, including the initial all-bits value before the constructor
     * runs invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes observable changes by the slot given to updateRegistration: 0 is code, 1 is mobile, 2
     * is password. Other slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMobile((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, including one with no
        // tag, throws.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps ids of views without binding tags to their slot in the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.image_phone, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.image_very_code, 13);
        sViewsWithIds.put(R.id.vew_vertical, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.image_password, 16);
        sViewsWithIds.put(R.id.view3, 17);
    }
}
