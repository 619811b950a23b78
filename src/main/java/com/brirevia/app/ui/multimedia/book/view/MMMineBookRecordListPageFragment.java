/*
 * Shows the user's reading records as a pull-to-refresh vertical list with an edit mode for
 * selecting and deleting several records at once. initView reads back the arguments, builds the
 * view model and adapter, and starts the first load. initListener wires clicks, selection and
 * deletion, and observes the view model's two LiveData streams, so it relies on the adapter and
 * view model that initView creates. Each load result goes through updateUI, which replaces or
 * appends rows and reports the new row count to the parent page. A successful delete switches the
 * parent out of edit mode and reloads from the first page.
 */
package com.brirevia.app.ui.multimedia.book.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmMineBookRecordListPageBinding;
import com.brirevia.app.ui.multimedia.book.adapter.MMMineBookRecordListPageAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.brirevia.app.ui.multimedia.book.viewmodel.MMMineBookRecordListPageViewModel;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMinePageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.Common;

import java.util.List;

public class MMMineBookRecordListPageFragment extends BaseFragment<FragmentMmMineBookRecordListPageBinding> {

    /**
     * Built directly with new in initView, so every call to initView replaces it.
     */
    MMMineBookRecordListPageViewModel viewModel;
    MMMineBookRecordListPageAdapter mmMineBookRecordListPageAdapter;

    /**
     * Sent back to the parent together with row counts, and also decides whether load-more starts
     * out disabled.
     */
    int superTabIndex;
    MultimediaMinePageFragment multimediaMinePageFragment;

    /**
     * The index is also kept in the arguments, and the parent is looked up again, so a recreated
     * instance still has both.
     * The parent is dereferenced after every successful load or delete.
     */
    public static MMMineBookRecordListPageFragment newInstance(MultimediaMinePageFragment multimediaMinePageFragment,
                                                               int superTabIndex) {
        MMMineBookRecordListPageFragment fragment = new MMMineBookRecordListPageFragment();
        fragment.superTabIndex = superTabIndex;
        fragment.multimediaMinePageFragment = multimediaMinePageFragment;
        Bundle args = new Bundle();
        args.putInt("superTabIndex", superTabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.fragment_mm_mine_book_record_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mmMineBookRecordListPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMBookModel mmBookModel = mmMineBookRecordListPageAdapter.getItem(position);
                MMBookDetailActivity.action(getActivity(), mmBookModel.bookId);
            }
        });

        mmMineBookRecordListPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the check icon changes the selection here; clicks on any other child view
                // are ignored.
                if (view.getId() == R.id.checkImage) {
                    mmMineBookRecordListPageAdapter.toggleSelectPosition(position);
                    // Updates the select-all icon after each toggle so that it shows checked only
                    // when every row is selected.
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(mmMineBookRecordListPageAdapter.isSelectAll() ? R.drawable.check : R.drawable.uncheck),
                            null, null, null);
                }
            }
        });

        binding.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a toggle: with 3 of 3 rows selected it clears them all, and with 2 of 3
                // selected it selects all three.
                if (mmMineBookRecordListPageAdapter.isSelectAll()) {
                    mmMineBookRecordListPageAdapter.clearAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.uncheck),
                            null, null, null);
                } else {
                    mmMineBookRecordListPageAdapter.selectAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.check),
                            null, null, null);
                }
                // Every row's check state may have changed, so all rows are redrawn.
                mmMineBookRecordListPageAdapter.notifyDataSetChanged();
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection shows a toast and sends no request.
                if (mmMineBookRecordListPageAdapter.getSelectedList().size() <= 0) {
                    Common.showToast("请选中需要删除数据");
                    return;
                }
                // The loading indicator stays up until removeReadRecordLiveData emits, and that
                // observer hides it whether the delete succeeded or failed.
                showLoading();
                viewModel.removeReadRecord(mmMineBookRecordListPageAdapter.getSelectedIds());
            }
        });

        // Both refresh and load-more results arrive here.
        viewModel.getMMBookCollectListLiveData.observe(this, baseBean -> {
            updateUI(baseBean);
        });

        viewModel.removeReadRecordLiveData.observe(this, baseBean -> {
            hideLoading();
            if (baseBean.isSuccess()) {
                // Leaves edit mode through the parent and then reloads the first page, so removed
                // rows disappear and updateUI reports the smaller count.
                multimediaMinePageFragment.changeMode(false);
                viewModel.getMMBookReadRecordList(true);
                Common.showToast("删除成功");
            } else {
                Common.showToast("删除失败");
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the value newInstance already set if the key is missing.
            superTabIndex = getArguments().getInt("superTabIndex", superTabIndex);
        }
        // Keeps a parent passed to newInstance and only looks one up when none was passed; the
        // field stays null if this fragment is hosted under any other parent.
        if (multimediaMinePageFragment == null && getParentFragment() instanceof MultimediaMinePageFragment) {
            multimediaMinePageFragment = (MultimediaMinePageFragment) getParentFragment();
        }
        viewModel = new MMMineBookRecordListPageViewModel();
        binding.smartLayout.recyclerView.setAdapter(mmMineBookRecordListPageAdapter = new MMMineBookRecordListPageAdapter());
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) binding.smartLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartLayout.srlFresh.setEnableRefresh(true);
        binding.smartLayout.srlFresh.setEnableLoadMore(true);
        // With tab index 0 the page starts with no load-more; any other index allows load-more
        // until the first successful load.
        binding.smartLayout.srlFresh.setNoMoreData(superTabIndex == 0);
        binding.smartLayout.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMBookReadRecordList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMBookReadRecordList(true);
            }
        });
        // Called last because it needs the adapter created above.
        loadData();
    }

    public void loadData() {
        // Fetches only while the list is empty, so calling it again after rows have loaded does
        // nothing; the null check covers a call made before initView.
        if (mmMineBookRecordListPageAdapter != null && mmMineBookRecordListPageAdapter.getItemCount() == 0) {
            viewModel.getMMBookReadRecordList(true);
        }
    }

    private void updateUI(BaseBean<List<MMBookModel>> baseBean) {
        // Both indicators are finished before the result is checked, so the spinner stops even
        // when a load fails.
        binding.smartLayout.srlFresh.finishRefresh();
        binding.smartLayout.srlFresh.finishLoadMore();
        if (baseBean == null || !baseBean.isSuccess()) {
            return;
        }
        // The view model decides whether this result replaces the list (a refresh) or is added to
        // its end (a later page).
        if (viewModel.isFirstPage()) {
            mmMineBookRecordListPageAdapter.setNewData(baseBean.getData());
        } else {
            mmMineBookRecordListPageAdapter.addData(baseBean.getData());
        }
        // Every successful load turns load-more off, so after the first page only a
        // pull-to-refresh fetches again.
        binding.smartLayout.srlFresh.setNoMoreData(true);
        multimediaMinePageFragment.updateRecordNumber(superTabIndex, mmMineBookRecordListPageAdapter.getItemCount());
    }

    public void changeMode(boolean isEdit) {
        // The selection is cleared before the mode changes, so both entering and leaving edit mode
        // start with nothing selected.
        mmMineBookRecordListPageAdapter.clearAll();
        mmMineBookRecordListPageAdapter.setEditing(isEdit);
        mmMineBookRecordListPageAdapter.notifyDataSetChanged();
        binding.deleteLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }
}
