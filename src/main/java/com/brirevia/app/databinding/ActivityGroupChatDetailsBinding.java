/*
 * Binds a group chat details screen and routes one click listener variable to both the
 * search-chat-log row and the select-all text. The static bind and inflate entry points end in the
 * constructor, which maps the views into an index array and marks a full refresh. setListner
 * records bit 0x2 and requests a rebind. executeBindings copies and clears the flags under the
 * lock. For bit 0x2 or 0x4 it wraps the listener in one reused OnClickListenerImpl and installs
 * that wrapper on both views.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.chat.GroupChatDetailsViewModel;
import com.syralio.oceans.widget.TextSwitchView;

public class ActivityGroupChatDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no expressions are found by id: recycleView goes to index 3 and textSwitch to
        // index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.text_switch, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llSearchChatLog;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.syralio.oceans.widget.TextSwitchView textSwitch;
    @NonNull
    public final android.widget.TextView tvSelectAllPerson;
    // variables
    @Nullable
    private GroupChatDetailsViewModel mChartDetails;
    @Nullable
    private android.view.View.OnClickListener mListner;
    /**
     * Created on first need and re-pointed at each new listener, so one wrapper object serves both
     * clickable views.
     */
    private OnClickListenerImpl mListnerOnClickAndroidViewViewOnClickListener;

    public ActivityGroupChatDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root at 0, tvSelectAllPerson at 1, llSearchChatLog at 2, then
        // the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llSearchChatLog = (LinearLayout) bindings[2];
        this.llSearchChatLog.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[3];
        this.textSwitch = (TextSwitchView) bindings[4];
        this.tvSelectAllPerson = (TextView) bindings[1];
        this.tvSelectAllPerson.setTag(null);
        // Stores this binding on the root, then sets the full-refresh bit so the first pass pushes
        // the listener, or null, to both clickable views.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityGroupChatDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's marker, including an untagged one, and
        // names the tag it found.
        if (!"layout/activity_group_chat_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupChatDetailsBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_group_chat_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupChatDetailsBinding>inflate(inflater, R.layout.activity_group_chat_details, root, attachToRoot, bindingComponent);
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and falls inside the 0x6 mask used by executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets chartDetails and id 8 sets the listener. Other ids return false, and a value
        // of the wrong type fails its cast.
        if (1 == variableId) {
            setChartDetails((GroupChatDetailsViewModel) variable);
        } else if (8 == variableId) {
            setListner((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChartDetails(@Nullable GroupChatDetailsViewModel ChartDetails) {
        this.mChartDetails = ChartDetails;
    }

    @Nullable
    public GroupChatDetailsViewModel getChartDetails() {
        return mChartDetails;
    }

    public void setListner(@Nullable android.view.View.OnClickListener Listner) {
        this.mListner = Listner;
        synchronized (this) {
            // Bit 0x2 marks the listener as changed; notifyPropertyChanged(8) informs outside
            // observers before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getListner() {
        return mListner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so every change
        // report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs meanwhile
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = mListner;
        OnClickListenerImpl listnerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 joins the listener bit 0x2 and the full-refresh bit 0x4. After setListner alone the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both views are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener leaves the local null, which clears the click listener on both
                // views.
                if (androidViewViewOnClickListener != null) {
                    // read androidViewViewOnClickListener
                    if (mListnerOnClickAndroidViewViewOnClickListener == null) {
                        mListnerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listnerOnClickAndroidViewViewOnClickListener = mListnerOnClickAndroidViewViewOnClickListener.setValue(androidViewViewOnClickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views receive the same wrapper object, so a click on either one reaches the
            // single listener.
            this.llSearchChatLog.setOnClickListener(listnerOnClickAndroidViewViewOnClickListener);
            this.tvSelectAllPerson.setOnClickListener(listnerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in, null out, so the caller can clear a view's listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current delegate, which is non-null whenever executeBindings
            // installs this wrapper.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listner
        flag 2 (0x4L): null
    flag mapping end*/
}
