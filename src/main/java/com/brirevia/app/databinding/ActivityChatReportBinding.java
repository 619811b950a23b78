/*
 * Binds the activity_chat_report layout, exposing its TopBar, a SmartRefreshLayout, a RecyclerView
 * and an OK Button under a root LinearLayout, with no data variables. A view arrives through one
 * of the static inflate or bind factories, and the constructor reads each widget from its fixed
 * slot in the mapBindings array. One dirtyFlags value, read and written under the instance lock,
 * tells the framework whether a rebind is pending. executeBindings clears that value without
 * changing any view.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityChatReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order the ids are listed: topBar gets slot 1, srl_fresh slot 2,
        // recyclerView slot 3 and okBtn slot 4.
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.srl_fresh, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.okBtn, 4);
    }
    @NonNull
    public final Button okBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout srlFresh;
    @NonNull
    public final TopBar topBar;

    /**
     * Initialised to -1, all bits set, so the binding is already pending before the constructor
     * finishes.
     */
    private long dirtyFlags = -1;

    public ActivityChatReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at index 0 plus the four mapped views at indexes 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout marker is cleared here, so bind's tag test no longer matches this view
        // after construction.
        this.rootLayout.setTag(null);
        this.okBtn = (Button) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        this.srlFresh = (SmartRefreshLayout) bindings[2];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags change under the lock, and the rebind request is made outside it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this test consistent with
            // invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id yields true, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, this always returns false and never schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only the dirty flags are reset; the button, list and refresh layout keep their current
        // state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to root when attachToRoot is true and returns the
        // binding it created for the inflated layout.
        return ((ActivityChatReportBinding)DataBindingUtil.<ActivityChatReportBinding>inflate(inflater, com.brirevia.app.R.layout.activity_chat_report, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_chat_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the constructor: the view's plain tag must be exactly
        // layout/activity_chat_report_0, and otherwise a RuntimeException names the tag it found.
        if (!"layout/activity_chat_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatReportBinding(bindingComponent, view);
    }
}
