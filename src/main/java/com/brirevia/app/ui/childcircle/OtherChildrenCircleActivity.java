/*
 * Shows a paged feed of another user's circle posts, chosen by the "friendId" intent extra, and
 * lets the viewer like, comment on or reply to them. initView creates both view models, the
 * adapter and the PagingLoadHelper, registers the observers in initData, then starts loading. Each
 * non-null page is sorted into video, image or text items, gets its emoji text built on a pool
 * thread in convertEmoji, and is handed back to the helper. Like, comment and reply taps from the
 * adapter record their target in CircleMakeViewModel, whose result observers close the loading
 * dialog and refresh from the top on success. The comment bar's visibility follows the soft
 * keyboard, except while isChangeToEnoji is set.
 */
package com.brirevia.app.ui.childcircle;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.databinding.ActivityOtherChildrenCircleBinding;
import com.brirevia.app.ui.childcircle.adapter.DynamicMultipleItem;
import com.brirevia.app.ui.childcircle.adapter.DynamicMultipleItemAdapter;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.brirevia.app.ui.childcircle.viewmodel.CircleMakeViewModel;
import com.brirevia.app.ui.childcircle.viewmodel.OtherChildreCircleViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.handler.RemoteDataHandler;
import com.brirevia.app.widget.comment.CommentBar;
import com.brirevia.app.widget.comment.SoftKeyBoardListener;
import com.blankj.utilcode.util.SizeUtils;
import com.quaribex.EmojiHelper;
import com.renlavex.interfaces.OnResult;
import com.renlavex.utils.CommonUtils;
import com.syralio.oceans.decor.LinearDecoration;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

public class OtherChildrenCircleActivity extends BaseActivity<ActivityOtherChildrenCircleBinding> implements DynamicMultipleItemAdapter.OnItemMakeClickListener {
    private DynamicMultipleItemAdapter mAdapter;

    /**
     * Bound to the list view with mViewModel as its data source; pages reach it through
     * onComplete, and onPulldown reloads from the top.
     */
    private PagingLoadHelper helper;

    private OtherChildreCircleViewModel mViewModel;

