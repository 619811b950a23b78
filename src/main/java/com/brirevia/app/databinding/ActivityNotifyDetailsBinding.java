/*
 * Binds the activity_notify_details layout: it keeps typed references to fifteen views and routes
 * one click listener to five of them. The constructor maps the inflated tree into a 15-slot array,
 * stores each slot in a field and calls invalidateAll, so the first pass applies the click
 * listener. setListner sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears the flags under the object's lock. If bit 0x1 or 0x4 was set, it wraps the listener in
 * one reused OnClickListenerImpl and puts that wrapper on all five views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.notify.NotifyDetailsViewModel;
import com.brirevia.app.widget.ZoomImageView;
import com.syralio.oceans.widget.TopBar;
import com.zaldarel.app.common.ui.webview.ScrollWebView;

public class ActivityNotifyDetailsBinding extends ViewDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views reached by resource id take slots 6 to 14. Slots 0 to 5 belong to the views whose tags
    // the constructor clears; the mapping finds those through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 6);
    sViewsWithIds.put(R.id.item_details_tv_title, 7);
    sViewsWithIds.put(R.id.tv_teacher, 8);
    sViewsWithIds.put(R.id.item_details_tv_time, 9);
    sViewsWithIds.put(R.id.item_details_tv_content, 10);
    sViewsWithIds.put(R.id.recyclerView_Img, 11);
    sViewsWithIds.put(R.id.huizhi_label, 12);
    sViewsWithIds.put(R.id.webView, 13);
    sViewsWithIds.put(R.id.rl_img_container, 14);
  }
  // views
  @NonNull
  public final RelativeLayout huizhiLabel;
  @NonNull
  public final RelativeLayout imgLayout;
  @NonNull
  public final ScrollWebView itemDetailsTvContent;
  @NonNull
  public final TextView itemDetailsTvCount;
  @NonNull
  public final TextView itemDetailsTvTime;
  @NonNull
  public final TextView itemDetailsTvTitle;
  @NonNull
  public final TextView ivCloseImage;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final RecyclerView recyclerViewImg;
  @NonNull
  public final RelativeLayout rlImgContainer;
  @NonNull
  public final ZoomImageView showImage;
  @NonNull
  public final TopBar topBar;
  @NonNull
  public final TextView tvQueren;
  @NonNull
  public final TextView tvTeacher;
  @NonNull
  public final ScrollWebView webView;
  // variables
  @Nullable
  private View.OnClickListener mListner;
  // listeners
  private OnClickListenerImpl mListnerOnClickAndroidViewViewOnClickListener;
  @Nullable
  private NotifyDetailsViewModel mViewModel;

  // getters
  @Nullable
  public View.OnClickListener getListner() {
    return mListner;
  }
  @Nullable
  public NotifyDetailsViewModel getViewModel() {
    return mViewModel;
  }
  // setters
  public void setListner(@Nullable View.OnClickListener Listner) {
    this.mListner = Listner;
    synchronized(this) {
      // Bit 0x1 records that the listener changed. It is set under the same lock that
      // executeBindings uses to take and clear the flags, so the change cannot fall between those
      // two steps.
      mDirtyFlags |= 0x1L;
    }
    // 8 is the id that setVariable accepts for the listener, so observers of that id are told
    // about the change.
    notifyPropertyChanged(8);
    // This only schedules executeBindings; the views receive the new listener when that pass runs.
    super.requestRebind();
  }
  public void setViewModel(@Nullable NotifyDetailsViewModel ViewModel) {
    // Only the field is stored: no dirty bit is set and no rebind is requested, and
    // executeBindings reads no view-model value.
    this.mViewModel = ViewModel;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 8 and 12 select the listener and the view model. The cast throws ClassCastException if
      // a value of another type is passed for either id.
      if (8 == variableId) {
        setListner((View.OnClickListener) variable);
      }
      else if (12 == variableId) {
        setViewModel((NotifyDetailsViewModel) variable);
      }
      else {
        // Any other id returns false, so a caller can tell that this layout has no such variable.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares zero observed fields, so there is never a field change to react to.
    return false;
  }

  public ActivityNotifyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills a 15-slot array from the tree. For example, R.id.top_bar is registered to slot 6
    // above, so bindings[6] is the TopBar.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.huizhiLabel = (RelativeLayout) bindings[12];
    this.imgLayout = (RelativeLayout) bindings[3];
    // Clears the binding marker on each view that was located by tag, so the marker does not stay
    // on the view.
    this.imgLayout.setTag(null);
    this.itemDetailsTvContent = (ScrollWebView) bindings[10];
    this.itemDetailsTvCount = (TextView) bindings[1];
    this.itemDetailsTvCount.setTag(null);
    this.itemDetailsTvTime = (TextView) bindings[9];
    this.itemDetailsTvTitle = (TextView) bindings[7];
    this.ivCloseImage = (TextView) bindings[5];
    this.ivCloseImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerViewImg = (RecyclerView) bindings[11];
    this.rlImgContainer = (RelativeLayout) bindings[14];
    this.showImage = (ZoomImageView) bindings[4];
    this.showImage.setTag(null);
    this.topBar = (TopBar) bindings[6];
    this.tvQueren = (TextView) bindings[2];
    this.tvQueren.setTag(null);
    this.tvTeacher = (TextView) bindings[8];
    this.webView = (ScrollWebView) bindings[13];
    // Links this binding to the root view so the library can look it up from that view later.
    setRootTag(root);
    // Sets bit 0x4, so the first executeBindings applies the listener to the five clickable views.
    // The listener is still null at that point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone falls inside the 0x5 mask that executeBindings
        // checks, so it already forces the listener bindings to be reapplied.
        mDirtyFlags = 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the field inside the lock means a setter that runs during this pass
      // sets its bit for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listnerGet = mListner;
    android.view.View.OnClickListener listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener = null;

    // 0x5 combines the listener bit 0x1 with the full-invalidate bit 0x4. With neither set, the
    // views keep their current listeners.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null listener the local stays null and the five views lose their click listeners.
        // Otherwise the single wrapper field is created on first use and then re-pointed with
        // setValue, so repeated rebinds allocate nothing new.
        if (listnerGet != null) {
            // read listnerGet == null ? null : listnerGet::onClick
            listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener = (((listnerGet) == (null)) ? (null) : (((mListnerOnClickAndroidViewViewOnClickListener == null) ? (mListnerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListnerOnClickAndroidViewViewOnClickListener).setValue(listnerGet)));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The same wrapper goes on all five views; the delegate receives the clicked view and must
        // tell the views apart itself.
        this.imgLayout.setOnClickListener(listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener);
        this.itemDetailsTvCount.setOnClickListener(listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener);
        this.ivCloseImage.setOnClickListener(listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener);
        this.showImage.setOnClickListener(listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener);
        this.tvQueren.setOnClickListener(listnerJavaLangObjectNullListnerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * This is the delegate that onClick forwards to; setValue replaces it in place on each
       * rebind.
       */
      private android.view.View.OnClickListener value;
      public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
          this.value = value;
          // Returning null for a null delegate lets the caller pass the result straight to
          // setOnClickListener to clear it.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the clicked view on unchanged to the delegate.
          this.value.onClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listner
      flag 2 (0x4L): null
    flag mapping end*/

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and no attachment; bind then checks the root's tag.
      return bind(inflater.inflate(R.layout.activity_notify_details, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Lets DataBindingUtil inflate R.layout.activity_notify_details into the optional parent and
      // build the binding for it.
      return DataBindingUtil.<ActivityNotifyDetailsBinding>inflate(inflater, R.layout.activity_notify_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNotifyDetailsBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifyDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The data binding build step tags this layout's root with this string. A view from any other
    // layout, or one whose tag has changed, fails here.
    if (!"layout/activity_notify_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNotifyDetailsBinding(bindingComponent, view);
  }
}
