/*
 * Binds the location-track screen's layout by finding its twenty views in the inflated tree once
 * and exposing them as final fields. The static factories either inflate the layout or wrap an
 * existing root. The bind path checks the root's layout tag and then calls the constructor, which
 * maps the views, ties the binding to the root and marks it dirty. A click listener can be stored
 * and read back, but no view expression reads it, so a binding pass only clears the dirty flags.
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

public class ActivityLocationTrackBinding extends ViewDataBinding {

    /**
     * No other layouts are included in this one, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot in the bindings array where mapBindings puts that view.
        // The constructor reads the same slots, so a slot number changed here must change there
        // too. Slot 0 is the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bdMapView, 1);
        sViewsWithIds.put(R.id.rv_top, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.timeLabelText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.speedText, 7);
        sViewsWithIds.put(R.id.addressLabelText, 8);
        sViewsWithIds.put(R.id.addressText, 9);
        sViewsWithIds.put(R.id.startText, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
        sViewsWithIds.put(R.id.endDistanceText, 12);
        sViewsWithIds.put(R.id.changeSpeedImg, 13);
        sViewsWithIds.put(R.id.playImage, 14);
        sViewsWithIds.put(R.id.changeTimeLayout, 15);
        sViewsWithIds.put(R.id.changeTimeImage, 16);
        sViewsWithIds.put(R.id.changeTimeText, 17);
        sViewsWithIds.put(R.id.excludeLBSLayout, 18);
        sViewsWithIds.put(R.id.excludeLBSImage, 19);
        sViewsWithIds.put(R.id.excludeLBSText, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView addressLabelText;
    @NonNull
    public final android.widget.TextView addressText;
    /**
     * The map view takes slot 1, the first one after the root.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView bdMapView;
    @NonNull
    public final android.widget.ImageView changeSpeedImg;
    @NonNull
    public final android.widget.ImageView changeTimeImage;
    @NonNull
    public final android.widget.RelativeLayout changeTimeLayout;
    @NonNull
    public final android.widget.TextView changeTimeText;
    @NonNull
    public final android.widget.TextView endDistanceText;
    @NonNull
    public final android.widget.ImageView excludeLBSImage;
    @NonNull
    public final android.widget.RelativeLayout excludeLBSLayout;
    @NonNull
    public final android.widget.TextView excludeLBSText;
    /**
     * The root layout in slot 0, kept private because callers reach the root through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView playImage;
    @NonNull
    public final android.widget.RelativeLayout rvTop;
    @NonNull
    public final android.widget.SeekBar seekbar;
    @NonNull
    public final android.widget.TextView speedText;
    @NonNull
    public final android.widget.TextView startText;
    @NonNull
    public final android.widget.TextView timeLabelText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView tvBack;
    // variables
    @Nullable
    private View.OnClickListener mListener;

    /**
     * Expects a root already inflated from this layout; bind checks the root's tag before calling
     * this.
     */
    public ActivityLocationTrackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills 21 slots, one per id above plus the root, so each field
        // below is a cast of one slot and not a separate lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addressLabelText = (android.widget.TextView) bindings[8];
        this.addressText = (android.widget.TextView) bindings[9];
        this.bdMapView = (com.baidu.mapapi.map.MapView) bindings[1];
        this.changeSpeedImg = (android.widget.ImageView) bindings[13];
        this.changeTimeImage = (android.widget.ImageView) bindings[16];
        this.changeTimeLayout = (android.widget.RelativeLayout) bindings[15];
        this.changeTimeText = (android.widget.TextView) bindings[17];
        this.endDistanceText = (android.widget.TextView) bindings[12];
        this.excludeLBSImage = (android.widget.ImageView) bindings[19];
        this.excludeLBSLayout = (android.widget.RelativeLayout) bindings[18];
        this.excludeLBSText = (android.widget.TextView) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has already passed the check in bind; clearing it frees the tag
        // for setRootTag below.
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.playImage = (android.widget.ImageView) bindings[14];
        this.rvTop = (android.widget.RelativeLayout) bindings[2];
        this.seekbar = (android.widget.SeekBar) bindings[11];
        this.speedText = (android.widget.TextView) bindings[7];
        this.startText = (android.widget.TextView) bindings[10];
        this.timeLabelText = (android.widget.TextView) bindings[5];
        this.timeText = (android.widget.TextView) bindings[6];
        this.tvBack = (android.widget.TextView) bindings[3];
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the dirty bit and asks for the first binding pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityLocationTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationTrackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // only a root inflated from this layout carries the matching tag
        if (!"layout/activity_location_track_0".equals(view.getTag())) {
            // Thrown for any view not inflated from this layout, including a view whose tag is
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationTrackBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is attached nowhere and gets no layout params from
        // a container.
        return bind(inflater.inflate(R.layout.activity_location_track, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into the given parent, attaching only when attachToRoot is true,
        // and returns the binding for the new root.
        return DataBindingUtil.<ActivityLocationTrackBinding>inflate(inflater, R.layout.activity_location_track, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here. The value replaces whatever was set instead of
                // being added to it.
                mDirtyFlags = 0x2L;
        }
        // Only asks for a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled here. Any other id leaves the state untouched and returns false, so
        // the caller can tell that the variable was not taken. A value for id 7 that is not a
        // click listener fails with a ClassCastException.
        if (7 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener without setting a dirty bit or asking for a rebind, because no view is
     * bound to it.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * No observable fields are registered, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clears every pending bit; with no expressions in this layout there is nothing else to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
