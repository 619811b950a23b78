/*
 * Shows one tab of the user's video page: the collection list when superTabIndex is 0, and the
 * play record list otherwise. initView restores state, builds the view model and adapter, and
 * triggers the first load; initListener wires clicks and LiveData and uses both objects, so
 * initView must run first. Results from either list pass through updateUI, which fills the adapter
 * and reports the count to the parent page. In edit mode the user selects rows, the delete button
 * sends the matching remove request, and a successful removal leaves edit mode and reloads the
 * first page.
 */
package com.brirevia.app.ui.multimedia.video.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmMineVideoListPageBinding;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMinePageFragment;
import com.brirevia.app.ui.multimedia.video.adapter.MMMineVideoListPageAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMMineVideoModel;
import com.brirevia.app.ui.multimedia.video.viewmodel.MMMineVideoListPageViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.Common;

import java.util.List;

public class MMMineVideoListPageFragment extends BaseFragment<FragmentMmMineVideoListPageBinding> {

    MMMineVideoListPageViewModel viewModel;
    int superTabIndex;
    /**
     * Parent page that receives record counts and owns the edit mode. It is set by newInstance, or
     * recovered from the parent fragment after recreation.
     */
    MultimediaMinePageFragment multimediaMinePageFragment;
    MMMineVideoListPageAdapter mmMineVideoListPageAdapter;

    private boolean isCollect() {
        return superTabIndex == 0;
    }

    /**
     * The index goes both into the field and into the arguments, because fields set here are lost
     * when the system recreates the fragment, while the arguments survive.
     */
    public static MMMineVideoListPageFragment newInstance(MultimediaMinePageFragment fragment, int superTabIndex) {
        MMMineVideoListPageFragment page = new MMMineVideoListPageFragment();
        page.superTabIndex = superTabIndex;
        page.multimediaMinePageFragment = fragment;
        Bundle args = new Bundle();
        args.putInt("superTabIndex", superTabIndex);
        page.setArguments(args);
        return page;
    }

    /**
     * Both spinners stop for every result, including null or failed ones, which otherwise change
     * nothing. On success, a first page replaces the rows and a later page is appended.
     */
    private void updateUI(BaseBean<List<MMMineVideoModel>> bean) {
        binding.smartLayout.srlFresh.finishRefresh();
        binding.smartLayout.srlFresh.finishLoadMore();
        if (bean != null && bean.isSuccess()) {
            if (viewModel.isFirstPage()) {
                mmMineVideoListPageAdapter.setNewData(bean.getData());
            } else {
                mmMineVideoListPageAdapter.addData(bean.getData());
            }
            //如果是播放记录，分页没用了
            binding.smartLayout.srlFresh.setNoMoreData(!isCollect() || bean.getData().size() == 0);
            // The parent gets the total row count after the merge, not the size of this page.
            multimediaMinePageFragment.updateRecordNumber(superTabIndex, mmMineVideoListPageAdapter.getItemCount());
        }
    }

