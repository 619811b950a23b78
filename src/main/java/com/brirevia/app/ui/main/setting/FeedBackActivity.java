package com.brirevia.app.ui.main.setting;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.FeedbackListBean;
import com.brirevia.app.databinding.ActivityFeedBackBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.Common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Two tabs: the first sends feedback, the second lists past messages. A red dot reflects
 * is_app_read.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {
    FeedBackViewModel mFeedBackViewModel;
    private MessageAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mFeedBackViewModel = ViewModelFactory.provide(this, FeedBackViewModel.class);
        binding.setViewModel(mFeedBackViewModel);
        binding.btnConfirm.setOnClickListener(v -> {
            // Null or empty text is rejected before any request.
            if (TextUtils.isEmpty(mFeedBackViewModel.mFeed.get())) {
                Common.showToast("请填写您的宝贵意见");
            } else {
                // The thanks toast and clearing do not wait for the request; its result is not
                // observed on this screen.
                mFeedBackViewModel.getfeedback();
                Common.showToast("感谢您的宝贵意见");
                // getfeedback has already read mFeed, so clearing both the field and the
                // observable does not change what was sent.
                binding.etFeed.setText("");
                mFeedBackViewModel.mFeed.set("");
            }
        });
        // Starts on the form, matching the index-0 branch of the tab listener.
        binding.rlFeedBack.setVisibility(View.GONE);
        binding.llFeedBack.setVisibility(View.VISIBLE);
        binding.tabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
        adapter = new MessageAdapter(R.layout.item_message);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(true);
        binding.swipeRefreshView.setLayoutManager(manager);
        binding.swipeRefreshView.setAdapter(adapter);
        mFeedBackViewModel.liveData.observe(this, listBeanBaseBean -> {
            if (listBeanBaseBean!=null&&listBeanBaseBean.getData() != null) {
                adapter.getData().clear();
                adapter.setNewData(listBeanBaseBean.getData());
            }
        });
        mFeedBackViewModel.ReturnReceiptData.observe(this, returnReceiptBeanBaseBean -> {
            if (returnReceiptBeanBaseBean!=null&&returnReceiptBeanBaseBean.getData() != null) {
                // An is_app_read of 1 hides the dot and any other value shows it. INVISIBLE keeps
                // the dot's space in the layout.
                if (returnReceiptBeanBaseBean.getData().getIs_app_read() == 1) {
                    binding.viewRedDot.setVisibility(View.INVISIBLE);
                } else {
                    binding.viewRedDot.setVisibility(View.VISIBLE);
                }
            }
        });
        // Read state is fetched once, when the screen opens.
        mFeedBackViewModel.getReturnReceiptInfo();
    }

    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // The checked id is matched to a child position, so layout order decides: index 0 is
            // the form, any other index the list.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (radioGroup.getChildAt(i).getId() == checkedId) {
                    if (i == 0) {
                        binding.rlFeedBack.setVisibility(View.GONE);
                        binding.llFeedBack.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlFeedBack.setVisibility(View.VISIBLE);
                        binding.llFeedBack.setVisibility(View.GONE);
                        // The list reloads every time this tab is chosen.
                        binding.getViewModel().getReturnReceiptList();
                        adapter.getData().clear();
                    }
                    return;
                }
            }
        }
    };

    public class MessageAdapter extends BaseQuickAdapter<FeedbackListBean, BaseViewHolder> {

        public MessageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackListBean item) {
            // create_time is in seconds, so 60 becomes 60000 ms. It is formatted in the device
            // time zone.
            long msgTime = item.getCreate_time() * 1000L;
            Date date = new Date(msgTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String sd = sdf.format(date);
            helper.setText(R.id.tv_time, sd);
                // Type 1 shows the text in the "other" bubble and any other type in the "self"
                // bubble. Avatars and names stay hidden.
                boolean flag = !(item.getType() == 1);
                helper.setGone(R.id.iv_avatar_other, false)
                        .setGone(R.id.tv_content_other,!flag)
                        .setGone(R.id.tv_name_other, false)
                        .setGone(R.id.iv_avatar_self, false)
                        .setGone(R.id.tv_content_self,flag)
                        .setGone(R.id.tv_name_self, false);
                if (flag) {
                    helper.setText(R.id.tv_content_self, item.getContent());
                } else {
                    helper.setText(R.id.tv_content_other, item.getContent());
                }
        }
    }

    /**
     * Vertical scrolling can be switched off, and it still needs the base manager to allow it.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        // 是否可滚动
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
    }
}
