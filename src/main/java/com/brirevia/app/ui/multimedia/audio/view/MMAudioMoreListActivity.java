/*
 * Shows a paged grid of audio groups for one navigation id, with a banner carousel as the grid's
 * header. The intent extras feed the title and the view model's nav_id. requestData and
 * pull-to-refresh each ask the view model for the banner list and page one, and load-more asks for
 * later pages. Two LiveData observers push the results into the header carousel and the grid
 * adapter. Clicking a grid item or the centred carousel item opens the group detail screen.
 * Whenever the centred banner changes, its name is shown and a blurred copy of its cover is set as
 * the header background, using an RxJava job that is cancelled and replaced each time.
 */
package com.brirevia.app.ui.multimedia.audio.view;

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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMmAudioMoreListBinding;
import com.brirevia.app.ui.audio.util.ImageUtils;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioMoreListAdapter;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioMoreListHeaderCarouselAdapter;
import com.brirevia.app.ui.multimedia.audio.api.MMAudioPlayerUtil;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.brirevia.app.ui.multimedia.audio.viewmodel.MMAudioMoreListViewModel;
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

public class MMAudioMoreListActivity extends BaseActivity<ActivityMmAudioMoreListBinding> {

    MMAudioMoreListAdapter adapter;
    MMAudioMoreListViewModel viewModel;
    MMAudioMoreListHeaderCarouselAdapter carouselAdapter;
    View headerView;
    String title;

