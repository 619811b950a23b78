package com.brirevia.app.ui.leave;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.PendingHandleAdapter;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.DeleteErrorBean;
import com.brirevia.app.bean.LeaveRecordBean;
import com.brirevia.app.databinding.FragmentPendingHandleBinding;
import com.brirevia.app.dialog.LeaveForDialog;
import com.brirevia.app.ui.askleavev2.LeaveDetailsActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假申请 待办理
 */
public class PendingHandleFragment extends BaseFragment<FragmentPendingHandleBinding> {
    /**
     * Lists the leave applications waiting to be handled; rows can be approved or refused, opened
     * for details, or deleted singly or by multi-select.
     */
    private PagingLoadHelper helper;
    private PendingHandleAdapter adapter;
    /**
     * Arguments are set to an empty Bundle, so the fragment reads no arguments.
     */
    public static PendingHandleFragment newInstance() {
        Bundle args = new Bundle();
        PendingHandleFragment fragment = new PendingHandleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pending_handle;
    }

    @Override
    public void initListenter() {
        // initView's listener (delete, select) keeps the other children: this one runs after it
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener rows = adapter.getOnItemChildClickListener();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()){
                case R.id.tv_handle:
                    LeaveForDialog leaveForDialog = new LeaveForDialog();
                    leaveForDialog.show(getChildFragmentManager());
                    leaveForDialog.setCallback(new LeaveForDialog.Callback() {
                        @Override
                        public void onAgree() {
                            Common.showToast("同意");
                        }

                        @Override
                        public void onRefuse() {
                            Common.showToast("拒绝");
                        }
                    });
                    break;
                default:
                    rows.onItemChildClick(adapter1, view, position);
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ApplicationHandleViewModel viewModel = ViewModelFactory.provide(getActivity(), ApplicationHandleViewModel.class);
        adapter = new PendingHandleAdapter(R.layout.application_handle_item_layout);
        binding.swipeRefreshView.setAdapter(adapter);
        helper = new PagingLoadHelper(binding.swipeRefreshView, viewModel);
        helper.start();
        viewModel.liveData.observe(this, new Observer<BaseBean<List<LeaveRecordBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<LeaveRecordBean>> listBaseBean) {
                // A null response or null data is ignored, and the paging helper is not given a
                // page.
                if (listBaseBean == null || null == listBaseBean.getData()) {
                    return;
                }
                helper.onComplete(listBaseBean.getData());
            }
        });
        // This observer is bound to the activity's lifecycle, unlike the list observer above, so
        // it stays active until the activity is destroyed.
        viewModel.responseBean.observe(getActivity(), new Observer<BaseBean<DeleteErrorBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<DeleteErrorBean> deleteErrorBean) {
                dismissLoading();
                if (null == deleteErrorBean){
                    Common.showToast("删除请假失败，请稍后再试！");
                    return;
                }
                // Only status 200 removes rows. Any other status just hides the loading indicator
                // without a message.
                if (deleteErrorBean.getStatus() == 200){
                    /**
                     * 将删除成功的项从列表中移除
                     */
                    List<Integer> integers = new ArrayList<>();//定义要删除的下标
                    List<LeaveRecordBean> integers2 = new ArrayList<>();//定义要删除的数据(避免多选时下标错误)

                    // A selected position is kept for removal unless its record id appears in the
                    // server's error list. Ids are compared as strings, so the numeric record id
                    // is turned into a string first. Each failed id shows its own toast.
                    for (int t = 0;t < selectArrays.size();t++){
                        boolean sucess = true;
                        if (deleteErrorBean.getData().getError() != null){
                            for (int k = 0;k < deleteErrorBean.getData().getError().size();k++){
                                if (deleteErrorBean.getData().getError().get(k).getId().equals(""+adapter.getData().get(selectArrays.get(t)).getId())){
                                    Common.showToast(deleteErrorBean.getData().getError().get(k).getMsg());
                                    sucess = false;
                                    break;
                                }
                            }
                        }
                        if (sucess) {
                            integers2.add(adapter.getData().get(selectArrays.get(t)));
                            integers.add(selectArrays.get(t));
                        }
                    }
                    // Removes from the end of the collected list backwards. When the indices are
                    // ascending, each removal leaves the positions still to be removed unchanged.
                    for (int t = integers.size() - 1;t>=0;t--){
                        // Skips positions that are no longer inside the list.
                        if (integers.get(t) < adapter.getItemCount()){
                            adapter.getData().remove((int) integers.get(t));
                            adapter.notifyItemRemoved(integers.get(t));
                        }
                    }
                    adapter.cancleAll();

                }
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()){
                case R.id.delete:
                    // A single-row delete resets selectArrays to just this position, so the
                    // response handler removes only that row.
                    viewModel.delLeaveHandle(adapter.getData().get(position).getId()+"");
                    selectArrays.clear();
                    selectArrays.add(position);
                    break;
                case R.id.rb_select:
                    adapter.setSelectPosition(position);
                    break;
                default: break;
            }
        });

        adapter.setOnClickMyView(new PendingHandleAdapter.onClickMyView() {
            @Override
            public void myMyViewClick(LeaveRecordBean item) {
                Intent intent = new Intent(getActivity(),LeaveDetailsActivity.class);
                intent.putExtra("t_type","1");
                intent.putExtra("class",item.getCname() != null?item.getCname()+"":"");
                intent.putExtra("leave_id",item.getId()+"");
                intent.putExtra("can_operate",0);
                startActivity(intent);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = adapter.getAllSelectIds();
                viewModel.delLeaveHandle(ids);
                // The response handler resolves these positions against the adapter's data when
                // the result arrives.
                selectArrays = adapter.getSelectArrays();
            }
        });
    }

    /**
     * Switches multi-select mode: the selection buttons and the batch delete button are shown or
     * hidden together.
     */
    public void RefreshDelete(boolean isShow){
        if (isShow){
            adapter.setShowSelectBtn(true);
            binding.tvDelete.setVisibility(View.VISIBLE);
        }else {
            adapter.setShowSelectBtn(false);
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    private ArrayList<Integer> selectArrays = new ArrayList<>();
}
