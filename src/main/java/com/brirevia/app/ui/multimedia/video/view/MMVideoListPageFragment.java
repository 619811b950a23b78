/*
 * A page of videos laid out as a two-column staggered grid, with a header that holds a vertical
 * list of video sections. MMVideoListPageViewModel feeds two LiveData streams. One replaces the
 * header list; the other replaces or extends the grid, depending on whether the first page was
 * fetched. Pull-to-refresh reloads both, load-more asks for the next grid page, and a new search
 * string reloads both. A scroll listener releases the Jzvd player once the current player has
 * scrolled out of view. Orientation changes and RxBus video-size events hide or show the floating
 * audio player while MultimediaMainActivity is on top.
 */
package com.brirevia.app.ui.multimedia.video.view;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmVideoListPageBinding;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioPlayerFloatView;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMainActivity;
import com.brirevia.app.ui.multimedia.video.adapter.MMVideoListAdapter;
import com.brirevia.app.ui.multimedia.video.adapter.MMVideoListWaterfallFlowAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoListModel;
import com.brirevia.app.ui.multimedia.video.viewmodel.MMVideoListPageViewModel;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

/**
 * Instances are made through newInstance; the public empty constructor serves system re-creation.
 */
@SuppressLint("ValidFragment")
public class MMVideoListPageFragment extends BaseFragment<FragmentMmVideoListPageBinding> {
    /**
     * Created in the constructor, so it also exists when the system re-creates the fragment
     * through the empty constructor.
     */
    MMVideoListPageViewModel viewModel;
    MMVideoListAdapter headerAdapter;
    MMVideoListWaterfallFlowAdapter waterfallFlowAdapter;
    TextView waterfallFlowTitleText;
    /**
     * Running sum of vertical scroll deltas in pixels; scrolls of 30 and then -10 leave 20.
     */
    int recyclerScrollY = 0;
    public MMVideoListPageFragment() {
        viewModel = new MMVideoListPageViewModel();
    }

    public static MMVideoListPageFragment newInstance() {
        MMVideoListPageFragment fragment = new MMVideoListPageFragment();
        return fragment;
    }

