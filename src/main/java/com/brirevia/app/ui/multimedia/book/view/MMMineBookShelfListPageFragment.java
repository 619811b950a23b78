/*
 * Shows the user's saved books as a three-column staggered grid with pull-to-refresh, load-more,
 * and an edit mode for removing several books at once. initView reads back the arguments, builds
 * the view model, adapter and grid decoration, and starts the first load. initListener wires
 * clicks, selection and removal, and observes the view model's two LiveData streams, so it needs
 * the adapter and view model that initView creates. Each load result goes through updateUI, which
 * replaces or appends items and reports the count to the parent page. A successful removal
 * switches the parent out of edit mode and reloads from the first page.
 */
package com.brirevia.app.ui.multimedia.book.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmMineBookShelfListPageBinding;
import com.brirevia.app.ui.multimedia.book.adapter.MMMineBookShelfListPageAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.brirevia.app.ui.multimedia.book.viewmodel.MMMineBookShelfListPageViewModel;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMinePageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import java.util.List;

public class MMMineBookShelfListPageFragment extends BaseFragment<FragmentMmMineBookShelfListPageBinding> {

    /**
     * Built directly with new in initView, so every call to initView replaces it.
     */
    MMMineBookShelfListPageViewModel viewModel;
    MMMineBookShelfListPageAdapter mmMineBookShelfListPageAdapter;

    /**
     * Sent back to the parent together with item counts, and also decides whether load-more starts
     * out disabled.
     */
    int superTabIndex;
    MultimediaMinePageFragment multimediaMinePageFragment;

    /**
     * The index is also kept in the arguments, and the parent is looked up again, so a recreated
     * instance still has both.
     * The parent is dereferenced after every successful load or removal.
     */
    public static MMMineBookShelfListPageFragment newInstance(MultimediaMinePageFragment multimediaMinePageFragment,
                                                              int superTabIndex) {
        MMMineBookShelfListPageFragment fragment = new MMMineBookShelfListPageFragment();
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
        return R.layout.fragment_mm_mine_book_shelf_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mmMineBookShelfListPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMBookModel mmBookModel = mmMineBookShelfListPageAdapter.getItem(position);
                MMBookDetailActivity.action(getActivity(), mmBookModel.bookId);
            }
        });

        mmMineBookShelfListPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // While editing any child click toggles selection; otherwise the cover opens the book
                if (view.getId() == R.id.checkImage || mmMineBookShelfListPageAdapter.isEditing()) {
                    mmMineBookShelfListPageAdapter.toggleSelectPosition(position);
                    // Updates the select-all icon after each toggle so that it shows checked only
                    // when every book is selected.
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(mmMineBookShelfListPageAdapter.isSelectAll() ? R.drawable.check : R.drawable.uncheck),
                            null, null, null);
                } else if (view.getId() == R.id.coverImageView) {
                    MMBookModel mmBookModel = mmMineBookShelfListPageAdapter.getItem(position);
                    MMBookDetailActivity.action(getActivity(), mmBookModel.bookId);
                }
            }
        });

        binding.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a toggle: with all 6 books selected it clears them, and with 4 of 6
                // selected it selects all six.
                if (mmMineBookShelfListPageAdapter.isSelectAll()) {
                    mmMineBookShelfListPageAdapter.clearAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.uncheck),
                            null, null, null);
                } else {
                    mmMineBookShelfListPageAdapter.selectAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.check),
                            null, null, null);
                }
                // Every item's check state may have changed, so the whole grid is redrawn.
                mmMineBookShelfListPageAdapter.notifyDataSetChanged();
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection shows a toast and sends no request.
                if (mmMineBookShelfListPageAdapter.getSelectedList().size() <= 0) {
                    Common.showToast("请选中需要删除数据");
                    return;
                }
                // The loading indicator stays up until removeCollectLiveData emits, and that
                // observer hides it whether the removal succeeded or failed.
                showLoading();
                viewModel.removeCollect(mmMineBookShelfListPageAdapter.getSelectedIds());
            }
        });

        // Both refresh and load-more results arrive here.
        viewModel.getMMBookCollectListLiveData.observe(this, baseBean -> {
            updateUI(baseBean);
        });

        viewModel.removeCollectLiveData.observe(this, baseBean -> {
            hideLoading();
            if (baseBean.isSuccess()) {
                // Leaves edit mode through the parent and then reloads the first page, so removed
                // books disappear and updateUI reports the smaller count.
                multimediaMinePageFragment.changeMode(false);
                viewModel.getMMBookCollectList(true);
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
        viewModel = new MMMineBookShelfListPageViewModel();
        binding.recyclerView.setAdapter(mmMineBookShelfListPageAdapter = new MMMineBookShelfListPageAdapter());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The header count is read here, right after the adapter is created, so the decoration
        // uses the header count the adapter has at that point.
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefaultSpan3(getActivity(), 20,
                mmMineBookShelfListPageAdapter.getHeaderLayoutCount()));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // With tab index 0 the page starts with no load-more; any other index allows load-more
        // until a page comes back empty.
        binding.refreshLayout.setNoMoreData(superTabIndex == 0);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMBookCollectList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMBookCollectList(true);
            }
        });
        // Called last because it needs the adapter created above.
        loadData();
    }

    public void loadData() {
        // Fetches only while the grid is empty, so calling it again after books have loaded does
        // nothing; the null check covers a call made before initView.
        if (mmMineBookShelfListPageAdapter != null && mmMineBookShelfListPageAdapter.getItemCount() == 0) {
            viewModel.getMMBookCollectList(true);
        }
    }

    private void updateUI(BaseBean<List<MMBookModel>> baseBean) {
        // Both indicators are finished before the result is checked, so the spinner stops even
        // when a load fails.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (baseBean == null || !baseBean.isSuccess()) {
            return;
        }
        // The view model decides whether this result replaces the grid (a refresh) or is added to
        // its end (a later page).
        if (viewModel.isFirstPage()) {
            mmMineBookShelfListPageAdapter.setNewData(baseBean.getData());
        } else {
            mmMineBookShelfListPageAdapter.addData(baseBean.getData());
        }
        // Loading more stops once a page comes back empty.
        binding.refreshLayout.setNoMoreData(baseBean.getData() == null || baseBean.getData().isEmpty());
        // Reports the adapter's total count after the merge: for example, 12 books already shown
        // plus a page of 6 reports 18.
        multimediaMinePageFragment.updateRecordNumber(superTabIndex, mmMineBookShelfListPageAdapter.getItemCount());
    }

    public void changeMode(boolean isEdit) {
        // Clears the selection and resets the select-all icon together, so both entering and
        // leaving edit mode show nothing selected.
        mmMineBookShelfListPageAdapter.clearAll();
        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.uncheck),
                null, null, null);
        mmMineBookShelfListPageAdapter.setEditing(isEdit);
        mmMineBookShelfListPageAdapter.notifyDataSetChanged();
        // The delete bar appears only while editing, so its select-all and delete buttons can only
        // be used in edit mode.
        binding.deleteLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }
}
