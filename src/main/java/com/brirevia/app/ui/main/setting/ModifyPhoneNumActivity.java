/*
 * Changes the account's bound phone number: it shows the current number from the account and takes
 * a new number and an SMS code. Clicks arrive through onClick. The code button validates the new
 * number, attaches a countdown observer once and calls getcode1; cancel just finishes. Confirm
 * runs ifing, which requires a valid number and a non-empty code before modifyPhone, and closes
 * the screen when the reply succeeds.
 */
package com.brirevia.app.ui.main.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityModifyPhoneNumBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.RegexUtils;
import com.zaldarel.app.common.ui.Common;

public class ModifyPhoneNumActivity extends BaseActivity<ActivityModifyPhoneNumBinding> implements View.OnClickListener {

    private ModifyPhoneNumViewModel mModifyPhoneNumViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_phone_num;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.setListener(this);

        mModifyPhoneNumViewModel = ViewModelFactory.provide(this, ModifyPhoneNumViewModel.class);
        binding.setViewModel(mModifyPhoneNumViewModel);

        // Displays the current number only; the new number is read from mPhone, which the form
        // binds.
        binding.tvPhoneNumber.setText(AccountHelper.getMobile());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getcode1:
                if (!TextUtils.isEmpty(mModifyPhoneNumViewModel.mPhone.get()) && RegexUtils.isMobileExact(mModifyPhoneNumViewModel.mPhone.get())) {
                    // Attaching only when nobody observes keeps one observer across repeated taps,
                    // so a success starts one countdown.
                    if (!mModifyPhoneNumViewModel.codeLivedata.hasObservers()) {
                        mModifyPhoneNumViewModel.codeLivedata.observe(this, baseBean -> {
                            if (baseBean != null && baseBean.isSuccess()) {
                                Common.showToast("已发送验证码");
                                binding.tvGetcode1.startCountDown();
                            }
                        });
                    }

                    mModifyPhoneNumViewModel.getcode1();
                } else {
                    Common.showToast("手机号码格式不正确");
                }

                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm1:
                ifing();
                break;
        }
    }

    private void ifing() {
        if (!TextUtils.isEmpty(mModifyPhoneNumViewModel.mPhone.get()) && RegexUtils.isMobileExact(mModifyPhoneNumViewModel.mPhone.get())) {

            if (TextUtils.isEmpty(mModifyPhoneNumViewModel.mVcode.get())) {
                Common.showToast("验证码不能为空");
                return;
            }

            // The request starts first, then any observer from an earlier tap is replaced, so one
            // success handler toasts and finishes.
            mModifyPhoneNumViewModel.modifyPhone();
            mModifyPhoneNumViewModel.mModifyPhoneNumLiveData.removeObservers(this);
            mModifyPhoneNumViewModel.mModifyPhoneNumLiveData.observe(this, baseBean -> {
                if (baseBean != null) {
                    if (baseBean.isSuccess()) {
                        Common.showToast(baseBean.getMessage());
                        finish();
                    }
                }
            });
        } else {
            // Reached when the number is empty or fails the exact-mobile regex; no request is
            // sent.
            Common.showToast("手机号码格式不正确");
        }
    }
}