    /**
     * Besides returning the header, this assigns headerAdapter and waterfallFlowTitleText, which
     * the LiveData observers use, so it has to run before either observer delivers data.
     */
    public View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_mm_video_list_page_header, null);
        RecyclerView headerRecyclerView = (RecyclerView) headerView.findViewById(R.id.headerRecyclerView);
        waterfallFlowTitleText = (TextView) headerView.findViewById(R.id.waterfallFlowTitleText);
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        headerRecyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
        headerRecyclerView.setAdapter(headerAdapter = new MMVideoListAdapter(getActivity()));

        // Grid spacing with 10 dp above each item and none below.
        ItemDecor.SpaceItemDecoration itemDecoration = ItemDecor.Companion.gridDefault(getActivity(), 0);
        itemDecoration.setTopMarginDp(10);
        itemDecoration.setBottomMarginDp(0);
        headerRecyclerView.addItemDecoration(itemDecoration);

        headerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MMVideoListModel videoListModel = headerAdapter.getItem(position);
                // Clicking "more" opens the full list for the section's nav_id and nav_title.
                // Clicking the cover, title, author or group area opens the detail page of the
                // section's first group.
                if (view.getId() == R.id.moreText) {
                    // 更多
                    MMVideoMoreListActivity.action(getActivity(), videoListModel.nav_id, videoListModel.nav_title);
                } else if (view.getId() == R.id.coverImageView
                        || view.getId() == R.id.titleText
                        || view.getId() == R.id.authorText
                        || view.getId() == R.id.groupLayout) {
                    // 封面点击
                    MMVideoGroupModel groupModel = videoListModel.videoGroupModels.get(0);
                    // The detail page is identified by the group's mult_id and video_id.
                    MMVideoDetailActivity.action(getActivity(), groupModel.mult_id, groupModel.video_id);
                }
            }
        });
        return headerView;
    }

    @Override
    public @NonNull
    int getLayoutRes() {
        return R.layout.fragment_mm_video_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only a successful response with non-null data replaces the header list; a failure keeps
        // the list already shown.
        viewModel.getMMVideoListLiveData.observe(this, data -> {
            if (data != null) {
                if (data.isSuccess() && data.getData() != null) {
                    headerAdapter.setNewData(data.getData());
                }
            }
        });

        viewModel.getMMWaterfallFlowVideoListLiveData.observe(this, data -> {
            // Both indicators are stopped before any checks, so the spinner also stops on a null
            // or failed response.
            binding.smartLayout.srlFresh.finishRefresh();
            binding.smartLayout.srlFresh.finishLoadMore();
            if (data != null) {
                if (data.isSuccess() && data.getData() != null) {
                    // A first-page fetch replaces the grid; a later page is appended after the
                    // existing items.
                    if (viewModel.isFirstPage()) {
                        waterfallFlowAdapter.setNewData(data.getData());
                    } else {
                        waterfallFlowAdapter.addData(data.getData());
                    }

                    // An empty page turns on the no-more-data state, and any non-empty page turns
                    // it off again; for example, a third page with 0 items stops further
                    // load-more.
                    binding.smartLayout.srlFresh.setNoMoreData(data.getData().size() == 0);

                    // 瀑布流标题
                    if (waterfallFlowAdapter.getData().size() > 0) {
                        // The grid title comes from the first grid item's nav_title and is set
                        // only when the grid has at least one item.
                        waterfallFlowTitleText.setText(
                                waterfallFlowAdapter.getItem(0).nav_title
                        );
                    }
                }
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Two columns that scroll vertically.
        binding.smartLayout.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.smartLayout.recyclerView.setBackgroundColor(Color.parseColor("#f9f9f9"));
        binding.smartLayout.recyclerView.setAdapter(waterfallFlowAdapter = new MMVideoListWaterfallFlowAdapter());
        // The header is added before the decoration is built, so getHeaderLayoutCount() already
        // counts it when passed along with the spacing of 20.
        waterfallFlowAdapter.addHeaderView(getHeaderView());

        binding.smartLayout.recyclerView.addItemDecoration(
                ItemDecor.Companion.staggeredDefaultSpan2(
                getActivity(),
                        20,
                        waterfallFlowAdapter.getHeaderLayoutCount()));

        binding.smartLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visibility is checked only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A player without a parent is not attached to any layout, so its position is
                    // not checked.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.getParent() != null) {
                        int[] jzvdPoint = new int[2];
                        int[] recyclerViewPoint = new int[2];
                        Jzvd.CURRENT_JZVD.getLocationOnScreen(jzvdPoint);
                        binding.smartLayout.recyclerView.getLocationOnScreen(recyclerViewPoint);
                        // The player's bottom edge is compared with the list's top edge. A player
                        // at screen y 100 with height 200, in a list starting at y 400, gives
                        // 100+200-400 = -100, so it lies above the list and is released. The next
                        // branch releases a player whose top lies below the screen.
                        if (jzvdPoint[1] + Jzvd.CURRENT_JZVD.getMeasuredHeight() - recyclerViewPoint[1] < 0) {
                            Jzvd.releaseAllVideos();
                        } else if (jzvdPoint[1] > JZUtils.getScreenHeight(getActivity())) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerScrollY += dy;

            }
        });

        waterfallFlowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MMVideoGroupModel videoGroupModel = waterfallFlowAdapter.getItem(position);
            // Only taps on one of the two cover image ids open the detail page; other child clicks
            // are ignored.
            if (view.getId() == R.id.type1CoverImageView
                    || view.getId() == R.id.type2CoverImageView) {
                MMVideoDetailActivity.action(getActivity(),
                        videoGroupModel.mult_id, videoGroupModel.video_id);
            }
        });

        binding.smartLayout.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks the view model for the next grid page rather than the first.
                viewModel.getMMWaterfallFlowVideoList(false);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the header sections and restarts the grid from its first page.
                viewModel.getMMVideoList();
                viewModel.getMMWaterfallFlowVideoList(true);
            }
        });

        // Initial load when the view is created, using the current search value.
        viewModel.getMMVideoList();
        viewModel.getMMWaterfallFlowVideoList(true);
    }

    /**
     * 加载数据
     */
    public void loadData(String searchString) {
        // Reloads only when the text differs from the stored search; searchString must be non-null
        // because equals is called on it.
        if (!searchString.equals(viewModel.search.get())) {
            viewModel.search.set(searchString);
            viewModel.getMMVideoList();
            viewModel.getMMWaterfallFlowVideoList(true);
        }
    }

    /**
     * 横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from the fragment's current resources, and only landscape takes the
        // horizontal branch.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenUtils.adaptScreen4HorizontalSlide(getActivity(), 500);
        } else {
            ScreenUtils.adaptScreen4VerticalSlide(getActivity(), 500);
        }
        // The floating audio player is changed only while MultimediaMainActivity is the top
        // activity. Landscape hides it and keeps it hidden, portrait allows it again and shows it,
        // and any other orientation value leaves it unchanged.
        if (MyApp.getInstance().getTopActivity() != null) {
            if (MyApp.getInstance().getTopActivity() instanceof MultimediaMainActivity) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    MMAudioPlayerFloatView.get().setAlwaysHide(true);
                    MMAudioPlayerFloatView.get().quickHide();
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    MMAudioPlayerFloatView.get().setAlwaysHide(false);
                    MMAudioPlayerFloatView.get().quickShow();
                }
            }
        }
    }

    /**
     * Receives both video-size tags on the main thread; the tag string picks the branch below.
     */
    @Subscribe(
            tags = {
                    @Tag("TAG_VIDEO_SCREEN_FULLSCREEN"),
                    @Tag("TAG_VIDEO_SCREEN_NORMAL")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void onVideoSizeChange(String tag) {
        // Acts only on API level 26 (Android 8.0); on every other level these events are ignored.
        // The fullscreen tag hides the floating player and any other tag shows it.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            if (MyApp.getInstance().getTopActivity() != null) {
                if (MyApp.getInstance().getTopActivity() instanceof MultimediaMainActivity) {
                    if (tag.equals("TAG_VIDEO_SCREEN_FULLSCREEN"))  {
                        MMAudioPlayerFloatView.get().setAlwaysHide(true);
                        MMAudioPlayerFloatView.get().quickHide();
                    } else {
                        MMAudioPlayerFloatView.get().setAlwaysHide(false);
                        MMAudioPlayerFloatView.get().quickShow();
                    }
                }
            }
        }
    }

    /**
     * Returning true turns on the base class's bus registration hook, which onVideoSizeChange
     * depends on to receive its tagged events.
     */
    @Override
    protected boolean registerBus() {
        return true;
    }
}
