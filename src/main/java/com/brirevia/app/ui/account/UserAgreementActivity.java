/*
 * Shows the user agreement. It gets the view model, gives it to the binding and requests the
 * agreement. When a reply with data arrives, its text is copied into the view model's content
 * field.
 */
package com.brirevia.app.ui.account;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.UserAgreementBean;
import com.brirevia.app.databinding.ActivityUserAgreementBinding;
import com.brirevia.app.utils.ViewModelFactory;

public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {


    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_user_agreement;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // ViewModelFactory.provide supplies the instance, which goes to the binding before the
        // request is made. The bound content field is therefore in place when the reply sets it.
        UserAgreementViewModel viewModel = ViewModelFactory.provide(this, UserAgreementViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.liveData.observe(this, new Observer<BaseBean<UserAgreementBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<UserAgreementBean> bean) {
                // A null reply, or one with no data, leaves content unchanged.
                if (bean != null && bean.getData() != null) {
                    viewModel.content.set(bean.getData().getValue());
                }
            }
        });

        viewModel.getUserAgreement();


    }
}
