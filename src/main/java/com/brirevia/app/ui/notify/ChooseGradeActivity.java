/*
 * Lets the user pick one class from a list and returns it to the caller. The list loads through
 * PagingLoadHelper and ChooseGradeViewModel. Tapping an item stores its id and name in the view
 * model, and the top bar's right button puts those into the launching Intent and finishes with
 * result code 10052.
 */
package com.brirevia.app.ui.notify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.ChooseGradeListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityChooseGradeBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;

import java.util.HashMap;

public class ChooseGradeActivity extends BaseActivity<ActivityChooseGradeBinding> implements View.OnClickListener {

    private PagingLoadHelper helper;
    private ChooseGradeListAdapter adapter;
    /**
     * Filled with false for indices 0 up to the delivered list size minus one on each response; a
     * later response restarts at 0 and overwrites those keys.
     */
    private HashMap<Integer,Boolean> positionMap = new HashMap<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choose_grade;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ChooseGradeViewModel viewModel = ViewModelFactory.provide(this, ChooseGradeViewModel.class);

        adapter = new ChooseGradeListAdapter(R.layout.choose_grade_list_item);
        binding.swipeRefreshView.setAdapter(adapter);

        helper = new PagingLoadHelper(binding.swipeRefreshView, viewModel);
        helper.start();//自动拉数据

        binding.setViewModel(viewModel);
        viewModel.chooseGradeLiveData.observe(this, listBasePagingBean -> {
            if (listBasePagingBean != null && listBasePagingBean.getData() != null) {
                helper.onComplete(listBasePagingBean.getData());
                for (int i= 0;i < listBasePagingBean.getData().size();i++){
                    positionMap.put(i,false);
                }
            }
        });

        binding.topBar.setOnRightClickListener(v ->{
            Intent intent = getIntent();
            // classId is an Integer, so it is turned into a string, or null when no item was
            // tapped.
            intent.putExtra("class_id",viewModel.classId.get() != null ? viewModel.classId.get() + "" : null);
            intent.putExtra("class_name",viewModel.className.get());
            setResult(10052,intent);
            finish();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda's first parameter, also named adapter,
            // hides the field.
            viewModel.classId.set(this.adapter.getData().get(position).getId());
            viewModel.className.set(this.adapter.getData().get(position).getClass_name());
        });
    }

    @Override
    public void onClick(View v) {

    }
}