    /**
     * Selection is cleared on every switch, so entering or leaving edit mode always starts with
     * nothing selected and the select-all icon unchecked.
     */
    public void changeMode(boolean isEdit) {
        mmMineVideoListPageAdapter.clearAll();
        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
        mmMineVideoListPageAdapter.setEditing(isEdit);
        mmMineVideoListPageAdapter.notifyDataSetChanged();

        binding.deleteLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.fragment_mm_mine_video_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mmMineVideoListPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMMineVideoModel model = mmMineVideoListPageAdapter.getItem(position);
                MMVideoDetailActivity.action(getActivity(), model.mult_id, model.id);
            }
        });

        mmMineVideoListPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the check image toggles selection. The select-all icon is then recomputed,
                // so it turns checked when the last unchecked row is picked.
                if (view.getId() == R.id.checkImage) {
                    mmMineVideoListPageAdapter.toggleSelectPosition(position);
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(mmMineVideoListPageAdapter.isSelectAll() ? R.drawable.check : R.drawable.uncheck)
                            , null, null, null);
                }
            }
        });

        binding.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a toggle: when every row is selected it clears them all, otherwise it
                // selects them all, and then it redraws the whole list.
                if (mmMineVideoListPageAdapter.isSelectAll()) {
                    mmMineVideoListPageAdapter.clearAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
                } else {
                    mmMineVideoListPageAdapter.selectAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.check), null, null, null);
                }
                mmMineVideoListPageAdapter.notifyDataSetChanged();
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, a toast asks the user to choose videos and no request is
                // sent.
                if (mmMineVideoListPageAdapter.getSelectedList().size() <= 0) {
                    Common.showToast("请选中需要删除视频");
                    return;
                }

                // The loading indicator is hidden again by the matching removal observer below.
                showLoading();
                if (isCollect()) {
                    viewModel.removeCollect(mmMineVideoListPageAdapter.getSelectedIds());
                } else {
                    viewModel.removePlayRecord(mmMineVideoListPageAdapter.getSelectedIds());
                }
            }
        });

        // Both list streams feed the same updateUI, where the view model's isFirstPage decides
        // between replacing and appending.
        viewModel.getMMVideoPlayRecordListLiveData.observe(this, bean -> {
            MMMineVideoListPageFragment.this.updateUI(bean);
        });
        viewModel.getMMVideoCollectListLiveData.observe(this, bean -> {
            MMMineVideoListPageFragment.this.updateUI(bean);
        });

        viewModel.removeCollectLiveData.observe(this, bean -> {
            hideLoading();
            String msg;
            if (bean.isSuccess()) {
                // On success the parent leaves edit mode and the first page is fetched again, so
                // the removed rows disappear.
                multimediaMinePageFragment.changeMode(false);
                viewModel.getMMVideoCollectList(true);
                msg = "删除成功";
            } else {
                msg = "删除失败";
            }
            Common.showToast(msg);
        });
        viewModel.removePlayRecordLiveData.observe(this, bean -> {
            hideLoading();
            String msg;
            if (bean.isSuccess()) {
                multimediaMinePageFragment.changeMode(false);
                viewModel.getMMVideoPlayRecordList(true);
                msg = "删除成功";
            } else {
                msg = "删除失败";
            }
            Common.showToast(msg);
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The stored argument wins, and the field value serves only as the fallback default.
            superTabIndex = getArguments().getInt("superTabIndex", superTabIndex);
        }
        // After recreation the parent reference is null, so it is taken from the parent fragment
        // when that is a MultimediaMinePageFragment.
        if (multimediaMinePageFragment == null && getParentFragment() instanceof MultimediaMinePageFragment) {
            multimediaMinePageFragment = (MultimediaMinePageFragment) getParentFragment();
        }
        viewModel = new MMMineVideoListPageViewModel();
        binding.smartLayout.recyclerView.setAdapter(mmMineVideoListPageAdapter = new MMMineVideoListPageAdapter());
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) binding.smartLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.smartLayout.srlFresh.setEnableRefresh(true);
        binding.smartLayout.srlFresh.setEnableLoadMore(true);
        // Play records never page, so load-more is marked exhausted from the start.
        binding.smartLayout.srlFresh.setNoMoreData(!isCollect());
        binding.smartLayout.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isCollect()) {
                    viewModel.getMMVideoCollectList(false);
                } else {
                    viewModel.getMMVideoPlayRecordList(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isCollect()) {
                    viewModel.getMMVideoCollectList(true);
                } else {
                    viewModel.getMMVideoPlayRecordList(true);
                }
            }
        });

        loadData();
    }

    /**
     * Fetches only while the adapter exists and holds no rows, so a call before initView or on a
     * filled list does nothing. initView calls it once at the end.
     */
    public void loadData() {
        if (mmMineVideoListPageAdapter != null && mmMineVideoListPageAdapter.getItemCount() == 0) {
            if (isCollect()) {
                viewModel.getMMVideoCollectList(true);
            } else {
                viewModel.getMMVideoPlayRecordList(true);
            }
        }
    }
}
