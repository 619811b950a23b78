/*
 * Binds the pushed-content detail layout: a top bar, title and date text, a ScrollWebView, and
 * collect and share controls within a LinearLayout root. The static id table assigns slots 1–6,
 * mapBindings fills a seven-slot array from the inflated tree, and the constructor casts each slot
 * into its public field. The layout has no variables or expressions, so the only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings tests, all
 * inside synchronized blocks.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;
import com.zaldarel.app.common.ui.webview.ScrollWebView;

public class ActivityMainPushContentDetailLayoutBinding extends ViewDataBinding {
	@NonNull
	public final CheckBox checkboxCollect;
	@NonNull
	public final ImageView imgShare;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final TopBar topBar;
	@NonNull
	public final TextView tvDate;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final ScrollWebView webViewContent;
	private long mDirtyFlags = -1L;

	static {
		// Table order gives slot numbers 1–6, and these must match the indexes read in the
		// constructor.
		sViewsWithIds.put(R.id.top_bar, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_date, 3);
		sViewsWithIds.put(R.id.webViewContent, 4);
		sViewsWithIds.put(R.id.checkbox_collect, 5);
		sViewsWithIds.put(R.id.img_share, 6);
	}

	public ActivityMainPushContentDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Seven slots, with the root at 0 plus six ids. If a view under one of these ids is of
		// another type, its cast throws ClassCastException during construction.
		Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.checkboxCollect = (CheckBox) bindings[5];
		this.imgShare = (ImageView) bindings[6];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clearing the root's layout tag before setRootTag lets the root hold this binding
		// instead.
		this.mboundView0.setTag((Object) null);
		this.topBar = (TopBar) bindings[1];
		this.tvDate = (TextView) bindings[3];
		this.tvTitle = (TextView) bindings[2];
		this.webViewContent = (ScrollWebView) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction, since the flag starts at -1 and invalidateAll writes 1,
			// until executeBindings resets it to 0.
			return this.mDirtyFlags != 0L;
		}
	}

	@NonNull
	public static ActivityMainPushContentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// With a null parent and attachToRoot false, the root comes back detached and its layout_
		// attributes are not applied against a parent.
		return bind(inflater.inflate(R.layout.activity_main_push_content_detail_layout, (ViewGroup) null, false),
				bindingComponent);
	}

	@NonNull
	public static ActivityMainPushContentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return bind(inflater.inflate(R.layout.activity_main_push_content_detail_layout, (ViewGroup) null, false),
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainPushContentDetailLayoutBinding bind(@NonNull View view,
			DataBindingComponent bindingComponent) {
		// Any other tag throws RuntimeException, and comparing from the literal keeps a null tag
		// from failing with a NullPointerException.
		if ("layout/activity_main_push_content_detail_layout_0".equals(view.getTag())) {
			return new ActivityMainPushContentDetailLayoutBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainPushContentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainPushContentDetailLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainPushContentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityMainPushContentDetailLayoutBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_main_push_content_detail_layout, root, attachToRoot, bindingComponent);
	}

	/**
	 * Accepts every variable id and stores nothing, as the layout declares none.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * No views are written here. The pass only marks the binding as up to date.
	 */
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
