/*
 * Shows a paged list of moment posts and lets the user like, comment on and reply to them.
 * DynamicViewModel pages reach PagingLoadHelper through initData, where each post gets an item
 * type and emoji text built on a thread pool before the page goes back to the helper on the UI
 * thread. The adapter calls back through OnItemMakeClickListener, and those callbacks store the
 * target position, circle id and user id in CircleMakeViewModel. The comment bar's send handler
 * and the like call then act on that stored target, and their LiveData results trigger a pull-down
 * refresh. initView must create both view models and the helper before initData registers
 * observers and helper.start requests data.
 */
package com.brirevia.app.ui.childcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentDynamicBinding;
import com.brirevia.app.ui.childcircle.adapter.DynamicMultipleItem;
import com.brirevia.app.ui.childcircle.adapter.DynamicMultipleItemAdapter;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.brirevia.app.ui.childcircle.viewmodel.CircleMakeViewModel;
import com.brirevia.app.ui.childcircle.viewmodel.DynamicViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.handler.RemoteDataHandler;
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

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding> implements DynamicMultipleItemAdapter.OnItemMakeClickListener {


    /**
     * Created in initView over swipeRefreshView with mViewModel as its source; onComplete receives
     * each converted page and onPulldown is called after a successful like, comment or reply.
     */
    private PagingLoadHelper helper;
    private DynamicMultipleItemAdapter mAdapter;
    private DynamicViewModel mViewModel;
    private CircleMakeViewModel mMakeViewModel;
    /**
     * Flipped by the comment bar's keyboard-state callback; while true, keyBoardHide leaves the
     * comment bar visible.
     */
    private boolean isChangeToEnoji = false;
    /**
     * Captured in initCommentListenter so comment() can put it back after replay() replaced it
     * with a reply hint.
     */
    private CharSequence defaultHint;

    /**
     * Sets emoji text in place on each post's text and on every reply of that post, off the main
     * thread, then passes the same list to onResult on the UI thread. If getActivity is null once
     * the loop ends, the callback is dropped and the helper gets no onComplete for that page. A
     * null list yields an empty list at once on the worker thread, and onFailed is never called
     * from here.
     */
    private void convertEmoji(List<DynamicMultipleItem> list, OnResult<List<DynamicMultipleItem>> onResult) {



        RemoteDataHandler.threadPool.execute(() -> {
            if (list == null) {
                onResult.onSuccess(new ArrayList<>());
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                DynamicMultipleItem item = list.get(i);
                String content = item.getDynamicBean().getTexts();
                if (!CommonUtils.isStringNull(content)) {
                    item.getDynamicBean().setEmojiText(EmojiHelper.getEmojiText(getActivity(), content));
                }


                // getRepliesList is iterated without a null check, so every post bean needs a
                // non-null replies list.
                for (DynamicBean.RepliesBean bean : item.getDynamicBean().getRepliesList()) {
                    String inside = bean.getContent();
                    if (!CommonUtils.isStringNull(inside)) {
                        bean.setEmojiText(EmojiHelper.getEmojiText(getActivity(), inside));
                    }

                }
            }

            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                onResult.onSuccess(list);
            });
        });
    }



    /**
     * Must run after binding exists. Empty input only shows a toast; otherwise the text goes to
     * replay or comment, and the input is cleared, the keyboard hidden and the bar gone.
     */
    private void initCommentListenter() {
        defaultHint = binding.commentBar.getEditText().getHint();
        binding.commentBar.setSendListener((text) -> {
            if (CommonUtils.isStringNull(text)) {
                Common.showToast("请输入内容！");
                return;
            }
            // Dismissed by the commentBean or replayBean observer registered in initData.
            showLoading("");

            // comment() sets this to false and replay() to true, together with the target fields,
            // just before the bar opens, so a send always uses the last tapped target.
            if (mMakeViewModel.isReplay.get()) {
                mMakeViewModel.replay(text);
            } else {
                mMakeViewModel.comment(text);
            }

            binding.commentBar.getEditText().setText("");
            hideSoftKeyBoard();
            binding.commentBar.setVisibility(View.GONE);
        });

        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);

        // Only state 1 has an effect; each such event toggles the flag, so two in a row restore
        // it.
        binding.commentBar.setOnkbdStateListener(i -> {
            switch (i) {
                case 1:
                    isChangeToEnoji = !isChangeToEnoji;
            }
        });
    }


    /**
     * Ties the comment bar to the soft keyboard: shown whenever it appears, hidden when it goes
     * unless isChangeToEnoji is true.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener =
            new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    binding.commentBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void keyBoardHide(int height) {
                    if (!isChangeToEnoji) {
                        binding.commentBar.setVisibility(View.GONE);
                    }

                }
            };


    public static Fragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void clickHead(int makePosition, int clickUserId) {
        Intent intent = new Intent(getActivity(), OtherChildrenCircleActivity.class);
        intent.putExtra("friendId", String.valueOf(clickUserId));
        startActivity(intent);
    }

    @Override
    public void comment(int position, String toUserId, int circleId) {
        binding.commentBar.setVisibility(View.VISIBLE);

        mMakeViewModel.makePosition.set(position);
        mMakeViewModel.circleId.set(String.valueOf(circleId));
        mMakeViewModel.toUserId.set(toUserId);
        mMakeViewModel.isReplay.set(false);
        binding.commentBar.getEditText().setHint(defaultHint);

        new Handler().postDelayed(() -> binding.commentBar.showInput(), 80);

    }

    @Override
    public @NonNull
    int getLayoutRes() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initData() {
        mViewModel.momentsListLiveData.observe(this, listBasePagingBean -> {



            // A null bean or null data list gives the helper no onComplete at all.
            if (listBasePagingBean != null && listBasePagingBean.getData() != null) {
                List<DynamicMultipleItem> list = new ArrayList<>();

                // item type: 3 = video, 1 = images, 0 = text only
                for (DynamicBean dynamicBean : listBasePagingBean.getData()) {
                    // Video wins over images: a post with a non-empty video and three images
                    // becomes type 3, one with no video and two images type 1, and one with no
                    // video and a null or empty image list type 0.
                    if (!CommonUtils.isStringNull(dynamicBean.getVideo())) {
                        list.add(new DynamicMultipleItem(3, dynamicBean));
                    } else {
                        if (dynamicBean.getImg() != null && dynamicBean.getImg().size() > 0) {
                            list.add(new DynamicMultipleItem(1, dynamicBean));
                        } else {
                            list.add(new DynamicMultipleItem(0, dynamicBean));
                        }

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

        });


        // The like, comment and reply observers share one pattern: dismiss the loading shown by
        // like() or the send handler, show a toast for the outcome, and refresh with onPulldown
        // only on a non-null result.
        mMakeViewModel.clickLikeBean.observe(this, dynamicBeans -> {
            dismissLoading();
            if (dynamicBeans != null) {
                Common.showToast("点赞成功！");
                helper.onPulldown();
            } else {
                Common.showToast("点赞失败！");
            }

        });

        mMakeViewModel.commentBean.observe(this, dynamicBeans -> {
            dismissLoading();
            if (dynamicBeans != null) {
                Common.showToast("评论成功！");
                helper.onPulldown();
            } else {
                Common.showToast("评论失败！");
            }
        });

        mMakeViewModel.replayBean.observe(this, dynamicBeans -> {
            dismissLoading();
            if (dynamicBeans != null) {
                Common.showToast("回复成功！");
                helper.onPulldown();
            } else {
                Common.showToast("回复失败！");
            }

        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, DynamicViewModel.class);
        mMakeViewModel = ViewModelFactory.provide(this, CircleMakeViewModel.class);
        // Needs mViewModel, so it must follow the provide calls.
        helper = new PagingLoadHelper(binding.swipeRefreshView, mViewModel);
        mAdapter = new DynamicMultipleItemAdapter(null);
        mAdapter.setMakeClickListener(this);
        binding.swipeRefreshView.addItemDecoration(new LinearDecoration(SizeUtils.dp2px(10), getResources().getColor(R.color.common_bg), 1));
        binding.swipeRefreshView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The circle id is read from the adapter's current data at the tapped position and
            // sent as a string extra "CircleId".
            startActivity(new Intent(getActivity(), CircleDetailActivity.class).putExtra("CircleId", "" + mAdapter.getData().get(position).getDynamicBean().getId()));
        });


        initCommentListenter();
        // Observers are registered before helper.start requests the first page.
        initData();
        helper.start();

    }

    @Override
    public void like(int position, int makePosition, int circleId) {
        showLoading("");
        mMakeViewModel.makePosition.set(makePosition);
        mMakeViewModel.circleId.set(String.valueOf(circleId));
        mMakeViewModel.clickLikeBean();

    }

    @Override
    public void onResume() {
        super.onResume();
    }






    @Override
    public void replay(int position, String toUserId, int circleId, String replayName) {
        binding.commentBar.setVisibility(View.VISIBLE);
        mMakeViewModel.makePosition.set(position);
        mMakeViewModel.circleId.set(String.valueOf(circleId));
        mMakeViewModel.toUserId.set(toUserId);
        mMakeViewModel.isReplay.set(true);

        binding.commentBar.getEditText().setHint("回复" + replayName);

        new Handler().postDelayed(() -> binding.commentBar.showInput(), 80);

    }
}
