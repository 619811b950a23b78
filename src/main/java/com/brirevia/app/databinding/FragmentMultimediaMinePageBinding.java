/*
 * Wraps the fragment_multimedia_mine_page layout: a root LinearLayout holding a MagicIndicator, an
 * operation TextView and a ViewPager, all three found by view id. bind verifies the root tag, and
 * the constructor maps four slots and marks the binding dirty. There are no variables, observed
 * fields or includes. executeBindings only resets mDirtyFlags, which invalidateAll sets to 1 and
 * hasPendingBindings reads.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMultimediaMinePageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView operationText;
    @NonNull
    public final ViewPager viewPager;
    private long mDirtyFlags;

    public FragmentMultimediaMinePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: 0 is the root, and 1 to 3 come from the id map in the order indicator, text,
        // pager.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag; the other three were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.operationText = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMultimediaMinePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultimediaMinePageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects views not inflated from this layout's root, and the message shows the actual
        // tag.
        if ("layout/fragment_multimedia_mine_page_0".equals(view.getTag())) {
            return new FragmentMultimediaMinePageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentMultimediaMinePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultimediaMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the XML layout params on the root are not applied at this point.
        return bind(inflater.inflate(R.layout.fragment_multimedia_mine_page, null, false), component);
    }

    @NonNull
    public static FragmentMultimediaMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultimediaMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil mapping this layout id to this class.
        return (FragmentMultimediaMinePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_multimedia_mine_page, root, attachToRoot, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit covers the whole binding, because nothing is bound from data.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no declared variables, every id returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Resetting the flag is all the execution does, because nothing is bound from data.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers here must match the indices the constructor casts from the bindings array.
        sViewsWithIds.put(R.id.magicIndicator, 1);
        sViewsWithIds.put(R.id.operationText, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
}
