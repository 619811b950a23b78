/*
 * Shows the user's card details from CardInfoViewModel and opens the VIP or recharge screens.
 * Pull-to-refresh, triggered once automatically at start, calls getCardInfo. The observer copies
 * the result into the text views and keeps the validity time, which is passed to CardVipActivity
 * when ll_time is tapped.
 */
package com.brirevia.app.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentCardInfoBinding;
import com.brirevia.app.ui.card.viewmodel.CardInfoViewModel;
import com.brirevia.app.utils.ViewModelFactory;

public class CardInfoFragment extends BaseFragment<FragmentCardInfoBinding>  implements View.OnClickListener{

    private CardInfoViewModel mViewModel;
    /**
     * Holds the last validity time received. Until the first result arrives it is null, and that
     * null is what gets passed as the "time" extra.
     */
    private String time;

    public static CardInfoFragment newInstance() {
        Bundle args = new Bundle();
        CardInfoFragment fragment = new CardInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_card_info;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        mViewModel = ViewModelFactory.provide(this, CardInfoViewModel.class);
        // Only a null bean is skipped. A bean whose getData() is null is not checked before its
        // fields are read.
        mViewModel.cardInfoBean.observe(this, bean -> {
            if (bean != null) {
                binding.tvCardNo.setText(bean.getData().getEquip_num());
                binding.tvCardName.setText(bean.getData().getNickname());
                binding.tvSchool.setText(bean.getData().getSchool());
                binding.tvStuNumber.setText(bean.getData().getS_number());
                binding.tvTime.setText(bean.getData().getValidity_time());
                time = bean.getData().getValidity_time();
            }
        });
        // The refresh animation is closed right away rather than when the data arrives. The result
        // shows up later through the cardInfoBean observer.
        binding.smartlayout.setOnRefreshListener(refreshLayout -> {
                binding.smartlayout.finishRefresh();
                mViewModel.getCardInfo();
        });
        // Starting a refresh here fires the listener above, which does the first getCardInfo call,
        // so no separate initial load is needed.
        binding.smartlayout.autoRefresh();
        binding.smartlayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The "time" extra is read by CardVipActivity and shown as its validity text.
            case R.id.ll_time:
                Intent intent = new Intent(getContext(), CardVipActivity.class);
                intent.putExtra("time", time);
                startActivity(intent);
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(getContext(), RechargeActivity.class));
                break;
            default:
                break;
        }
    }
}
