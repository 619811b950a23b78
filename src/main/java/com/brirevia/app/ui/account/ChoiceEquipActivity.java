/*
 * Lets an account with several children pick one. A single-page list is filled from
 * ChoiceViewModel through a PagingLoadHelper. Tapping a row stores that child as the current one,
 * tells the server it is the default and opens MainActivity. It also posts the tag_login bus
 * event, so the login screen still underneath closes itself.
 */
package com.brirevia.app.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.MainActivity;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.EquipAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ChildInfoBean;
import com.brirevia.app.databinding.ActivityChoiceEquipBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.hwangjr.rxbus.RxBus;
import com.syralio.oceans.pagingload.PagingLoadHelper;

import java.util.List;

public class ChoiceEquipActivity extends BaseActivity<ActivityChoiceEquipBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choice_equip;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        ChoiceViewModel viewModel = ViewModelFactory.provide(this, ChoiceViewModel.class);
        // Load-more on the adapter and pull-up on the refresh view are both off, so the list only
        // ever holds what a refresh returns.
        EquipAdapter adapter = new EquipAdapter(R.layout.item_equip_layout);
        adapter.setEnableLoadMore(false);
        binding.swipeRefreshView.setAdapter(adapter);
        binding.swipeRefreshView.setPullupEnable(false);
        // The helper sends requests through viewModel as its IRequest, and results come back to it
        // via onComplete in the observer below.
        PagingLoadHelper helper = new PagingLoadHelper(binding.swipeRefreshView, viewModel);

        helper.start();
        viewModel.liveData.observe(this, bean -> {
            // Beans that are null or carry null data are dropped without calling onComplete.
            if (bean != null && bean.getData() != null) {
                helper.onComplete(bean.getData());
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            List<ChildInfoBean> childList = adapter.getData();
            ChildInfoBean bean = childList.get(position);
            long id = bean.getId();
            String schoolId = bean.getSchool_id();
            String classId = bean.getClass_id();
            String name = bean.getUsername();
            String num = bean.getNumber();
            String equipNum = bean.getEquip_num();
            String secondaryNum = bean.getS_number();
            String positionNum = bean.getPosition_num();
            String nickName = bean.getNickname();
            String photo = bean.getAvatar();
            int positionStatus = bean.getPosition_status();
            String className = bean.getClass_name();
            String gradeName = bean.getGrade_name();
            String locationNum = bean.getLocation_num();

            // Every field of the tapped row is stored before the server call, because
            // setDefaultChild builds its request from AccountHelper values at the moment it is
            // called.
            AccountHelper.saveChildInfo(schoolId,
                    classId,
                    id,
                    num,
                    name,
                    equipNum,
                    secondaryNum,
                    positionNum,
                    nickName,
                    photo,
                    positionStatus,
                    gradeName,
                    className,
                    locationNum);

            // Must stay after saveChildInfo so the child id sent is the one just chosen.
            viewModel.setDefaultChild();
            startActivity(new Intent(this, MainActivity.class));
            // LoginActivity subscribes to tag_login and finishes on it, which removes it from the
            // back stack behind MainActivity.
            RxBus.get().post("tag_login", "");
            finish();

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