    /**
     * Holds the target of the pending like, comment or reply (position, circleId, toUserId,
     * isReplay), written by the adapter callbacks and read when the request is sent.
     */
    private CircleMakeViewModel mMakeViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_other_children_circle;
    }

    /**
     * Items are changed in place and the same list is passed on; onFailed is never called from
     * here, and a null list yields an empty one.
     */
    private void convertEmoji(List<DynamicMultipleItem> list, final OnResult<List<DynamicMultipleItem>> result) {
        RemoteDataHandler.threadPool.execute(() -> {
            if (list == null) {
                result.onSuccess(new ArrayList<>());
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                DynamicMultipleItem item = list.get(i);
                // Only non-empty texts are converted, so emptyText stays unset for text-less posts
                // and replies.
                String texts = item.getDynamicBean().getTexts();
                if (!CommonUtils.isStringNull(texts)) {
                    item.getDynamicBean().setEmojiText(EmojiHelper.getEmojiText(this,texts));
                }
                for (DynamicBean.RepliesBean repliesBean : item.getDynamicBean().getRepliesList()) {
                    String content = repliesBean.getContent();
                    if (!CommonUtils.isStringNull(content)) {
                        repliesBean.setEmojiText(EmojiHelper.getEmojiText(this,content));
                    }
                }
            }
            // The result goes back to the UI thread because the helper updates the RecyclerView.
            runOnUiThread(() -> result.onSuccess(list));
        });
    }

    /**
     * Flipped on each state-1 report from the comment bar, so two reports in a row restore it;
     * while true, a keyboard hide leaves the bar shown.
     */
    private boolean isChangeToEnoji = false;

    private void initCommentListenter() {
        binding.commentBar.setSendListener(new CommentBar.OnSendClickListener() {
            @Override
            public void onContent(String content) {
                if (CommonUtils.isStringNull(content)) {
                    Common.showToast("请输入内容！");
                    return;
                }
                showLoading("");
                // isReplay was set by the most recent comment() or replay() call, so that call
                // decides which request is sent.
                if (mMakeViewModel.isReplay.get()) {
                    mMakeViewModel.replay(content);
                } else {
                    mMakeViewModel.comment(content);
                }
                // The input is cleared and the bar hidden right after sending, before the server
                // answers; the outcome arrives through the commentBean observer.
                binding.commentBar.getEditText().setText("");
                hideSoftKeyBoard();
                binding.commentBar.setVisibility(View.GONE);
            }
        });
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        // Only state 1 is handled; any other state is ignored.
        binding.commentBar.setOnkbdStateListener(state -> {
            switch (state) {
                case 1:
                    isChangeToEnoji = !isChangeToEnoji;
                    break;
            }
        });
    }

    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardHide(int height) {
            if (!isChangeToEnoji) {
                binding.commentBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void keyBoardShow(int height) {
            binding.commentBar.setVisibility(View.VISIBLE);
        }
    };

    public void initData() {
        mViewModel.circleListBean.observe(this, new Observer<BasePagingBean<List<DynamicBean>>>() {
            @Override
            public void onChanged(@Nullable BasePagingBean<List<DynamicBean>> data) {
                // A null page or null list is dropped without calling the helper.
                if (data != null && data.getData() != null) {
                    List<DynamicMultipleItem> list = new ArrayList<>();
                    // item types: 3 = video, 1 = images, 0 = text only
                    for (DynamicBean bean : data.getData()) {
                        // Video wins over images: a post with both a video and images becomes type
                        // 3.
                        if (!CommonUtils.isStringNull(bean.getVideo())) {
                            list.add(new DynamicMultipleItem(3, bean));
                        } else if (bean.getImg() != null && bean.getImg().size() > 0) {
                            list.add(new DynamicMultipleItem(1, bean));
                        } else {
                            list.add(new DynamicMultipleItem(0, bean));
                        }
                    }
                    convertEmoji(list, new OnResult<List<DynamicMultipleItem>>() {
                        @Override
                        public void onFailed(String msg) {
                            helper.onComplete(new ArrayList<>());
                        }

                        @Override
                        public void onSuccess(List<DynamicMultipleItem> data) {
                            helper.onComplete(data);
                        }
                    });
                }

            }
        });
        // A non-null bean means the like succeeded; the whole list is then reloaded with
        // onPulldown rather than updating the tapped row.
        mMakeViewModel.clickLikeBean.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean dynamicListFull) {
                dismissLoading();
                if (dynamicListFull != null) {
                    Common.showToast("点赞成功！");
                    helper.onPulldown();
                } else {
                    Common.showToast("点赞失败！");
                }
            }
        });

        // Same pattern as the like observer: success reloads the list, null shows a failure toast.
        mMakeViewModel.commentBean.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean dynamicListFull) {
                dismissLoading();
                if (dynamicListFull != null) {
                    Common.showToast("评论成功！");
                    helper.onPulldown();
                } else {
                    Common.showToast("评论失败！");
                }
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, OtherChildreCircleViewModel.class);
        // Set before helper.start below, so the first page request already has the friend id.
        mViewModel.friendId.set(getIntent().getStringExtra("friendId"));
        mMakeViewModel = ViewModelFactory.provide(this, CircleMakeViewModel.class);
        // Starts with no data; rows arrive through the helper.
        mAdapter = new DynamicMultipleItemAdapter(null);
        mAdapter.setMakeClickListener(this);
        helper = new PagingLoadHelper(binding.swipeRefreshView, mViewModel);
        binding.swipeRefreshView.addItemDecoration(new LinearDecoration(SizeUtils.dp2px(10), getResources().getColor(R.color.common_bg), 1));
        binding.swipeRefreshView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The post id is turned into a string by appending "" before being passed as
            // "CircleId".
            startActivity(new Intent(this, CircleDetailActivity.class).putExtra("CircleId", mAdapter.getData().get(position).getDynamicBean().getId()+""));
        });
        initCommentListenter();
        // Observers are registered before helper.start so they are in place when the first page
        // arrives.
        initData();
        helper.start();
    }

    @Override
    public void like(int id, int position, int circleId) {
        showLoading("");
        // Position and circleId must be stored before clickLikeBean, which sends the like for the
        // stored target.
        mMakeViewModel.makePosition.set(position);
        mMakeViewModel.circleId.set(String.valueOf(circleId));
        mMakeViewModel.clickLikeBean();
    }

    @Override
    public void comment(int position, String toUserId, int circleId) {
        binding.commentBar.setVisibility(View.VISIBLE);
        mMakeViewModel.makePosition.set(position);
        mMakeViewModel.circleId.set(String.valueOf(circleId));
        mMakeViewModel.toUserId.set(toUserId);
        // isReplay false plus an empty hint makes the send listener call comment instead of
        // replay.
        mMakeViewModel.isReplay.set(false);
        binding.commentBar.getEditText().setHint("");
        // showInput runs 80 ms after the bar is made visible.
        new Handler().postDelayed(() -> {
            binding.commentBar.showInput();
        }, 80);
    }

    @Override
    public void clickHead(int position, int id) {

    }

    @Override
    public void replay(int position, String toUserId, int circleId, String replyName) {
        binding.commentBar.setVisibility(View.VISIBLE);
        mMakeViewModel.makePosition.set(position);
        mMakeViewModel.circleId.set(String.valueOf(circleId));
        mMakeViewModel.toUserId.set(toUserId);
        // isReplay true routes the next send to replay, and the hint shows "回复" followed by the
        // reply author's name.
        mMakeViewModel.isReplay.set(true);
        binding.commentBar.getEditText().setHint("回复" + replyName);
        new Handler().postDelayed(() -> {
            binding.commentBar.showInput();
        }, 80);
    }
}