    /**
     * Starts this screen. initView reads "nav_id" and hands it to the view model, and initBefore
     * reads "title" for the top bar.
     */
    public static void action(Context context,String nav_id,String title){
        Intent intent=new Intent(context,MMAudioMoreListActivity.class);
        intent.putExtra("nav_id",nav_id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mm_audio_more_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // initView passes title to the top bar, so it has to be read before initView runs.
        title=getIntent().getStringExtra("title");
    }

    /**
     * Builds the carousel header and wires it up. It assigns carouselAdapter as a side effect, and
     * the banner observer in initListener later fills that adapter. coverImageView and nameText
     * are captured by the selection listener, so they always refer to this inflated header.
     */
    private View getHeaderView(){
        View headerView = getLayoutInflater().inflate(R.layout.item_mm_audio_more_list_header, null);

        RecyclerView headRecycleView=headerView.findViewById(R.id.headRecycleView);
        ImageView coverImageView=headerView.findViewById(R.id.coverImageView);
        TextView nameText=headerView.findViewById(R.id.nameText);

        // 0: horizontal carousel
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(0, true);
        // Only one item is shown at full size, and its neighbours are dimmed by transformChild
        // below.
        layoutManager.setMaxVisibleItems(1);
        layoutManager.setPostLayoutListener(new CarouselZoomAndCallbackPostLayoutListener() {
            @Override
            public CarouselLayoutManager getCarouselLayoutManager() {
                return layoutManager;
            }

            @Override
            public void transformChild(@NonNull View child, boolean isCenter) {
                super.transformChild(child, isCenter);
                // The centred item's coverView becomes fully transparent and side items get alpha
                // 0.5, so only the centre card looks active.
                child.findViewById(R.id.coverView).setAlpha(isCenter?0.0f:0.5f);
            }
        });

        headRecycleView.setLayoutManager(layoutManager);

        headRecycleView.setAdapter(carouselAdapter=new MMAudioMoreListHeaderCarouselAdapter());

        headRecycleView.addOnScrollListener(new CenterScrollListener());
        headRecycleView.setHasFixedSize(true);
        // A tap on the centred card opens that group's detail. NO_POSITION is returned for a view
        // that is not currently bound, so those taps are ignored.
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(@NonNull final RecyclerView recyclerView, @NonNull final CarouselLayoutManager carouselLayoutManager, @NonNull final View v) {
                final int position = recyclerView.getChildLayoutPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    MMAudioGroupModel model=carouselAdapter.getItem(position);
                    MMAudioGroupDetailActivity.action(getActivity(),model.id);
                }
            }
        }, headRecycleView, layoutManager);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    MMAudioGroupModel model=carouselAdapter.getItem(adapterPosition);
                    nameText.setText(model.title);

                    // The bitmap is loaded through a CustomTarget instead of straight into the
                    // ImageView so it can be blurred before display. The empty onLoadCleared
                    // leaves the last blurred image in place.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(model.cover_image)
                            .placeholder(R.drawable.image_default)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    showBlurCoverImage(coverImageView,resource);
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

    private void showBlurCoverImage(ImageView coverImageView,Bitmap sourceBitmap){
        // Cancels any blur still running for an earlier centred item. Without this, a slow earlier
        // blur could finish last and overwrite the background for the current item.
        if(blurImageDispose!=null && !blurImageDispose.isDisposed()){
            blurImageDispose.dispose();
        }

        // The blur runs on the io scheduler, and the result is delivered on the main thread before
        // it touches the ImageView. The map reads the captured sourceBitmap, which is the same
        // object that just() emits.
        blurImageDispose = Observable.just(sourceBitmap)
                .map(bitmap -> ImageUtils.blur(sourceBitmap,100))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blueBitmap -> {
                    coverImageView.setImageBitmap(blueBitmap);
                });
    }

    /**
     * Holds the most recent blur job. showBlurCoverImage and onDestroy cancel it.
     */
    Disposable blurImageDispose;

    @Override
    protected void initListener() {
        super.initListener();
        // adapter and carouselAdapter are created in initView, and this method dereferences both.
        // It therefore depends on initView having run first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MMAudioGroupModel model=adapter.getItem(i);
                MMAudioGroupDetailActivity.action(getActivity(),model.id);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMAudioMoreList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMAudioMoreBannerList();
                viewModel.getMMAudioMoreList(true);
            }
        });

        viewModel.getMMAudioMoreListLiveData.observe(this,baseBean->{
            // One observer serves both refresh and load-more, so both indicators are stopped. A
            // null response or null data leaves the list unchanged.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if(baseBean!=null && baseBean.getData()!=null){
                if(viewModel.isFirstPage()){
                    adapter.setNewData(baseBean.getData());
                }else{
                    adapter.addData(baseBean.getData());
                }
                // An empty page marks the end, and further load-more requests stop.
                binding.refreshLayout.setNoMoreData(baseBean.getData().size()==0);
            }
        });

        viewModel.getMMAudioMoreBannerListLiveData.observe(this,baseBean->{
            if(baseBean!=null && baseBean.getData()!=null){
                carouselAdapter.setNewData(baseBean.getData());
                // Only the header's visibility changes and it stays attached to the adapter. An
                // empty banner list hides it, and a later non-empty one shows it again.
                headerView.setVisibility(carouselAdapter.getItemCount()>0?View.VISIBLE:View.GONE);
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel=ViewModelFactory.provide(this,MMAudioMoreListViewModel.class);
        viewModel.nav_id.set(getIntent().getStringExtra("nav_id"));

        binding.topBar.setCenterText(title);
        // Uses three staggered columns in a vertical grid.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter=new MMAudioMoreListAdapter());
        adapter.bindDefaultEmptyView(binding.recyclerView);
        adapter.addHeaderView(headerView=getHeaderView());
        // The decoration gets the header count. That count includes the header only because
        // addHeaderView has already run on the line above, so these two steps must stay in this
        // order.
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefaultSpan3(getActivity(),20,adapter.getHeaderLayoutCount()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy.
        MMAudioPlayerUtil.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MMAudioPlayerUtil.get().unregister(this);
        // Stops a pending blur so its callback does not set a bitmap on a destroyed screen.
        if(blurImageDispose!=null && !blurImageDispose.isDisposed()){
            blurImageDispose.dispose();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The initial load asks for the banner list and page one of the grid, the same as a
        // pull-to-refresh.
        viewModel.getMMAudioMoreBannerList();
        viewModel.getMMAudioMoreList(true);
    }
}
