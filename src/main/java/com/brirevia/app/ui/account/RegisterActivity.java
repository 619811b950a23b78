/*
 * Registration screen where the user enters a mobile number, password and verification code, asks
 * for a code, and submits. onClick checks the input with ContentChecker before calling
 * RegisterViewModel, and bindObservers watches three live data fields for the replies. A
 * successful code request starts the countdown on the get-code button. A registration reply that
 * carries data shows a success toast and opens LoginActivity. The loading indicator shown before
 * registering is cleared by the register or code-check observers.
 */
package com.brirevia.app.ui.account;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.databinding.ActivityRegisterBinding;
import com.syralio.oceans.uits.content_check.ContentBody;
import com.syralio.oceans.uits.content_check.ContentChecker;
import com.syralio.oceans.uits.content_check.LengthCondition;
import com.syralio.oceans.uits.content_check.NotEmptyCondition;
import com.syralio.oceans.uits.content_check.PhoneNumCondition;
import com.zaldarel.app.common.ui.Common;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * Created in initView, and both onClick and the observers use it, so initView must run before
     * either.
     */
    private RegisterViewModel viewModel;

    /**
     * Each observer is tied to this activity's lifecycle, so its callbacks stop when the screen is
     * destroyed.
     */
    private void bindObservers() {
        viewModel.codeLivedata.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                // A null or unsuccessful reply does nothing here; only success shows the toast and
                // starts the countdown.
                if (bean != null && bean.isSuccess()) {
                    Common.showToast("已发送验证码");
                    binding.tvGetcode.startCountDown();
                }
            }
        });
        viewModel.checkCodeData.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                // A passing code check leads straight into register and keeps the loading
                // indicator up. Any other result clears the indicator because no register call
                // follows.
                if (bean != null && bean.isSuccess()) {
                    viewModel.register();
                } else {
                    dismissLoading();
                }
            }
        });
        viewModel.registerLivedata.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                // Cleared before the data check, so the indicator goes away even when the reply
                // has no data.
                dismissLoading();
                if (bean != null && bean.getData() != null) {
                    dismissLoading();
                    Common.showToast("注册成功");
                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The listener and view model go to the binding before bindObservers runs, so views can
        // send clicks to onClick and read the form fields.
        binding.setListner(this);

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);

        binding.setViewModel(viewModel);

        String declare = "继续操作即表示同意《示例应用使用协议》";
        SpannableString spannableString = new SpannableString(declare);
        // The span starts after the prefix 继续操作即表示同意 (9 characters) and runs to the end of declare
        // (19 characters), so it covers only the bracketed title. Its own onClick is empty, and
        // updateDrawState only removes the underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, "继续操作即表示同意".length(), declare.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the TextView pass touches to ClickableSpans. The transparent
        // highlight hides the background flash on press.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setText(spannableString);

        bindObservers();


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.image_login:
            case R.id.tv_login:
                // FLAG_ACTIVITY_CLEAR_TOP returns to a LoginActivity already in the task and
                // finishes the activities above it, instead of stacking a new one.
                startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.tv_getcode:
                // Only the mobile number is needed for a code request. It must be non-empty and
                // pass PhoneNumCondition before getCode is called.
                if (ContentChecker.getChecker(new ContentBody(getString(R.string.mobile), viewModel.mobile.get()))
                        .addCondition(new NotEmptyCondition(this))
                        .addCondition(new PhoneNumCondition()).getCheckResult()) {
                    viewModel.getCode();
                }
                break;
            case R.id.tv_register:
                ContentBody mobile = new ContentBody(getString(R.string.mobile), viewModel.mobile.get());
                ContentBody password = new ContentBody(getString(R.string.password), viewModel.password.get());
                ContentBody code = new ContentBody(getString(R.string.verify_code), viewModel.code.get());

                // Each field gets its own checker: mobile must be non-empty and a phone number,
                // password non-empty with a LengthCondition of 6, and code non-empty. checkAll
                // combines them into one boolean.
                boolean valid = ContentChecker.getCheckMachine()
                        .putChecker(ContentChecker.getChecker(mobile).addCondition(new NotEmptyCondition(this)).addCondition(new PhoneNumCondition()))
                        .putChecker(ContentChecker.getChecker(password).addCondition(new NotEmptyCondition(this)).addCondition(new LengthCondition(6)))
                        .putChecker(ContentChecker.getChecker(code).addCondition(new NotEmptyCondition(this)))
                        .checkAll();
                if (valid) {
                    // Shown here and cleared by the registerLivedata observer when the reply
                    // arrives.
                    showLoading(getString(R.string.registering));
                    viewModel.register();

                }
                break;
            case R.id.register_help:


                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus to the title each time the screen resumes, so no input field is left holding
        // it.
        binding.tvTitle.requestFocus();
    }
}
