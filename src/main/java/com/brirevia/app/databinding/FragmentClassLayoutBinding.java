/*
 * Holds direct references to the eighteen id-bearing views of R.layout.fragment_class_layout,
 * among them a top bar, a refresh layout, a scroll view, a group message row, a notice editor and
 * two WrapContentRecyclerViews. It also stores a ClassFragmentViewModel and a click listener as
 * layout variables. Every factory method funnels into bind, which checks the root's tag before the
 * constructor resolves all views in one pass through mapBindings. Variables arrive either through
 * the typed setters or through setVariable keyed by an integer id. They are only stored, and
 * executeBindings just clears the dirty word without pushing values into the views.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.brirevia.app.fragment.ClassFragmentViewModel;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldarel.app.common.ui.WrapContentRecyclerView;

public class FragmentClassLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot in the bindings array, and the constructor reads the views
        // back by these slot numbers, so a slot changed here must change there too. The array size
        // of 19 covers slots 0 to 18.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.srl_fresh, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rl_group_message, 4);
        sViewsWithIds.put(R.id.group_red_dot, 5);
        sViewsWithIds.put(R.id.iv_group_head, 6);
        sViewsWithIds.put(R.id.tv_group_count, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_open_notice, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.ll_notice, 11);
        sViewsWithIds.put(R.id.noticeContentEdit, 12);
        sViewsWithIds.put(R.id.noticeTimeEdit, 13);
        sViewsWithIds.put(R.id.tRecyclerView, 14);
        sViewsWithIds.put(R.id.tv_switch_name, 15);
        sViewsWithIds.put(R.id.iv_dot, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.cRecyclerView, 18);
    }

    @NonNull
    public final WrapContentRecyclerView cRecyclerView;
    @NonNull
    public final View groupRedDot;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final RoundImageView ivGroupHead;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final EditText noticeContentEdit;
    @NonNull
    public final TextView noticeTimeEdit;
    @NonNull
    public final RelativeLayout rlGroupMessage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout srlFresh;
    @NonNull
    public final WrapContentRecyclerView tRecyclerView;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGroupCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpenNotice;
    @NonNull
    public final TextView tvSwitchName;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ClassFragmentViewModel mViewModel;
    @Nullable
    private View.OnClickListener mListner;
    /**
     * A value of -1 sets every bit, so hasPendingBindings returns true from construction on.
     */
    private long mDirtyFlags = -1;

    public FragmentClassLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 19 slots: slot 0 is the root and slots 1 to 18 follow the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cRecyclerView = (WrapContentRecyclerView) bindings[18];
        this.groupRedDot = (View) bindings[5];
        this.ivArrow = (ImageView) bindings[10];
        this.ivDot = (ImageView) bindings[16];
        this.ivGroupHead = (RoundImageView) bindings[6];
        this.llNotice = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so the root can hold this binding through setRootTag
        // instead.
        this.mboundView0.setTag(null);
        this.noticeContentEdit = (EditText) bindings[12];
        this.noticeTimeEdit = (TextView) bindings[13];
        this.rlGroupMessage = (RelativeLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[3];
        this.srlFresh = (SmartRefreshLayout) bindings[2];
        this.tRecyclerView = (WrapContentRecyclerView) bindings[14];
        this.topBar = (TopBar) bindings[1];
        this.tvCount = (TextView) bindings[17];
        this.tvGroupCount = (TextView) bindings[7];
        this.tvName = (TextView) bindings[8];
        this.tvOpenNotice = (TextView) bindings[9];
        this.tvSwitchName = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding created for it.
        return DataBindingUtil.<FragmentClassLayoutBinding>inflate(inflater, R.layout.fragment_class_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout parameters are dropped; bind then
        // validates the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_class_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check fails for any view not inflated from fragment_class_layout, including one
        // whose tag is null, and the exception message carries the actual tag.
        if (!"layout/fragment_class_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; requestRebind then schedules
            // executeBindings, which resets the word to zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // concurrent reset or invalidate is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the viewModel variable id, 8 the listner variable id
        if (12 == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not a
            // ClassFragmentViewModel; a null value passes the cast.
            setViewModel((ClassFragmentViewModel) variable);
        } else if (8 == variableId) {
            setListner((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields to super, so no observable field is registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // getters
    @Nullable
    public ClassFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getListner() {
        return mListner;
    }

    // setters
    public void setViewModel(@Nullable ClassFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setListner(@Nullable View.OnClickListener Listner) {
        this.mListner = Listner;
    }
}
