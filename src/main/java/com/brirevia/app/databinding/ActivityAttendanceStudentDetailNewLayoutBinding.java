package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.brirevia.app.ui.attendance.AttendanceStudentDetailModel;
import com.brirevia.app.widget.MyCircleImageView;
import com.necer.calendar.NCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syralio.oceans.widget.TopBar;

public class ActivityAttendanceStudentDetailNewLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_choose_year, 2);
        sViewsWithIds.put(R.id.atten_detail_head_avatar_img, 3);
        sViewsWithIds.put(R.id.atten_detail_name, 4);
        sViewsWithIds.put(R.id.atten_detail_number, 5);
        sViewsWithIds.put(R.id.atten_detail_cls_name, 6);
        sViewsWithIds.put(R.id.atten_curr_year_month, 7);
        sViewsWithIds.put(R.id.show_date_text, 8);
        sViewsWithIds.put(R.id.kqxi_label, 9);
        sViewsWithIds.put(R.id.today_label, 10);
        sViewsWithIds.put(R.id.calendar, 11);
        sViewsWithIds.put(R.id.calendar_arrow_layout, 12);
        sViewsWithIds.put(R.id.calendar_arrow_image, 13);
        sViewsWithIds.put(R.id.srl_fresh, 14);
        sViewsWithIds.put(R.id.attend_stu_detail_swipe_refresh_view, 15);
    }

    @NonNull
    public final TopBar topBar;
    @NonNull
    public final LinearLayout llChooseYear;
    @NonNull
    public final MyCircleImageView attenDetailHeadAvatarImg;
    @NonNull
    public final TextView attenDetailName;
    @NonNull
    public final TextView attenDetailNumber;
    @NonNull
    public final TextView attenDetailClsName;
    @NonNull
    public final TextView attenCurrYearMonth;
    @NonNull
    public final TextView showDateText;
    @NonNull
    public final TextView kqxiLabel;
    @NonNull
    public final TextView todayLabel;
    @NonNull
    public final NCalendar calendar;
    @NonNull
    public final LinearLayout calendarArrowLayout;
    @NonNull
    public final ImageView calendarArrowImage;
    @NonNull
    public final SmartRefreshLayout srlFresh;
    @NonNull
    public final RecyclerView attendStuDetailSwipeRefreshView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AttendanceStudentDetailModel mViewModel;
    @Nullable
    private OnClickListener mListener;
    private long mDirtyFlags = -1;

    public ActivityAttendanceStudentDetailNewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.llChooseYear = (LinearLayout) bindings[2];
        this.attenDetailHeadAvatarImg = (MyCircleImageView) bindings[3];
        this.attenDetailName = (TextView) bindings[4];
        this.attenDetailNumber = (TextView) bindings[5];
        this.attenDetailClsName = (TextView) bindings[6];
        this.attenCurrYearMonth = (TextView) bindings[7];
        this.showDateText = (TextView) bindings[8];
        this.kqxiLabel = (TextView) bindings[9];
        this.todayLabel = (TextView) bindings[10];
        this.calendar = (NCalendar) bindings[11];
        this.calendarArrowLayout = (LinearLayout) bindings[12];
        this.calendarArrowImage = (ImageView) bindings[13];
        this.srlFresh = (SmartRefreshLayout) bindings[14];
        this.attendStuDetailSwipeRefreshView = (RecyclerView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAttendanceStudentDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStudentDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAttendanceStudentDetailNewLayoutBinding>inflate(inflater, R.layout.activity_attendance_student_detail_new_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceStudentDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_attendance_student_detail_new_layout, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStudentDetailNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStudentDetailNewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_attendance_student_detail_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceStudentDetailNewLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        if (12 == variableId) {
            setViewModel((AttendanceStudentDetailModel) variable);
        } else if (7 == variableId) {
            setListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AttendanceStudentDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public AttendanceStudentDetailModel getViewModel() {
        return mViewModel;
    }

    public void setListener(@Nullable OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llChooseYear.setOnClickListener(mListener);
        }
    }
}
