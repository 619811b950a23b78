/*
 * Shows a group chat's members as avatars in a six-column grid and lets the user switch
 * do-not-disturb for that group. The group id comes from the "groupId" intent extra and is stored
 * in the view model's chat_id before anything is requested. The switch starts from a value saved
 * under "DISTURB_" + groupId, and each toggle sends a request through chatFree. The new state is
 * saved only after the server answers with status 200. The grid's height is fixed once, after the
 * first layout, based on the screen width.
 */
package com.brirevia.app.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.databinding.ActivityGroupChatDetailsBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.utils.SPUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;

/**
 * 群聊详情
 */
public class GroupChatDetailsActivity extends BaseActivity<ActivityGroupChatDetailsBinding> implements View.OnClickListener {
    private GroupChatPersonAdapter adapter;
    /**
     * Holds the saved switch state read in initView; -1 means nothing was saved for this group
     * yet.
     */
    private int disturb = -1;//是否免打扰  0 为关闭 1为开启

    @Override
    public int getLayoutRes() {
        return R.layout.activity_group_chat_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        GroupChatDetailsViewModel mGroupChatDetailsViewModel = ViewModelFactory.provide(this, GroupChatDetailsViewModel.class);
        binding.setListner(this);
        binding.setChartDetails(mGroupChatDetailsViewModel);
        //获取群id
        String groupId = getIntent().getStringExtra("groupId");
        mGroupChatDetailsViewModel.chat_id.set(groupId);
        //查看本地存储免打扰开关状态
        disturb = SPUtils.getDefaultSP(this).getInt("DISTURB_" + groupId, -1);//0 关闭 1开启
        // Only a saved 0 starts the switch off; both 1 and the -1 default start it on.
        if (disturb == 0) {
            binding.textSwitch.switchView.setChecked(false);
        } else {
            binding.textSwitch.switchView.setChecked(true);
        }

        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 6));
        adapter = new GroupChatPersonAdapter(R.layout.adapter_group_chat_person);
        binding.recycleView.setAdapter(adapter);
        // Runs once, after the first layout, to fix the grid height from the height its content
        // produced.
        binding.recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = binding.recycleView.getLayoutParams();
                // The listener removes itself first so that the setLayoutParams call below, which
                // lays the view out again, does not run it again; the method was renamed in API
                // 16, so older devices use the old name.
                if (Build.VERSION.SDK_INT >= 16) {
                    binding.recycleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.recycleView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // Example on a screen 1080 pixels wide: the cap is 540 and the lower bound is 360.
                // A measured height of 400 is kept, while 300 or 800 both become 540.
                int height = wm.getDefaultDisplay().getWidth() / 2;
                //如果当前高度小于屏幕宽度的一半且大于屏幕宽度的三分之一
                if (binding.recycleView.getHeight() < height && binding.recycleView.getHeight() > wm.getDefaultDisplay().getWidth() / 3) {
                    params.height = binding.recycleView.getHeight();
                } else {
                    params.height = height;
                }
                binding.recycleView.setLayoutParams(params);
            }
        });
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not send a request. Each toggle stores "1" or "0" in the view model and then calls
        // chatFree, which reads that value.
        binding.textSwitch.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//开
                mGroupChatDetailsViewModel.disturb.set("1");
            } else {
                mGroupChatDetailsViewModel.disturb.set("0");
            }
            mGroupChatDetailsViewModel.chatFree();
        });

        // Null responses or responses without data are ignored; otherwise setNewData replaces the
        // whole member list.
        mGroupChatDetailsViewModel.baseBeanDataReduceLiveData.observe(this, (MemberBean) -> {
            if (MemberBean != null && MemberBean.getData() != null) {
                adapter.setNewData(MemberBean.getData());
            }
        });
        mGroupChatDetailsViewModel.getGroupMemberList(0);
        // Saves the state only when the status is 200. parseInt relies on disturb holding "0" or
        // "1", which only the switch listener sets.
        mGroupChatDetailsViewModel.dataChatFreeBaseBeanLiveData.observe(this, BaseBean -> {
            if (BaseBean != null&&BaseBean.getStatus()==200) {
                SPUtils.getDefaultSP(this).edit().putInt("DISTURB_" + mGroupChatDetailsViewModel.chat_id.get(), Integer.parseInt(mGroupChatDetailsViewModel.disturb.get())).apply();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The class id passed on comes from AccountHelper, not from the view model.
            case R.id.tv_select_all_person://选择所有人员
                Intent intent = new Intent(this, GroupsActivity.class);
                intent.putExtra("groupId", binding.getChartDetails().chat_id.get());
                intent.putExtra("class_id", AccountHelper.getClassId());
                startActivity(intent);
                break;
            // This only shows a toast; no history screen is opened.
            case R.id.ll_searchChatLog://查看聊天记录
                Common.showToast("查看消息记录");
                break;
        }

    }


    /**
     * 人员列表adapter
     */
    public class GroupChatPersonAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

        public GroupChatPersonAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberBean item) {
            // The morentouxiang drawable is passed to the loader along with each member's avatar.
            ImageLoader.loadImage(helper.getView(R.id.iv_icon), item.getAvatar(), R.drawable.morentouxiang);
        }
    }

}
