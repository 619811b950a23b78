/*
 * Maps the views of the activity_last_active_info layout to typed fields: a top bar, two text
 * views and a WebView, all taken from a 5-slot array that mapBindings fills. The binding has no
 * variables, expressions or observed fields, so a binding pass only clears the dirty flag. bind
 * accepts a root only when its tag matches the layout, and the inflate overloads either inflate
 * and then bind, or delegate to DataBindingUtil.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

public class ActivityLastActiveInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;

    static {
        // No includes. The id map gives the top bar index 1, the title 2, the author 3 and the
        // WebView 4; index 0 is left for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.top_bar, 1);
        ActivityLastActiveInfoBinding.sViewsWithIds.put(R.id.tv_title, 2);
        ActivityLastActiveInfoBinding.sViewsWithIds.put(R.id.tv_author, 3);
        ActivityLastActiveInfoBinding.sViewsWithIds.put(R.id.webView, 4);
    }

    public ActivityLastActiveInfoBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Zero observed fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Fills indices 0 to 4 from the view tree under root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5,
                ActivityLastActiveInfoBinding.sIncludes, ActivityLastActiveInfoBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so it can be used for other
        // purposes.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.tvAuthor = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.webView = (WebView) bindings[4];
        // Stores this binding on the root for later lookup with DataBindingUtil.getBinding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityLastActiveInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastActiveInfoBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent dataBindingComponent) {
        // Builds a binding only when the root's tag is exactly this string; a null or other tag
        // falls through to the exception.
        if ("layout/activity_last_active_info_0".equals(view.getTag())) {
            return new ActivityLastActiveInfoBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityLastActiveInfoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastActiveInfoBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(layoutInflater.inflate(R.layout.activity_last_active_info, null, false),
                dataBindingComponent);
    }

    @NonNull
    public static ActivityLastActiveInfoBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastActiveInfoBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b,
            @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil resolves the binding class for the layout, and the cast expects it to be
        // this one.
        return (ActivityLastActiveInfoBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_last_active_info, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to these views, so a binding pass only resets the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only from construction or invalidateAll until the next binding pass clears the
        // flag.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single dirty bit; requestRebind then schedules executeBindings, which clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable id and ignores the value.
        return true;
    }
}
