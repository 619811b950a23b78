/*
 * Lists the users who praised a comment, with paging driven by a SmartRefreshLayout. The comment
 * id and the expected praise count arrive as intent extras read in initBefore. initView creates
 * the view model and adapter and titles the page with the expected count, and requestData fetches
 * the first page. The observer replaces or appends each page and, once an empty page arrives,
 * retitles the page with the number of rows actually loaded.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityCommentPraiserListBinding;
import com.brirevia.app.ui.guidance.articleAndVideo.main.adapter.CommentPraiserAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel.CommentPraiserListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommentPraiserListActivity extends BaseActivity<ActivityCommentPraiserListBinding> {

    /**
     * The keys "commentId" and "praiseCount" must match those read in initBefore.
     */
    public static void action(Context context, String commentId, int praiseCount) {
        Intent intent = new Intent(context, CommentPraiserListActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("praiseCount", praiseCount);
        context.startActivity(intent);
    }

    CommentPraiserListViewModel viewModel;
    CommentPraiserAdapter commentPraiserAdapter;
    int praiseCount;
    String commentId;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_comment_praiser_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();

        // praiseCount falls back to 0 when the extra is missing, so the first title would read
        // zero.
        praiseCount = getIntent().getIntExtra("praiseCount", 0);
        commentId = getIntent().getStringExtra("commentId");
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Refresh reloads from the first page and load-more asks for the next page, both for the
        // same comment id.
        binding.smartLayout.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(false, commentId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(true, commentId);
            }
        });

        commentPraiserAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });

        viewModel.liveData.observe(this, model -> {
            // Both indicators are stopped before the result is checked, so a null or failed
            // response still ends the spinner and leaves the list unchanged.
            binding.smartLayout.srlFresh.finishRefresh();
            binding.smartLayout.srlFresh.finishLoadMore();

            if (model == null || !model.isSuccess()) {
                return;
            }

            if (viewModel.isFirstPage()) {
                commentPraiserAdapter.setNewData(model.getData());
            } else {
                commentPraiserAdapter.addData(model.getData());
            }

            // Example: with pages of 10, 10 and 5 rows, the fourth, empty page turns off load-more
            // and the title changes from the passed-in count to 25. If the very first page is
            // empty, the title becomes 0.
            binding.smartLayout.srlFresh.setNoMoreData(model.getData().size() == 0);

            // once all pages are loaded, show the real number of praisers
            if (model.getData().size() == 0)
                binding.topBar.setCenterText(String.format("%d人赞过", commentPraiserAdapter.getData().size()));
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(CommentPraiserListViewModel.class);

        // The title first shows the count passed in, which can differ from the list until every
        // page has loaded.
        binding.topBar.setCenterText(String.format("%d人赞过", praiseCount));
        binding.smartLayout.recyclerView.setAdapter(commentPraiserAdapter = new CommentPraiserAdapter());
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.smartLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        commentPraiserAdapter.bindDefaultEmptyView(binding.smartLayout.recyclerView);
    }

    @Override
    protected void requestData() {
        super.requestData();

        // Loads the first page directly, without the pull-to-refresh animation; the observer still
        // finishes both indicators when the result arrives.
        viewModel.getList(true, commentId);
    }
}
