/*
 * Searches the current class's group members by keyword and opens a member's details on tap. A
 * submitted query is stored in the view model's keywords, a loading dialog is shown, and
 * searchMemberList is sent. The liveData observer then closes the dialog and either fills the list
 * or shows a toast when nothing came back.
 */
package com.brirevia.app.ui.chat;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.SearchGroupMemberAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.databinding.ActivitySearchGroupMemberLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldarel.app.common.ui.Common;

import java.util.List;

public class SearchGroupMemberActivity extends BaseActivity<ActivitySearchGroupMemberLayoutBinding> {

    @Override
    public int getLayoutRes() {
        return  R.layout.activity_search_group_member_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        SearchGroupMemberViewModel viewModel = ViewModelFactory.provide(this, SearchGroupMemberViewModel.class);
        binding.setViewModel(viewModel);


        binding.attendanceSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.attendanceSearchRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        SearchGroupMemberAdapter adapter = new SearchGroupMemberAdapter(R.layout.item_search_member_layout);
        binding.attendanceSearchRecyclerView.setAdapter(adapter);

        viewModel.liveData.observe(this, new Observer<BaseBean<List<MemberBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<MemberBean>> listBaseBean) {
                // Closes the loading dialog on every response, whether or not it has data.
                dismissLoading();
                if (listBaseBean !=null && listBaseBean.getData()!=null){
                    adapter.setNewData(listBaseBean.getData());
                }else {
                    // A null response, or one with null data, shows a toast and keeps the previous
                    // results on screen.
                    Common.showToast("暂未搜索到成员");
                }
            }
        });

        // Opens the search view expanded so the field is ready for input without a tap.
        binding.attendanceSearchEdit.onActionViewExpanded();
        // Only submission triggers a search, and typing is consumed without sending a request.
        binding.attendanceSearchEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                showLoading("搜索中");
                viewModel.keywords.set(text);
                viewModel.searchMemberList();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return true;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchGroupMemberActivity.this, ContactsDetailActivity.class);
                intent.putExtra("type", "parent");
                // The member id is sent as both chat_id and user_id. The class id comes from the
                // signed-in account rather than from this screen.
                intent.putExtra("chat_id", "" + (( MemberBean) adapter.getData().get(position)).getId());
                intent.putExtra("user_id", "" + (( MemberBean) adapter.getData().get(position)).getId());
                intent.putExtra("class_id", "" + AccountHelper.getClassId());
                startActivity(intent);
            }
        });

    }

    /**
     * Only calls the base class, so a new intent delivered here leaves the current search and
     * results unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
