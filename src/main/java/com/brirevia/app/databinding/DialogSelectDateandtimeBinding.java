/*
 * Wraps the date-and-time dialog layout and keeps typed references to its CalendarView, its
 * LinearLayout and RelativeLayout containers, its text views and two WheelViews. The static
 * inflate and bind methods are the entry points: bind checks the root's layout tag before
 * constructing, and the constructor maps the view tree once into a twelve-slot array and assigns
 * each field from its slot. No data is bound. invalidateAll sets the dirty flag and requests a
 * rebind, and executeBindings clears the flag without touching any view, so hasPendingBindings
 * only reports whether that empty pass has run yet.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.widget.calendarview.weiget.CalendarView;

import noman.weekcalendar.wheelview.WheelView;

public class DialogSelectDateandtimeBinding extends ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Links each view id to its array slot. Slot 0 is reserved for the root, so the ids fill 1
     * through 11 and the array needs 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_out, 1);
        sViewsWithIds.put(R.id.tv_cancle, 2);
        sViewsWithIds.put(R.id.pre_month, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
        sViewsWithIds.put(R.id.ll_date, 7);
        sViewsWithIds.put(R.id.calendar, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.wheel_hour, 10);
        sViewsWithIds.put(R.id.wheel_munite, 11);
    }
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llOut;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final RelativeLayout preMonth;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final WheelView wheelHour;
    @NonNull
    public final WheelView wheelMunite;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Guarded by the instance lock. It starts as all ones so a new binding is pending, and
     * invalidateAll then sets it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectDateandtimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field below is cast from the slot its id was given in sViewsWithIds. For example,
        // R.id.calendar maps to 8, so bindings[8] becomes the CalendarView; changing the table
        // without changing the casts gives a ClassCastException or the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.calendar = (CalendarView) bindings[8];
        this.llDate = (LinearLayout) bindings[7];
        this.llOut = (LinearLayout) bindings[1];
        this.llTime = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preMonth = (RelativeLayout) bindings[3];
        this.tvCancle = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[4];
        this.tvSure = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[5];
        this.wheelHour = (WheelView) bindings[10];
        this.wheelMunite = (WheelView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, since a full invalidation
                // covers everything; the lock keeps this write consistent with executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass rather than running executeBindings here.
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
        // With no variables declared, every id gets the answer true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view in this layout is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSelectDateandtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectDateandtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectDateandtimeBinding)DataBindingUtil.<DialogSelectDateandtimeBinding>inflate(inflater, R.layout.dialog_select_dateandtime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectDateandtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectDateandtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then calls bind so the layout tag is
        // verified before construction.
        return bind(inflater.inflate(R.layout.dialog_select_dateandtime, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectDateandtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectDateandtimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, fails here with a RuntimeException
        // that shows the tag it found.
        if (!"layout/dialog_select_dateandtime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectDateandtimeBinding(bindingComponent, view);
    }

}
