/*
 * Binds the publish-notify screen to a PublishNotifyViewModel in both directions and routes clicks
 * on two of its views to an outside listener. Four ObservableField<String> properties (grade,
 * title, content and receipt) are copied into text views, and four inverse listeners write the
 * user's edits back into the same fields. Each source owns a dirty bit: 1 grade, 2 title, 4
 * content, 8 receipt, 16 listener, 32 view model and 64 full rebind. Setters and field callbacks
 * set these bits under the object lock. executeBindings clears them, re-registers the observed
 * fields and updates only the views whose masks match.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.notify.PublishNotifyViewModel;
import com.syralio.oceans.widget.TopBar;

public class ActivityPublishNotifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the top bar is found by ID, in slot 6. Slots 0 to 5 are the root and the five
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then reduces it to 64, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout actPublishFlGrade;
    @NonNull
    public final EditText actPublishTvContent;
    @NonNull
    public final TextView actPublishTvGrade;
    @NonNull
    public final TextView actPublishTvReceipt;
    @NonNull
    public final EditText actPublishTvTitle;
    @Nullable
    private View.OnClickListener mListner;
    /**
     * Cached click wrapper, reused across rebinds; only its target changes.
     */
    private OnClickListenerImpl mListnerOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private PublishNotifyViewModel mViewModel;
    /**
     * Runs on each text change in the content box. It reads the text and stores it in
     * viewModel.content, and does nothing when the view model or that field is null. Storing the
     * value fires slot 2, which sets bit 4 and requests a rebind. TextViewBindingAdapter.setText
     * then finds the same text and leaves the view alone, so an edit does not loop back into
     * itself.
     */
    private InverseBindingListener actPublishTvContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String content = TextViewBindingAdapter.getTextString(actPublishTvContent);
            PublishNotifyViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> contentVM = viewModel.content;
                if ((contentVM != null) ? true : false) {
                    contentVM.set(content);
                }
            }
        }
    };
    /**
     * The same write-back for the grade view into viewModel.grade; the resulting change arrives on
     * slot 0 and sets bit 1.
     */
    private InverseBindingListener actPublishTvGradeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String gradeEt = TextViewBindingAdapter.getTextString(actPublishTvGrade);
            PublishNotifyViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> gradeVMGet = viewModel.grade;
                if ((gradeVMGet != null) ? true : false) {
                    gradeVMGet.set(gradeEt);
                }
            }
        }
    };
    /**
     * The same write-back for the receipt view into viewModel.receipt; the change arrives on slot
     * 3 and sets bit 8.
     */
    private InverseBindingListener actPublishTvReceiptandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String receiptSet = TextViewBindingAdapter.getTextString(actPublishTvReceipt);
            PublishNotifyViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> receiptVM = viewModel.receipt;
                if ((receiptVM != null) ? true : false) {
                    receiptVM.set(receiptSet);
                }
            }
        }
    };
    /**
     * Write-back for the title box. Example: typing into the title calls titleVM.set, then
     * onFieldChange runs with slot 1 and sets bit 2. The next pass sees flags of 2, which match
     * only mask 98, so only the title text is refreshed.
     */
    private InverseBindingListener actPublishTvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTitle = TextViewBindingAdapter.getTextString(actPublishTvTitle);
            PublishNotifyViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> titleVM = viewModel.title;
                if ((titleVM != null) ? true : false) {
                    titleVM.set(textTitle);
                }
            }
        }
    };
    @NonNull
    public final TopBar topBar;

    public ActivityPublishNotifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, ids 0 to 3, used by both updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Seven slots: the root at 0, the tagged views at 1 to 5 and the top bar at 6. Each cast
        // below depends on these positions.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actPublishFlGrade = (FrameLayout) bindings[1];
        this.actPublishFlGrade.setTag((Object) null);
        this.actPublishTvContent = (EditText) bindings[4];
        this.actPublishTvContent.setTag((Object) null);
        this.actPublishTvGrade = (TextView) bindings[2];
        this.actPublishTvGrade.setTag((Object) null);
        this.actPublishTvReceipt = (TextView) bindings[5];
        this.actPublishTvReceipt.setTag((Object) null);
        this.actPublishTvTitle = (EditText) bindings[3];
        this.actPublishTvTitle.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.topBar = (TopBar) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityPublishNotifyBinding bind(@NonNull View view) {
        return ActivityPublishNotifyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker string, before any view is cast.
        if (!"layout/activity_publish_notify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishNotifyBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityPublishNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPublishNotifyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root through bind.
        return ActivityPublishNotifyBinding.bind(inflater.inflate(R.layout.activity_publish_notify, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ActivityPublishNotifyBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublishNotifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_notify, parent, attachToParent, bindingComponent);
    }

    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        // Only fieldId 0 sets bit 4 and returns true. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelGrade(ObservableField<String> viewModelGrade, int fieldId) {
        // Same rule as for content, setting bit 1 for grade.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelReceipt(ObservableField<String> viewModelReceipt, int fieldId) {
        // Same rule, setting bit 8 for receipt.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Same rule, setting bit 2 for title.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-bind
            // sets bits again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listner = this.mListner;
        String contentViewModelGet = null;
        OnClickListenerImpl listnerOnClickAndroidViewViewOnClickListener = null;
        String titleViewModelGet = null;
        String gradeViewModelGet = null;
        String receiptViewModelGet = null;
        PublishNotifyViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelGrade = null;
        ObservableField<String> viewModelReceipt = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelContent = null;
        // Mask 80 is 64 | 16: the block runs for a new listener or a full rebind. A null listener
        // skips the block, and the wrapper stays null.
        if ((dirtyFlags & 80L) != 0L && listner != null) {
            if (this.mListnerOnClickAndroidViewViewOnClickListener == null) {
                listnerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mListnerOnClickAndroidViewViewOnClickListener = listnerOnClickAndroidViewViewOnClickListener;
            } else {
                listnerOnClickAndroidViewViewOnClickListener = this.mListnerOnClickAndroidViewViewOnClickListener;
            }
            listnerOnClickAndroidViewViewOnClickListener = listnerOnClickAndroidViewViewOnClickListener.setValue(listner);
        }
        // Mask 111 is the union of the four field masks below. Each of those masks is 64 | 32 plus
        // that field's own bit; for example, 97 = 64 + 32 + 1 for grade. A new view model (bit 32)
        // therefore refreshes all four fields.
        if ((dirtyFlags & 111L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                if (viewModel != null) {
                    viewModelGrade = viewModel.grade;
                }
                // Called even when the field is null, so slot 0 stops observing the grade of a
                // view model that has been removed or replaced.
                this.updateRegistration(0, viewModelGrade);
                if (viewModelGrade != null) {
                    gradeViewModelGet = viewModelGrade.get();
                }
            }
            if ((dirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Slot 1 follows the title field, matching case 1 in onFieldChange.
                this.updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    titleViewModelGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                // Slot 2 follows the content field.
                this.updateRegistration(2, viewModelContent);
                if (viewModelContent != null) {
                    contentViewModelGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 104L) != 0L) {
                if (viewModel != null) {
                    viewModelReceipt = viewModel.receipt;
                }
                // Slot 3 follows the receipt field.
                this.updateRegistration(3, viewModelReceipt);
                if (viewModelReceipt != null) {
                    receiptViewModelGet = viewModelReceipt.get();
                }
            }
        }
        // Both the grade frame and the receipt view share one wrapper. A null listener clears
        // clicks on both views.
        if ((dirtyFlags & 80L) != 0L) {
            this.actPublishFlGrade.setOnClickListener(listnerOnClickAndroidViewViewOnClickListener);
            this.actPublishTvReceipt.setOnClickListener(listnerOnClickAndroidViewViewOnClickListener);
        }
        // Content is refreshed on bit 4, on a new view model or on a full rebind, using the value
        // read above. When no view model is set, that value is null.
        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.actPublishTvContent, contentViewModelGet);
        }
        // Text watchers are attached only on a full rebind (bit 64). They read mViewModel when a
        // change happens, so a later setViewModel needs no new watchers.
        if ((dirtyFlags & 64L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.actPublishTvContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, actPublishTvContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPublishTvGrade, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, actPublishTvGradeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPublishTvReceipt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, actPublishTvReceiptandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPublishTvTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, actPublishTvTitleandroidTextAttrChanged);
        }
        // On a matching mask, each of the remaining three views receives its field's text, or null
        // when the view model or the field is missing.
        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.actPublishTvGrade, gradeViewModelGet);
        }
        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.actPublishTvReceipt, receiptViewModelGet);
        }
        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.actPublishTvTitle, titleViewModelGet);
        }
    }

    @Nullable
    public View.OnClickListener getListner() {
        return this.mListner;
    }

    @Nullable
    public PublishNotifyViewModel getViewModel() {
        return this.mViewModel;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Bit 64 alone covers every mask, so it replaces the flags instead of being OR-ed in.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot registered in executeBindings to its field's handler. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelGrade((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelReceipt((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public void setListner(@Nullable View.OnClickListener listner) {
        // The field is written outside the lock. Bit 16 only re-runs the click block, and property
        // id 8 is the same id setVariable maps to this setter.
        this.mListner = listner;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 maps to the listener and id 12 to the view model; any other id returns false.
        if (8 == variableId) {
            this.setListner((View.OnClickListener) variable);
            return true;
        } else if (12 == variableId) {
            this.setViewModel((PublishNotifyViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(@Nullable PublishNotifyViewModel viewModel) {
        // Bit 32 makes the next pass reread and re-register all four fields. With a null view
        // model, each text view is given null and the old registrations are dropped.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Adapts the outer listener into a reusable object whose target can be swapped on each bind;
     * each click is forwarded with its view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            // Returns null for a null target, so the views get no listener at all rather than a
            // wrapper with nothing to call.
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
