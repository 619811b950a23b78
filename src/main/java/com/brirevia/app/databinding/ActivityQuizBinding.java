/*
 * Gives typed fields for the quiz layout's views so callers can reach them without lookups; no
 * variables are declared, so a bind pass changes no view and only clears state. A static table
 * maps eleven view ids to slots 1–11 of an array filled by mapBindings, with slot 0 holding the
 * root, and the constructor copies each slot into its field. Every static inflate and bind helper
 * ends in the constructor, directly or through DataBindingUtil, and bind rejects a view whose tag
 * does not name this layout. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field under the object's lock.
 */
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityQuizBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; every slot must stay below the array size of 12 given
     * in the constructor, and slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_student_name, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.iv_head_view, 5);
        sViewsWithIds.put(R.id.ll_course_and_teacher, 6);
        sViewsWithIds.put(R.id.tv_course_andr_teacher_name, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.rv_leave_img, 9);
        sViewsWithIds.put(R.id.iv_select_image, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivHeadView;
    @NonNull
    public final ImageView ivSelectImage;
    @NonNull
    public final LinearLayout llCourseAndTeacher;
    /**
     * The root layout from slot 0, held privately; its plain tag is cleared in the constructor
     * once it is captured.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvLeaveImg;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvCourseAndrTeacherName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvSubmit;

    public ActivityQuizBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots, the root at 0 plus the eleven ids in the table; a cast below fails if the
        // layout gives a view a different type than its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[8];
        this.ivHeadView = (ImageView) bindings[5];
        this.ivSelectImage = (ImageView) bindings[10];
        this.llCourseAndTeacher = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag carried the layout marker that bind checked, so it is cleared once
        // the view is captured.
        this.mboundView0.setTag(null);
        this.rvLeaveImg = (RecyclerView) bindings[9];
        this.topBar = (TopBar) bindings[1];
        this.tvClass = (TextView) bindings[3];
        this.tvCourseAndrTeacherName = (TextView) bindings[7];
        this.tvNumber = (TextView) bindings[4];
        this.tvStudentName = (TextView) bindings[2];
        this.tvSubmit = (TextView) bindings[11];
        setRootTag(root);
        // Replaces the all-ones start value of the flag field with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 under the lock, then asks for a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the flags.
     */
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
     * With no variables declared, both arguments go unused and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags, under the same lock invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the result to root when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityQuizBinding>inflate(inflater, R.layout.activity_quiz,
                    root, attachToRoot, bindingComponent);
    }
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_quiz, null, false), bindingComponent);
    }
    public static ActivityQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag: a view inflated from another layout, or one with
        // a null tag, fails here, and the RuntimeException shows the tag it found.
        if (!"layout/activity_quiz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuizBinding(bindingComponent, view);
    }
}
