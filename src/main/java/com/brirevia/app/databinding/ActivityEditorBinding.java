/*
 * Gives typed access to the activity_editor layout, two EnterLayouts, a TopBar and a RecyclerView
 * under a LinearLayout root, and wires one click listener into it. Setting the listener through
 * setVariable or setListener marks a dirty bit and requests a rebind; executeBindings then wraps
 * it in a cached OnClickListenerImpl and installs that on both EnterLayouts. The view model is
 * only stored and returned, and no dirty bit or view depends on it.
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
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.ui.main.setting.EditorViewModel;
import com.brirevia.app.widget.EnterLayout;
import com.syralio.oceans.widget.TopBar;

public class ActivityEditorBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the TopBar and RecyclerView get id entries; the two EnterLayouts take slots 1 and 2
        // without one, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }

    @NonNull
    public final EnterLayout elEndTime;

    @NonNull
    public final EnterLayout elStartTime;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TopBar topBar;

    /**
     * Held for getViewModel only; setting it marks nothing dirty.
     */
    @Nullable
    private EditorViewModel mViewModel;
    @Nullable
    private View.OnClickListener mListener;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 tracks the listener and 0x4 a full invalidation; the -1 start marks everything
     * pending.
     */
    private long mDirtyFlags = -1;

    public ActivityEditorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.elEndTime = (EnterLayout) bindings[2];
        this.elEndTime.setTag(null);

        this.elStartTime = (EnterLayout) bindings[1];
        this.elStartTime.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.recycleView = (RecyclerView) bindings[4];
        this.topBar = (TopBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the invalidate-all bit; executeBindings tests against 0x5, so a full
                // invalidation reinstalls the click listener just as the listener bit does.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 routes to the listener and id 12 to the view model; any other id returns false so
        // the caller knows it was not handled.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setViewModel((EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks bit 0x1, then notifies observers of property 7 and schedules a rebind; the
            // views change only when that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable EditorViewModel ViewModel) {
        // Stores the model without a dirty bit or rebind request, so nothing in the views changes.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @Nullable
    public EditorViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the pass sets
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener alone, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so the
        // cached wrapper is created once or reused and pointed at the new listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                ActivityEditorBinding.OnClickListenerImpl temp = mListenerOnClickAndroidViewViewOnClickListener;
                if (temp == null) {
                    temp = new ActivityEditorBinding.OnClickListenerImpl();
                    mListenerOnClickAndroidViewViewOnClickListener = temp;
                }
                listenerOnClickAndroidViewViewOnClickListener = temp.setValue(listener);

            }
        }
        // With a null listener the local stays null, so both EnterLayouts lose their click
        // listener in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.elEndTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.elStartTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps the views from getting a wrapper that would
            // forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the activity_editor layout id; attachToRoot
        // decides whether the view is added to root.
        return (ActivityEditorBinding)DataBindingUtil.<ActivityEditorBinding>inflate(inflater, R.layout.activity_editor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind so the tag check guards this inflation path as well.
        return bind(inflater.inflate(R.layout.activity_editor, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view is not the root of this
        // layout.
        if (!"layout/activity_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditorBinding(bindingComponent, view);
    }
}
