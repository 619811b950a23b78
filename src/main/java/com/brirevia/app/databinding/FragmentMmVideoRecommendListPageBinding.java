/*
 * Wraps the fragment_mm_video_recommend_list_page layout: the root is a SmartRefreshLayout, and a
 * RecyclerView inside it is found by id. The layout has no variables, observed fields or includes.
 * The dirty flags only follow the standard data binding cycle, where invalidateAll sets them and
 * requestRebind schedules executeBindings, which clears them. bind and all inflate overloads end
 * at the constructor only after the root tag check passes.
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

import com.brirevia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMmVideoRecommendListPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, which maps R.id.recyclerView to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srlFresh;
    private long mDirtyFlags;

    public FragmentMmVideoRecommendListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange is never expected to see a field and always
        // returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: slot 0 is the root refresh layout and slot 1 is the RecyclerView found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.srlFresh = (SmartRefreshLayout) bindings[0];
        // Only the root had a binding tag; the RecyclerView was found by id, so there is no tag of
        // its own to clear.
        this.srlFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMmVideoRecommendListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmVideoRecommendListPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag it
        // found.
        if ("layout/fragment_mm_video_recommend_list_page_0".equals(view.getTag())) {
            return new FragmentMmVideoRecommendListPageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentMmVideoRecommendListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmVideoRecommendListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, so the caller must add the root to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_mm_video_recommend_list_page, null, false), component);
    }

    @NonNull
    public static FragmentMmVideoRecommendListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMmVideoRecommendListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentMmVideoRecommendListPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mm_video_recommend_list_page, root, attachToRoot, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit; it stays set until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so any id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole execution.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
}
