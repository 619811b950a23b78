/*
 * Shows the VIP screen with two lists: packages in a vertical list and services in a 4-column
 * grid. Both come from CardInfoViewModel through LiveData observers. Each adapter is built before
 * its observer is registered and the request is made, so results always have an adapter to land
 * in. Tapping a package opens a PayDialog, and the selected pay type is routed to one of three
 * handlers.
 */
package com.brirevia.app.ui.card;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CarVipServiceAdapter;
import com.brirevia.app.adapter.CardVipTaocanAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityCardVipBinding;
import com.brirevia.app.dialog.PayDialog;
import com.brirevia.app.ui.card.viewmodel.CardInfoViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.SizeUtils;
import com.zaldarel.app.common.ui.Common;

public class CardVipActivity extends BaseActivity<ActivityCardVipBinding> {

    private CardVipTaocanAdapter mTaocanAdapter;
    private CardInfoViewModel mViewModel;
    private CarVipServiceAdapter mServiceAdapter;
    private String time;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_vip;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Comes from CardInfoFragment's "time" extra and may be null if no card info had loaded
        // yet.
        time = getIntent().getStringExtra("time");
        binding.tvYouxiaoqi.setText(time);
        mViewModel = ViewModelFactory.provide(this, CardInfoViewModel.class);
        // The recycler views and adapters are set up first, because the observers below call
        // setNewData on them.
        initTaocanRecyclerView();
        initFuwuRecyclerView();
        mViewModel.vipInfoBean.observe(this, bean -> {
            if (bean != null) {
                mTaocanAdapter.setNewData(bean.getData());
            }
        });
        mViewModel.getVipInfo();

        // A missing bean or missing data clears the service grid by passing null, so stale items
        // are not left showing.
        mViewModel.listHomeTypeLiveData.observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                mServiceAdapter.setNewData(bean.getData());
            } else {
                mServiceAdapter.setNewData(null);
            }
        });
        mViewModel.getModule();
    }

    private void initFuwuRecyclerView() {
        // With 4 columns, adapter positions 0–3 make up the first row, so the decoration below
        // adds a top gap only from the second row on.
        binding.recycleViewFuwu.setLayoutManager(new GridLayoutManager(this, 4));

        binding.recycleViewFuwu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only adapter positions 4 and up get a 10dp top gap. Positions 0–3 get none, and
                // so does NO_POSITION (-1) during removal.
                if (position > 3) {
                    outRect.top = SizeUtils.dp2px(10);
                }
            }
        });
        mServiceAdapter = new CarVipServiceAdapter(R.layout.class_type_item_layout);
        binding.recycleViewFuwu.setAdapter(mServiceAdapter);
    }

    private void initTaocanRecyclerView() {
        binding.recycleViewTaocan.setLayoutManager(new LinearLayoutManager(this));

        mTaocanAdapter = new CardVipTaocanAdapter(R.layout.item_vip_taocan);
        binding.recycleViewTaocan.setAdapter(mTaocanAdapter);
        binding.recycleViewTaocan.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once when the decoration is created, then reused on every layout pass.
            // Every item, the first included, gets a 16dp top offset.
            final int dp2px = SizeUtils.dp2px(16);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0,dp2px,0,0);
            }
        });

        // Each click builds a PayDialog with the tapped package's price and name.
        mTaocanAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A new dialog is made on each tap, so no earlier selection carries over to the next
            // one.
            PayDialog dialog = new PayDialog();
            dialog.setMoney(mTaocanAdapter.getItem(position).getPrice());
            dialog.setTaocanName(mTaocanAdapter.getItem(position).getName());
            dialog.setShowYinling(false);
            dialog.setCallback(type -> {
                // Type 0, 1 and 2 select the three pay handlers. Any other value does nothing.
                switch (type) {
                    case 0:
                        weixinPay();
                        break;
                    case 1:
                        aliPay();
                        break;
                    case 2:
                        unionPay();
                        break;
                    default:
                        break;
                }
            });
            dialog.show(getSupportFragmentManager());
        });
    }

    private void unionPay() {
        Common.showToast("银联支付");
        // After the plain toast, a second, longer toast with a custom layout is shown centred
        // vertically on the screen.
        View toastRoot = getLayoutInflater().inflate(R.layout.custom_pay_toast, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastRoot);
        toast.show();
    }

    private void aliPay() {
        Common.showToast("支付宝支付");
    }

    private void weixinPay() {
        Common.showToast("微信支付");
    }

    /**
     * Only defers to the superclass. Data is loaded once in initView, not again on resume.
     */
    @Override
    protected void onResume() {

        super.onResume();
    }
}
