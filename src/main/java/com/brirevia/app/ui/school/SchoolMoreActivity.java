/*
 * Shows a paged list of information items for one xytype, with pull-to-refresh and load-more, and
 * each item opens SchoolDetailsActivity. start passes the title and xytype. initView creates the
 * view model and adapter and wires up refresh, load-more and item taps, and requestData fetches
 * page 1. Every response goes through one observer. That observer replaces the list when the view
 * model's page is 1, appends otherwise, and then closes both the refresh and load-more indicators.
 */
package com.brirevia.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CInFoListBean;
import com.brirevia.app.databinding.ActivityMoreSchoolBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SchoolMoreActivity extends BaseActivity<ActivityMoreSchoolBinding> {

    private SchoolMoreViewModel schoolMoreViewModel;
    private SchoolMoreAdapter schoolMoreAdapter;

    /**
     * The title becomes the top bar text, and xytype is sent with every list request.
     */
    public static void start(Context context, String title, String xytype) {
        context.startActivity(new Intent(context, SchoolMoreActivity.class).putExtra("xytype", xytype).putExtra("title", title));
    }


    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_more_school;
    }

   int loadMoreCount = 0;
    @Override
    protected void initListener() {
        super.initListener();
        schoolMoreViewModel.dataMoreData.observe(this, cInFoListBeanBaseBean -> {
            dismissLoading();

            if(cInFoListBeanBaseBean!=null && cInFoListBeanBaseBean.getData()!=null){
                // The page is read when the response arrives. After a refresh sets it to 1 the
                // list is replaced, and after nextPage raises it to 2 or more the items are
                // appended.
                if(schoolMoreViewModel.page.get() == 1){
                    schoolMoreAdapter.setNewData(cInFoListBeanBaseBean.getData());
                }else{
                    schoolMoreAdapter.addData(cInFoListBeanBaseBean.getData());
                }
                // Only an empty page turns load-more off. A non-empty page keeps it on even if it
                // holds fewer items than a full page.
                schoolMoreAdapter.setEnableLoadMore(cInFoListBeanBaseBean.getData().size()==0?false:true);
            }
            // Both indicators are closed even for a null result, so the spinners stop whatever the
            // response.
            binding.smartLayout.srlFresh.finishRefresh();
            schoolMoreAdapter.loadMoreComplete();
            loadMoreCount++;

        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        schoolMoreViewModel = ViewModelFactory.provide(this, SchoolMoreViewModel.class);
        // xytype is stored before any request, because getData reads it on every call.
        schoolMoreViewModel.xytype.set(getIntent().getStringExtra("xytype"));

        //设置标题
        binding.topBar.setCenterText(getIntent().getStringExtra("title"));
        schoolMoreAdapter = new SchoolMoreAdapter();
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.smartLayout.recyclerView.setAdapter(schoolMoreAdapter);
        binding.smartLayout.srlFresh.setOnRefreshListener(refreshLayout -> {
            // Pulling to refresh always restarts from page 1.
            schoolMoreViewModel.firstPage();
        });
        schoolMoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreCount++;
                // Raises the page number and fetches, and the observer then appends the result.
                schoolMoreViewModel.nextPage();
            }

        }, binding.smartLayout.recyclerView);
        schoolMoreAdapter.setEnableLoadMore(true);
        //如果不够一页,不显示加载更多
        schoolMoreAdapter.disableLoadMoreIfNotFullPage(binding.smartLayout.recyclerView);

        schoolMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position comes from the adapter, and the size check skips taps while the list is
            // empty.
            if (adapter.getData().size() > 0) {
                CInFoListBean cInFoListBean = (CInFoListBean) adapter.getData().get(position);
                // Type 0 opens the detail screen with the title-and-time header rather than the
                // teacher card.
                SchoolDetailsActivity.action(getActivity(), cInFoListBean.getId(), 0);
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        schoolMoreViewModel.firstPage();
    }

    /**
     * Binds one list row and picks the picture layout from the number of pictures the item has.
     */
    private class SchoolMoreAdapter extends BaseQuickAdapter<CInFoListBean, BaseViewHolder> {
        public SchoolMoreAdapter() {
            super(R.layout.item_school_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CInFoListBean item) {
            // In these setGone calls the flag means visible, so every row shows its content layout
            // and hides the teacher list.
            helper.setText(R.id.titleText, item.getTitle())
                    .setText(R.id.descText, item.getDesc())
                    .setText(R.id.timeText, item.getCreate_time())
                    .setGone(R.id.contentLayout,true)
                    .setGone(R.id.teacherRecycleView,false);
            // No pictures hides both picture areas. One picture uses the single large image view.
            if ( item.pics == null || item.pics.size() == 0) {
                helper.setGone(R.id.pictureImageView, false)
                        .setGone(R.id.pictureImageViewLayout, false);
            } else if ( item.pics != null && item.pics.size() == 1) {
                helper.setGone(R.id.pictureImageView, true)
                        .setGone(R.id.pictureImageViewLayout, false);
                Glide.with(mContext).load(item.pics.get(0)).into((ImageView) helper.getView(R.id.pictureImageView));
            } else if ( item.pics != null && item.pics.size() == 2) {
                helper.setGone(R.id.pictureImageView, false)
                        .setGone(R.id.pictureImageViewLayout, true)
                        .setVisible(R.id.pictureImageView1, true)
                        .setVisible(R.id.pictureImageView2, true)
                        .setVisible(R.id.pictureImageView3, false);
                Glide.with(mContext).load(item.pics.get(0)).into((ImageView) helper.getView(R.id.pictureImageView1));
                Glide.with(mContext).load(item.pics.get(1)).into((ImageView) helper.getView(R.id.pictureImageView2));
            } else if (item.pics != null && item.pics.size() >= 3 ) {
                helper.setGone(R.id.pictureImageView, false)
                        .setGone(R.id.pictureImageViewLayout, true)
                        .setVisible(R.id.pictureImageView1, true)
                        .setVisible(R.id.pictureImageView2, true)
                        .setVisible(R.id.pictureImageView3, true);
                Glide.with(mContext).load(item.pics.get(0)).into((ImageView) helper.getView(R.id.pictureImageView1));
                Glide.with(mContext).load(item.pics.get(1)).into((ImageView) helper.getView(R.id.pictureImageView2));
                Glide.with(mContext).load(item.pics.get(2)).into((ImageView) helper.getView(R.id.pictureImageView3));
            }
        }
    }


}
