/*
 * Lists the parents of one student and highlights one of them. The student id arrives as the "id"
 * extra and is stored in the view model's chat_id before getParentList is called. The "par_id"
 * extra picks the row to highlight. Each non-null response from personBeanLiveData replaces the
 * whole list.
 */
package com.brirevia.app.ui.chat;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.ParentListBean;
import com.brirevia.app.databinding.ActivityMemberDetailsBinding;
import com.brirevia.app.utils.DividerUtil;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.MyCircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberDetailsActivity extends BaseActivity<ActivityMemberDetailsBinding> {


    private ContanctsDetailsViewModel viewModel;
    private String stu_id;
    private String par_id;
    private ParentAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_member_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this,ContanctsDetailsViewModel.class);
        binding.setContactsDetail(viewModel);
        stu_id = getIntent().getStringExtra("id");
        par_id = getIntent().getStringExtra("par_id");

        viewModel.chat_id.set(stu_id);
        adapter = new ParentAdapter(R.layout.item_member_detail);


        // Scrolling is enabled explicitly, so the list scrolls like a plain LinearLayoutManager.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(true);
        binding.swipeRefreshView.setLayoutManager(customLinearLayoutManager);
        binding.swipeRefreshView.setAdapter(adapter);
        binding.swipeRefreshView.addItemDecoration(DividerUtil.getRvDivider(this, 0.67f, 12, 12, 0xff9c9c9d));

        viewModel.personBeanLiveData.observe(this, new Observer<BaseBean<List<ParentListBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<ParentListBean>> listBaseBean) {
                // A null response, or one with null data, leaves the current rows in place.
                if (listBaseBean!=null && listBaseBean.getData()!=null){
                    adapter.getData().clear();
                    adapter.setNewData(listBaseBean.getData());
                }
            }
        });

        viewModel.getParentList();
    }

    public class ParentAdapter extends BaseQuickAdapter<ParentListBean, BaseViewHolder> {
        public ParentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ParentListBean item) {
            // The row whose id, as text, equals par_id gets the highlight colour; for example,
            // par_id "8" highlights the parent with id 8. Every other row is reset to transparent,
            // because bound views are recycled and would otherwise keep an old highlight.
            if (par_id.equals(""+item.getId())){
                helper.setBackgroundColor(R.id.rl_bg, Color.parseColor("#99f5821f"));
            }else {
                helper.setBackgroundColor(R.id.rl_bg, Color.TRANSPARENT);
            }

            //设置头像
            MyCircleImageView imageView=(MyCircleImageView)helper.getView(R.id.iv_head_img);
            // The avatar URL is loaded only while the device has a network connection. When
            // offline, R.drawable.pinglun is shown instead.
            if(Utils.isNetworkConnected(MemberDetailsActivity.this)){
                imageView.setImageURL(item.getAvatar());
            }else{
                imageView.setImageResource(R.drawable.pinglun);
            }
            helper.setText(R.id.parent_name,item.getNickname());

            helper.setText(R.id.tv_phone,"手机号："+item.getMobile());
            // The address text is set only when the address is not null; otherwise it is cleared.
            if (item.getAddr()!=null){
                helper.setText(R.id.tv_address,"住址："+item.getAddr());
            }else {
                helper.setText(R.id.tv_address,"");
            }
            // Sex 1 shows R.drawable.nan, and any other value, including 0, shows R.drawable.nv.
            if (item.getSex()==1){
                Glide.with(MemberDetailsActivity.this).load(R.drawable.nan) .into((ImageView) helper.getView(R.id.parent_sex));

            }else {
                Glide.with(MemberDetailsActivity.this).load(R.drawable.nv) .into((ImageView) helper.getView(R.id.parent_sex));

            }



        }


    }



    /**
     * Same scroll-gating layout manager as in GroupsActivity: canScrollVertically needs both the
     * flag and the base class to allow it.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
    }
}
