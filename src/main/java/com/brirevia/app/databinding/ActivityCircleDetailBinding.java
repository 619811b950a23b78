/*
 * Gives typed access to the circle detail layout, whose 23 id-bearing views include a video frame,
 * a JzvdStd player, two recycler views, a comment bar, and image and text views. The constructor
 * fills every field from one mapBindings walk, indexing the array by the slot numbers in the
 * static id table. One variable, a CircleDetailActivity handler, arrives through setVariable with
 * id 4 or through setHandler, and getHandler returns it; the binding pass itself only clears the
 * dirty flag. Callers obtain instances through inflate or bind, and bind refuses views that lack
 * this layout's root tag.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;

public class ActivityCircleDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final com.brirevia.app.widget.comment.CommentBar commentBar;
    @NonNull
    public final android.widget.FrameLayout frameVideo;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivDianzan;
    @NonNull
    public final android.widget.ImageView ivDianzan2;
    @NonNull
    public final com.renlavex.widget.RoundImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivPinglun;
    @NonNull
    public final android.widget.ImageView ivPinglun2;
    @NonNull
    public final cn.jzvd.JzvdStd jzvdStd;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.widget.LinearLayout llCommentNum;
    @NonNull
    public final android.widget.LinearLayout llDianzanInfo;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewPinglun;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDianzanNum;
    @NonNull
    public final android.widget.TextView tvLikeName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPinglunNum;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Holds the handler passed to setVariable with id 4 or to setHandler; no other member here
     * reads it besides getHandler.
     */
    @Nullable
    private com.brirevia.app.ui.childcircle.CircleDetailActivity mHandler;

    static {
        // Assigns slots 1 to 23 in layout order; slot 0 belongs to the root. Adding a view id here
        // means raising the array size passed to mapBindings as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.frame_video, 5);
        sViewsWithIds.put(R.id.jzvd_std, 6);
        sViewsWithIds.put(R.id.recycle_view_img, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_address, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.ll_like, 11);
        // R.id.iv_dianzan and R.id.iv_dianzan_2 are separate ids, so they fill separate fields,
        // ivDianzan from slot 12 and ivDianzan2 from slot 18.
        sViewsWithIds.put(R.id.iv_dianzan, 12);
        sViewsWithIds.put(R.id.tv_dianzan_num, 13);
        sViewsWithIds.put(R.id.ll_comment_num, 14);
        sViewsWithIds.put(R.id.iv_pinglun, 15);
        sViewsWithIds.put(R.id.tv_pinglun_num, 16);
        sViewsWithIds.put(R.id.ll_dianzan_info, 17);
        sViewsWithIds.put(R.id.iv_dianzan_2, 18);
        sViewsWithIds.put(R.id.tv_like_name, 19);
        sViewsWithIds.put(R.id.ll_comment, 20);
        sViewsWithIds.put(R.id.iv_pinglun2, 21);
        sViewsWithIds.put(R.id.recycle_view_pinglun, 22);
        // Slot 23 is the highest index, which is why mapBindings is given 24 slots.
        sViewsWithIds.put(R.id.comment_bar, 23);
    }

    /**
     * Nonzero from the start, so a new binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCircleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's tree once and returns an array of 24 entries, in which each view sits
        // at the slot the id table gave it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared for that id in the layout, or construction
        // throws ClassCastException. For example, slot 23 must be a CommentBar.
        this.commentBar = (com.brirevia.app.widget.comment.CommentBar) bindings[23];
        this.frameVideo = (android.widget.FrameLayout) bindings[5];
        this.ivDelete = (android.widget.ImageView) bindings[4];
        this.ivDianzan = (android.widget.ImageView) bindings[12];
        this.ivDianzan2 = (android.widget.ImageView) bindings[18];
        // Slot 1 is cast to RoundImageView from com.renlavex.widget, so the layout's view at that
        // id must be of exactly that type or a subclass.
        this.ivHead = (com.renlavex.widget.RoundImageView) bindings[1];
        this.ivPinglun = (android.widget.ImageView) bindings[15];
        this.ivPinglun2 = (android.widget.ImageView) bindings[21];
        // The player view from cn.jzvd sits at slot 6, inside frameVideo at slot 5.
        this.jzvdStd = (cn.jzvd.JzvdStd) bindings[6];
        this.llAddress = (android.widget.LinearLayout) bindings[9];
        this.llComment = (android.widget.LinearLayout) bindings[20];
        this.llCommentNum = (android.widget.LinearLayout) bindings[14];
        this.llDianzanInfo = (android.widget.LinearLayout) bindings[17];
        this.llLike = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this view throws instead of
        // creating a second binding.
        this.mboundView0.setTag(null);
        this.recycleViewImg = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recycleViewPinglun = (android.support.v7.widget.RecyclerView) bindings[22];
        this.tvAddress = (android.widget.TextView) bindings[10];
        this.tvContent = (android.widget.TextView) bindings[8];
        this.tvDianzanNum = (android.widget.TextView) bindings[13];
        this.tvLikeName = (android.widget.TextView) bindings[19];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPinglunNum = (android.widget.TextView) bindings[16];
        this.tvTime = (android.widget.TextView) bindings[3];
        // Registers the binding on the root so the library can retrieve it from the view later.
        setRootTag(root);
        // Sets the flag to a nonzero value and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this class's full-refresh value; hasPendingBindings only checks that the flag
            // is nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock that guards every write to it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Its value is cast to CircleDetailActivity, so any other type
        // throws ClassCastException before it is stored.
        if (4 == variableId) {
            setHandler((com.brirevia.app.ui.childcircle.CircleDetailActivity) variable);
        }
        else {
            // Unknown ids return false and leave mHandler as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirevia.app.ui.childcircle.CircleDetailActivity Handler) {
        // Keeps the reference as given; passing null clears it.
        this.mHandler = Handler;
    }

    @Nullable
    public com.brirevia.app.ui.childcircle.CircleDetailActivity getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The handler is not read during the pass, so zeroing the flag is all it does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCircleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_circle_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCircleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library maps the layout id to a binding class, and the cast assumes that class is
        // this one.
        return (ActivityCircleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_circle_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCircleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is present only on a freshly inflated root of this layout, so a foreign view or
        // an already bound root throws, with the offending tag in the message.
        if(!"layout/activity_circle_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCircleDetailBinding(bindingComponent, view);
    }
}
