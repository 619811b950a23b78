/*
 * Data-binding class for the activity_add_rail layout: it exposes a map view, a seek bar with its
 * indicator layout, a top bar and five clickable views, and binds one View.OnClickListener
 * variable to those five. setListener stores the listener, marks a dirty bit and requests a
 * rebind. executeBindings later reads and clears the flags under the lock and, if anything is
 * dirty, installs a shared OnClickListenerImpl wrapper on all five views. That wrapper forwards
 * each click to the listener most recently set.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.widget.seekbar.IndicatorSeekBar;
import com.brirevia.app.widget.seekbar.IndicatorStayLayout;
import com.baidu.mapapi.map.MapView;

public class ActivityAddRailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 6 to 9 are found by id; slots 1 to 5 come from binding tags in the layout,
        // which the constructor clears after mapping.
        sViewsWithIds.put(R.id.mapview, 6);
        sViewsWithIds.put(R.id.rv_top, 7);
        sViewsWithIds.put(R.id.indicator_layout, 8);
        sViewsWithIds.put(R.id.indicator_seek_bar, 9);
    }

    @NonNull
    public final IndicatorStayLayout indicatorLayout;
    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivLocationChild;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final MapView mapview;
    @NonNull
    public final RelativeLayout rvTop;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvSave;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    @Nullable
    private View.OnClickListener mListener;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityAddRailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, tagged views at 1 to 5, and id-mapped views at 6 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.indicatorLayout = (IndicatorStayLayout) bindings[8];
        this.indicatorSeekBar = (IndicatorSeekBar) bindings[9];
        this.ivAdd = (ImageView) bindings[5];
        // The binding tag is cleared once the view is mapped; the same is done for the other four
        // clickable views and the root.
        this.ivAdd.setTag(null);
        this.ivLocationChild = (ImageView) bindings[4];
        this.ivLocationChild.setTag(null);
        this.ivPhone = (ImageView) bindings[3];
        this.ivPhone.setTag(null);
        this.mapview = (MapView) bindings[6];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvTop = (RelativeLayout) bindings[7];
        this.tvBack = (TextView) bindings[1];
        this.tvBack.setTag(null);
        this.tvSave = (TextView) bindings[2];
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAddRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddRailBinding)DataBindingUtil.<ActivityAddRailBinding>inflate(inflater, R.layout.activity_add_rail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddRailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_rail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddRailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_rail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddRailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation and bit 1 the listener; executeBindings acts
                // when either bit of mask 3 is set.
                mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the listener's variable id; an object of another type passed with it fails the
        // cast.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending bit 2; notifyPropertyChanged(7) then tells observers of this
            // binding that the listener changed.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setListener arriving mid-rebind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 2, and 2 & 3 = 2, so the first pass runs;
        // after setListener alone the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {

                // A null listener leaves the local null, so all five views get a null click
                // listener, which removes any earlier one.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // One wrapper is created lazily and reused; later listeners only replace
                        // its value.
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The return value is ignored; listener is non-null here, so value is never
                    // null while the wrapper is installed.
                    mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {
            // The same wrapper, or null, goes on all five views; a listener can tell them apart
            // through the View passed to onClick.
            this.ivAdd.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivLocationChild.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivPhone.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to a replaceable target so the views keep one listener object across
     * changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so a caller can install nothing instead of a wrapper
            // whose onClick would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
