/*
 * Shows the paged list of read receipts for one notification. initView builds the adapter, binds
 * the view model and wires a PagingLoadHelper that asks the view model for pages.
 * onActivityCreated then copies the notification id from the arguments into the view model and
 * starts loading, so the first request already carries the id.
 */
package com.brirevia.app.ui.notify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.adapter.ReceiptDetailsListAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentAlreadyReadBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;

public class AlreadyReadFragment extends BaseFragment<FragmentAlreadyReadBinding> {

    private ReceiptDetailsListAdapter adapter;
    private PagingLoadHelper helper;

    private String notifyId;

    /**
     * The arguments are an empty Bundle, so notifyId stays null unless the caller adds a
     * "notifyId" string before the fragment is attached.
     */
    public static AlreadyReadFragment newInstance(){
        Bundle args = new Bundle();
        AlreadyReadFragment fragment = new AlreadyReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_already_read;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        AlreadyReadeViewModel model = ViewModelFactory.provide(getActivity(), AlreadyReadeViewModel.class);

        adapter = new ReceiptDetailsListAdapter(R.layout.fragment_receipt_list_item);
        binding.swipeRefreshView.setAdapter(adapter);

        binding.setViewModel(model);
        helper = new PagingLoadHelper(binding.swipeRefreshView, model);
        model.liveData.observe(this,receiptBean -> {
            // A null response or null data list returns early without calling onComplete, so the
            // helper receives nothing for that delivery.
            if (receiptBean == null || receiptBean.getData() == null) {
                return;
            }
            helper.setPageSize(receiptBean.getExtend().getTotal());   //helper 利用这个总数判断是否已到最后一页

            helper.onComplete(receiptBean.getData());
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            notifyId = bundle.getString("notifyId");
            new StringBuilder("-----------notifyId-----").append(notifyId);
            binding.getViewModel().messagId.set(notifyId);
        }
        // Runs after initView has created helper and after the id has been set.
        helper.start();
    }
}
