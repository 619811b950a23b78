/*
 * Binds the member details layout, a LinearLayout root containing the ll_ly LinearLayout and a
 * RecyclerView, and carries one variable of type ContanctsDetailsViewModel. The constructor fills
 * a three-slot array from the static id table and casts slots 1 and 2 into fields, with slot 0
 * being the root. setVariable routes id 2 to setContactsDetail. That setter only keeps the
 * reference, and executeBindings only clears mDirtyFlags, so this class updates no view from the
 * model.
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
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.ui.chat.ContanctsDetailsViewModel;

public class ActivityMemberDetailsBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout llLy;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Null until it is set through setContactsDetail or through setVariable with id 2.
	 */
	@Nullable
	private ContanctsDetailsViewModel mContactsDetail;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final RecyclerView swipeRefreshView;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.ll_ly, 1);
		sViewsWithIds.put(R.id.swipeRefreshView, 2);
	}

	public ActivityMemberDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Size 3 is the root plus the two mapped ids. The slots must match the table, or the casts
		// below read the wrong view.
		Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.llLy = (LinearLayout) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag((Object) null);
		this.swipeRefreshView = (RecyclerView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Writes 2, not 1. Any nonzero value keeps hasPendingBindings true until
			// executeBindings writes 0.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@NonNull
	public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_member_details, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return bind(inflater.inflate(R.layout.activity_member_details, (ViewGroup) null, false),
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMemberDetailsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
		// Only a root carrying this layout tag is bound. Any other tag, null included, throws
		// RuntimeException with the tag in the message.
		if ("layout/activity_member_details_0".equals(view.getTag())) {
			return new ActivityMemberDetailsBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMemberDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityMemberDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_details, root,
				attachToRoot, bindingComponent);
	}

	@Nullable
	public ContanctsDetailsViewModel getContactsDetail() {
		return this.mContactsDetail;
	}

	/**
	 * Stores the reference without setting a dirty bit or requesting a rebind, so calling it does
	 * not schedule executeBindings.
	 */
	public void setContactsDetail(@Nullable ContanctsDetailsViewModel ContactsDetail) {
		this.mContactsDetail = ContactsDetail;
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only id 2 is accepted, and any other id returns false. A non-null value of another type
		// under id 2 fails the cast with ClassCastException, while null passes and clears the
		// field.
		if (2 == variableId) {
			this.setContactsDetail((ContanctsDetailsViewModel) variable);
			return true;
		} else {
			return false;
		}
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
