/*
 * Shows a paged list of guidance entries for one nav_id, with pending and done tabs, an is_all
 * toggle (isDistinct) and a per-row menu for edit, delete and revoke delete. Refreshes, load-more
 * and tab changes call GuidanceListPageViewModel, and the fragment observes its list LiveData to
 * replace or append adapter rows. Delete and revoke results come back over RxBus tags, which
 * remove the row, while a publish tag reloads the list. initView creates the adapter that
 * initListener then wires, so that order is required.
 */
package com.brirevia.app.ui.guidance.guidance.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.CoachListBean;
import com.brirevia.app.databinding.FragmentGuidanceListPageBinding;
import com.brirevia.app.ui.guidance.guidance.adapter.GuidanceListPageAdapter;
import com.brirevia.app.ui.guidance.guidance.viewmodel.GuidanceListPageViewModel;
import com.brirevia.app.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.dialog.ConfirmDialog;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.List;

/**
 * 日志列表界面
 */
@SuppressLint("ValidFragment")
public class GuidanceListPageFragment extends BaseFragment<FragmentGuidanceListPageBinding> {

    /**
     * Created with the fragment so newInstance can write nav_id into it before the fragment is
     * attached.
     */
    GuidanceListPageViewModel viewModel = new GuidanceListPageViewModel();

    /**
     * Assigned in initView and null until then, which is why loadDataIfNoData checks it before
     * use.
     */
    GuidanceListPageAdapter mAdapter;

    public GuidanceListPageFragment() {}

    /**
     * nav_id is written into the view model and kept in the fragment arguments, so a recreated
     * fragment restores it.
     */
    public static GuidanceListPageFragment newInstance(String nav_id) {
        GuidanceListPageFragment fragment = new GuidanceListPageFragment();
        Bundle args = new Bundle();
        args.putString("nav_id", nav_id);
        fragment.setArguments(args);
        fragment.viewModel.nav_id.set(nav_id);
        return fragment;
    }


    /**
     * Picks the menu mode from the current tab and whether the signed-in user id equals the item's
     * parent_id: 3 on the pending tab (type 0) for that user, 2 on the done tab (type 1),
     * otherwise 1. For example, type 1 with a matching id gives 2. The bubble then opens below the
     * clicked view with a -20dp relative offset.
     */
    private void showMenu(CoachListBean item, View view) {
        int status = 1;
        boolean isBuild = AccountHelper.getUserId().equals(item.parent_id);
        if (viewModel.type.get() == 0 && isBuild) {
            status = 3;
        } else if (viewModel.type.get() == 1 && isBuild) {
            status = 2;
        }
        BubbleLayout bubbleLayout = new BubbleLayout(getContext());
        bubbleLayout.setBubbleColor(Color.parseColor("#B3F5821F"));
        bubbleLayout.setLook(BubbleLayout.Look.TOP);
        bubbleLayout.invalidate();
        GuidanceListMenuDialog dialog = new GuidanceListMenuDialog(getContext());
        dialog.setPosition(BubbleDialog.Position.BOTTOM)
                .setClickedView(view)
                .setRelativeOffset(-DensityUtil.dip2px(getActivity(), 20))
                .calBar(true)
                .setBubbleLayout(bubbleLayout)
                .softShowUp();
        dialog.setMenuStatus(status);
        // Each action only starts the work; the row itself is removed later by
        // deleteGuidanceSuccess when the matching bus tag arrives.
        dialog.setListener(new GuidanceListMenuDialog.Listener() {
            @Override
            public void edit() {
                //编辑
                GuidanceCreateActivity.actionModify(getActivity(), item.id);
            }

            @Override
            public void delete() {
                //删除
                viewModel.delete(item.id);
            }

            @Override
            public void revokeDelete() {
                //撤销删除
                showRevokeDeleteDialog(item.id);
            }
        });
        dialog.show();
    }

    /**
     * The revoke request is sent only after OK is tapped, and the dialog is dismissed before the
     * request starts.
     */
    private void showRevokeDeleteDialog(String coachId) {
        ConfirmDialog.newInstance("", "您确定要撤销删除吗？")
                .setOkText("确定")
                .setOkOnClickListener(dialog -> {
                    dialog.dismiss();
                    viewModel.revokeDelete(coachId);
                }).show(getActivity().getSupportFragmentManager())
                .setOutCancel(false);
    }

