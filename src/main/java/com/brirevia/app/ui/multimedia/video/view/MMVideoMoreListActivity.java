/*
 * Shows a two-column staggered grid of video groups for one nav id, with a banner carousel in the
 * list header whose centred item sets a title and a blurred background. action() passes nav_id and
 * title as extras. initBefore reads the title, initView builds the view model, grid and header,
 * and initListener wires clicks, refresh/load-more and the observers of the list and banner live
 * data. initListener reads adapter, carouselAdapter and headerView, which only initView assigns,
 * so it depends on initView running first. requestData asks for the banners and the first page; a
 * pull-to-refresh repeats both requests.
 */
package com.brirevia.app.ui.multimedia.video.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMmVideoMoreListBinding;
import com.brirevia.app.ui.audio.util.ImageUtils;
import com.brirevia.app.ui.multimedia.video.adapter.MMVideoMoreListAdapter;
import com.brirevia.app.ui.multimedia.video.adapter.MMVideoMoreListHeaderCarouselAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;
import com.brirevia.app.ui.multimedia.video.viewmodel.MMVideoMoreListViewModel;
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
import io.reactivex.schedulers.Schedulers;

public class MMVideoMoreListActivity extends BaseActivity<ActivityMmVideoMoreListBinding> {

    MMVideoMoreListAdapter adapter;
    String title;
    MMVideoMoreListViewModel viewModel;
    MMVideoMoreListHeaderCarouselAdapter carouselAdapter;
    Disposable blurImageDispose;
    View headerView;
    /**
     * Starts this screen; initView reads the "nav_id" extra for the view model, and initBefore
     * reads "title" for the top bar.
     */
    public static void action(Context context, String nav_id, String title) {
        Intent intent = new Intent(context, MMVideoMoreListActivity.class);
        intent.putExtra("nav_id", nav_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Builds the header that initView adds to the grid, and assigns carouselAdapter as a side
     * effect, so the banner observer and the click listeners below depend on this method having
     * run.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.item_mm_video_more_list_header, null);
        RecyclerView headRecycleView = headerView.findViewById(R.id.headRecycleView);
        final ImageView coverImageView = headerView.findViewById(R.id.coverImageView);
        final TextView nameText = headerView.findViewById(R.id.nameText);

        CarouselLayoutManager layoutManager = new CarouselLayoutManager(LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setMaxVisibleItems(1);
        layoutManager.setPostLayoutListener(new CarouselZoomAndCallbackPostLayoutListener() {
            @Override
            public CarouselLayoutManager getCarouselLayoutManager() {
                return layoutManager;
            }

            @Override
            public void transformChild(View child, boolean isCenter) {
                super.transformChild(child, isCenter);
                // Only the centred card shows without its overlay; every other card gets its
                // coverView at half opacity, which dims it.
                child.findViewById(R.id.coverView).setAlpha(isCenter ? 0 : 0.5f);
            }
        });
        headRecycleView.setLayoutManager(layoutManager);
        headRecycleView.setAdapter(carouselAdapter = new MMVideoMoreListHeaderCarouselAdapter());
        headRecycleView.addOnScrollListener(new CenterScrollListener());
        headRecycleView.setHasFixedSize(true);
        // Only clicks on the centred card reach this listener; getChildLayoutPosition returns -1
        // (RecyclerView.NO_POSITION) for a view that is not laid out, and such clicks are ignored.
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(@NonNull RecyclerView carouselRecyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v) {
                final int position = carouselRecyclerView.getChildLayoutPosition(v);
                if (-1 != position) {
                    MMVideoGroupModel model = carouselAdapter.getItem(position);
                    MMVideoDetailActivity.action(getActivity(), model.mult_id, model.video_id);
                }
            }
        }, headRecycleView, layoutManager);
        // Each time a new card settles in the centre, the header name and background follow it; -1
        // means no card is centred, and the header is then left as it was.
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int position) {
                if (-1 != position) {
                    MMVideoGroupModel model = carouselAdapter.getItem(position);
                    nameText.setText(model.title);
                    // The cover is loaded as a Bitmap rather than into a view, so it can be
                    // blurred before it is shown.
                    Glide.with(getActivity()).asBitmap().load(model.cover_image)
                            .placeholder(R.drawable.image_default).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            showBlurCoverImage(coverImageView, resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        });
        return headerView;
    }

    // Blurs the cover off the main thread, cancelling any blur still in progress
    private void showBlurCoverImage(ImageView imageView, Bitmap bitmap) {
        // Cancels the previous blur so that a slow result for an earlier centred card cannot
        // overwrite the background of the current one.
        if (null != blurImageDispose && !blurImageDispose.isDisposed()) {
            blurImageDispose.dispose();
        }
        // The subscription is kept in blurImageDispose so that the next call and onDestroy can
        // cancel it; the blur with radius 100 runs on the io scheduler, and only setImageBitmap
        // runs on the main thread.
        blurImageDispose = Observable.just(bitmap)
                .map(bitmap1 -> ImageUtils.blur(bitmap, 100))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap1 -> imageView.setImageBitmap(bitmap1));
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_mm_video_more_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending blur so its result is not delivered to the image view of a destroyed
        // activity.
        if (null != blurImageDispose && !blurImageDispose.isDisposed()) {
            blurImageDispose.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void requestData() {
        super.requestData();
        viewModel.getMMVideoMoreBannerList();
        viewModel.getMMVideoMoreList(true);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // The title must be read here because initView already uses it for the top bar text.
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter adapter shadows the field, so the field is named explicitly to get
                // the typed MMVideoGroupModel item.
                MMVideoGroupModel model = MMVideoMoreListActivity.this.adapter.getItem(position);
                MMVideoDetailActivity.action(getActivity(), model.mult_id, model.video_id);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                viewModel.getMMVideoMoreList(false);
            }

            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                viewModel.getMMVideoMoreBannerList();
                viewModel.getMMVideoMoreList(true);
            }
        });
        viewModel.getMMVideoMoreListLiveData.observe(this, videoMoreListBaseBean -> {
            // Both spinners are stopped before the null check, so a failed or empty response still
            // ends the refresh or load-more animation.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (null == videoMoreListBaseBean || null == videoMoreListBaseBean.getData()) {
                return;
            }
            // The first page replaces the list and later pages are appended; for example, a
            // load-more that returns 0 items leaves the list unchanged and sets no-more-data.
            if (viewModel.isFirstPage()) {
                adapter.setNewData(videoMoreListBaseBean.getData());
            } else {
                adapter.addData(videoMoreListBaseBean.getData());
            }
            // Any non-empty page clears the no-more-data flag again, so after a refresh load-more
            // works once more.
            binding.refreshLayout.setNoMoreData(videoMoreListBaseBean.getData().size() == 0);
        });
        viewModel.getMMVideoMoreBannerListLiveData.observe(this, base -> {
            // A null response leaves the carousel and header as they were; an empty banner list
            // hides the whole header.
            if (null != base && null != base.getData()) {
                carouselAdapter.setNewData(base.getData());
                headerView.setVisibility(carouselAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, MMVideoMoreListViewModel.class);
        // nav_id must be set before requestData runs, because both list requests are made through
        // this view model.
        viewModel.nav_id.set(getIntent().getStringExtra("nav_id"));
        binding.topBar.setCenterText(title);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter = new MMVideoMoreListAdapter());
        adapter.bindDefaultEmptyView(binding.recyclerView);
        // headerView is kept so the banner observer can show or hide it.
        adapter.addHeaderView(headerView = getHeaderView());
        // The decoration receives the header count, which is 1 after the previous line, along with
        // the span spacing of 20.
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefaultSpan2(getActivity(), 20, adapter.getHeaderLayoutCount()));
    }
}
