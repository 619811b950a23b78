/*
 * Wraps the time-and-duration dialog layout: year, month, day, hour and minute PickerViews, a
 * duration WheelView, their LinearLayout containers and TextView labels, and cancel and sure
 * TextViews bound to a SelectTimeAndDurationDialog. setHandler stores the dialog, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it gives both texts one shared
 * OnClickListenerImpl that forwards each click to the handler's onClick, or null when there is no
 * handler. The static inflate and bind methods create instances after a layout tag check.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.location.dialog.SelectTimeAndDurationDialog;
import com.brirevia.app.ui.location.view.PickerView;

import noman.weekcalendar.wheelview.WheelView;

public class DialogSelectTimeAndDurationBinding extends ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Twelve ids fill slots 3 to 14. Slot 0 is the root, and slots 1 and 2, the cancel and sure
     * texts, are located by tag, which is why the array below has 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_record_date, 3);
        sViewsWithIds.put(R.id.tv_record_time, 4);
        sViewsWithIds.put(R.id.ll_record_time, 5);
        sViewsWithIds.put(R.id.dpv_year, 6);
        sViewsWithIds.put(R.id.dpv_month, 7);
        sViewsWithIds.put(R.id.dpv_day, 8);
        sViewsWithIds.put(R.id.dpv_hour, 9);
        sViewsWithIds.put(R.id.dpv_minute, 10);
        sViewsWithIds.put(R.id.ll_record_time_lenght, 11);
        sViewsWithIds.put(R.id.tv_record_duration, 12);
        sViewsWithIds.put(R.id.ll_record_duration, 13);
        sViewsWithIds.put(R.id.wheel_duration, 14);
    }
    /**
     * By the id table, the five PickerViews sit in slots 6 to 10, from dpv_year at 6 through
     * dpv_minute at 10.
     */
    @NonNull
    public final PickerView dpvDay;
    @NonNull
    public final PickerView dpvHour;
    @NonNull
    public final PickerView dpvMinute;
    @NonNull
    public final PickerView dpvMonth;
    @NonNull
    public final PickerView dpvYear;
    @NonNull
    public final LinearLayout llRecordDate;
    @NonNull
    public final LinearLayout llRecordDuration;
    @NonNull
    public final LinearLayout llRecordTime;
    @NonNull
    public final LinearLayout llRecordTimeLenght;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRecordDuration;
    @NonNull
    public final TextView tvRecordTime;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WheelView wheelDuration;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SelectTimeAndDurationDialog mHandler;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. All bits start set so a
     * fresh binding reports pending work, and every access holds the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectTimeAndDurationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts rely on slot numbers. For example, R.id.dpv_year is 6 in the table, so
        // bindings[6] must be a PickerView. The fields are assigned in name order, not slot order,
        // so check each index against the table when editing.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.dpvDay = (PickerView) bindings[8];
        this.dpvHour = (PickerView) bindings[9];
        this.dpvMinute = (PickerView) bindings[10];
        this.dpvMonth = (PickerView) bindings[7];
        this.dpvYear = (PickerView) bindings[6];
        this.llRecordDate = (LinearLayout) bindings[3];
        this.llRecordDuration = (LinearLayout) bindings[13];
        this.llRecordTime = (LinearLayout) bindings[5];
        this.llRecordTimeLenght = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        // Clears the tags on the two bound texts and the root after mapping; the views found by id
        // keep theirs.
        this.tvCancel.setTag(null);
        this.tvRecordDuration = (TextView) bindings[12];
        this.tvRecordTime = (TextView) bindings[4];
        this.tvSure = (TextView) bindings[2];
        this.tvSure.setTag(null);
        this.wheelDuration = (WheelView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the 0x3 test in executeBindings treats it
                // the same as a handler change.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable, and any other id returns false. A non-null value of
        // another type fails the cast with a ClassCastException.
        if (4 == variableId) {
            setHandler((SelectTimeAndDurationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before the dirty bit is set and the rebind is requested, so the
     * scheduled pass sees it. Passing null clears both click listeners on that pass.
     */
    public void setHandler(@Nullable SelectTimeAndDurationDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public SelectTimeAndDurationDialog getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock. A handler set while this pass runs
            // leaves bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener HandlerOnClickAndroidViewViewOnClickListener = null;
        com.brirevia.app.ui.location.dialog.SelectTimeAndDurationDialog Handler = mHandler;

        // Example: a new binding has flags 0x2 and no handler, so both texts get null.
        // setHandler(d) then sets 0x1, and the next pass hands both texts the impl holding d.
        if ((dirtyFlags & 0x3L) != 0) {

                // One impl is created on first need and reused on later passes, with setValue
                // swapping the dialog inside it. Cancel and sure share it, so the handler's
                // onClick must tell them apart by the View it receives.
                if (Handler != null) {
                    // read Handler::onClick
                    HandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static DialogSelectTimeAndDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTimeAndDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectTimeAndDurationBinding)DataBindingUtil.<DialogSelectTimeAndDurationBinding>inflate(inflater, R.layout.dialog_select_time_and_duration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectTimeAndDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTimeAndDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_select_time_and_duration, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectTimeAndDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTimeAndDurationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag passes; any other tag, or none, ends in a
        // RuntimeException that shows the tag found.
        if (!"layout/dialog_select_time_and_duration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectTimeAndDurationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectTimeAndDurationDialog value;
        /**
         * Returns this for a non-null value and null otherwise, so executeBindings can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SelectTimeAndDurationDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. It is reached only through a listener that
            // setValue returned, which happens only for a non-null handler.
            this.value.onClick(arg0);
        }
    }

}
