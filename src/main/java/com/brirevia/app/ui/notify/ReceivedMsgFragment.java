/*
 * Lists received notices with pull-to-refresh and load-more, and deletes them one at a time or in
 * a batch. Paging state and both requests live in ReceivedMsgViewModel. The list observer replaces
 * the data on page 1 and appends it on later pages. A delete records the positions being removed
 * in selectArrays before sending. The reply observer then removes only the rows whose id is not in
 * the server's error list. initRecyclerView must run before the adapter listeners in initView,
 * because it creates the adapter.
 */
package com.brirevia.app.ui.notify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.NotifyListAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.NotifyListBean;
import com.brirevia.app.databinding.FragmentReceivedMsgBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

public class ReceivedMsgFragment extends BaseFragment<FragmentReceivedMsgBinding> {

    ReceivedMsgViewModel viewModel;
    private NotifyListAdapter adapter;
    /**
     * Adapter positions of the rows in the pending delete request. The delete reply reads it, so
     * it must be filled when the request is sent.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter = new NotifyListAdapter(R.layout.fragment_notify_list_item));
        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.firstPage();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.nextPage();
            }
        }, binding.recyclerView);
        // Keeps load-more off while the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage(binding.recyclerView);

        viewModel.liveData.observe(this, resultBean -> {
            if (resultBean != null && resultBean.isSuccess()) {
                // page is 1 after firstPage, so a refresh replaces the list, and any later page is
                // appended.
                if (viewModel.page.get() == 1) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    adapter.addData(resultBean.getData());
                }
                // An empty page turns load-more off; any non-empty page, even a short one, leaves
                // it on.
                adapter.setEnableLoadMore(resultBean.getData().size() != 0);
            }
            // Ends both the refresh and the load-more spinners for every result, including a null
            // or failed one.
            binding.srlFresh.finishRefresh();
            adapter.loadMoreComplete();
        });


    }

    public static ReceivedMsgFragment newInstance() {
        Bundle args = new Bundle();
        ReceivedMsgFragment fragment = new ReceivedMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * true shows each row's select control and the delete button; false hides both.
     */
    public void RefreshDelete(boolean isDelete) {
        if (isDelete) {
            adapter.setShowSelectBtn(true);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            adapter.setShowSelectBtn(false);
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_received_msg;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Obtained with the activity rather than the fragment as its owner.
        viewModel = ViewModelFactory.provide(getActivity(), ReceivedMsgViewModel.class);
        binding.setViewModel(viewModel);
        initRecyclerView();

        // On status 200, each pending position is removed unless its row id matches an error
        // entry, whose message is then shown. For example, with selectArrays [1, 4] and an error
        // for the row at 4, only position 1 is removed. A null reply shows a failure toast; any
        // other status changes nothing.
        binding.getViewModel().responseBean.observe(this, responseBean -> {
            dismissLoading();
            if (responseBean != null) {
                if (responseBean.getStatus() == 200) {
                    ArrayList<Integer> list = new ArrayList<>();
                    List<NotifyListBean> listData = new ArrayList<>();

                    for (int j = 0; j < selectArrays.size(); j++) {
                        boolean result = true;
                        if (responseBean.getData().getError() != null) {
                            for (int i = 0; i < responseBean.getData().getError().size(); i++) {
                                // The row id is turned into text so it can equal the error entry's
                                // id.
                                if (responseBean.getData().getError().get(i).getId().equals(adapter.getData().get(selectArrays.get(j)).getId() + "")) {
                                    Common.showToast(responseBean.getData().getError().get(i).getMsg());
                                    result = false;
                                    break;
                                }
                            }
                        }

                        if (result) {
                            listData.add(adapter.getData().get(selectArrays.get(j)));
                            list.add(selectArrays.get(j));
                        }
                    }
                    // Any successful removal ends selection mode through the host, which this cast
                    // requires to be NotifyActivity.
                    if (!list.isEmpty()) {
                        showToast("删除成功");
                        //取消全选
                        ((NotifyActivity) getActivity()).cancelDelete();
                    }

                    // Walks list from its end, so when positions are ascending each removal leaves
                    // the smaller ones valid. The bound check skips positions past the current
                    // end.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        int pos = list.get(i);
                        if (pos < adapter.getItemCount()) {
                            adapter.getData().remove(pos);
                            adapter.notifyItemRemoved(pos);
                        }
                    }
                    // Rebinds every remaining row so position-based state matches the new indexes,
                    // then clears the selection.
                    adapter.notifyItemRangeChanged(0, adapter.getData().size());
                    adapter.cancleAll();
                }
            } else {
                Common.showToast("删除通知失败，请稍后再试！");
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.delete:
                    // Deletes just this row's id and records its position before the reply
                    // arrives.
                    binding.getViewModel().
                            delReceiptNotice(this.adapter.getData().get(position).getId() + "");
                    selectArrays.clear();
                    selectArrays.add(position);
                    break;
                case R.id.rb_select:
                    this.adapter.setSelectPosition(position);
                    break;
            }
        });

        adapter.setOnClickMyView(new NotifyListAdapter.onClickMyView() {
            @Override
            public void myMyViewClick(NotifyListBean bean) {
                Intent intent = new Intent(getContext(), NotifyDetailsActivity.class);
                intent.putExtra("notifyId", bean.getId() + "");
                startActivity(intent);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter supplies the selected ids as one string and the matching positions.
                // Those positions replace selectArrays for the reply handler.
                String select_id = adapter.getAllSelectIds();

                viewModel.delReceiptNotice(select_id);
                selectArrays = adapter.getSelectArrays();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, including after returning from
        // NotifyDetailsActivity.
        viewModel.firstPage();
    }
}
