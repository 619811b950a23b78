/*
 * Exposes the views of the activity_panorama_demo_main layout: a RelativeLayout root holding a
 * PanoramaView and a TopBar. There are no bound variables or expressions, so a binding pass has
 * nothing to write. The constructor maps three slots, assigns the fields and marks the one dirty
 * bit through invalidateAll; executeBindings clears that bit later. Instances come from the static
 * inflate and bind methods. bind refuses any root whose tag does not name this layout.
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
import android.widget.RelativeLayout;

import com.brirevia.app.R;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.syralio.oceans.widget.TopBar;

public class ActivityPanoramaDemoMainBinding extends ViewDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // R.id.panorama takes slot 1 and R.id.top_bar takes slot 2; these are the indices the
    // constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panorama, 1);
    sViewsWithIds.put(R.id.top_bar, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final PanoramaView panorama;
  @NonNull
  public final TopBar topBar;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is discarded, while true is returned for any
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  public ActivityPanoramaDemoMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root at 0, and the panorama view and the top bar at 1 and 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's binding tag once the mapping has found the root.
    this.mboundView0.setTag(null);
    this.panorama = (PanoramaView) bindings[1];
    this.topBar = (TopBar) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the sole flag, so hasPendingBindings returns true until the next pass.
        mDirtyFlags = 0x1L;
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
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so the pass only resets the flags.
        mDirtyFlags = 0x0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @NonNull
  public static ActivityPanoramaDemoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // No parent is given, so the layout is not attached and bind receives its root directly.
      return bind(inflater.inflate(R.layout.activity_panorama_demo_main, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPanoramaDemoMainBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPanoramaDemoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPanoramaDemoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ActivityPanoramaDemoMainBinding>inflate(inflater, R.layout.activity_panorama_demo_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPanoramaDemoMainBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPanoramaDemoMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from this layout carries the expected tag.
    if (!"layout/activity_panorama_demo_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPanoramaDemoMainBinding(bindingComponent, view);
  }
}
