/*
 * Connects the views of the fragment_mine_layout layout to Java fields and routes one click
 * listener to six of them. The constructor resolves twenty views from the inflated tree through
 * mapBindings, then invalidateAll marks the binding dirty and schedules a rebind. setListener
 * records the listener, sets dirty bit 1 and requests a rebind. executeBindings later takes and
 * clears the flags under the instance lock and, when bit 1 or bit 4 is set, puts a shared
 * OnClickListenerImpl wrapper on the clickable views. The static bind factories check the root
 * view's layout tag before constructing the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.fragment.MineViewModel;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.widget.TopBar;

public class FragmentMineLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding array slots 7 to 19 for views found by id rather than by binding
     * tag; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RoundImageView ivChildHeadImg;
    @NonNull
    public final ImageView ivChildSex;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final RoundImageView ivHeadImg;
    @NonNull
    public final ImageView ivOpinion;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivShezhi;
    /**
     * Pending-change bits guarded by synchronized(this): 1 means the listener changed and 4 means
     * a full invalidate; executeBindings tests both together with mask 5.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * One wrapper instance is reused across rebinds, so a rebind only swaps the inner listener
     * instead of allocating a new object.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private MineViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlCollect;
    @NonNull
    public final RelativeLayout rlFacilityInfor;
    @NonNull
    public final RelativeLayout rlMyNick;
    @NonNull
    public final RelativeLayout rlOpinion;
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPhoneNum;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View viewRedDot;

    /**
     * The dirty bit is set inside the lock so that executeBindings, which reads and clears the
     * flags under the same lock, sees the change; 7 is the variable id that setVariable also
     * routes here.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    @Nullable
    public MineViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * The initial all-ones value is replaced with 4 by invalidateAll at the end, so the first
     * executeBindings assigns the listener, or null, to the clickable views.
     */
    public FragmentMineLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills a 20-slot array: slots 0 to 6 come from binding tags on the views, and slots 7 to
        // 19 from the id table in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivChildHeadImg = (RoundImageView)bindings[2];
        // Tagged views have their tag cleared once found, so the binding marker does not stay on
        // the view; views located by id keep theirs.
        this.ivChildHeadImg.setTag((Object)null);
        this.ivChildSex = (ImageView)bindings[9];
        this.ivCollect = (ImageView)bindings[19];
        this.ivHeadImg = (RoundImageView)bindings[11];
        this.ivOpinion = (ImageView)bindings[16];
        this.ivSex = (ImageView)bindings[13];
        this.ivShezhi = (ImageView)bindings[15];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rlCollect = (RelativeLayout)bindings[6];
        this.rlCollect.setTag((Object)null);
        this.rlFacilityInfor = (RelativeLayout)bindings[1];
        this.rlFacilityInfor.setTag((Object)null);
        this.rlMyNick = (RelativeLayout)bindings[3];
        this.rlMyNick.setTag((Object)null);
        this.rlOpinion = (RelativeLayout)bindings[5];
        this.rlOpinion.setTag((Object)null);
        this.rlSetting = (RelativeLayout)bindings[4];
        this.rlSetting.setTag((Object)null);
        this.topBar = (TopBar)bindings[7];
        this.tvClass = (TextView)bindings[10];
        this.tvFeedback = (TextView)bindings[17];
        this.tvNick = (TextView)bindings[12];
        this.tvPhoneNum = (TextView)bindings[14];
        this.tvUserName = (TextView)bindings[8];
        this.viewRedDot = (View)bindings[18];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 4 alone is enough, because executeBindings treats it
            // like bit 1 and reassigns every click listener on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Example: id 7 with a listener calls setListener and returns true; id 12 stores the model;
     * any other id, such as 3, changes nothing and returns false. An object of the wrong type for
     * its id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setListener((View.OnClickListener)variable);
        } else {
            if (12 != variableId) {
                variableSet = false;
            } else {
                this.setViewModel((MineViewModel)variable);
            }
        }

        return variableSet;
    }

    /**
     * The superclass is given 0 observed fields in the constructor, so no field change marks this
     * binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener listener;
        OnClickListenerImpl androidViewViewOnClickListener;
        // Snapshot and reset under the lock, so a setListener arriving during the view updates
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        listener = this.mListener;
        androidViewViewOnClickListener = null;
        // Example: after setListener(l) the flags are 1 and 1 & 5 = 1, so the wrapper is created
        // or reused and pointed at l; after invalidateAll alone, 4 & 5 = 4 takes the same path.
        if ((dirtyFlags & 5L) != 0L && listener != null) {
            if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                this.mListenerOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            } else {
                androidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener;
            }

            androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(listener);
        }

        // Also runs when the listener is null; the wrapper variable then stays null and the views
        // receive null, which removes any earlier click handler.
        if ((dirtyFlags & 5L) != 0L) {
            this.ivChildHeadImg.setOnClickListener(androidViewViewOnClickListener);
            this.rlCollect.setOnClickListener(androidViewViewOnClickListener);
            this.rlFacilityInfor.setOnClickListener(androidViewViewOnClickListener);
            this.rlMyNick.setOnClickListener(androidViewViewOnClickListener);
            this.rlOpinion.setOnClickListener(androidViewViewOnClickListener);
            this.rlSetting.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag and throws if it does not
        // belong to this layout.
        return bind(inflater.inflate(R.layout.fragment_mine_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that includes the tag in its
        // message.
        if (!"layout/fragment_mine_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMineLayoutBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_layout, root, attachToRoot, bindingComponent);
    }

    static {
        // Key is the view id and value the slot in the bindings array; slots 7 to 19 must match
        // the casts in the constructor.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 7);
        viewsWithIds.put(R.id.tv_user_name, 8);
        viewsWithIds.put(R.id.iv_child_sex, 9);
        viewsWithIds.put(R.id.tv_class, 10);
        viewsWithIds.put(R.id.iv_head_img, 11);
        viewsWithIds.put(R.id.tv_nick, 12);
        viewsWithIds.put(R.id.iv_sex, 13);
        viewsWithIds.put(R.id.tv_phone_num, 14);
        viewsWithIds.put(R.id.iv_shezhi, 15);
        viewsWithIds.put(R.id.iv_opinion, 16);
        viewsWithIds.put(R.id.tv_feedback, 17);
        viewsWithIds.put(R.id.view_red_dot, 18);
        viewsWithIds.put(R.id.iv_collect, 19);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Forwards clicks to the listener given to setValue, so one stable object stays on the views
     * while the real listener changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public void onClick(View arg0) {
            // value is non-null whenever this wrapper is installed by executeBindings, because
            // setValue returns null instead of the wrapper for a null value.
            this.value.onClick(arg0);
        }

        public FragmentMineLayoutBinding.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener rather than a
            // wrapper that would fail on click.
            return value == null ? null : this;
        }
    }
}
