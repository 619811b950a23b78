/*
 * Holds typed references to the 31 id-bearing views of the
 * activity_attendance_statistics_interval_layout layout. These include a top bar, tab and picker
 * layouts, year, month and semester pickers, and two buttons. The inflate overloads and bind all
 * reach the constructor, which has mapBindings walk the view tree into a 32-slot array keyed by
 * the static id table, then casts each slot into a public field. The class has no binding
 * variables and observes no fields. Its dirty flags only record whether executeBindings has run
 * since the last invalidateAll, and that method writes nothing to the views.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brirevia.app.widget.datepickwheelview.MonthPicker;
import com.brirevia.app.widget.datepickwheelview.SemesterView;
import com.brirevia.app.widget.datepickwheelview.YearPicker;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceStatisticsIntervalLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table read by mapBindings. Its 31 entries are numbered 1 to 31, and the root
     * takes slot 0, which gives the 32 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RoundImageView avatarImg;

    @NonNull
    public final TextView className;

    @NonNull
    public final LinearLayout lastOneWeek;

    /**
     * Declared as a plain View, so the cast accepts any view class at slot 11; lastTwoWeekLabel at
     * slot 13 works the same way.
     */
    @NonNull
    public final View lastOneWeekLabel;

    @NonNull
    public final LinearLayout lastTwoWeek;

    @NonNull
    public final View lastTwoWeekLabel;

    /**
     * The root LinearLayout at slot 0. It is kept private, and the inflated root stays reachable
     * through getRoot from the superclass.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final ImageView monthImg;

    @NonNull
    public final LinearLayout monthIntervalPickerLayout;

    @NonNull
    public final LinearLayout monthIntervalTabLayout;

    @NonNull
    public final Button monthPickerCancle;

    @NonNull
    public final MonthPicker monthPickerMonth;

    @NonNull
    public final YearPicker monthPickerYear;

    @NonNull
    public final LinearLayout monthSelectItemLayout;

    @NonNull
    public final TextView monthSelectedMonthText;

    @NonNull
    public final TextView monthSelectedYearText;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final ImageView semesterImg;

    @NonNull
    public final LinearLayout semesterIntervalTabLayout;

    @NonNull
    public final LinearLayout semesterPickerLayout;

    @NonNull
    public final SemesterView semesterPickerSemester;

    @NonNull
    public final YearPicker semesterPickerYear;

    @NonNull
    public final LinearLayout semesterSelectItemLayout;

    @NonNull
    public final TextView semesterSelectedSemesterText;

    @NonNull
    public final TextView semesterSelectedYearText;

    @NonNull
    public final Button statisticsPickerCancle;

    @NonNull
    public final TextView stuName;

    @NonNull
    public final TextView stuNumber;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final ImageView weekImg;

    @NonNull
    public final LinearLayout weekIntervalTabLayout;

    @NonNull
    public final LinearLayout weekSelectItemLayout;

    /**
     * All bits are set at construction, and the constructor's invalidateAll then narrows the value
     * to 0x1L, the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirevia.app.R.id.top_bar, 1);
        sViewsWithIds.put(com.brirevia.app.R.id.avatarImg, 2);
        sViewsWithIds.put(com.brirevia.app.R.id.stuName, 3);
        sViewsWithIds.put(com.brirevia.app.R.id.stuNumber, 4);
        sViewsWithIds.put(com.brirevia.app.R.id.className, 5);
        sViewsWithIds.put(com.brirevia.app.R.id.scrollview, 6);
        sViewsWithIds.put(com.brirevia.app.R.id.weekSelectItemLayout, 7);
        sViewsWithIds.put(com.brirevia.app.R.id.weekImg, 8);
        sViewsWithIds.put(com.brirevia.app.R.id.weekIntervalTabLayout, 9);
        sViewsWithIds.put(com.brirevia.app.R.id.lastOneWeek, 10);
        sViewsWithIds.put(com.brirevia.app.R.id.lastOneWeekLabel, 11);
        sViewsWithIds.put(com.brirevia.app.R.id.lastTwoWeek, 12);
        sViewsWithIds.put(com.brirevia.app.R.id.lastTwoWeekLabel, 13);
        sViewsWithIds.put(com.brirevia.app.R.id.monthSelectItemLayout, 14);
        sViewsWithIds.put(com.brirevia.app.R.id.monthImg, 15);
        sViewsWithIds.put(com.brirevia.app.R.id.monthIntervalTabLayout, 16);
        sViewsWithIds.put(com.brirevia.app.R.id.monthSelectedYearText, 17);
        sViewsWithIds.put(com.brirevia.app.R.id.monthSelectedMonthText, 18);
        sViewsWithIds.put(com.brirevia.app.R.id.monthIntervalPickerLayout, 19);
        sViewsWithIds.put(com.brirevia.app.R.id.monthPickerYear, 20);
        sViewsWithIds.put(com.brirevia.app.R.id.monthPickerMonth, 21);
        sViewsWithIds.put(com.brirevia.app.R.id.monthPickerCancle, 22);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterSelectItemLayout, 23);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterImg, 24);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterIntervalTabLayout, 25);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterSelectedYearText, 26);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterSelectedSemesterText, 27);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterPickerLayout, 28);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterPickerYear, 29);
        sViewsWithIds.put(com.brirevia.app.R.id.semesterPickerSemester, 30);
        sViewsWithIds.put(com.brirevia.app.R.id.statisticsPickerCancle, 31);
    }

    public ActivityAttendanceStatisticsIntervalLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the superclass there are no observed fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // Slots follow the table: for instance, R.id.monthPickerYear maps to 20, so bindings[20]
        // becomes monthPickerYear. Each slot index in the assignments below must stay in step with
        // the table, or a cast fails at run time.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.avatarImg = (RoundImageView) bindings[2];
        this.className = (TextView) bindings[5];
        this.lastOneWeek = (LinearLayout) bindings[10];
        this.lastOneWeekLabel = (View) bindings[11];
        this.lastTwoWeek = (LinearLayout) bindings[12];
        this.lastTwoWeekLabel = (View) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.monthImg = (ImageView) bindings[15];
        this.monthIntervalPickerLayout = (LinearLayout) bindings[19];
        this.monthIntervalTabLayout = (LinearLayout) bindings[16];
        this.monthPickerCancle = (Button) bindings[22];
        this.monthPickerMonth = (MonthPicker) bindings[21];
        this.monthPickerYear = (YearPicker) bindings[20];
        this.monthSelectItemLayout = (LinearLayout) bindings[14];
        this.monthSelectedMonthText = (TextView) bindings[18];
        this.monthSelectedYearText = (TextView) bindings[17];
        this.scrollview = (ScrollView) bindings[6];
        this.semesterImg = (ImageView) bindings[24];
        this.semesterIntervalTabLayout = (LinearLayout) bindings[25];
        this.semesterPickerLayout = (LinearLayout) bindings[28];
        this.semesterPickerSemester = (SemesterView) bindings[30];
        this.semesterPickerYear = (YearPicker) bindings[29];
        this.semesterSelectItemLayout = (LinearLayout) bindings[23];
        this.semesterSelectedSemesterText = (TextView) bindings[27];
        this.semesterSelectedYearText = (TextView) bindings[26];
        this.statisticsPickerCancle = (Button) bindings[31];
        this.stuName = (TextView) bindings[3];
        this.stuNumber = (TextView) bindings[4];
        this.topBar = (TopBar) bindings[1];
        this.weekImg = (ImageView) bindings[8];
        this.weekIntervalTabLayout = (LinearLayout) bindings[9];
        this.weekSelectItemLayout = (LinearLayout) bindings[7];
        // Ties this binding to the root view so the data binding library can look it up from that
        // view later.
        setRootTag(root);
        // Leaves a rebind pending, and the flag clears only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because the flags start at
            // -1L and invalidateAll sets 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so the result is true even for ids unknown to this
        // class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers were registered, so nothing here can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags; no view is updated by this step.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAttendanceStatisticsIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStatisticsIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding type for it.
        return DataBindingUtil.<ActivityAttendanceStatisticsIntervalLayoutBinding>inflate(inflater, com.brirevia.app.R.layout.activity_attendance_statistics_interval_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceStatisticsIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStatisticsIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach yields a detached root, which then goes
        // through the same tag check as bind.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_attendance_statistics_interval_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceStatisticsIntervalLayoutBinding bind(@NonNull View view) {
        // Default-component overload of the checked bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStatisticsIntervalLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted, and a null or other tag throws a
        // RuntimeException naming the tag found. For example, a root inflated from the detail
        // layout carries a different tag string and is rejected.
        if (!"layout/activity_attendance_statistics_interval_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceStatisticsIntervalLayoutBinding(bindingComponent, view);
    }
}
