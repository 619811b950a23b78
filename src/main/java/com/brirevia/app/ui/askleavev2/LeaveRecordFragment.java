/*
 * Shows a paged, pull-to-refresh list of leave records for one audit state, with delete and
 * selection on each row. Pull to refresh and loadData request page 1, and load-more requests the
 * next page. The list observer replaces the data on page 1 and appends it on later pages. Deleting
 * shows loading, calls the server, and on success reloads page 1. Nothing is fetched in initView,
 * so the list stays empty until loadData or a refresh runs.
 */
package com.brirevia.app.ui.askleavev2;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.DeleteErrorBean;
import com.brirevia.app.bean.LeaveRecordBean;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding;
import com.brirevia.app.ui.askleavev2.adapter.LeaveRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Receives isAudit through its constructor and keeps it in the arguments, so a recreated fragment
 * restores it; true lists audited requests (audit 1), false lists pending ones (audit 0).
 */
@SuppressLint("ValidFragment")
public class LeaveRecordFragment extends BaseFragment<LayoutCommonSmartRecyclerviewBinding> {

    LeaveRecordViewModel viewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_smart_recyclerview;
    }

    /**
     * Set by the constructor, then overwritten from the arguments in initView. After the fragment
     * is recreated, the arguments are the only source of this value.
     */
    boolean isAudit;

    /**
     * The no-argument constructor lets the framework recreate the fragment. isAudit is then
     * recovered from the saved arguments.
     */
    public LeaveRecordFragment() {
    }

    public LeaveRecordFragment(boolean isAudit) {
        this.isAudit = isAudit;
        Bundle args = new Bundle();
        args.putBoolean("isAudit", isAudit);
        setArguments(args);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.leaveRecordLiveData.observe(this, new Observer<BaseBean<List<LeaveRecordBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<LeaveRecordBean>> resource) {
                if (resource != null && resource.isSuccess()) {
                    // Checking the page number decides between replace and append, so a refresh on
                    // page 1 discards the rows that were loaded before.
                    if (viewModel.page.get().intValue() == 1) {
                        leaveRecordAdapter.setNewData(resource.getData());
                    } else {
                        leaveRecordAdapter.addData(resource.getData());
                    }
                    // An empty page turns load-more off for good, until a later non-empty response
                    // turns it back on.
                    leaveRecordAdapter.setEnableLoadMore(resource.getData().size() == 0 ? false : true);
                }
                // The refresh and load-more indicators are stopped whether or not the request
                // succeeded, so a failure does not leave them spinning.
                binding.srlFresh.finishRefresh();
                leaveRecordAdapter.loadMoreComplete();
            }
        });

        viewModel.delLeaveLiveData.observe(this, new Observer<BaseBean<DeleteErrorBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<DeleteErrorBean> resource) {
                dismissLoading();
                if (resource != null && resource.isSuccess()) {
                    // Reloading from page 1 after a successful delete drops the removed row and
                    // resets paging to the first page.
                    viewModel.leaveRecordFirstPage();
                    showToast("操作成功");
                } else {
                    // On failure a toast appears only when the server sent a message; otherwise
                    // the failure is silent apart from the loading being dismissed.
                    if (resource != null && resource.getMessage() != null)
                        showToast(resource.getMessage());
                }
            }
        });
    }

    LeaveRecordAdapter leaveRecordAdapter;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null)
            isAudit = getArguments().getBoolean("isAudit");
        // The view model is a plain instance owned by this fragment, so each initView starts again
        // with page 0 and whatever audit value is set next.
        viewModel = new LeaveRecordViewModel();
        viewModel.audit.set(isAudit ? 1 : 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is told whether this list holds audited records, derived from the audit
        // value just set (1 means audited).
        binding.recyclerView.setAdapter(leaveRecordAdapter = new LeaveRecordAdapter(viewModel.audit.get().intValue() == 1));
        initRecyclerView();
    }

    public void refreshDelete(boolean isEnable) {
    }

    private void initRecyclerView() {
        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.leaveRecordFirstPage();
            }
        });
        leaveRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.leaveRecordNextPage();
            }
        }, binding.recyclerView);
        // This stops load-more from firing when the first page does not fill the RecyclerView.
        leaveRecordAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView);

        leaveRecordAdapter.setOnClickMyView(new LeaveRecordAdapter.onClickMyView() {
            @Override
            public void myMyViewClick(LeaveRecordBean bean) {
                // Opens the details with t_type "1" and can_operate false. The id is sent as a
                // string and the record's class name is shown on the details screen.
                LeaveDetailsActivity.action(getActivity(), "" + bean.getId(), bean.getCname(), "1", false);
            }
        });

        leaveRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LeaveRecordBean item = leaveRecordAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        showLoading("");
                        // Sends the row's id and its own type to the delete call. The loading
                        // shown here is dismissed by the delLeaveLiveData observer.
                        viewModel.delLeaveHandle(String.valueOf(item.getId()), item.type);
                        break;
                    case R.id.rb_select:
                        leaveRecordAdapter.setSelectPosition(position);
                        break;
                }
            }
        });
    }

    public void loadData() {
        viewModel.leaveRecordFirstPage();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the support Fragment's private mChildFragmentManager field by reflection. The
        // field is looked up by name, so a library whose Fragment has no field of that name throws
        // NoSuchFieldException, and that is rethrown as a RuntimeException on every detach.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
