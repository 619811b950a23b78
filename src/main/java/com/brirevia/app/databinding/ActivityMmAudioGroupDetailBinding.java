/*
 * Binds the audio group detail layout under a RelativeLayout root. Its views cover a
 * StickyNavLayout, a blurred cover, a rounded cover image, name, author and description text, a
 * play-all row with a count text, a RecyclerView and a TopBar. The static table assigns the
 * fourteen ids to slots 1–14, and the constructor casts each slot of the fifteen-slot array that
 * mapBindings fills from the view tree. No variables or expressions are bound, so the only mutable
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the instance
 * lock. Every static inflate or bind helper ends in the constructor.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;
import com.zaldarel.app.common.ui.RoundRectLayout;
import com.zaldarel.app.common.ui.StickyNavLayout;

public class ActivityMmAudioGroupDetailBinding extends ViewDataBinding {
	@NonNull
	public final TextView audioCountText;
	@NonNull
	public final RelativeLayout audioInfoLayout;
	@NonNull
	public final TextView authorText;
	@NonNull
	public final ImageView blurCoverImageView;
	@NonNull
	public final RelativeLayout blurCoverLayout;
	@NonNull
	public final RoundRectLayout coverImageLayout;
	@NonNull
	public final ImageView coverImageView;
	@NonNull
	public final TextView descText;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final RelativeLayout playAllLayout;
	@NonNull
	public final TextView playAllText;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final StickyNavLayout stickyNavLayout;
	@NonNull
	public final TopBar topBar;
	/**
	 * Starts at -1, with all bits set, so the binding counts as pending until its first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;

	static {
		// Slots are numbered from 1 in table order and must match the constructor's indexes.
		// Adding a view means adding a new slot and raising the array size passed to mapBindings.
		sViewsWithIds.put(R.id.stickyNavLayout, 1);
		sViewsWithIds.put(R.id.blurCoverLayout, 2);
		sViewsWithIds.put(R.id.blurCoverImageView, 3);
		sViewsWithIds.put(R.id.audioInfoLayout, 4);
		sViewsWithIds.put(R.id.coverImageLayout, 5);
		sViewsWithIds.put(R.id.coverImageView, 6);
		sViewsWithIds.put(R.id.nameText, 7);
		sViewsWithIds.put(R.id.authorText, 8);
		sViewsWithIds.put(R.id.descText, 9);
		sViewsWithIds.put(R.id.playAllLayout, 10);
		sViewsWithIds.put(R.id.playAllText, 11);
		sViewsWithIds.put(R.id.audioCountText, 12);
		sViewsWithIds.put(R.id.recyclerView, 13);
		sViewsWithIds.put(R.id.topBar, 14);
	}

	public ActivityMmAudioGroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 15 is the fourteen mapped ids plus the root at slot 0. Each cast below throws
		// ClassCastException if the layout puts a different view type under that id.
		Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
		this.audioCountText = (TextView) bindings[12];
		this.audioInfoLayout = (RelativeLayout) bindings[4];
		this.authorText = (TextView) bindings[8];
		this.blurCoverImageView = (ImageView) bindings[3];
		this.blurCoverLayout = (RelativeLayout) bindings[2];
		this.coverImageLayout = (RoundRectLayout) bindings[5];
		this.coverImageView = (ImageView) bindings[6];
		this.descText = (TextView) bindings[9];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// The matched layout tag is cleared from the root so that setRootTag can store this
		// binding on it.
		this.mboundView0.setTag((Object) null);
		this.nameText = (TextView) bindings[7];
		this.playAllLayout = (RelativeLayout) bindings[10];
		this.playAllText = (TextView) bindings[11];
		this.recyclerView = (RecyclerView) bindings[13];
		this.stickyNavLayout = (StickyNavLayout) bindings[1];
		this.topBar = (TopBar) bindings[14];
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind, so the first executeBindings pass runs and
		// clears it.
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
			return this.mDirtyFlags != 0L;
		}
	}

	@NonNull
	public static ActivityMmAudioGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflated without a parent and not attached, so the root's layout_ attributes are not
		// resolved until some parent takes it.
		return bind(inflater.inflate(R.layout.activity_mm_audio_group_detail, (ViewGroup) null, false),
				bindingComponent);
	}

	@NonNull
	public static ActivityMmAudioGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return bind(inflater.inflate(R.layout.activity_mm_audio_group_detail, (ViewGroup) null, false),
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMmAudioGroupDetailBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
		// Accepts only this exact layout tag. Any other tag, null included, throws
		// RuntimeException naming that tag.
		if ("layout/activity_mm_audio_group_detail_0".equals(view.getTag())) {
			return new ActivityMmAudioGroupDetailBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMmAudioGroupDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMmAudioGroupDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMmAudioGroupDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		// DataBindingUtil builds the binding for this layout id through the default or given
		// component, and the cast assumes that binding is this class.
		return (ActivityMmAudioGroupDetailBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_mm_audio_group_detail, root, attachToRoot, bindingComponent);
	}

	/**
	 * The layout has no variables, so every id is accepted and nothing is kept.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Only resets the dirty flag to 0, since there are no expressions to evaluate or views to
	 * update.
	 */
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
