/*
 * Shows the homework list grouped under date headers, with pull-to-refresh, load-more paging, a
 * popup that switches between today and all homework, and a select mode for batch deletion. Each
 * list response from HomeWorkViewModel is flattened into header and item rows; page 1 replaces the
 * adapter data and later pages append to it. Delete requests go through the view model, and
 * selectArrays records which adapter positions were sent so the delete response can be matched
 * back to rows. The index of the last opened row is kept in position so that a result from the
 * detail screen can mark that row read.
 */
package com.brirevia.app.ui.homework;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.HomeWorkListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.DeleteHomeworkErrorBean;
import com.brirevia.app.bean.HomeWorkBean;
import com.brirevia.app.bean.HomeWorkSectionBean;
import com.brirevia.app.databinding.ActivityHomeWorkBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkListActivity extends BaseActivity<ActivityHomeWorkBinding> {


    HomeWorkViewModel viewModel;


    private HomeWorkListAdapter homeWorkListAdapter;
    /**
     * Adapter positions of the rows in the pending delete request; read only when responseBean
     * reports back.
     */
    private ArrayList<Integer> selectArrays=new ArrayList<>();
    /**
     * Adapter index, header rows included, of the item last opened.
     */
    private int position=0;

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeWorkListAdapter =new HomeWorkListAdapter(R.layout.item_home_work, R.layout.item_homework_head,null);
        binding.recyclerView.setAdapter(homeWorkListAdapter);

        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.firstPage();
            }
        });

        homeWorkListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.nextPage();
            }
        },binding.recyclerView);

        //不满一页时关闭上拉加载
        homeWorkListAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView);

        // Each group becomes one header row holding its time, followed by one row per entry, so
        // groups of 2 and 1 entries give 5 rows.
        viewModel.liveData.observe(this, data -> {
            if (data != null && data.isSuccess()) {
                List<HomeWorkSectionBean> homeWorkSectionBeans=new ArrayList<>();
                for (HomeWorkBean entity:data.getData()) {
                    homeWorkSectionBeans.add(new HomeWorkSectionBean(true,entity.getTime()));
                    for (HomeWorkBean.DataBean dataBean:entity.getData()) {
                        HomeWorkSectionBean homeWorkSectionBean=new HomeWorkSectionBean(false,"");
                        homeWorkSectionBean.setHomeWorkBeanData(dataBean);
                        homeWorkSectionBeans.add(homeWorkSectionBean);
                    }

                }


                // firstPage resets page to 1 before requesting, so a refresh replaces the list
                // while load-more appends to it.
                if (viewModel.page.get() == 1) {
                    homeWorkListAdapter.setNewData(homeWorkSectionBeans);
                } else {
                    homeWorkListAdapter.addData(homeWorkSectionBeans);
                }
                // Load more stays on only while the server still returns groups; an empty page
                // turns it off.
                homeWorkListAdapter.setEnableLoadMore(data.getData().size() != 0);
            }

            // Both spinners are stopped even when the response is null or failed, so the list does
            // not stay in a loading state.
            binding.srlFresh.finishRefresh();
            homeWorkListAdapter.loadMoreComplete();

        });
    }

    /**
     * Leaves select mode, by a tap on the top bar's right button, when that button reads "取消";
     * outside select mode the tap would open the menu.
     */
    public void cancelDelete() {
        if (binding.topBar.getTvRight().getText().toString().equals("取消")) {
            binding.topBar.getTvRight().callOnClick();
        }
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_home_work;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, HomeWorkViewModel.class);

        initRecyclerView();
        homeWorkListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete:
                        // A single delete sends one id and leaves selectArrays holding only this
                        // row, which the response handler then checks.
                        viewModel.delBatchHomework(homeWorkListAdapter.getData().get(position).getHomeWorkBeanData().getId()+"");
                        selectArrays.clear();
                        selectArrays.add(position);
                        break;
                    case R.id.rb_select:
                        // Tapping a row's select button passes its position to the adapter's own
                        // selection state, which the delete bar later reads.
                        homeWorkListAdapter.setSelectPosition(position);
                        break;
                    default:
                        break;
                }
            }
        });


        homeWorkListAdapter.setOnClickMyView(new HomeWorkListAdapter.onClickMyView() {
            @Override
            public void myMyViewClick(HomeWorkSectionBean bean) {
                // indexOf counts header rows too, which matches the index that onActivityResult
                // uses to update the row.
                position=homeWorkListAdapter.getData().indexOf(bean);
                HomeWorkDetailActivity.action(getActivity(),String.valueOf(bean.getHomeWorkBeanData().getId()));
            }
        });
        viewModel.responseBean.observe(this, (BaseBean<List<DeleteHomeworkErrorBean>> bean) -> {
            dismissLoading();
            // A null result is treated as a failed request.
            if (bean == null) {
                Common.showToast("删除作业失败，请稍后再试！");
                return;
            }
            // Only status 200 changes the list; any other status just ends the loading indicator.
            if (bean.getStatus() == 200) {
                ArrayList<Integer> nums = new ArrayList<>();
                List<HomeWorkSectionBean> delHomeworks = new ArrayList<>();
                boolean flag=true;
                // For each sent position, a failure entry whose id equals the row's homework id
                // shows its reason and keeps the row; otherwise the row is queued for removal.
                // With positions [2,5] and one failure for row 5's id, only row 2 is removed.
                for (int i=0;i<selectArrays.size();i++){
                    flag=true;
                    if(bean.getData()!=null){
                        for (int j=0;j<bean.getData().size();j++){
                            if(bean.getData().get(j).getDel_failure().getId().equals(""+homeWorkListAdapter.getData().get(selectArrays.get(i)).getHomeWorkBeanData().getId())){
                                Common.showToast(bean.getData().get(j).getFailure_why());
                                flag=false;
                                break;
                            }
                        }
                    }
                    if(flag){
                        delHomeworks.add(homeWorkListAdapter.getData().get(selectArrays.get(i)));
                        nums.add(selectArrays.get(i));
                        showToast("删除成功");
                        // cancelDelete acts only while the right button reads the cancel label, so
                        // the first successful row leaves select mode and later calls do nothing.
                        cancelDelete();
                    }
                }

                // Removal runs from the last queued position backwards; with ascending positions
                // such as [2,5], row 5 goes first so index 2 still points to the right row.
                for (int i = nums.size() - 1; i >= 0; i--) {
                    int num=nums.get(i);
                    // Positions past the current end are skipped rather than removed.
                    if (num < homeWorkListAdapter.getItemCount()) {
                        homeWorkListAdapter.getData().remove(num);
                        homeWorkListAdapter.notifyItemRemoved(num);
                    }
                }
                homeWorkListAdapter.notifyDataSetChanged();
                homeWorkListAdapter.cancleAll();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends all selected ids in one request and copies the adapter's selected
                // positions into selectArrays for the response handler.
                String ids=homeWorkListAdapter.getAllSelectIds();
                viewModel.delBatchHomework(ids);
                selectArrays=homeWorkListAdapter.getSelectArrays();

            }
        });
        // Starts in type 0 before the first request, since getData sends this value as is_today.
        viewModel.type.set(0);
        viewModel.firstPage();
        binding.topBar.setOnRightClickListener(view -> {
            // In select mode the button leaves that mode, hiding the select buttons and the delete
            // bar and restoring the menu label; otherwise it opens the menu popup.
            if(binding.topBar.getTvRight().getText().toString().equals("取消")){
                homeWorkListAdapter.setShowSelectBtn(false);
                binding.tvDelete.setVisibility(View.GONE);
                binding.topBar.setRightText("•••");
            }else{
                View contentView= LayoutInflater.from(HomeWorkListActivity.this).inflate(R.layout.item_popup_windows_homework,null);
                final PopupWindow pop=new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
                TextView tv_homework_all=contentView.findViewById(R.id.tv_homework_all);
                // The label offers the mode other than the current type.
                tv_homework_all.setText(type==0?"显示今天":"显示全部");
                pop.setOutsideTouchable(true);
                // Making the popup outside-touchable and giving it a background drawable lets a
                // tap outside the popup close it.
                pop.setBackgroundDrawable(new BitmapDrawable());
                // The pixel offsets shift the popup left of, and slightly above, its default spot
                // under the right button.
                pop.showAsDropDown(binding.topBar.getTvRight(), -200, -10);
                pop.setTouchable(true);
                View.OnClickListener map = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v.getId()==R.id.ll_homework_all){
                            // Flips type between 0 and 1, passes it to the view model and reloads
                            // from page 1.
                            if(type==0)type=1;
                            else type=0;
                            viewModel.type.set(type);
                            viewModel.firstPage();
                        }else if (v.getId()==R.id.ll_homework_select) {
                            homeWorkListAdapter.setShowSelectBtn(true);
                            binding.tvDelete.setVisibility(View.VISIBLE);
                            binding.topBar.setRightText("取消");
                        }
                        // Either choice closes the popup.
                        if(pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                    }
                };
                contentView.findViewById(R.id.ll_homework_all).setOnClickListener(map);
                contentView.findViewById(R.id.ll_homework_select).setOnClickListener(map);
            }
        });

    }

    /**
     * Local copy of the list mode, kept equal to viewModel.type by the popup handler.
     */
    private int type=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 88 carrying isReceipt marks the remembered row read as "1" and
        // redraws only that row.
        if (requestCode==88&&data!=null){
            boolean isReceipt=data.getBooleanExtra("isReceipt",false);
            if(isReceipt){
                homeWorkListAdapter.getData().get(position).getHomeWorkBeanData().setRead("1");
                homeWorkListAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume. That includes the first resume right after initView's
        // own request, and the return from the detail screen, which comes after onActivityResult.
        viewModel.firstPage();
    }
}
