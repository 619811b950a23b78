package com.brirevia.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.ChatGroupBean;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.bean.NoticesBean;
import com.brirevia.app.databinding.FragmentClassLayoutBinding;
import com.brirevia.app.ui.chat.ChatChildActivity;
import com.brirevia.app.ui.chat.ContactsDetailActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The class tab: the class group's chat entry with its unread count, the latest class notice
 * (folded to two lines until opened), the teachers (user_type 2) and the other members of the
 * current child's class. A member opens the chat with them; user_type 4 members open the child
 * chat. Pull to refresh reloads all three.
 */
public class ClassFragment extends BaseFragment<FragmentClassLayoutBinding> implements View.OnClickListener {

    private ClassFragmentViewModel viewModel;
    private GroupsAdapter teacherAdapter;
    private GroupsAdapter memberAdapter;
    /**
     * The group whose id is the account's class id; null until the group list has it.
     */
    private ChatGroupBean classGroup;
    private boolean noticeOpen;

    public static ClassFragment newInstance() {
        return new ClassFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_class_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, ClassFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setListner(this);

        teacherAdapter = new GroupsAdapter(R.layout.fragment_receipt_list_item);
        memberAdapter = new GroupsAdapter(R.layout.fragment_receipt_list_item);
        binding.tRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tRecyclerView.setNestedScrollingEnabled(false);
        binding.tRecyclerView.setAdapter(teacherAdapter);
        binding.cRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.cRecyclerView.setNestedScrollingEnabled(false);
        binding.cRecyclerView.setAdapter(memberAdapter);
        BaseQuickAdapter.OnItemClickListener openMember = (adapter, view, position) ->
                openMember((MemberBean) adapter.getData().get(position));
        teacherAdapter.setOnItemClickListener(openMember);
        memberAdapter.setOnItemClickListener(openMember);

        binding.rlGroupMessage.setOnClickListener(this);
        binding.tvOpenNotice.setOnClickListener(this);
        binding.ivArrow.setOnClickListener(this);
        binding.srlFresh.setEnableLoadMore(false);
        binding.srlFresh.setOnRefreshListener(refreshLayout -> request());

        viewModel.groupLiveData.observe(this, bean -> {
            binding.srlFresh.finishRefresh();
            if (bean != null && bean.getData() != null) {
                showGroup(bean.getData());
            }
        });
        viewModel.memberLiveData.observe(this, bean -> {
            binding.srlFresh.finishRefresh();
            if (bean != null && bean.getData() != null) {
                showMembers(bean.getData());
            }
        });
        viewModel.noticeLiveData.observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                showNotice(bean.getData());
            } else {
                binding.llNotice.setVisibility(View.GONE);
            }
        });
    }

    private void request() {
        viewModel.getChatGroupList();
        viewModel.getMemberList();
        viewModel.getNewNotice();
    }

    @Override
    public void onResume() {
        super.onResume();
        request();
    }

    private void showGroup(List<ChatGroupBean> groups) {
        classGroup = null;
        for (ChatGroupBean group : groups) {
            if (String.valueOf(group.getId()).equals(AccountHelper.getClassId())) {
                classGroup = group;
                break;
            }
        }
        if (classGroup == null) {
            binding.rlGroupMessage.setVisibility(View.GONE);
            return;
        }
        binding.rlGroupMessage.setVisibility(View.VISIBLE);
        String name = groupName(classGroup);
        binding.tvName.setText(name);
        binding.topBar.setCenterText(name);
        ImageLoader.loadImage(binding.ivGroupHead, classGroup.getClass_pic(), R.drawable.image_head);
        boolean unread = classGroup.getCount() > 0;
        binding.tvGroupCount.setText(String.valueOf(classGroup.getCount()));
        binding.tvGroupCount.setVisibility(unread ? View.VISIBLE : View.GONE);
        binding.groupRedDot.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    private static String groupName(ChatGroupBean group) {
        return (group.getGrade_name() == null ? "" : group.getGrade_name())
                + (group.getClass_name() == null ? "" : group.getClass_name());
    }

    /**
     * As GroupsActivity: user_type 2 are the teachers; the others are labelled by the type of the
     * last of them (3 parents, 4 students).
     */
    private void showMembers(List<MemberBean> members) {
        List<MemberBean> teachers = new ArrayList<>();
        List<MemberBean> others = new ArrayList<>();
        int userType = 0;
        boolean unread = false;
        for (MemberBean member : members) {
            if (member.getUser_type() == 2) {
                teachers.add(member);
            } else {
                userType = member.getUser_type();
                others.add(member);
            }
            unread |= member.getRead_all() > 0;
        }
        binding.tvSwitchName.setText(userType == 3 ? "家长" : userType == 4 ? "学生" : "");
        binding.tvCount.setText(String.valueOf(others.size()));
        binding.ivDot.setVisibility(unread ? View.VISIBLE : View.GONE);
        teacherAdapter.setNewData(teachers);
        memberAdapter.setNewData(others);
    }

    private void showNotice(NoticesBean notice) {
        binding.llNotice.setVisibility(View.VISIBLE);
        binding.noticeContentEdit.setText(Html.fromHtml(notice.content));
        binding.noticeTimeEdit.setText(notice.create_time);
    }

    private void openMember(MemberBean bean) {
        if (bean.getUser_type() != 4) {
            ContactsDetailActivity.action(getActivity(), String.valueOf(bean.getId()));
            return;
        }
        Intent intent = new Intent(getActivity(), ChatChildActivity.class);
        intent.putExtra("type", "parent");
        intent.putExtra("class_id", AccountHelper.getClassId());
        intent.putExtra("chat_id", bean.getId());
        intent.putExtra("class_name", bean.getClass_name());
        intent.putExtra("user_id", "" + bean.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_group_message:
                if (classGroup != null) {
                    ContactsDetailActivity.actionByGroup(getActivity(), groupName(classGroup));
                }
                break;
            case R.id.tv_open_notice:
            case R.id.iv_arrow:
                noticeOpen = !noticeOpen;
                binding.noticeContentEdit.setMaxLines(noticeOpen ? Integer.MAX_VALUE : 2);
                binding.ivArrow.setRotation(noticeOpen ? 180 : 0);
                break;
        }
    }

    /**
     * A class member row: avatar, name and the unread count when there is one.
     */
    public static class GroupsAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
        public GroupsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberBean item) {
            ImageLoader.loadImage((ImageView) helper.getView(R.id.image_head), item.getAvatar(), R.drawable.image_head);
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setVisible(R.id.tv_count, item.getRead_all() > 0);
            helper.setText(R.id.tv_count, String.valueOf(item.getRead_all()));
        }
    }
}
