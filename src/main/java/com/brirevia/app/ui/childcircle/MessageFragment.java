/*
 * Shows the user's message list with paging: MessageViewModel's newsListBean pages get emoji text
 * on a thread pool and go to PagingLoadHelper on the UI thread. Tapping a message opens
 * CircleDetailActivity for its moment, with reply details added when the reply child view is
 * tapped. Observers are registered in initView before any load. Loading starts there only if the
 * fragment is already visible to the user, and otherwise in setUserVisibleHint once the helper
 * exists.
 */
package com.brirevia.app.ui.childcircle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMessageBinding;
import com.brirevia.app.ui.childcircle.adapter.ChildMessageAdapter;
import com.brirevia.app.ui.childcircle.bean.MessageListBean;
import com.brirevia.app.ui.childcircle.viewmodel.MessageViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.handler.RemoteDataHandler;
import com.blankj.utilcode.util.SizeUtils;
import com.quaribex.EmojiHelper;
import com.renlavex.interfaces.OnResult;
import com.renlavex.utils.CommonUtils;
import com.syralio.oceans.decor.LinearDecoration;
import com.syralio.oceans.dialog.BaseNiceDialog;
import com.syralio.oceans.dialog.NiceDialog;
import com.syralio.oceans.dialog.ViewConvertListener;
import com.syralio.oceans.dialog.ViewHolder;
import com.syralio.oceans.pagingload.PagingLoadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 消息
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {


    private PagingLoadHelper helper;
    private ChildMessageAdapter mAdapter;
    private MessageViewModel mViewModel;


    /**
     * The activity is read once, before the work is queued, and used both to build emoji text and
     * to post back. Each message with non-empty content gets emoji text in place, and the same
     * list is delivered on the UI thread. A null list yields an empty list, and onFailed is never
     * called from here.
     */
    private void convertEmoji(List<MessageListBean> list, OnResult<List<MessageListBean>> onResult) {

        final Activity activity = getActivity();
        RemoteDataHandler.threadPool.execute(() -> {
            if (list == null) {
                activity.runOnUiThread(() -> onResult.onSuccess(new ArrayList<>()));
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                MessageListBean item = list.get(i);
                String content = item.getContent();
                if (!CommonUtils.isStringNull(content)) {
                    item.setEmojiText(EmojiHelper.getEmojiText(activity, content));
                }

            }
            activity.runOnUiThread(() -> {
                onResult.onSuccess(list);
            });
        });
    }


    public static Fragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public @NonNull
    int getLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {
        mViewModel.newsListBean.observe(this, bean -> {

            // A null bean still completes the helper with an empty list, so every emitted value
            // reaches onComplete.
            if (bean != null) {


                convertEmoji(bean.getData(), new OnResult<List<MessageListBean>>() {
                    @Override
                    public void onFailed(String msg) {
                        helper.onComplete(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<MessageListBean> data) {
                        helper.onComplete(data);

                    }
                });


            } else {
                helper.onComplete(new ArrayList<>());
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, MessageViewModel.class);
        helper = new PagingLoadHelper(binding.swipeRefreshView, mViewModel);
        mAdapter = new ChildMessageAdapter(R.layout.item_child_message);
        binding.swipeRefreshView.addItemDecoration(new LinearDecoration(SizeUtils.dp2px(10), getResources().getColor(R.color.common_bg), 1));
        binding.swipeRefreshView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both branches pass the tapped message's moment id as "CircleId". The reply view also
            // adds the sender's name, the sender's id as a string and isReplay true.
            if (view.getId() == R.id.replay) {

                startActivity(new Intent(getActivity(), CircleDetailActivity.class).putExtra("CircleId", "" + mAdapter.getData().get(position).getMoments().getId())
                        .putExtra("replayName", mAdapter.getData().get(position).getUname())
                        .putExtra("replayUserId", "" + mAdapter.getData().get(position).getUid())
                        .putExtra("isReplay", true)


                );
            } else {
                startActivity(new Intent(getActivity(), CircleDetailActivity.class).putExtra("CircleId", "" + mAdapter.getData().get(position).getMoments().getId()));
            }
        });
        initData();
        // When the fragment is not visible yet, the first start happens in setUserVisibleHint
        // instead.
        if (getUserVisibleHint()) {
            helper.start();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before initView; the null check skips start then, and initView starts
        // the helper itself if the hint is already true. start is called again on every change to
        // visible.
        if (isVisibleToUser && helper != null) {
            helper.start();
        }

    }


    /**
     * Opens a full-width, bottom-shown dialog from commit_layout. The keyboard request is posted
     * to the EditText so it runs after the view is attached. Nothing in this method reads or sends
     * the typed text.
     */
    public void showReplayDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.commit_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        EditText editText = holder.getView(R.id.edit_input);
                        editText.post(() -> {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, 0);
                        });

                    }
                })
                .setShowBottom(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(getChildFragmentManager());
    }


}
