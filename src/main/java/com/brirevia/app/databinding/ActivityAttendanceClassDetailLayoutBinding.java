/*
 * Binds the attendance class detail layout to an AttendanceClassDetailViewModel in both
 * directions. Seven ObservableField<String> values on the view model fill seven TextViews, and a
 * text watcher on each TextView writes edited text back into the matching field. The static
 * inflate and bind methods check the root view's tag and construct the binding, whose constructor
 * picks the views out of the inflated tree. Changes reach the screen through the shared
 * mDirtyFlags bit set: setViewModel, invalidateAll and the per-field change callbacks set bits
 * under the object lock, requestRebind schedules executeBindings, and executeBindings takes and
 * clears the bits, re-subscribes to the fields and pushes only the texts whose bits were set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.attendance.AttendanceClassDetailViewModel;
import com.brirevia.app.widget.SwipeRefreshView;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceClassDetailLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views that have no binding expression to binding slots 8 and 9, so
     * mapBindings can find them by id rather than by tag; it is filled in the static block at the
     * end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView mainTeacherName;
    /**
     * Root LinearLayout of the layout, binding slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 4 to 7 show xNumber, chiNumber, kuangKeNumber and jiaNumber in that order, as
     * executeBindings and the inverse listeners pair them.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * May be null at any time; every read in the listeners and in executeBindings checks it before
     * touching its fields.
     */
    @Nullable
    private AttendanceClassDetailViewModel mViewModel;
    /**
     * One inverse listener per bound TextView, created in the instance initializer and attached as
     * a text watcher only when bit 256 is set in executeBindings.
     */
    private InverseBindingListener classNameandroidTextAttrChanged;
    private InverseBindingListener dateTextandroidTextAttrChanged;
    private InverseBindingListener mainTeacherNameandroidTextAttrChanged;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener mboundView5androidTextAttrChanged;
    private InverseBindingListener mboundView6androidTextAttrChanged;
    private InverseBindingListener mboundView7androidTextAttrChanged;
    @NonNull
    public final SwipeRefreshView swipeRefreshView;
    @NonNull
    public final TopBar topBar;
    /**
     * Pending-work bits: 1 jiaNumber, 2 classname, 4 chiNumber, 8 mainThecherName, 16 date, 32
     * xNumber, 64 kuangKeNumber, 128 view model replaced, 256 full invalidation. Every mask in
     * executeBindings is one field bit plus 128 and 256, for example 385 = 1 + 128 + 256.
     */
    private long mDirtyFlags;

    {
        // Copies the className text into the view model's classname field. The edit is dropped
        // when there is no view model or the field itself is null; n only carries the result of
        // each null check.
        this.classNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String classnameJava = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.className);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> classname = mViewModel.classname;
                    if (classname != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        classname.set(classnameJava);
                    }
                }
            }
        };
        // Same rule for dateText: its text goes into the view model's date field, and only when
        // both the view model and the field are non-null.
        this.dateTextandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String dateTextJava = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.dateText);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> date = mViewModel.date;
                    if (date != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        date.set(dateTextJava);
                    }
                }
            }
        };
        // Writes the mainTeacherName text into mainThecherName under the same two null checks.
        this.mainTeacherNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String mainTeacherNameJava = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.mainTeacherName);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> mainThecherName = mViewModel.mainThecherName;
                    if (mainThecherName != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        mainThecherName.set(mainTeacherNameJava);
                    }
                }
            }
        };
        // Writes the mboundView4 text into xNumber, skipping the write when the view model or the
        // field is null.
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String mboundView4Java = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.mboundView4);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> xNumber = mViewModel.xNumber;
                    if (xNumber != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        xNumber.set(mboundView4Java);
                    }
                }
            }
        };
        // Writes the mboundView5 text into chiNumber, skipping the write when the view model or
        // the field is null.
        this.mboundView5androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String mboundView5Java = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.mboundView5);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> chiNumber = mViewModel.chiNumber;
                    if (chiNumber != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        chiNumber.set(mboundView5Java);
                    }
                }
            }
        };
        // Writes the mboundView6 text into kuangKeNumber, skipping the write when the view model
        // or the field is null.
        this.mboundView6androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String mboundView6Java = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.mboundView6);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> kuangKeNumber = mViewModel.kuangKeNumber;
                    if (kuangKeNumber != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        kuangKeNumber.set(mboundView6Java);
                    }
                }
            }
        };
        // Writes the mboundView7 text into jiaNumber, skipping the write when the view model or
        // the field is null.
        this.mboundView7androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String mboundView7Java = TextViewBindingAdapter.getTextString(ActivityAttendanceClassDetailLayoutBinding.this.mboundView7);
                AttendanceClassDetailViewModel mViewModel = ActivityAttendanceClassDetailLayoutBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                if (n != 0) {
                    ObservableField<String> jiaNumber = mViewModel.jiaNumber;
                    if (jiaNumber != null) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0) {
                        jiaNumber.set(mboundView7Java);
                    }
                }
            }
        };
        // Sets every bit so the binding already counts as pending while the constructor body runs;
        // the constructor's invalidateAll call then replaces this with 256.
        this.mDirtyFlags = -1L;
    }

    public ActivityAttendanceClassDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots this binding tracks, matching localFieldId 0 to 6 in
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 7);
        // Walks the view tree into a 10-entry array: slots 0 to 7 come from views tagged for
        // binding, and slots 8 and 9 come from the ids listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.className = (TextView) bindings[1];
        // The binding tag on slots 0 to 7 is cleared once they are mapped. The TopBar and
        // SwipeRefreshView are found by id and are left alone.
        this.className.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.mainTeacherName = (TextView) bindings[2];
        this.mainTeacherName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeRefreshView = (SwipeRefreshView) bindings[9];
        this.topBar = (TopBar) bindings[8];
        // Storing the binding on the root lets DataBindingUtil find it from the view.
        // invalidateAll then schedules the first executeBindings, which is the pass that attaches
        // the text watchers.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceClassDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return ActivityAttendanceClassDetailLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceClassDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and creates this binding for it.
        return (ActivityAttendanceClassDetailLayoutBinding) DataBindingUtil.<ActivityAttendanceClassDetailLayoutBinding>inflate(inflater, R.layout.activity_attendance_class_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceClassDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAttendanceClassDetailLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceClassDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return ActivityAttendanceClassDetailLayoutBinding.bind(inflater.inflate(R.layout.activity_attendance_class_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceClassDetailLayoutBinding bind(@NonNull View view) {
        return ActivityAttendanceClassDetailLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceClassDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A null or different tag throws a
        // RuntimeException that shows the tag found, so binding the wrong view fails at once
        // instead of miscasting child views.
        if (!"layout/activity_attendance_class_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceClassDetailLayoutBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them. Because 256 is part of every mask in
            // executeBindings, the next pass re-reads all seven fields and re-attaches all
            // watchers.
            this.mDirtyFlags = 256;
        }
        this.requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the only variable id accepted, and it is routed to setViewModel; any other id
        // returns false and changes nothing. A value that is not an AttendanceClassDetailViewModel
        // fails the cast.
        if (12 == variableId) {
            this.setViewModel((AttendanceClassDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AttendanceClassDetailViewModel ViewModel) {
        // Bit 128 is in every field mask, so the next pass re-reads and re-registers all seven
        // fields from the new model, or unregisters them and clears the texts when the model is
        // null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Tells property listeners on this binding that the variable with id 12 changed before the
        // rebind is requested.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public AttendanceClassDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 jiaNumber, 1 classname, 2 chiNumber,
     * 3 mainThecherName, 4 date, 5 xNumber, 6 kuangKeNumber. Any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retn;
        switch (localFieldId) {
            case 0:
                retn = this.onChangeViewModelJiaNumber((ObservableField<String>) object, fieldId);
                return retn;
            case 1:
                retn = this.onChangeViewModelClassname((ObservableField<String>) object, fieldId);
                return retn;
            case 2:
                retn = this.onChangeViewModelChiNumber((ObservableField<String>) object, fieldId);
                return retn;
            case 3:
                retn = this.onChangeViewModelMainThecherName((ObservableField<String>) object, fieldId);
                return retn;
            case 4:
                retn = this.onChangeViewModelDate((ObservableField<String>) object, fieldId);
                return retn;
            case 5:
                retn = this.onChangeViewModelXNumber((ObservableField<String>) object, fieldId);
                return retn;
            case 6:
                retn = this.onChangeViewModelKuangKeNumber((ObservableField<String>) object, fieldId);
                return retn;
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, sets bit 1;
     * returning true is what makes the base class request a rebind.
     */
    private boolean onChangeViewModelJiaNumber(ObservableField<String> ViewModelJiaNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 so that the next pass refreshes className from classname.
     */
    private boolean onChangeViewModelClassname(ObservableField<String> ViewModelClassname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 so that the next pass refreshes mboundView5 from chiNumber.
     */
    private boolean onChangeViewModelChiNumber(ObservableField<String> ViewModelChiNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 so that the next pass refreshes mainTeacherName.
     */
    private boolean onChangeViewModelMainThecherName(ObservableField<String> ViewModelMainThecherName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 so that the next pass refreshes dateText from date.
     */
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32 so that the next pass refreshes mboundView4 from xNumber.
     */
    private boolean onChangeViewModelXNumber(ObservableField<String> ViewModelXNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 64 so that the next pass refreshes mboundView6 from kuangKeNumber.
     */
    private boolean onChangeViewModelKuangKeNumber(ObservableField<String> ViewModelKuangKeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. It re-reads only the fields whose bits are pending, then writes
     * the matching TextViews.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMainThecherNameGet = null;
        String viewModelXNumberGet = null;
        ObservableField<String> viewModelKuangKeNumber = null;
        String viewModelClassnameGet = null;
        String viewModelKuangKeNumberGet = null;
        String viewModelDateGet = null;
        String viewModelJiaNumberGet = null;
        String viewModelChiNumberGet = null;
        synchronized (this) {
            // The bits are taken and cleared together under the lock. A change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        AttendanceClassDetailViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelMainThecherName = null;
        ObservableField<String> viewModelChiNumber = null;
        // 511 covers all nine bits, so any pending work enters this block.
        if ((dirtyFlags & 511) != 0) {
            // For example, jiaNumber.set gives dirtyFlags 1: 1 & 385 is nonzero, so only this
            // block runs and only mboundView7 is updated, while 1 & 386 and the other masks are
            // zero.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> viewModelJiaNumber = null;
                if (viewModel != null) {
                    viewModelJiaNumber = viewModel.jiaNumber;
                }
                // Moves slot 0's listener to the field now held by the view model, or drops it
                // when the field or the model is null; the value then stays null.
                this.updateRegistration(0, viewModelJiaNumber);
                if (viewModelJiaNumber != null) {
                    viewModelJiaNumberGet = viewModelJiaNumber.get();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> viewModelClassname = null;
                if (viewModel != null) {
                    viewModelClassname = viewModel.classname;
                }
                // Slot 1 follows the current classname field the same way.
                this.updateRegistration(1, viewModelClassname);
                if (viewModelClassname != null) {
                    viewModelClassnameGet = viewModelClassname.get();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> viewModelChiNumber2 = null;
                if (viewModel != null) {
                    viewModelChiNumber2 = viewModel.chiNumber;
                }
                viewModelChiNumber = viewModelChiNumber2;
                // Slot 2 follows the current chiNumber field.
                this.updateRegistration(2, viewModelChiNumber);
                if (viewModelChiNumber != null) {
                    viewModelChiNumberGet = viewModelChiNumber.get();
                }
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField<String> viewModelMainThecherName2 = null;
                if (viewModel != null) {
                    viewModelMainThecherName2 = viewModel.mainThecherName;
                }
                viewModelMainThecherName = viewModelMainThecherName2;
                // Slot 3 follows the current mainThecherName field.
                this.updateRegistration(3, viewModelMainThecherName);
                if (viewModelMainThecherName != null) {
                    viewModelMainThecherNameGet = viewModelMainThecherName.get();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<String> viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.date;
                }
                // Slot 4 follows the current date field.
                this.updateRegistration(4, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> viewModelXNumber = null;
                if (viewModel != null) {
                    viewModelXNumber = viewModel.xNumber;
                }
                // Slot 5 follows the current xNumber field.
                this.updateRegistration(5, viewModelXNumber);
                if (viewModelXNumber != null) {
                    viewModelXNumberGet = viewModelXNumber.get();
                }
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> viewModelKuangKeNumber2 = null;
                if (viewModel != null) {
                    viewModelKuangKeNumber2 = viewModel.kuangKeNumber;
                }
                viewModelKuangKeNumber = viewModelKuangKeNumber2;
                // Slot 6 follows the current kuangKeNumber field.
                this.updateRegistration(6, viewModelKuangKeNumber);
                if (viewModelKuangKeNumber != null) {
                    viewModelKuangKeNumberGet = viewModelKuangKeNumber.get();
                }
            }
        }
        // Each setText uses the same mask as its read above, so a text is only written when its
        // value was re-read in this pass; a null model or field writes null.
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.className, viewModelClassnameGet);
        }
        // The watchers are attached only on full invalidation, meaning the first pass and each
        // invalidateAll. They keep working after setViewModel because they look up mViewModel on
        // every edit.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.className, null, null, null, this.classNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, this.dateTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mainTeacherName, null, null, null, this.mainTeacherNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, this.mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.mboundView7androidTextAttrChanged);
        }
        // dateText shows date.
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        // mainTeacherName shows mainThecherName.
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.mainTeacherName, viewModelMainThecherNameGet);
        }
        // mboundView4 shows xNumber.
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelXNumberGet);
        }
        // mboundView5 shows chiNumber.
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelChiNumberGet);
        }
        // mboundView6 shows kuangKeNumber.
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelKuangKeNumberGet);
        }
        // mboundView7 shows jiaNumber.
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelJiaNumberGet);
        }
    }

    static {
        // Slots 8 and 9 here must match the indices the constructor reads for topBar and
        // swipeRefreshView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.swipeRefreshView, 9);
    }
}
