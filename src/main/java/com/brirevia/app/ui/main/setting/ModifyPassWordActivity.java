/*
 * Drives a password screen that recovers a password when type is 1 and changes it for any other
 * type, with an SMS code. The type extra is read in initExtra, and action supplies it. initView
 * binds the ViewModel, fills in the account's phone in change mode, and starts the countdown when
 * a code request succeeds. The code button checks the phone before calling getcode2. The confirm
 * button runs ifing, which checks phone, code and password before modifyPassWord; a success shows
 * the server message and closes the screen.
 */
package com.brirevia.app.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityModifyPassWordBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.RegexUtils;
import com.syralio.oceans.widget.CountDownButton;
import com.zaldarel.app.common.ui.Common;

public class ModifyPassWordActivity extends BaseActivity<ActivityModifyPassWordBinding> implements View.OnClickListener {

    private ModifyPassWordViewModel mModifyPassWordViewModel;
    int type;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_pass_word;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mModifyPassWordViewModel = ViewModelFactory.provide(this, ModifyPassWordViewModel.class);
        binding.setViewModel(mModifyPassWordViewModel);
        binding.setListener(this);

        // Recovery leaves the phone field editable; change mode locks it and fills it from the
        // account, so the code goes to the current number.
        if (type == 1) {
            //找回密码
            binding.topBar.setCenterText("找回密码");
            binding.etPhoneNumber.setEnabled(true);
        } else {
            binding.topBar.setCenterText("修改密码");
            binding.etPhoneNumber.setEnabled(false);
            mModifyPassWordViewModel.mPhone.set(AccountHelper.getMobile());
        }

        // Registered once here, so every later code request reports through this same observer.
        mModifyPassWordViewModel.codeLivedata.observe(this, baseBean -> {
            if (baseBean != null && baseBean.isSuccess()) {
                Common.showToast("已发送验证码");
                binding.tvGetcode2.startCountDown();
            }
        });

        binding.tvGetcode2.setOnCountListener(new CountDownButton.OnCountListener() {
            @Override
            public void onTick(CountDownButton button, String countdown) {
                button.setText(countdown);
                // The button stays unclickable while counting down, which blocks repeat code
                // requests until onFinish.
                button.setClickable(false);
            }

            @Override
            public void onFinish(CountDownButton button) {
                button.setText("获取验证码");
                button.setClickable(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getcode2:
                // The empty check runs first, so a null or empty number is rejected before the
                // regex runs.
                if (!TextUtils.isEmpty(mModifyPassWordViewModel.mPhone.get()) && RegexUtils.isMobileExact(mModifyPassWordViewModel.mPhone.get())) {
                    mModifyPassWordViewModel.getcode2();
                } else {
                    Common.showToast("手机号码格式不正确");
                }
                break;
            case R.id.btn_confirm:
                ifing();
                break;
        }
    }

    private void ifing() {
        if (!TextUtils.isEmpty(mModifyPassWordViewModel.mPhone.get()) && RegexUtils.isMobileExact(mModifyPassWordViewModel.mPhone.get())) {
            if (TextUtils.isEmpty(mModifyPassWordViewModel.mCode.get())) {
                Common.showToast("验证码不能为空");
                return;
            }

            // A null or empty password short-circuits before length is read; "12345" has length 5
            // and is rejected, "123456" passes.
            if (TextUtils.isEmpty(mModifyPassWordViewModel.mPassword.get()) || mModifyPassWordViewModel.mPassword.get().length() < 6) {
                Common.showToast("密码不能为空且至少为6位");
                return;
            }

            // Old observers are removed before a new one is added, so repeat confirm taps do not
            // stack observers that would each toast and finish.
            mModifyPassWordViewModel.mModifyPassWordLiveData.removeObservers(this);
            mModifyPassWordViewModel.modifyPassWord();
            // Only a successful reply acts here; a failure or null leaves the screen open.
            mModifyPassWordViewModel.mModifyPassWordLiveData.observe(this, baseBean -> {
                if (baseBean != null) {
                    if (baseBean.isSuccess()) {
                        Common.showToast(baseBean.getMessage());
                        finish();
                    }
                }
            });

        } else {
            Common.showToast("手机号码格式不正确");
        }
    }

    /**
     * Static launcher; pass 1 for recovery and any other value for change mode.
     */
    public static void action(Context mContext, int type) {
        Intent mIntent = new Intent(mContext, ModifyPassWordActivity.class);
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }
}
