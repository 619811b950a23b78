/*
 * Binds the publish-circle screen's view tree to a PublishCircleActivity so that four of its views
 * send their clicks to that activity. The static factories either inflate the layout or wrap an
 * existing root, and the constructor copies every view out of the tree into public fields.
 * setHandler records the activity and sets a dirty bit. executeBindings later reads and clears the
 * dirty bits under the object lock, then installs or clears one shared click listener. Bit 1 means
 * the handler changed and bit 2 means a full rebind.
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
import com.brirevia.app.ui.childcircle.PublishCircleActivity;
import com.brirevia.app.widget.comment.ContainsEmojiEditText;
import com.syralio.oceans.widget.TopBar;

public class ActivityPublishCircleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an ID but no binding tag are found by ID and placed in slots 5 to 14 of
        // the bindings array. Slots 0 to 4 hold the tagged views, so these numbers must agree with
        // the indices read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.publish_recycler, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_high_pic, 10);
        sViewsWithIds.put(R.id.iv_high_pic_switch, 11);
        sViewsWithIds.put(R.id.tv_is_publich, 12);
        sViewsWithIds.put(R.id.iv_pulich_switch, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 2, the
     * full-rebind bit, so the first executeBindings always reaches the listener block.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PublishCircleActivity mHandler;
    @NonNull
    public final ContainsEmojiEditText etContent;
    @NonNull
    public final ImageView ivAddressSwitch;
    @NonNull
    public final ImageView ivHighPicSwitch;
    @NonNull
    public final ImageView ivPulichSwitch;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llHighPic;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llPublic;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Cached click wrapper. It is created on the first bind that has a handler and reused after
     * that; later binds only swap its target.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    @NonNull
    public final RecyclerView publishRecycler;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvHighPic;
    @NonNull
    public final TextView tvIsPublich;

    public ActivityPublishCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the tree once into a 15-slot array. Each cast below relies on its slot holding
        // that view type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etContent = (ContainsEmojiEditText) bindings[6];
        this.ivAddressSwitch = (ImageView) bindings[4];
        // Each bound view's binding tag is cleared once the view has been captured.
        this.ivAddressSwitch.setTag((Object) null);
        this.ivHighPicSwitch = (ImageView) bindings[11];
        this.ivPulichSwitch = (ImageView) bindings[13];
        this.line = (View) bindings[9];
        this.llAddress = (LinearLayout) bindings[3];
        this.llAddress.setTag((Object) null);
        this.llHighPic = (LinearLayout) bindings[1];
        this.llHighPic.setTag((Object) null);
        this.llInfo = (LinearLayout) bindings[8];
        this.llPublic = (LinearLayout) bindings[2];
        this.llPublic.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.publishRecycler = (RecyclerView) bindings[7];
        this.topBar = (TopBar) bindings[5];
        this.tvAddress = (TextView) bindings[14];
        this.tvHighPic = (TextView) bindings[10];
        this.tvIsPublich = (TextView) bindings[12];
        // Links the root to this binding, and invalidateAll then schedules the first bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityPublishCircleBinding bind(@NonNull View view) {
        return ActivityPublishCircleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this layout's marker string. A view from any other
        // layout fails here instead of being cast into the wrong fields.
        if (!"layout/activity_publish_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishCircleBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPublishCircleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind so the
        // tag check still applies.
        return ActivityPublishCircleBinding.bind(inflater.inflate(R.layout.activity_publish_circle, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ActivityPublishCircleBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublishCircleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_circle, parent, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed inside the lock. A setHandler that runs during
            // binding therefore leaves its bit for a fresh pass, and the bit is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        // The block runs on bit 1 or bit 2. For example, after invalidateAll the flags are 2, and
        // 2 & 3 = 2, so it runs. A null handler skips the block and leaves the local listener
        // null.
        if ((dirtyFlags & 3L) != 0L && this.mHandler != null) {
            if (this.mHandlerOnClickAndroidViewViewOnClickListener == null) {
                handlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mHandlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener;
            } else {
                handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener;
            }
            // Points the cached wrapper at the current activity and keeps the wrapper as the
            // listener.
            handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(this.mHandler);
        }
        // This check does not look at the handler. When the handler is null, all four views
        // receive a null listener and stop forwarding clicks.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivAddressSwitch.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.llAddress.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.llHighPic.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.llPublic.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Nullable
    public PublishCircleActivity getHandler() {
        return this.mHandler;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them, because bit 2 alone already
            // satisfies every mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * No observable field is ever registered, so a field change never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(@Nullable PublishCircleActivity handler) {
        // The field is written outside the lock. The dirty bit, the notification for property id 4
        // and the rebind request follow, so the next executeBindings picks up the new activity.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            this.setHandler((PublishCircleActivity) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adapts the activity to View.OnClickListener by forwarding each click, with its view, to the
     * activity's onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PublishCircleActivity value;

        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }

        /**
         * Returns null instead of this when the target is null, so the caller can install no
         * listener at all.
         */
        public OnClickListenerImpl setValue(PublishCircleActivity value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
