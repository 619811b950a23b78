/*
 * Binds the main page layout: a RelativeLayout holding a refresh layout, scroll view, banner,
 * lists and notice and service sections. Each of those views is exposed as a public field. The
 * only value pushed onto views is the click listener. setListner stores it, marks it dirty and
 * requests a rebind. executeBindings later wraps it and installs it on the SOS message row and the
 * LinearLayout in slot 2. A view model can also be set and read back. The inflate and bind
 * factories create instances and require the layout's root tag.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.fragment.MainFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentMainLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Each id-bearing view gets a slot from 3 to 28 in the bindings array; slots 0 to 2 hold
        // the root, the SOS message row and the LinearLayout that later receive the click
        // listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_fresh, 3);
        sViewsWithIds.put(R.id.nestedScrollRootView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.recyclerView_classify, 6);
        sViewsWithIds.put(R.id.progressLayout, 7);
        sViewsWithIds.put(R.id.progressView, 8);
        sViewsWithIds.put(R.id.singleModuleImageView, 9);
        sViewsWithIds.put(R.id.sos_msg_header, 10);
        sViewsWithIds.put(R.id.tv_notice_un, 11);
        sViewsWithIds.put(R.id.tv_eme_notice, 12);
        sViewsWithIds.put(R.id.tv_eme_notice_desc, 13);
        sViewsWithIds.put(R.id.tv_eme_notice_keyword, 14);
        sViewsWithIds.put(R.id.tv_eme_notice_time, 15);
        sViewsWithIds.put(R.id.ll_more_services_header, 16);
        sViewsWithIds.put(R.id.ll_more_services_content, 17);
        sViewsWithIds.put(R.id.image1, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.image2, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.tv4, 24);
        sViewsWithIds.put(R.id.shouYePushHeader, 25);
        sViewsWithIds.put(R.id.shouYePushListView, 26);
        sViewsWithIds.put(R.id.btn_return_top, 27);
        sViewsWithIds.put(R.id.statusBarBg, 28);
    }

    public final Banner banner;
    public final ImageView btnReturnTop;
    public final ImageView image1;
    public final ImageView image2;
    public final View line;
    public final LinearLayout llMoreServicesContent;
    public final LinearLayout llMoreServicesHeader;
    public final LinearLayout llSosMsg;
    public final NestedScrollView nestedScrollRootView;
    public final RelativeLayout progressLayout;
    public final View progressView;
    public final RecyclerView recyclerViewClassify;
    public final LinearLayout shouYePushHeader;
    public final RecyclerView shouYePushListView;
    public final ImageView singleModuleImageView;
    public final LinearLayout sosMsgHeader;
    public final SmartRefreshLayout srlFresh;
    public final View statusBarBg;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvEmeNotice;
    public final TextView tvEmeNoticeDesc;
    public final TextView tvEmeNoticeKeyword;
    public final TextView tvEmeNoticeTime;
    public final TextView tvNoticeUn;
    /**
     * Dirty bits: 1 for the listener, 4 for a full invalidate; -1 sets them all so the first pass
     * installs the listener.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private OnClickListener mListner;

    @Nullable
    private MainFragmentViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentMainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing here is watched for changes, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // 29 is the highest slot, 28, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        banner = (Banner) bindings[5];
        btnReturnTop = (ImageView) bindings[27];
        image1 = (ImageView) bindings[18];
        image2 = (ImageView) bindings[22];
        line = (View) bindings[21];
        llMoreServicesContent = (LinearLayout) bindings[17];
        llMoreServicesHeader = (LinearLayout) bindings[16];
        llSosMsg = (LinearLayout) bindings[1];
        // Tags are cleared only on slots 0 to 2, the views located through their binding tags
        // rather than by id.
        llSosMsg.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        nestedScrollRootView = (NestedScrollView) bindings[4];
        progressLayout = (RelativeLayout) bindings[7];
        progressView = (View) bindings[8];
        recyclerViewClassify = (RecyclerView) bindings[6];
        shouYePushHeader = (LinearLayout) bindings[25];
        shouYePushListView = (RecyclerView) bindings[26];
        singleModuleImageView = (ImageView) bindings[9];
        sosMsgHeader = (LinearLayout) bindings[10];
        srlFresh = (SmartRefreshLayout) bindings[3];
        statusBarBg = (View) bindings[28];
        tv1 = (TextView) bindings[19];
        tv2 = (TextView) bindings[20];
        tv3 = (TextView) bindings[23];
        tv4 = (TextView) bindings[24];
        tvEmeNotice = (TextView) bindings[12];
        tvEmeNoticeDesc = (TextView) bindings[13];
        tvEmeNoticeKeyword = (TextView) bindings[14];
        tvEmeNoticeTime = (TextView) bindings[15];
        tvNoticeUn = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setListner((OnClickListener) variable);
        } else if (12 == variableId) {
            setViewModel((MainFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListner(@Nullable OnClickListener Listner) {
        this.mListner = Listner;
        // Guarded by the same lock executeBindings uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding under property id 8, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListner() {
        return mListner;
    }

    public void setViewModel(@Nullable MainFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public MainFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidate bit, which mask 5 in executeBindings
            // includes.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setListner
        // or invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setListner arriving during the pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener listner = mListner;
        OnClickListenerImpl listnerClick = null;

        // Mask 5 is the listener bit or the full-invalidate bit.
        if ((dirtyFlags & 5) != 0) {
            if (listner != null) {
                if (listnerOnClickAndroidViewViewOnClickListener == null) {
                    listnerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One wrapper is created on first use and reused; a null listener leaves
                // listnerClick null, so both views have their click listener removed.
                listnerClick = listnerOnClickAndroidViewViewOnClickListener.setValue(listner);
            }
        }
        if ((dirtyFlags & 5) != 0) {

            // The SOS row and the slot-2 layout share one listener, which has to tell them apart
            // by the view passed to onClick.
            this.llSosMsg.setOnClickListener(listnerClick);
            this.mboundView2.setOnClickListener(listnerClick);
        }
    }

    @NonNull
    public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root if asked.
        return (FragmentMainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_main_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including an untagged one, is rejected with a
        // RuntimeException.
        if (!"layout/fragment_main_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainLayoutBinding(bindingComponent, view);
    }

    private OnClickListenerImpl listnerOnClickAndroidViewViewOnClickListener;

    /**
     * Lets executeBindings change the target listener without creating a new View.OnClickListener
     * each pass; setValue returns null for a null target, so no wrapper is installed then.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        public OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
