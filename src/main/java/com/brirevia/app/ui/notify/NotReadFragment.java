package com.brirevia.app.ui.notify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.adapter.ReceiptDetailsListAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentNotReadBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;

/**
 * Lists receipts for one notification that are not yet read. Requests go through NotReadViewModel
 * and PagingLoadHelper.
 */
public class NotReadFragment extends BaseFragment<FragmentNotReadBinding> {

    private ReceiptDetailsListAdapter adapter;
    private PagingLoadHelper helper;

    private String notifyId;

    public static NotReadFragment newInstance(){
        Bundle args = new Bundle();
        NotReadFragment fragment = new NotReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_not_read;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The view model is provided from the activity, so it is shared with any other fragment
        // there that provides the same class.
        NotReadViewModel model = ViewModelFactory.provide(getActivity(), NotReadViewModel.class);

        adapter = new ReceiptDetailsListAdapter(R.layout.fragment_receipt_list_item);
        binding.swipeRefreshView.setAdapter(adapter);

        binding.setViewModel(model);
        helper = new PagingLoadHelper(binding.swipeRefreshView, model);
        model.liveData.observe(this,receiptBean -> {
            // Responses with no data stop here, so the helper gets no onComplete for them.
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
            // Must be set before helper.start(), which triggers onRequest and reads messagId.
            // newInstance adds no "notifyId", so the id is null unless a caller supplies it.
            binding.getViewModel().messagId.set(notifyId);
        }
        helper.start();
    }

}
