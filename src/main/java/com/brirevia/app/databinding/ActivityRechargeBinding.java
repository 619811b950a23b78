/*
 * Binds the recharge layout to a click listener and a RechargeViewModel, wiring a keypad of
 * fifteen clickable views and a two-way amount EditText. One listener wrapper is attached to the
 * digit keys, the delete and empty keys and the three select keys, so every keypad click reaches
 * the same listener. The amount flows both ways: executeBindings copies viewModel.rechangrMoney
 * into the EditText, and an InverseBindingListener, installed on the first full pass, writes edits
 * back into that ObservableField. Setters and field-change callbacks mark bits in mDirtyFlags and
 * request a rebind; executeBindings copies and clears the bits and updates only the affected
 * views. The view model reference itself is not observed, only its rechangrMoney field, and that
 * registration is refreshed on each pass that sees a new view model.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.card.viewmodel.RechargeViewModel;
import com.syralio.oceans.widget.TopBar;

public class ActivityRechargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no bound expressions take slots 17 to 22, after the slots used by the
        // root and the bound views; the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.top_bar, 18);
        sViewsWithIds.put(R.id.tv_card_type_name, 19);
        sViewsWithIds.put(R.id.tv_card_name, 20);
        sViewsWithIds.put(R.id.tv_yue, 21);
        sViewsWithIds.put(R.id.ll_keyboard, 22);
    }

    @NonNull
    public final LinearLayout llKeyboard;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardTypeName;
    @NonNull
    public final TextView tvKey0;
    @NonNull
    public final TextView tvKey1;
    @NonNull
    public final TextView tvKey2;
    @NonNull
    public final TextView tvKey3;
    @NonNull
    public final TextView tvKey4;
    @NonNull
    public final TextView tvKey5;
    @NonNull
    public final TextView tvKey6;
    @NonNull
    public final TextView tvKey7;
    @NonNull
    public final TextView tvKey8;
    @NonNull
    public final TextView tvKey9;
    @NonNull
    public final ImageView tvKeyDel;
    @NonNull
    public final TextView tvKeyEmpty;
    @NonNull
    public final TextView tvKeySelect1;
    @NonNull
    public final TextView tvKeySelect2;
    @NonNull
    public final TextView tvKeySelect3;
    @NonNull
    public final EditText tvRechargeMoney;
    @NonNull
    public final TextView tvYue;
    /**
     * Bit 0x1 marks the rechangrMoney value, 0x2 the listener, 0x4 the view model and 0x8 a full
     * refresh. The 0x8 bit is the only trigger for attaching the text watcher.
     */
    private long mDirtyFlags = -1;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RechargeViewModel mViewModel;
    /**
     * Runs when the EditText's text changes once the watcher is attached. It reads the current
     * text and stores it in viewModel.rechangrMoney, and does nothing if the view model or that
     * field is null.
     */
    private InverseBindingListener tvRechargeMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rechangrMoney.get()
            //         is viewModel.rechangrMoney.set((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvRechargeMoney);
            RechargeViewModel viewModel = mViewModel;
            ObservableField<String> viewModelRechangrMoney = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRechangrMoneyJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRechangrMoney = viewModel.rechangrMoney;

                viewModelRechangrMoneyJavaLangObjectNull = (viewModelRechangrMoney) != (null);
                if (viewModelRechangrMoneyJavaLangObjectNull) {
                    // Setting the field notifies its observer, so onFieldChange marks 0x1 and the
                    // next pass pushes the same text back; TextViewBindingAdapter.setText skips
                    // text that is unchanged, which stops the round trip.
                    viewModelRechangrMoney.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills 23 slots: 0 is the root, 1 the amount EditText, 2 to 16 the keypad views, and 17
        // to 22 the views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.llKeyboard = (LinearLayout) bindings[22];
        this.llTop = (LinearLayout) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[18];
        this.tvCardName = (TextView) bindings[20];
        this.tvCardTypeName = (TextView) bindings[19];
        this.tvKey0 = (TextView) bindings[15];
        this.tvKey0.setTag(null);
        this.tvKey1 = (TextView) bindings[5];
        this.tvKey1.setTag(null);
        this.tvKey2 = (TextView) bindings[6];
        this.tvKey2.setTag(null);
        this.tvKey3 = (TextView) bindings[7];
        this.tvKey3.setTag(null);
        this.tvKey4 = (TextView) bindings[8];
        this.tvKey4.setTag(null);
        this.tvKey5 = (TextView) bindings[9];
        this.tvKey5.setTag(null);
        this.tvKey6 = (TextView) bindings[10];
        this.tvKey6.setTag(null);
        this.tvKey7 = (TextView) bindings[11];
        this.tvKey7.setTag(null);
        this.tvKey8 = (TextView) bindings[12];
        this.tvKey8.setTag(null);
        this.tvKey9 = (TextView) bindings[13];
        this.tvKey9.setTag(null);
        this.tvKeyDel = (ImageView) bindings[16];
        this.tvKeyDel.setTag(null);
        this.tvKeyEmpty = (TextView) bindings[14];
        this.tvKeyEmpty.setTag(null);
        this.tvKeySelect1 = (TextView) bindings[2];
        this.tvKeySelect1.setTag(null);
        this.tvKeySelect2 = (TextView) bindings[3];
        this.tvKeySelect2.setTag(null);
        this.tvKeySelect3 = (TextView) bindings[4];
        this.tvKeySelect3.setTag(null);
        this.tvRechargeMoney = (EditText) bindings[1];
        this.tvRechargeMoney.setTag(null);
        this.tvYue = (TextView) bindings[21];
        setRootTag(root);
        invalidateAll();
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
        // Ids 7 and 12 route to setListener and setViewModel; any other id returns false.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (12 == variableId) {
            setViewModel((RechargeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Only bit 0x4 is set here; unlike the rechangrMoney field, the view model is not registered
     * for changes, so later replacing its field object goes unseen until another rebind with 0x4
     * or 0x8.
     */
    public void setViewModel(@Nullable RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public RechargeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is only ever registered for the rechangrMoney field in
                // executeBindings, which is what makes this cast hold.
                return onChangeViewModelRechangrMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRechangrMoney(ObservableField<String> ViewModelRechangrMoney, int fieldId) {
        // fieldId 0 means the whole value changed; only then is 0x1 set and true returned, so that
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes every mask used in executeBindings (0xa, 0xd and 0x8), so a full refresh
            // rewires listeners, re-reads the amount and attaches the text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes made during the pass set fresh bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        final View.OnClickListener Listener = mListener;
        final RechargeViewModel ViewModel = mViewModel;
        OnClickListenerImpl listenerOnClick = null;
        String viewModelRechangrMoneyGet = null;
        // 0xa covers a listener change or a full refresh. With a null listener this block is
        // skipped, listenerOnClick stays null and every key loses its click listener.
        if ((dirtyFlags & 0xaL) != 0 && Listener != null) {
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
        }
        // 0xd covers a field change, a new view model or a full refresh. For example, setViewModel
        // sets 0x4, and 0x4 & 0xd is non-zero, so the new model's field is observed and its text
        // shown. Registration is redone because a new view model can hold a different
        // ObservableField; passing null drops the old observer.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelRechangrMoney = ViewModel != null ? ViewModel.rechangrMoney : null;

            updateRegistration(0, viewModelRechangrMoney);

            if (viewModelRechangrMoney != null) {
                viewModelRechangrMoneyGet = viewModelRechangrMoney.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every key shares one wrapper, so the listener tells keys apart by the View it
            // receives in onClick.
            this.tvKey0.setOnClickListener(listenerOnClick);
            this.tvKey1.setOnClickListener(listenerOnClick);
            this.tvKey2.setOnClickListener(listenerOnClick);
            this.tvKey3.setOnClickListener(listenerOnClick);
            this.tvKey4.setOnClickListener(listenerOnClick);
            this.tvKey5.setOnClickListener(listenerOnClick);
            this.tvKey6.setOnClickListener(listenerOnClick);
            this.tvKey7.setOnClickListener(listenerOnClick);
            this.tvKey8.setOnClickListener(listenerOnClick);
            this.tvKey9.setOnClickListener(listenerOnClick);
            this.tvKeyDel.setOnClickListener(listenerOnClick);
            this.tvKeyEmpty.setOnClickListener(listenerOnClick);
            this.tvKeySelect1.setOnClickListener(listenerOnClick);
            this.tvKeySelect2.setOnClickListener(listenerOnClick);
            this.tvKeySelect3.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or field leaves the text value null.
            TextViewBindingAdapter.setText(this.tvRechargeMoney, viewModelRechangrMoneyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when 0x8 is set, so the inverse listener is installed on a full
            // refresh rather than on every value change; the three other text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRechargeMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRechargeMoneyandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including an untagged one, throws.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards clicks to whichever listener was last stored, so one instance serves every rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings clear the keys' click
            // listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
