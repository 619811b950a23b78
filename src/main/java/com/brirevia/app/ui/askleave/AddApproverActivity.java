/*
 * Shows a searchable list of teachers so the user can pick copy recipients, then hands the picks
 * back to the caller. AddApproverViewModel acts as the paging request: its teacherListData drives
 * PagingLoadHelper, which fills TeacherListAdapter. Tapping a row flips the bean's selected flag.
 * The top bar's right button joins every selected bean's id and nickname into comma-separated
 * strings and returns them under COPYIDS and COPYNAMES with result code COPYTAG. A search action
 * stores the typed text in the view model and restarts loading.
 */
package com.brirevia.app.ui.askleave;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CopyCheckPersionBean;
import com.brirevia.app.databinding.ActivityAddApproverBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 添加审批人界面
 */
public class AddApproverActivity extends BaseActivity<ActivityAddApproverBinding> {
    public static final String CHECKIDS = "CHECKIDS";
    public static final int CHECKTAG = 11;
    public static final String CHECKNAMES = "CHECKNAMESS";

    /**
     * These keys and the tag must equal the ones AskForLeaveActivity reads in onActivityResult,
     * where COPYTAG is matched as the request code.
     */
    public static final String COPYIDS = "COPYIDS";
    public static final int COPYTAG = 22;
    public static final String COPYNAMES = "COPYNAMESS";

    private PagingLoadHelper helper;
    private AddApproverViewModel addCopyViewModel;

    private ArrayList<String> selectedTeacherIds = new ArrayList<>();//保存选中老师的id

    /**
     * Holds the "copy" extra from the caller, which is the comma-separated copy ids it already
     * has.
     */
    private String selectedcopy;
    //老师列表Adapter
    private TeacherListAdapter mTeacherListAdapter;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_approver;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        selectedcopy = getIntent().getStringExtra("copy");
        addCopyViewModel = ViewModelFactory.provide(this, AddApproverViewModel.class);
        // helper is created inside initRecyclerAndAdapter, so this call must come before
        // helper.start(), or start() would run on a null field.
        initRecyclerAndAdapter();
        helper.start();
        // The request sends no page fields, so one call returns the whole filtered list, and
        // load-more is turned off.
        helper.setHasMoreEnable(false);
        observe();

        /**
         * 完成
         */
        binding.topBar.setOnRightClickListener(v -> {
            JSONArray mData = new JSONArray();
            String userIds = "";
            String userName = "";
            for (CopyCheckPersionBean bean : mTeacherListAdapter.getData()) {
                if (bean.isSelected()) {
                    userIds += bean.getId() + ",";
                    userName += bean.getNickname() + ",";
                }
            }
            // Drops the trailing comma. For example, selected ids 3 and 7 build "3,7," and become
            // "3,7". With nothing selected, both strings stay empty and are returned as empty.
            if (userIds.length() > 0) {
                userIds = userIds.substring(0, userIds.length() - 1);
            }
            if (userName.length() > 0) {
                userName = userName.substring(0, userName.length() - 1);
            }

            Intent intent = new Intent();
            intent.putExtra(COPYIDS, userIds);
            intent.putExtra(COPYNAMES, userName);
            // COPYTAG is passed as the result code. The caller matches on its own request code and
            // only checks that the intent is non-null.
            setResult(COPYTAG, intent);
            finish();
        });

        /**
         * 搜索监听
         */
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a reload. Returning false leaves the
            // editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String editTextContent = binding.etSearch.getText().toString();
                // An empty box sets the search back to "", the same as the initial value, so the
                // full list is requested.
                addCopyViewModel.setTeacherName(editTextContent);
                // Restarting the helper calls onRequest again with the new search text.
                helper.start();
                KeyboardUtils.hideSoftInput(this);
            }
            return false;
        });
    }


    private void initRecyclerAndAdapter() {
        mTeacherListAdapter = new TeacherListAdapter();
        helper = new PagingLoadHelper(binding.teacherListRecycler, addCopyViewModel);
        binding.teacherListRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.teacherListRecycler.setAdapter(mTeacherListAdapter);

        mTeacherListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<CopyCheckPersionBean> data = mTeacherListAdapter.getData();
            if (data.get(position).isSelected()) {
                data.get(position).setSelected(false);
                if (selectedTeacherIds.contains(data.get(position).getId())) {
                    selectedTeacherIds.remove(data.get(position).getId());
                }
            } else {
                data.get(position).setSelected(true);
                if (selectedTeacherIds.contains(data.get(position).getId())) {
                    selectedTeacherIds.remove(data.get(position).getId());
                }
            }
        });

    }

    private void observe() {
        // A null response or null data still completes the helper, using an empty list, so its
        // loading state always ends.
        addCopyViewModel.teacherListData.observe(this, bean -> {
            if (null != bean && null != bean.getData()) {
                List<CopyCheckPersionBean> data = bean.getData();
                StringUtils.isEmpty(selectedcopy);
                helper.onComplete(data);
            } else {
                helper.onComplete(new ArrayList<>());
            }
        });
    }


    /**
     * 老师列表Adapter
     */
    private class TeacherListAdapter extends BaseQuickAdapter<CopyCheckPersionBean, BaseViewHolder> {
        public TeacherListAdapter() {
            super(R.layout.item_askleave_teacher_approver);
        }

        @Override
        protected void convert(BaseViewHolder helper, CopyCheckPersionBean item) {
            helper.setText(R.id.tv_teacher_name, item.getNickname());
            ImageLoader.loadImage(helper.<ImageView>getView(R.id.iv_head_view), item.getAvatar());
            // The icon's selected state mirrors the bean's flag. This flag is what the Done button
            // reads.
            helper.<ImageView>getView(R.id.iv_select).setSelected(item.isSelected());

            // The listener is reset on each bind and captures the current item. It flips that
            // bean's flag and redraws the whole list so that the icon updates.
            helper.itemView.setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
            });
        }
    }
}
