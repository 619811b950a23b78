package com.brirevia.app.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ParentListBean;
import com.brirevia.app.databinding.ActivityChatChildBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A student of the class (a member of user_type 4): the parents of the student whose id is the
 * "user_id" extra. The first parent is shown at the top (tap: message them, tap the phone: call);
 * every parent is a row below, and a row opens the message screen with that parent.
 */
public class ChatChildActivity extends BaseActivity<ActivityChatChildBinding> {

    private ContanctsDetailsViewModel viewModel;
    private ParentListBean mFirstParent;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chat_child;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, ContanctsDetailsViewModel.class);
        binding.setContactsDetail(viewModel);
        // getParentList sends chat_id as the student's id.
        viewModel.chat_id.set(getIntent().getStringExtra("user_id"));
        viewModel.class_id.set(getIntent().getStringExtra("class_id"));

        BaseQuickAdapter<ParentListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ParentListBean, BaseViewHolder>(R.layout.item_member_detail) {
                    @Override
                    protected void convert(BaseViewHolder helper, ParentListBean item) {
                        helper.setText(R.id.parent_name, item.getNickname());
                        helper.setText(R.id.tv_phone, "手机号：" + item.getMobile());
                        if (item.getAddr() != null) {
                            helper.setText(R.id.tv_address, "住址：" + item.getAddr());
                        } else {
                            helper.setText(R.id.tv_address, "");
                        }
                        helper.setImageResource(R.id.parent_sex, item.getSex() == 1 ? R.drawable.nan : R.drawable.nv);
                    }
                };
        binding.swipeRefreshView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                ContactsDetailActivity.action(this, adapter.getData().get(position).getId()));

        binding.llParent.setVisibility(View.GONE);
        viewModel.personBeanLiveData.observe(this, listBaseBean -> {
            if (listBaseBean == null || listBaseBean.getData() == null) {
                return;
            }
            List<ParentListBean> parents = listBaseBean.getData();
            adapter.setNewData(parents);
            if (!parents.isEmpty()) {
                showFirstParent(parents.get(0));
            }
        });
        binding.llLy.setOnClickListener(v -> {
            if (mFirstParent != null) {
                ContactsDetailActivity.action(this, mFirstParent.getId());
            }
        });
        binding.tvPhone.setOnClickListener(v -> {
            if (mFirstParent != null && !TextUtils.isEmpty(mFirstParent.getMobile())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mFirstParent.getMobile())));
            }
        });
        viewModel.getParentList();
    }

    private void showFirstParent(ParentListBean parent) {
        mFirstParent = parent;
        binding.llParent.setVisibility(View.VISIBLE);
        binding.imageHead.setImageURL(parent.getAvatar());
        binding.parentName.setText(parent.getNickname());
        binding.parentSex.setImageResource(parent.getSex() == 1 ? R.drawable.nan : R.drawable.nv);
        binding.tvPhone.setText(parent.getMobile());
    }
}
