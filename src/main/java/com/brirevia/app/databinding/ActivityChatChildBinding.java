/*
 * Binds the activity_chat_child layout: a circular head image, two text fields, an image, two
 * inner LinearLayouts and a RecyclerView under a root LinearLayout. It also holds one
 * ContanctsDetailsViewModel, which can be set either by variable id 2 through setVariable or by
 * the typed setter. The factories route every view through the tag check or DataBindingUtil into
 * the constructor. The constructor fills the fields from the mapBindings array and marks the
 * binding dirty. Storing the view model only keeps a reference, and executeBindings writes no
 * widget from it.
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
import com.brirevia.app.ui.chat.ContanctsDetailsViewModel;
import com.brirevia.app.widget.MyCircleImageView;

public class ActivityChatChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 through 7 in the bindings array; for example,
        // R.id.swipeRefreshView lands in slot 7 and is cast to RecyclerView.
        viewsWithIds.put(R.id.image_head, 1);
        viewsWithIds.put(R.id.ll_parent, 2);
        viewsWithIds.put(R.id.parent_name, 3);
        viewsWithIds.put(R.id.parent_sex, 4);
        viewsWithIds.put(R.id.tv_phone, 5);
        viewsWithIds.put(R.id.ll_ly, 6);
        viewsWithIds.put(R.id.swipeRefreshView, 7);
    }
    @NonNull
    public final MyCircleImageView imageHead;
    @NonNull
    public final LinearLayout llLy;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView parentName;
    @NonNull
    public final ImageView parentSex;
    @NonNull
    public final RecyclerView swipeRefreshView;
    @NonNull
    public final TextView tvPhone;
    /**
     * Stays null until setContactsDetail or setVariable(2, ...) supplies a value;
     * getContactsDetail returns whatever was stored last.
     */
    @Nullable
    private ContanctsDetailsViewModel mContactsDetail;

    /**
     * Starts as -1, with all bits set, so a new instance counts as having pending bindings.
     */
    private long dirtyFlags = -1;

    public ActivityChatChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 8 covers slot 0 for the root plus the seven mapped slots, so index 7 below
        // is valid.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.imageHead = (MyCircleImageView) bindings[1];
        this.llLy = (LinearLayout) bindings[6];
        this.llParent = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout marker checked in bind, so this view cannot
        // be bound a second time.
        this.rootLayout.setTag(null);
        this.parentName = (TextView) bindings[3];
        this.parentSex = (ImageView) bindings[4];
        this.swipeRefreshView = (RecyclerView) bindings[7];
        this.tvPhone = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; any nonzero value keeps hasPendingBindings true until
                // executeBindings sets the flags to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Its value is cast to ContanctsDetailsViewModel, so a value of
        // another type throws ClassCastException, while null passes the cast and is stored. Every
        // other id leaves the state alone and returns false.
        if (2 == variableId) {
            setContactsDetail((ContanctsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsDetail(@Nullable ContanctsDetailsViewModel ContactsDetail) {
        // Replaces the reference only; dirtyFlags is not changed and no rebind is requested.
        this.mContactsDetail = ContactsDetail;
    }
    @Nullable
    public ContanctsDetailsViewModel getContactsDetail() {
        return mContactsDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can trigger a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Zeroing the flags is all that happens; the stored view model is not read here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChatChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityChatChildBinding)DataBindingUtil.<ActivityChatChildBinding>inflate(inflater, com.brirevia.app.R.layout.activity_chat_child, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityChatChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind, so the layout root must carry the
        // marker layout/activity_chat_child_0.
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_chat_child, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose plain tag differs, including a view that has already been
        // bound, because the constructor clears that tag.
        if (!"layout/activity_chat_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatChildBinding(bindingComponent, view);
    }
}
