/*
 * Shows the card business page: a PagingLoadHelper connects the swipe-refresh list to
 * CardBusinessViewModel and fills it through a CardBusinessAdapter. A tv_click tap toggles a local
 * isNotify flag and sets the switch from the flag's value before the toggle.
 */
package com.brirevia.app.ui.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CardBusinessAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentCardBusinessBinding;
import com.brirevia.app.ui.card.viewmodel.CardBusinessViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;

import java.util.ArrayList;

public class CardBusinessFragment extends BaseFragment<FragmentCardBusinessBinding> implements View.OnClickListener{

    private CardBusinessAdapter mAdapter;
    private PagingLoadHelper helper;
    private CardBusinessViewModel mViewModel;
    private boolean isNotify;

    public static CardBusinessFragment newInstance() {
        Bundle args = new Bundle();
        CardBusinessFragment fragment = new CardBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_card_business;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, CardBusinessViewModel.class);
        binding.setListener(this::onClick);
        mAdapter = new CardBusinessAdapter(R.layout.item_card_busniess);
        // The helper takes the refresh view and the view model together, so paging requests go
        // through the view model and results land in the list.
        helper = new PagingLoadHelper(binding.swipeRefreshView, mViewModel);
        binding.swipeRefreshView.setAdapter(mAdapter);
        // Seeds the list with an empty result, so the page starts out with no items.
        helper.onComplete(new ArrayList<>());
        binding.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_click:
                 // The switch is set from the flag's old value. Starting from false, the first tap
                 // unchecks the switch and sets the flag to true. The second tap checks the switch
                 // and sets the flag to false.
                 if (isNotify) {
                     binding.switchView.setChecked(true);
                 } else {
                     binding.switchView.setChecked(false);
                 }
                 isNotify = !isNotify;
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {


        super.onResume();
    }
}
