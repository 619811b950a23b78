package com.brirevia.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.DeviceInfoBean;
import com.brirevia.app.bean.MineBean;
import com.brirevia.app.databinding.FragmentMineLayoutBinding;
import com.brirevia.app.ui.collection.view.CollectionListActivity;
import com.brirevia.app.ui.main.FacilityDetailActivity;
import com.brirevia.app.ui.main.FacilityInforActivity;
import com.brirevia.app.ui.main.MyInforActivity;
import com.brirevia.app.ui.main.setting.FeedBackActivity;
import com.brirevia.app.ui.main.setting.SettingActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.uits.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The "mine" tab: my name, phone and avatar, the child the account follows, and the entries to my
 * profile, the child's details, the child/device list, collections, feedback and settings. The
 * page is reloaded on every resume, so changes made on those screens show on return.
 */
public class MineFragment extends BaseFragment<FragmentMineLayoutBinding> implements View.OnClickListener {

    private MineViewModel viewModel;
    /**
     * The child's sex from the last page reply, passed to FacilityDetailActivity as "type".
     */
    private int childSex = 1;
    /**
     * Set by a tap on the device row, so only a reply asked for opens the list (LiveData hands its
     * last value to every new observer).
     */
    private boolean devicesAsked;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, MineViewModel.class);
        binding.setViewModel(viewModel);
        binding.setListener(this);

        viewModel.mineLiveData.observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                showMine(bean.getData());
            }
        });
        // The device list is asked for on a tap and opens the list screen when it arrives.
        viewModel.deviceLiveData.observe(this, bean -> {
            if (!devicesAsked) {
                return;
            }
            devicesAsked = false;
            dismissLoading();
            if (bean != null && bean.getData() != null) {
                Intent intent = new Intent(getActivity(), FacilityInforActivity.class);
                intent.putExtra("list", (Serializable) new ArrayList<DeviceInfoBean>(bean.getData()));
                startActivity(intent);
            }
        });
    }

    private void showMine(MineBean mine) {
        binding.tvNick.setText(mine.getNickname());
        binding.tvPhoneNum.setText(mine.getMobile());
        ImageLoader.loadImage(binding.ivHeadImg, mine.getAvatar(), R.drawable.image_head);
        binding.ivSex.setImageResource(mine.getSex() == 1 ? R.drawable.nan : R.drawable.nv);

        childSex = mine.getStudent_sex();
        binding.tvUserName.setText(mine.getStudent_name());
        binding.tvClass.setText((mine.getGrade_name() == null ? "" : mine.getGrade_name())
                + (mine.getClass_name() == null ? "" : mine.getClass_name()));
        ImageLoader.loadImage(binding.ivChildHeadImg, mine.getStudent_avatar(), R.drawable.image_head);
        binding.ivChildSex.setImageResource(childSex == 1 ? R.drawable.c_nan : R.drawable.cn_nv);

        binding.viewRedDot.setVisibility(mine.getFeedback_unread() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getMine();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_my_nick:
                startActivity(new Intent(getActivity(), MyInforActivity.class));
                break;
            case R.id.iv_child_head_img:
                Intent intent = new Intent(getActivity(), FacilityDetailActivity.class);
                intent.putExtra("type", childSex);
                startActivity(intent);
                break;
            case R.id.rl_facility_infor:
                devicesAsked = true;
                showLoading();
                viewModel.getDeviceList();
                break;
            case R.id.rl_collect:
                CollectionListActivity.action(getActivity());
                break;
            case R.id.rl_opinion:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
}
