/*
 * Gives typed fields for the views of the quiz-or-answer detail layout, reached without lookups;
 * no variables are declared, so a bind pass changes no view and only clears state. A static table
 * maps eighteen view ids to slots 1–18 of an array that mapBindings fills, with slot 0 holding the
 * root LinearLayout, and the constructor copies each slot into its field by cast. The ids form a
 * quiz group (slots 6–11), an answer group (slots 12–17) and ll_wait_answer (slot 18) beside the
 * header views in slots 1–5. All static inflate and bind helpers lead to the constructor, and bind
 * rejects a root whose tag does not name this layout. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field guarded by the object's lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityQuizOrAnswerDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slots run 1–18 and must stay below the array size of
     * 19 given in the constructor, since slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_student_name, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.iv_head_view, 5);
        sViewsWithIds.put(R.id.ll_quiz, 6);
        sViewsWithIds.put(R.id.tv_quiz_zhedie, 7);
        sViewsWithIds.put(R.id.ll_quiz_content, 8);
        sViewsWithIds.put(R.id.tv_quiz_content, 9);
        sViewsWithIds.put(R.id.recycler_quiz, 10);
        sViewsWithIds.put(R.id.tv_quiz_time, 11);
        sViewsWithIds.put(R.id.ll_answer, 12);
        sViewsWithIds.put(R.id.tv_answer_zhedie, 13);
        sViewsWithIds.put(R.id.ll_answer_content, 14);
        sViewsWithIds.put(R.id.tv_answer_content, 15);
        sViewsWithIds.put(R.id.recycler_anwser, 16);
        sViewsWithIds.put(R.id.tv_answer_time, 17);
        sViewsWithIds.put(R.id.ll_wait_answer, 18);
    }
    // views
    @NonNull
    public final ImageView ivHeadView;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final LinearLayout llAnswerContent;
    @NonNull
    public final LinearLayout llQuiz;
    @NonNull
    public final LinearLayout llQuizContent;
    @NonNull
    public final LinearLayout llWaitAnswer;
    /**
     * The root from slot 0, kept private; its plain tag is cleared once it is captured.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerAnwser;
    @NonNull
    public final RecyclerView recyclerQuiz;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAnswerContent;
    @NonNull
    public final TextView tvAnswerTime;
    @NonNull
    public final TextView tvAnswerZhedie;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvQuizContent;
    @NonNull
    public final TextView tvQuizTime;
    @NonNull
    public final TextView tvQuizZhedie;
    @NonNull
    public final TextView tvStudentName;

    public ActivityQuizOrAnswerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots: the root at 0 plus eighteen ids; each cast below requires the layout to
        // declare that view with the matching type, e.g. slot 16 must be a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivHeadView = (ImageView) bindings[5];
        this.llAnswer = (LinearLayout) bindings[12];
        this.llAnswerContent = (LinearLayout) bindings[14];
        this.llQuiz = (LinearLayout) bindings[6];
        this.llQuizContent = (LinearLayout) bindings[8];
        this.llWaitAnswer = (LinearLayout) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker that bind checked on the root, now that the view is captured.
        this.mboundView0.setTag(null);
        this.recyclerAnwser = (RecyclerView) bindings[16];
        this.recyclerQuiz = (RecyclerView) bindings[10];
        this.topBar = (TopBar) bindings[1];
        this.tvAnswerContent = (TextView) bindings[15];
        this.tvAnswerTime = (TextView) bindings[17];
        this.tvAnswerZhedie = (TextView) bindings[13];
        this.tvClass = (TextView) bindings[3];
        this.tvNumber = (TextView) bindings[4];
        this.tvQuizContent = (TextView) bindings[9];
        this.tvQuizTime = (TextView) bindings[11];
        this.tvQuizZhedie = (TextView) bindings[7];
        this.tvStudentName = (TextView) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones start value of the flags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Flag 0x1 is set under the lock; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings has zeroed the flags.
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
     * No variables exist in this binding, so nothing is stored and the result is true for every id
     * and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock; with nothing bound, no view is touched.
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
    public static ActivityQuizOrAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizOrAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the result to root when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityQuizOrAnswerDetailBinding>inflate(inflater, R.layout.activity_quiz_or_answer_detail,
                    root, attachToRoot, bindingComponent);
    }
    public static ActivityQuizOrAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizOrAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_quiz_or_answer_detail, null, false), bindingComponent);
    }
    public static ActivityQuizOrAnswerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizOrAnswerDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a null tag or one from another layout
        // throws, and the message shows the tag found.
        if (!"layout/activity_quiz_or_answer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuizOrAnswerDetailBinding(bindingComponent, view);
    }
}
