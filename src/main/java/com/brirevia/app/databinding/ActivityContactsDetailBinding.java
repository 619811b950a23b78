/*
 * Binds the contacts-detail activity layout, which holds teacher, parent and child info rows, a
 * notes area, a message list and an input box. Most of these are exposed only as final view
 * fields. Two variables exist: a click listener, which drives binding, and a contacts-detail view
 * model, which is only stored. setListener marks bit 0x1 and requests a rebind. executeBindings
 * then wraps the listener in a reused OnClickListenerImpl and installs it on the child row, the
 * write button and the send button. Bit 0x4, set by invalidateAll, forces the same step on the
 * first pass.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.ui.chat.ContanctsDetailsViewModel;

public class ActivityContactsDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.iv_head_img, 6);
        sViewsWithIds.put(R.id.ll_teacher, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.rl_name, 10);
        sViewsWithIds.put(R.id.tv_subject, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.ll_parent, 13);
        sViewsWithIds.put(R.id.parent_name, 14);
        sViewsWithIds.put(R.id.parent_sex, 15);
        sViewsWithIds.put(R.id.parent_phone, 16);
        sViewsWithIds.put(R.id.child_name, 17);
        sViewsWithIds.put(R.id.child_sex, 18);
        sViewsWithIds.put(R.id.ll_note, 19);
        sViewsWithIds.put(R.id.rl_note, 20);
        sViewsWithIds.put(R.id.ll_to_write, 21);
        sViewsWithIds.put(R.id.view_red_dot, 22);
        sViewsWithIds.put(R.id.checkbox_show, 23);
        sViewsWithIds.put(R.id.swipeRefreshView, 24);
        sViewsWithIds.put(R.id.messageLayout, 25);
        sViewsWithIds.put(R.id.ly_content, 26);
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkboxShow;
    /**
     * TextView that exposes the child's name line.
     */
    @NonNull
    public final android.widget.TextView childName;
    /**
     * ImageView that exposes the child's sex line.
     */
    @NonNull
    public final android.widget.ImageView childSex;
    /**
     * Header image in the info block, of the project's RoundImageView type.
     */
    @NonNull
    public final com.renlavex.widget.RoundImageView ivHeadImg;
    /**
     * Clickable row for the child entry. It sits in slot 1 and has a listener set in
     * executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout llChild;
    /**
     * LinearLayout that groups the info rows.
     */
    @NonNull
    public final android.widget.LinearLayout llInfo;
    /**
     * Notes section that contains the EnterLayout row.
     */
    @NonNull
    public final android.widget.LinearLayout llNote;
    /**
     * Row that holds the parent's name, sex and phone views.
     */
    @NonNull
    public final android.widget.LinearLayout llParent;
    /**
     * Row that holds the teacher's name, sex, subject and phone views.
     */
    @NonNull
    public final android.widget.LinearLayout llTeacher;
    /**
     * Container for the write action, with the red-dot view beside it.
     */
    @NonNull
    public final android.widget.LinearLayout llToWrite;
    /**
     * EditText used to type a message in the message area.
     */
    @NonNull
    public final android.widget.EditText lyContent;
    /**
     * Root LinearLayout in slot 0, kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for the message list and the input.
     */
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    /**
     * TextView that exposes the parent's name.
     */
    @NonNull
    public final android.widget.TextView parentName;
    /**
     * TextView that exposes the parent's phone.
     */
    @NonNull
    public final android.widget.TextView parentPhone;
    /**
     * ImageView that exposes the parent's sex.
     */
    @NonNull
    public final android.widget.ImageView parentSex;
    /**
     * TextView named rlName, taken from slot 10.
     */
    @NonNull
    public final android.widget.TextView rlName;
    /**
     * EnterLayout that forms the note row in slot 20.
     */
    @NonNull
    public final com.brirevia.app.widget.EnterLayout rlNote;
    /**
     * RecyclerView in slot 24, despite its swipe-refresh name.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeRefreshView;
    /**
     * Top bar of the screen, in slot 4.
     */
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    /**
     * TextView that exposes the teacher's name.
     */
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * TextView that exposes the teacher's phone.
     */
    @NonNull
    public final android.widget.TextView tvPhone;
    /**
     * Send button in slot 3. It receives the same click listener as llChild and tvWrite.
     */
    @NonNull
    public final android.widget.TextView tvSend;
    /**
     * ImageView that exposes the teacher's sex.
     */
    @NonNull
    public final android.widget.ImageView tvSex;
    /**
     * TextView that exposes the teacher's subject.
     */
    @NonNull
    public final android.widget.TextView tvSubject;
    /**
     * Write button in slot 2, wired to the shared listener.
     */
    @NonNull
    public final android.widget.TextView tvWrite;
    /**
     * Red-dot indicator view in slot 22.
     */
    @NonNull
    public final android.view.View viewRedDot;
    // variables
    @Nullable
    private ContanctsDetailsViewModel mContactsDetail;
    @Nullable
    private android.view.View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityContactsDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array needs 27 entries: the root, three tagged clickable views and 23 id-mapped
        // views in slots 4 to 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.checkboxShow = (android.widget.CheckBox) bindings[23];
        this.childName = (android.widget.TextView) bindings[17];
        this.childSex = (android.widget.ImageView) bindings[18];
        this.ivHeadImg = (com.renlavex.widget.RoundImageView) bindings[6];
        this.llChild = (android.widget.LinearLayout) bindings[1];
        // The three views in slots 0 to 3 carried binding tags used during mapping. Their tags are
        // cleared here once they are resolved.
        this.llChild.setTag(null);
        this.llInfo = (android.widget.LinearLayout) bindings[5];
        this.llNote = (android.widget.LinearLayout) bindings[19];
        this.llParent = (android.widget.LinearLayout) bindings[13];
        this.llTeacher = (android.widget.LinearLayout) bindings[7];
        this.llToWrite = (android.widget.LinearLayout) bindings[21];
        this.lyContent = (android.widget.EditText) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLayout = (android.widget.LinearLayout) bindings[25];
        this.parentName = (android.widget.TextView) bindings[14];
        this.parentPhone = (android.widget.TextView) bindings[16];
        this.parentSex = (android.widget.ImageView) bindings[15];
        this.rlName = (android.widget.TextView) bindings[10];
        this.rlNote = (com.brirevia.app.widget.EnterLayout) bindings[20];
        this.swipeRefreshView = (android.support.v7.widget.RecyclerView) bindings[24];
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[4];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvPhone = (android.widget.TextView) bindings[12];
        this.tvSend = (android.widget.TextView) bindings[3];
        this.tvSend.setTag(null);
        this.tvSex = (android.widget.ImageView) bindings[9];
        this.tvSubject = (android.widget.TextView) bindings[11];
        this.tvWrite = (android.widget.TextView) bindings[2];
        this.tvWrite.setTag(null);
        this.viewRedDot = (android.view.View) bindings[22];
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings passes the 0x5 test and installs the
        // current listener, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1, because a full pass installs the listener anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Variable id 7 is the listener and id 2 the view model. Other ids return false so the caller
     * knows nothing was stored. A value of the wrong type throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setContactsDetail((ContanctsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so no view changes when
     * it is set.
     */
    public void setContactsDetail(@Nullable ContanctsDetailsViewModel ContactsDetail) {
        this.mContactsDetail = ContactsDetail;
    }
    @Nullable
    public ContanctsDetailsViewModel getContactsDetail() {
        return mContactsDetail;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(7) tells observers of this binding that variable 7 changed.
        // requestRebind then schedules the pass that reapplies it.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setListener call during the pass
        // then sets 0x1 again and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickListener = null;

        // 0x5 combines the listener bit 0x1 and the full-invalidation bit 0x4. For example, flags
        // 0x4 after construction give 0x4 & 0x5 = 0x4, so the listeners are applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener leaves listenerOnClickListener as null, so the three views below
            // have their click listeners removed.
            if (listener != null) {
                // reuse one wrapper instance across rebinds
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself when the listener is non-null, pointing it
                // at the latest listener.
                listenerOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
            // All three views share the one wrapper, so a click on any of them reaches the same
            // listener.
            this.llChild.setOnClickListener(listenerOnClickListener);
            this.tvSend.setOnClickListener(listenerOnClickListener);
            this.tvWrite.setOnClickListener(listenerOnClickListener);
        }
    }

    @NonNull
    public static ActivityContactsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactsDetailBinding>inflate(inflater, R.layout.activity_contacts_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the view still has to pass the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_contacts_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_contacts_detail_0" fits the 27 fixed slots. Any
        // other tag, null included, throws.
        if (!"layout/activity_contacts_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value makes setValue return null, so callers install no wrapper that would
            // forward to a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue last stored a non-null value, as executeBindings only installs the
            // wrapper in that case.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
