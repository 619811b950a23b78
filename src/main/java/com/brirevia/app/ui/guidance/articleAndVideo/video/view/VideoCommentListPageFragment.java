/*
 * Shows a paged list of comments for one video and lets the user post, delete and praise them.
 * loadData stores the content and video ids on the view model and reloads from the first page;
 * responses arrive through liveData, which either replaces or extends the adapter's items. A
 * successful post reloads the list. Reply threads and the like animation use views taken from the
 * host activity when it is one of the two video detail screens.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.CommentBean;
import com.brirevia.app.databinding.FragmentVideoCommentListPageBinding;
import com.brirevia.app.ui.guidance.articleAndVideo.main.adapter.CommentAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.main.view.CommentReviewsView;
import com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel.VideoCommentListPageViewModel;
import com.brirevia.app.ui.multimedia.video.view.MMVideoDetailActivity;
import com.brirevia.app.widget.TextInputDialog;
import com.brirevia.app.widget.slike.SLikeUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;
import com.zaldarel.app.common.ui.slike.SuperLikeLayout;

/**
 * wType reaches the view model through this constructor and is kept in the arguments, so a
 * recreated fragment restores it.
 */
@SuppressLint("ValidFragment")
public class VideoCommentListPageFragment extends BaseFragment<FragmentVideoCommentListPageBinding> {
    /**
     * Created together with the fragment, so the wType constructor can set it before any view
     * exists.
     */
    VideoCommentListPageViewModel viewModel = new VideoCommentListPageViewModel();
    CommentAdapter commentAdapter;

    public VideoCommentListPageFragment() {
    }

    public VideoCommentListPageFragment(int wType) {
        viewModel.wType.set(wType);
        Bundle args = new Bundle();
        args.putInt("wType", wType);
        setArguments(args);
    }


    /**
     * Reuses the reply panel owned by either video detail activity; with any other host a new
     * instance is built on each call.
     */
    private CommentReviewsView getCommentReviewsView() {
        if (getActivity() instanceof VideoDetailActivity) {
            return ((VideoDetailActivity) getActivity()).getCommentReviewsView();
        }
        if (getActivity() instanceof MMVideoDetailActivity) {
            return ((MMVideoDetailActivity) getActivity()).getCommentReviewsView();
        }
        return new CommentReviewsView(getActivity());
    }

    /**
     * Same host lookup as the reply panel, for the layout that plays the like animation.
     */
    private SuperLikeLayout getSuperLikeLayout() {
        if (getActivity() instanceof VideoDetailActivity) {
            return ((VideoDetailActivity) getActivity()).getSuperLikeLayout();
        }
        if (getActivity() instanceof MMVideoDetailActivity) {
            return ((MMVideoDetailActivity) getActivity()).getSuperLikeLayout();
        }
        return new SuperLikeLayout(getActivity());
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_video_comment_list_page;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        super.initListener();
        viewModel.liveData.observe(this, bean -> {
            // Both indicators are closed whatever the outcome, so a failed request does not leave
            // a spinner running.
            binding.srlFresh.finishRefresh();
            binding.srlFresh.finishLoadMore();
            // A first page replaces the items and later pages are appended; an empty page marks
            // the end so load-more stops.
            if (bean != null && bean.isSuccess()) {
                if (viewModel.isFirstPage()) {
                    commentAdapter.setNewData(bean.getData());
                } else {
                    commentAdapter.addData(bean.getData());
                }
                binding.srlFresh.setNoMoreData(bean.getData().size() == 0);
            }
        });
        binding.inputText.setOnClickListener(view -> TextInputDialog.create(getActivity())
                .setInputHint("写评论...")
                .setOkBtnText("发布")
                .setListener(content -> {
                    showLoading();
                    viewModel.coachWriteReview(content);
                })
                .show());

        // Only a successful post reloads from the first page, so the new comment shows up in the
        // fresh list.
        viewModel.coachWriteReviewLiveData.observe(this, bean -> {
            dismissLoading();
            if (bean != null && bean.isSuccess()) {
                viewModel.getList(true);
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without this, a recreated fragment's new view model would keep its default wType.
        if (getArguments() != null)
            viewModel.wType.set(getArguments().getInt("wType"));
        initCommentList();
        // The reply panel starts hidden and is handed the same like layout this list uses.
        getCommentReviewsView().setHidden();
        getCommentReviewsView().setSuperLikeLayout(getSuperLikeLayout());
    }

    /**
     * Sets the ids the view model sends with its requests, then reloads from the first page.
     */
    public void loadData(String content_id, String video_id) {
        viewModel.content_id.set(content_id);
        viewModel.video_id.set(video_id);
        viewModel.getList(true);
    }

    /**
     * Redraws the current rows without fetching when an event with this tag is posted; the string
     * payload is unused.
     */
    @Subscribe(tags = {@Tag("TAG_COMMENT_LIST_REFRESH")}, thread = EventThread.MAIN_THREAD)
    public void refreshVideoList(String s) {
        commentAdapter.notifyDataSetChanged();
    }

    private void initCommentList() {
        binding.recyclerView.setAdapter(commentAdapter = new CommentAdapter());
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.horizontal1px(getActivity(), 85));
        // Change animations are turned off just below so the notifyItemChanged calls from praise
        // toggles redraw rows without a cross-fade.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        commentAdapter.bindDefaultEmptyView(binding.recyclerView);
        // Pull-to-refresh is off, so of the two callbacks below only load-more normally fires.
        binding.srlFresh.setEnableRefresh(false);
        binding.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(true);
            }

        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean item = commentAdapter.getItem(position);
            if (R.id.deleteImage == view.getId()) {
                // The row is removed locally at once and the delete result is not observed here,
                // so the list does not wait for the server.
                commentAdapter.remove(position);
                viewModel.deleteCoachReview(item.id);
                return;
            }
            if (R.id.reviewText == view.getId()) {
                // Puts the clicked comment at the head of the reply panel before sliding it in.
                getCommentReviewsView().setTopCommentBean(item);
                getCommentReviewsView().animationIn();
                return;
            }
            if (R.id.praiseText == view.getId()) {
                // Like and unlike update the bean and its row first and then send the request, so
                // the count changes before the server answers.
                SLikeUtils.Companion.like(getSuperLikeLayout(), view, new SLikeUtils.LikeCallback() {
                    @Override
                    public boolean isLiked() {
                        return item.is_praise == 1;
                    }

                    @Override
                    public void onDisLike() {
                        item.is_praise = 0;
                        item.praise_num--;
                        commentAdapter.notifyItemChanged(position);
                        viewModel.praise(item.id, false);
                    }

                    @Override
                    public void onLike() {
                        item.is_praise = 1;
                        item.praise_num++;
                        commentAdapter.notifyItemChanged(position);
                        viewModel.praise(item.id, true);
                    }
                });
            }
        });
    }

    /**
     * Opts in to bus registration so refreshVideoList receives its events.
     */
    @Override
    protected boolean registerBus() {
        return true;
    }
}
