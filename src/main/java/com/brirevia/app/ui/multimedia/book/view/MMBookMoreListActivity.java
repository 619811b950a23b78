/*
 * Shows the books of one navigation group in a three-column staggered grid with paging. Above the
 * grid sits a header carousel of banner books; the centered banner sets a name and a blurred
 * background cover. The nav_id and title come from the Intent built by action. requestData and
 * pull-to-refresh fetch both the banner list and the first page, and load-more fetches later
 * pages. Two LiveData observers feed the grid adapter and the carousel adapter. A click on a grid
 * item or on the centered banner opens MMBookDetailActivity with that item's id. A single
 * Disposable tracks the blur work, so only the most recent cover is blurred and shown.
 */
package com.brirevia.app.ui.multimedia.book.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMmBookMoreListBinding;
import com.brirevia.app.ui.audio.util.ImageUtils;
import com.brirevia.app.ui.multimedia.book.adapter.MMBookMoreListAdapter;
import com.brirevia.app.ui.multimedia.book.adapter.MMBookMoreListHeaderCarouselAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.brirevia.app.ui.multimedia.book.viewmodel.MMBookMoreListViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager.CarouselLayoutManager;
import com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager.CarouselZoomAndCallbackPostLayoutListener;
import com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager.CenterScrollListener;
import com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager.DefaultChildSelectionListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class MMBookMoreListActivity extends BaseActivity<ActivityMmBookMoreListBinding> {

    /**
     * Obtained from ViewModelFactory in initView. It holds nav_id and the paging state that
     * isFirstPage reports.
     */
    MMBookMoreListViewModel viewModel;
    MMBookMoreListAdapter adapter;
    MMBookMoreListHeaderCarouselAdapter carouselAdapter;

    /**
     * Read from the "title" extra in initBefore and shown in the top bar in initView.
     */
    String title;

    /**
     * The extra keys "nav_id" and "title" must match the keys read in initView and initBefore.
     */
    public static void action(Context context, String nav_id, String title) {
        Intent intent = new Intent(context, MMBookMoreListActivity.class);
        intent.putExtra("nav_id", nav_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_mm_book_more_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        title = getIntent().getStringExtra("title");
    }

    @Override

    protected void initListener() {
        super.initListener();
        // Uses adapter, viewModel, carouselAdapter and headerView, which are all assigned in
        // initView. They must already be set, or these calls throw NullPointerException.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is named explicitly because the callback's adapter parameter
                // hides it.
                MMBookGroupModel bannerItemModel = MMBookMoreListActivity.this.adapter.getItem(position);
                MMBookDetailActivity.action(getActivity(), bannerItemModel.id);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMBookMoreList(false);
            }

            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the banners and the first page together, the same two calls
                // that requestData makes.
                viewModel.getMMBookMoreBannerList();
                viewModel.getMMBookMoreList(true);
            }
        });
        viewModel.getMMBookMoreListLiveData.observe(this, result -> {
            // One LiveData serves both refresh and load-more, so both indicators are finished on
            // every result.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (null != result && null != result.getData()) {
                // A first-page result, which comes from a refresh, replaces the grid contents;
                // later pages are appended.
                if (viewModel.isFirstPage())
                    adapter.setNewData(result.getData());
                else
                    adapter.addData(result.getData());
                // An empty page marks the end of the data and stops further load-more. For
                // example, a page with 0 items sets noMoreData to true, while any non-empty page
                // sets it back to false.
                binding.refreshLayout.setNoMoreData(result.getData().size() == 0);
            }
        });
        viewModel.getMMBookMoreBannerListLiveData.observe(this, result -> {
            if (null != result && null != result.getData()) {
                carouselAdapter.setNewData(result.getData());
                // When the banner list is empty the header is removed from layout, so no blank
                // carousel sits above the grid.
                headerView.setVisibility(carouselAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Kept as a field so the banner observer can change its visibility.
     */
    View headerView;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must come before nav_id is set, and the view model needs nav_id before requestData
        // fetches.
        viewModel = ViewModelFactory.provide(this, MMBookMoreListViewModel.class);
        viewModel.nav_id.set(getIntent().getStringExtra("nav_id"));

        binding.topBar.setCenterText(title);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter = new MMBookMoreListAdapter());
        adapter.bindDefaultEmptyView(binding.recyclerView);
        adapter.addHeaderView(headerView = getHeaderView());
        // The header count is read after addHeaderView, so it is 1 here and the decoration can
        // take the header row into account.
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefaultSpan3(getActivity(), 20, adapter.getHeaderLayoutCount()));
    }

    private View getHeaderView() {

        // Inflated with no parent because the adapter attaches this view as its header.
        View view = getLayoutInflater().inflate(R.layout.item_mm_book_more_list_header, null);
        RecyclerView headRecycleView = view.findViewById(R.id.headRecycleView);
        final ImageView coverImageView = view.findViewById(R.id.coverImageView);

        final TextView nameText = view.findViewById(R.id.nameText);

        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(LinearLayout.HORIZONTAL, true);
        layoutManager.setMaxVisibleItems(1);
        layoutManager.setPostLayoutListener(new CarouselZoomAndCallbackPostLayoutListener() {

            @Override public CarouselLayoutManager getCarouselLayoutManager() {
                return layoutManager;
            }

            @Override public void transformChild(View child, boolean isCenter) {
                super.transformChild(child, isCenter);
                View view = child.findViewById(R.id.coverView);
                // The centered item's coverView overlay becomes fully transparent (alpha 0.0) and
                // the side items are dimmed at 0.5.
                view.setAlpha(isCenter ? 0.0f : 0.5f);
            }
        });
        headRecycleView.setLayoutManager(layoutManager);
        headRecycleView.setAdapter(carouselAdapter = new MMBookMoreListHeaderCarouselAdapter());
        headRecycleView.addOnScrollListener(new CenterScrollListener());
        headRecycleView.setHasFixedSize(true);

        // Only clicks on the centered item open the details. A child without a layout position
        // reports NO_POSITION and is skipped.
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override public void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v) {
                final int position = recyclerView.getChildLayoutPosition(v);
                if (RecyclerView.NO_POSITION != position) {
                    MMBookGroupModel model = carouselAdapter.getItem(position);
                    MMBookDetailActivity.action(getActivity(), model.id);
                }
            }
        }, headRecycleView, layoutManager);
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            // Each time the center item changes, the name is updated and that book's cover is
            // loaded as a bitmap. The bitmap is blurred before it becomes the header background.
            @Override public void onCenterItemChanged(final int adapterPosition) {
                if (RecyclerView.NO_POSITION != adapterPosition) {
                    final MMBookGroupModel model = carouselAdapter.getItem(adapterPosition);
                    nameText.setText(model.title);
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(model.cover_image)
                            .placeholder(R.drawable.image_default)
                            .into(new CustomTarget<Bitmap>() {
                                @Override public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    showBlurCoverImage(coverImageView, resource);
                                }
                            });
                }
            }
        });

        return view;
    }

    /**
     * Holds the latest blur subscription. It is cancelled when a newer cover arrives and again in
     * onDestroy.
     */
    Disposable blurImageDispose;

    private void showBlurCoverImage(ImageView coverImageView, Bitmap bitmap) {
        // Disposing the earlier blur keeps a slower, older job from covering a newer cover when
        // the user swipes quickly.
        if (blurImageDispose != null && !blurImageDispose.isDisposed()) {
            blurImageDispose.dispose();
        }
        blurImageDispose = Observable.just(bitmap)
                .map(new Function<Bitmap, Bitmap>() {
                    @Override public Bitmap apply(Bitmap bitmap) throws Exception {
                        // Runs on the io scheduler; observeOn moves the result to the main thread,
                        // where the ImageView may be updated.
                        return ImageUtils.blur(bitmap, 100);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((blurBitmap) -> {
                    coverImageView.setImageBitmap(blurBitmap);
                });
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The first load fetches banners and the first page, the same calls a pull-to-refresh
        // makes.
        viewModel.getMMBookMoreBannerList();
        viewModel.getMMBookMoreList(true);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending blur from setting a bitmap on the views of a destroyed activity.
        if (blurImageDispose != null && !blurImageDispose.isDisposed()) {
            blurImageDispose.dispose();
        }
        super.onDestroy();
    }
}
