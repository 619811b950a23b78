/*
 * Looks up the views of the activity_home_work_details layout once, keeps them in typed fields,
 * and installs one click listener on three of them. The constructor fills a 28-slot array with
 * mapBindings: sViewsWithIds places views 4 to 27 by resource id, and slots 0 to 3 hold the root
 * and the three clickable views. bind checks the root's tag before it builds a binding, and the
 * inflate overloads either inflate and then bind, or hand the work to DataBindingUtil. setListener
 * and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears those bits under
 * a lock before it reapplies the listener. setVariable sends variable ids 7 and 12 to the listener
 * and view-model setters.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.homework.HomeWorkDetailViewModel;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;

public class ActivityHomeWorkDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView commitHWTitleText;
    @NonNull
    public final TextView commitImgTitleText;
    @NonNull
    public final TextView commitNoteTitleText;
    @NonNull
    public final TextView commitVoiceTitleText;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final EditText etPostil;
    @NonNull
    public final RoundImageView ivHeadImg;
    @NonNull
    public final LinearLayout llCommit;
    @NonNull
    public final LinearLayout llPostil;
    @NonNull
    public final LinearLayout llQueren;
    @NonNull
    public final LinearLayout llSubmit;
    @NonNull
    public final LinearLayout llYuyin;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4. Bit 0x1
     * means the listener changed and bit 0x4 means everything was invalidated.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Cached wrapper, so later passes reuse one OnClickListenerImpl and only swap its delegate.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private HomeWorkDetailViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewImg;
    @NonNull
    public final RecyclerView recyclerViewVoiceParent;
    @NonNull
    public final RecyclerView recyclerViewVoiceTeacher;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvParentName;
    @NonNull
    public final TextView tvPostilTitle;
    @NonNull
    public final TextView tvQueren;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSubmitParentName;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    static {
        // Each put gives a view id its index in the 28-entry bindings array. Indices 0 to 3 are
        // absent because those slots go to the root and to the three views whose tags the
        // constructor clears.
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.top_bar, 4);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.iv_head_img, 5);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_teacher, 6);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_title, 7);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_look, 8);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_time, 9);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_content, 10);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.recyclerView, 11);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.ll_queren, 12);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_parent_name, 13);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.ll_commit, 14);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.commitHWTitleText, 15);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.commitNoteTitleText, 16);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.et_note, 17);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.commitImgTitleText, 18);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.recyclerView_Img, 19);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.commitVoiceTitleText, 20);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.recyclerView_Voice_parent, 21);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.ll_Submit, 22);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_submit_parent_name, 23);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.ll_postil, 24);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.tv_postil_title, 25);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.et_postil, 26);
        ActivityHomeWorkDetailsBinding.sViewsWithIds.put(R.id.recyclerView_Voice_teacher, 27);
    }

    public ActivityHomeWorkDetailsBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The 0 means this binding observes no fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills indices 0 to 27; a view that is not found
        // leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28,
                ActivityHomeWorkDetailsBinding.sIncludes, ActivityHomeWorkDetailsBinding.sViewsWithIds);
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.commitHWTitleText = (TextView) bindings[15];
        this.commitImgTitleText = (TextView) bindings[18];
        this.commitNoteTitleText = (TextView) bindings[16];
        this.commitVoiceTitleText = (TextView) bindings[20];
        this.etNote = (EditText) bindings[17];
        this.etPostil = (EditText) bindings[26];
        this.ivHeadImg = (RoundImageView) bindings[5];
        this.llCommit = (LinearLayout) bindings[14];
        this.llPostil = (LinearLayout) bindings[24];
        this.llQueren = (LinearLayout) bindings[12];
        this.llSubmit = (LinearLayout) bindings[22];
        this.llYuyin = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other use.
        this.llYuyin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.recyclerViewImg = (RecyclerView) bindings[19];
        this.recyclerViewVoiceParent = (RecyclerView) bindings[21];
        this.recyclerViewVoiceTeacher = (RecyclerView) bindings[27];
        this.topBar = (TopBar) bindings[4];
        this.tvContent = (TextView) bindings[10];
        this.tvLook = (TextView) bindings[8];
        this.tvParentName = (TextView) bindings[13];
        this.tvPostilTitle = (TextView) bindings[25];
        this.tvQueren = (TextView) bindings[3];
        this.tvQueren.setTag(null);
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag(null);
        this.tvSubmitParentName = (TextView) bindings[23];
        this.tvTeacher = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[7];
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view
        // later.
        this.setRootTag(root);
        // Sets bit 0x4 and schedules a binding pass, so the three views get a listener even if
        // setListener is never called (null in that case).
        this.invalidateAll();
    }

    @NonNull
    public static ActivityHomeWorkDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeWorkDetailsBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry exactly this tag. A null or different tag fails the equals check and
        // throws, and calling equals on the literal avoids a NullPointerException when the tag is
        // null.
        if ("layout/activity_home_work_details_0".equals(view.getTag())) {
            return new ActivityHomeWorkDetailsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityHomeWorkDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeWorkDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_home_work_details, null, false),
                dataBindingComponent);
    }

    @NonNull
    public static ActivityHomeWorkDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeWorkDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b,
            @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding class from the layout, and the cast expects it to be
        // this class.
        return (ActivityHomeWorkDetailsBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_home_work_details, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setListener call that arrives during the
        // pass sets fresh bits and leads to another pass, so the change is not lost.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener mListener = this.mListener;
        OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener = null;
        // 0x5 combines bit 0x1 (listener set) and bit 0x4 (invalidated). After construction the
        // flags are 4, and 4 & 5 = 4; after setListener alone they are 1, and 1 & 5 = 1. Both give
        // a non-zero result and rebind the listener.
        final long n = mDirtyFlags & 0x5L;
        // When mListener is null, the local wrapper stays null, so the three views below receive a
        // null listener and stop handling clicks.
        if (n != 0x0L && mListener != null) {
            if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
            } else {
                mListenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener;
            }
            // setValue returns the wrapper itself here, because mListener was checked to be
            // non-null.
            mListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener
                    .setValue(mListener);
        }
        if (n != 0x0L) {
            // All three views share one wrapper, and onClick passes the clicked view on, so one
            // listener can tell them apart.
            this.llYuyin.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
            this.tvQueren.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    @Nullable
    public HomeWorkDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the mask instead of OR-ing it, which drops a pending 0x1 bit; the 0x5
            // mask still covers bit 0x4, so the listener is reapplied anyway.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Stores the listener, marks bit 0x1, notifies observers of variable id 7, then schedules
     * executeBindings.
     */
    public void setListener(@Nullable final View.OnClickListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true only for ids 7 and 12. A value of the wrong type for those ids throws
        // ClassCastException at the cast.
        boolean b = true;
        if (7 == n) {
            this.setListener((View.OnClickListener) o);
        } else if (12 == n) {
            this.setViewModel((HomeWorkDetailViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    public void setViewModel(@Nullable final HomeWorkDetailViewModel mViewModel) {
        // Only stores the model; it sets no dirty bit and schedules no binding pass.
        this.mViewModel = mViewModel;
    }

    /**
     * Stable listener object that the views hold, while its delegate can be swapped on each
     * binding pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        @Override
        public void onClick(final View view) {
            // Forwards the click, together with the clicked view, to the current delegate.
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(final View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller install no wrapper at all,
            // instead of one that forwards to nothing.
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
