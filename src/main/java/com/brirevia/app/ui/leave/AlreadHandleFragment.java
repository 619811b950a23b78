/*
 * Shows handled leave records page by page and deletes them, either one row at a time or as a
 * batch chosen in selection mode. PagingLoadHelper asks the view model for each page and receives
 * it through the alreadLiveData observer. Each delete request sends ids and records the matching
 * adapter positions in selectArrays. When responseBean answers, only the rows the server did not
 * list as errors are removed. The hosting activity turns selection mode on and off through
 * RefreshDelete.
 */
package com.brirevia.app.ui.leave;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.PendingHandleAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.LeaveRecordBean;
import com.brirevia.app.databinding.FragmentAlreadHandleBinding;
import com.brirevia.app.ui.askleavev2.LeaveDetailsActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 已处理的
 */
public class AlreadHandleFragment extends BaseFragment<FragmentAlreadHandleBinding> {
    /**
     * Created in initView around the refresh view and the view model, and fed each page by the
     * alreadLiveData observer.
     */
    private PagingLoadHelper helper;
    PendingHandleAdapter adapter;

    public static AlreadHandleFragment newInstance() {
        Bundle args = new Bundle();
        AlreadHandleFragment fragment = new AlreadHandleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter positions of the latest delete request, read when responseBean answers. A single
     * delete replaces it with one position, and a batch delete replaces it with the adapter's
     * selection list.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();

    /**
     * Shows or hides the per-row select buttons and the batch delete button together. adapter is
     * only assigned in initView, so calling this earlier throws NullPointerException.
     */
    public void RefreshDelete(boolean delete) {
        if (delete) {
            adapter.setShowSelectBtn(true);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            adapter.setShowSelectBtn(false);
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_alread_handle;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        AlreadHandleViewModel model = ViewModelFactory.provide(getActivity(), AlreadHandleViewModel.class);
        adapter = new PendingHandleAdapter(R.layout.application_handle_item_layout);
        binding.swipeRefreshView.setAdapter(adapter);
        helper = new PagingLoadHelper(binding.swipeRefreshView, model);
        helper.start();

        // A page with a null body or null data is ignored, so helper.onComplete is not called for
        // it.
        model.alreadLiveData.observe(this, v -> {
            if (v != null && v.getData() != null) {
                helper.onComplete(v.getData());
            }
        });


        model.responseBean.observe(getActivity(), bean -> {
            dismissLoading();
            // A null bean counts as a failed delete: a toast is shown and no rows are touched.
            if (bean == null) {
                Common.showToast("删除请假失败，请稍后再试！");
                return;
            }
            // Only status 200 changes the list. Any other status just dismisses the loading
            // indicator.
            switch (bean.getStatus()) {
                case 200:
                    // Each recorded position is kept unless its record id matches an error entry's
                    // id. The int id gets + "" because error ids are compared as strings. With
                    // positions [0, 2] and an error naming row 2's id, only row 0 is removed and
                    // that error's message is shown.
                    ArrayList<Integer> resultPosition = new ArrayList<>();
                    List<LeaveRecordBean> resultBean = new ArrayList<>();

                    // 这里为空时，表示全部删除成功
                    for (int i = 0; i < selectArrays.size(); i++) {
                        boolean delete = true;
                        if (bean.getData().getError() != null) {
                            for (int j = 0; j < bean.getData().getError().size(); j++) {
                                if (bean.getData().getError().get(j).getId().equals(adapter.getData().get(selectArrays.get(i)).getId() + "")) {
                                    delete = false;
                                    Common.showToast(bean.getData().getError().get(j).getMsg());
                                    break;
                                }

                            }
                        }

                        if (delete) {
                            resultBean.add(adapter.getData().get(selectArrays.get(i)));
                            resultPosition.add(selectArrays.get(i));
                        }
                    }

                    // Removes from the last recorded position to the first. For [1, 3], removing 3
                    // first leaves index 1 still pointing at its row. Positions past the current
                    // item count are skipped.
                    for (int i = resultPosition.size() - 1; i >= 0; i--) {
                        int index = resultPosition.get(i);
                        if (index < adapter.getItemCount()) {
                            adapter.getData().remove(index);
                            adapter.notifyItemRemoved(index);
                        }
                    }
                    adapter.cancleAll();// 刷新本地数据
                    break;
            }

        });

        // The lambda's first parameter shadows the field, so the field adapter is reached as
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.delete:
                    // A single-row delete sends only that row's id and replaces selectArrays with
                    // its position, so the result handler removes just this row.
                    model.delLeaveHandle(this.adapter.getData().get(position).getId() + "");
                    selectArrays.clear();
                    selectArrays.add(position);
                    break;
                case R.id.rb_select:
                    this.adapter.setSelectPosition(position);
                    break;
            }

        });

        adapter.setOnClickMyView(new PendingHandleAdapter.onClickMyView() {
            @Override
            public void myMyViewClick(LeaveRecordBean leaveRecordBean) {
                // Opens the record's detail screen with t_type "1" and can_operate 0. A null class
                // name is sent as an empty string.
                Intent intent = new Intent(getActivity(), LeaveDetailsActivity.class);
                intent.putExtra("t_type", "1");
                intent.putExtra("class", leaveRecordBean.getCname() != null ? leaveRecordBean.getCname() + "" : "");
                intent.putExtra("leave_id", leaveRecordBean.getId() + "");
                intent.putExtra("can_operate", 0);
                startActivity(intent);
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            // 真正的删除
            String hasSelectIds = adapter.getAllSelectIds();
            // Sends all selected ids in one request, then takes the adapter's selected positions
            // so the response can be mapped back to rows.
            model.delLeaveHandle(hasSelectIds);
            selectArrays = adapter.getSelectArrays();
        });
    }

}