    /**
     * Handles both the delete and revoke-delete tags in the same way. It removes the first row
     * whose id equals coachId and stops there; if no row matches, the list is left unchanged.
     */
    @Subscribe(tags = {@Tag("TAG_REVOKE_DELETE_GUIDANCE_SUCCESS"),@Tag("TAG_DELETE_GUIDANCE_SUCCESS")}, thread = EventThread.MAIN_THREAD)
    public void deleteGuidanceSuccess(String coachId) {
        List<CoachListBean> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(coachId)) {
                mAdapter.remove(i);
                return;
            }
        }
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_guidance_list_page;
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only a click on the optionLayout child opens the menu; clicks on other children are
        // ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.optionLayout) {
                showMenu(mAdapter.getItem(i), view);
            }
        });
        // Marks the item read locally before opening the detail, so the row redraws as read
        // without a reload.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            CoachListBean item = mAdapter.getItem(i);
            item.is_read = 1;
            GuidanceDetailActivity.action(getActivity(), item.id);
            adapter.notifyItemChanged(i);
        });
        // Paging is driven by the adapter's load-more, and the refresh layout only handles pull to
        // refresh.
        binding.smartLayout.srlFresh.setEnableLoadMore(false);

        binding.smartLayout.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getCoachList(true);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.getCoachList(false);
            }
        }, binding.smartLayout.recyclerView);

        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(binding.smartLayout.recyclerView);

        // The first page replaces the data and later pages append to it; a page with zero entries
        // turns load-more off. Both the refresh spinner and load-more are finished even when the
        // response or its data is null.
        viewModel.getCoachListLiveData.observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                if (viewModel.isFirstPage()) {
                    mAdapter.setNewData(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                }
                mAdapter.setEnableLoadMore(bean.getData().size() == 0 ? false : true);
            }
            binding.smartLayout.srlFresh.finishRefresh();
            mAdapter.loadMoreComplete();
        });


        // Tapping the tab that is already selected does nothing. Switching tabs sets type, updates
        // the selection and reloads from the first page through loadData.
        binding.pendingText.setOnClickListener(v -> {
            if (viewModel.type.get() != 0) {
                viewModel.type.set(0);
                binding.pendingText.setSelected(true);
                binding.doneText.setSelected(false);
                loadData();
            }
        });

        binding.doneText.setOnClickListener(v -> {
            if (viewModel.type.get() != 1) {
                viewModel.type.set(1);
                binding.pendingText.setSelected(false);
                binding.doneText.setSelected(true);
                loadData();
            }
        });

        // Flips on every tap, swaps the checkbox icon to match the new value and reloads.
        binding.distinctText.setOnClickListener(v -> {
            viewModel.isDistinct.set(!viewModel.isDistinct.get());
            binding.distinctText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(viewModel.isDistinct.get() ? R.drawable.icon_checkbox_s : R.drawable.icon_checkbox_u), null, null, null);
            loadData();
        });

        binding.createGuidanceImage.setOnClickListener(v -> {
            GuidanceCreateActivity.action(getActivity());
        });

        // Resets to the pending tab with the toggle off; these calls do not start a request
        // themselves.
        viewModel.isDistinct.set(false);
        viewModel.type.set(0);
        binding.pendingText.setSelected(true);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Takes nav_id from the arguments, replacing whatever newInstance wrote into the view
        // model.
        if (getArguments() != null)
            viewModel.nav_id.set(getArguments().getString("nav_id"));
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.smartLayout.recyclerView.setAdapter(mAdapter = new GuidanceListPageAdapter());
        mAdapter.bindDefaultEmptyView(binding.smartLayout.recyclerView);
    }

    public void loadData() {
        // autoRefresh fires the OnRefreshListener set in initListener, which requests the first
        // page.
        binding.smartLayout.srlFresh.autoRefresh();
    }

    public void loadDataIfNoData() {
        // Waits 200 ms on the calling thread's looper, then loads only if the adapter exists and
        // holds no rows. A call made after data has arrived therefore does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null && mAdapter.getData().size() == 0) {
                    loadData();
                }
            }
        }, 200);
    }

    /**
     * Reloads from the first page after a publish so the new entry appears.
     */
    @Subscribe(tags = {@Tag("TAG_PUBLISH_GUIDANCE_SUCCESS")}, thread = EventThread.MAIN_THREAD)
    public void publishGuidanceSuccess(String data) {
        loadData();
    }

}
