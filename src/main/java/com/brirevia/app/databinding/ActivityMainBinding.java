/*
 * Binds the main screen layout, a LinearLayout root that contains a NoScrollViewPager and two
 * bottom-tab widgets, and exposes them as typed fields with no variables or expressions. The
 * constructor fills a four-slot array from the view tree using the static id table and casts each
 * slot, and every inflate and bind helper leads to that constructor. mDirtyFlags is guarded by the
 * instance lock: invalidateAll sets it and executeBindings clears it, and that is all
 * executeBindings does here.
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
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.renlavex.widget.NoScrollViewPager;
import com.syralio.oceans.widget.BottomTabLayout;
import com.syralio.oceans.widget.BottomTabView;

public class ActivityMainBinding extends ViewDataBinding {
	@NonNull
	public final BottomTabLayout bottomTab;
	@NonNull
	public final BottomTabView bottomTabViewClass;
	@NonNull
	public final NoScrollViewPager container;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * -1 marks every bit dirty, so hasPendingBindings is true before the first pass.
	 */
	private long mDirtyFlags = -1L;

	static {
		// Slots 1–3 must line up with the indexes cast in the constructor, and slot 0 is the root.
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.bottom_tab, 2);
		sViewsWithIds.put(R.id.bottom_tab_view_class, 3);
	}

	public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Zero observable local fields, which matches onFieldChange always reporting no change.
		super(bindingComponent, root, 0);
		// Size 4 is the root plus three mapped ids, and a type mismatch in the layout fails one of
		// the casts below.
		Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.bottomTab = (BottomTabLayout) bindings[2];
		this.bottomTabViewClass = (BottomTabView) bindings[3];
		this.container = (NoScrollViewPager) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		// Requests the rebind outside the lock, and the later executeBindings pass resets the flag
		// to 0.
		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_main, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return bind(inflater.inflate(R.layout.activity_main, (ViewGroup) null, false),
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
		// Only a view carrying this exact layout tag is accepted. Any other tag, null included,
		// throws with that tag in the message.
		if ("layout/activity_main_0".equals(view.getTag())) {
			return new ActivityMainBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default component, so both three-argument helpers end up in
		// DataBindingUtil.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot,
				bindingComponent);
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
