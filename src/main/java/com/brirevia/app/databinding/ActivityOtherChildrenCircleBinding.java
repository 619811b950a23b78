/*
 * Holds typed references to the views of the activity_other_children_circle layout: a TopBar, a
 * SwipeRefreshView and a CommentBar under a LinearLayout root. The layout has no variables and no
 * expressions. The constructor only maps the tree into four slots, stores the fields and calls
 * invalidateAll. executeBindings then clears the single dirty bit without touching any view. The
 * static inflate and bind methods create instances, and bind checks the root's tag first.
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
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;
import com.brirevia.app.widget.comment.CommentBar;
import com.syralio.oceans.widget.TopBar;

public class ActivityOtherChildrenCircleBinding extends ViewDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 are found by id; slot 0 is the root, which the mapping finds by its binding
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.swipeRefreshView, 2);
    sViewsWithIds.put(R.id.comment_bar, 3);
  }
  // views
  @NonNull
  public final CommentBar commentBar;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final SwipeRefreshView swipeRefreshView;
  @NonNull
  public final TopBar topBar;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id returns true and the value is ignored, since the layout has no variables to store
    // it in.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This is empty because no observable fields are tracked; the constructor passes zero as their
    // count.
    switch (localFieldId) {
    }
    return false;
  }

  public ActivityOtherChildrenCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 and the three id-registered views at 1 to 3, matching the table
    // above.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.commentBar = (CommentBar) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only view whose tag is cleared.
    this.mboundView0.setTag(null);
    this.swipeRefreshView = (SwipeRefreshView) bindings[2];
    this.topBar = (TopBar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
        // executeBindings runs.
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
        // Nothing is bound to views, so a pass only clears the flag that invalidateAll set.
        mDirtyFlags = 0x0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @NonNull
  public static ActivityOtherChildrenCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent so that bind can check the new root's tag.
      return bind(inflater.inflate(R.layout.activity_other_children_circle, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityOtherChildrenCircleBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherChildrenCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherChildrenCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ActivityOtherChildrenCircleBinding>inflate(inflater, R.layout.activity_other_children_circle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOtherChildrenCircleBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherChildrenCircleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout lacks this tag and raises the exception here instead of producing
    // a binding of the wrong type.
    if (!"layout/activity_other_children_circle_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOtherChildrenCircleBinding(bindingComponent, view);
  }
}
