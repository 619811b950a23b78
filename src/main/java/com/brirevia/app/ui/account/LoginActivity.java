/*
 * Runs the login screen. The phone and password fields bind to LoginViewModel, a login tap is
 * validated and gated on the agreement checkbox, and the observed loginLiveData result decides
 * where the user goes. An account whose extend reports exactly one child is stored with that child
 * and sent to MainActivity. Any other count stores only the account and opens ChoiceEquipActivity,
 * leaving this screen open until the tag_login bus event finishes it. The phone, a remember flag
 * and a Base64-encoded password sit in the default SharedPreferences, and a chain of agreement
 * dialogs appears on each start until the first one is accepted.
 */
package com.brirevia.app.ui.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.brirevia.app.MainActivity;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ChildInfoBean;
import com.brirevia.app.bean.LoginBean;
import com.brirevia.app.bean.LoginSchoolBean;
import com.brirevia.app.databinding.ActivityLoginBinding;
import com.brirevia.app.ui.WebViewActivity;
import com.brirevia.app.ui.main.setting.ModifyPassWordActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.constants.UrlConfig;
import com.renlavex.utils.SPUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syralio.oceans.uits.content_check.ContentBody;
import com.syralio.oceans.uits.content_check.ContentChecker;
import com.syralio.oceans.uits.content_check.LengthCondition;
import com.syralio.oceans.uits.content_check.NotEmptyCondition;
import com.syralio.oceans.uits.content_check.PhoneNumCondition;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.dialog.ConfirmDialog;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener{
    private LoginViewModel viewModel;
    /**
     * Read once in initView from REMEMBER_PASSWORD. It decides whether a stored password is filled
     * in and whether a new one is written after a login tap.
     */
    private boolean isRememberPassword;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListner(this);
        viewModel = ViewModelFactory.provide(this, LoginViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.loginLiveData.observe(this, bean -> {
            // Dismissed first, so the spinner started in onClick goes away on success, failure and
            // null results alike.
            dismissLoading();
            if (bean != null && bean.isSuccess()) {
                LoginBean loginBean = bean.getData();
                String token = loginBean.getToken();
                int uid = loginBean.getId();
                String schoolId = loginBean.getSchoolId();
                String number = loginBean.getNumber();
                String name = loginBean.getUsername();
                LoginSchoolBean schoolBean = bean.getExtend();
                // Number of children on the account; it alone picks the branch below.
                int count = schoolBean.getNum();

                hideSoftKeyBoard();
                // Exactly one child logs in with that child's details and skips the chooser.
                // Counts of 0, or 2 and more, take the else branch.
                if (count == 1) {
                    ChildInfoBean childInfo = schoolBean.getSinfo();
                    long id = childInfo.getId();
                    String equipNum = childInfo.getEquip_num();
                    String classId = childInfo.getClass_id();
                    String secondaryNum = childInfo.getS_number();
                    String positionNum = childInfo.getPosition_num();
                    String nickName = childInfo.getNickname();
                    String photo = childInfo.getAvatar();
                    int positionStatus = childInfo.getPosition_status();

                    // The long overload records the account together with the child, with an empty
                    // string as its third argument.
                    AccountHelper.login(token,
                            viewModel.mobile.get(),
                            "" ,
                            String.valueOf(uid),
                            schoolId,
                            classId,
                            id,
                            number,
                            name,
                            equipNum,
                            secondaryNum,
                            positionNum,
                            nickName,
                            positionStatus);

                    // number and name come from the login bean rather than from the child; the
                    // other fields are the child's own.
                    AccountHelper.saveChildInfo(childInfo.getSchool_id(),
                            childInfo.getClass_id(),
                            childInfo.getId(),
                            number,
                            name,
                            childInfo.getEquip_num(),
                            secondaryNum,
                            childInfo.getPosition_num(),
                            nickName,
                            photo,
                            positionStatus,
                            childInfo.getGrade_name(),
                            childInfo.getClass_name(),
                            childInfo.getLocation_num());
                    // Sent after saveChildInfo, since the request reads the child id from
                    // AccountHelper when it is called.
                    viewModel.setDefaultChild();
                    // CLEAR_TOP removes activities above an existing MainActivity instead of
                    // stacking another copy on top of them.
                    startActivity(new Intent(this,
                            MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // This activity also subscribes to tag_login, so the event reaches
                    // onLoginSuccess here too, on top of the direct finish below.
                    RxBus.get().post("tag_login", "");
                    finish();
                } else {
                    // Only the account is stored; the child is picked and saved on
                    // ChoiceEquipActivity. This screen is not finished here and closes later, when
                    // that screen posts tag_login.
                    AccountHelper.login(token,
                            viewModel.mobile.get(),
                            "",
                            String.valueOf(uid));

                    startActivity(new Intent(this,
                            ChoiceEquipActivity.class));
                }
            } else if (bean != null) {
                // A non-null failure shows the server's message. A null bean only dismisses the
                // loading indicator.
                Common.showToast(bean.getMessage());
            }
        });
        // Ticking the box while MyApp has no recorded consent records it and starts the
        // third-party SDKs. Later ticks and any unticking change nothing here.
        binding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!MyApp.getInstance().isCheckedAgreementAndPolicy()) {
                if (isChecked) {
                    MyApp.getInstance().checkedAgreementAndPolicy();
                    MyApp.getInstance().initThirdSdk();
                }
            }
        });
        // Restores the last phone that passed validation, or an empty field if none was saved.
        String mobile = SPUtils.getDefaultSP(this).getString("LOGIN_PHONE", "");
        viewModel.mobile.set(mobile);
        isRememberPassword = SPUtils.getDefaultSP(this).getBoolean("REMEMBER_PASSWORD", false);
        if (isRememberPassword) {
            // The stored value is the Base64 text written by onClick. The missing-key default
            // decodes to an empty password.
            String password = new String(Base64.decode(SPUtils.getDefaultSP(this).getString("LOGIN_PASSWORD", "").getBytes(), Base64.DEFAULT));
            viewModel.password.set(password);
        }
        // The offsets 7 to 17, 20 to 24 and 27 to 31 are character ranges in tvAgreement's text,
        // so editing that string means moving them too. Each range opens one document page, drawn
        // in orange with no underline.
        SpannableString spannableString = new SpannableString(binding.tvAgreement.getText());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showMobileService();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        }, 7, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        },20,24,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        },27,31,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but never receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_to_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // Runs last, after the screen is set up. It returns at once when the first-use agreement
        // was already accepted.
        showFirstLoginAgreementAndPolicyDialog();
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                ContentBody mobileBody = new ContentBody(getString(R.string.mobile), viewModel.mobile.get());
                ContentBody passwordBody = new ContentBody(getString(R.string.password), viewModel.password.get());
                // The phone must be non-empty and pass PhoneNumCondition. The password must be
                // non-empty and pass a LengthCondition of 6. Login goes ahead only when checkAll
                // returns true.
                boolean check = ContentChecker.getCheckMachine()
                        .putChecker(ContentChecker.getChecker(mobileBody)
                                .addCondition(new NotEmptyCondition(this))
                                .addCondition(new PhoneNumCondition()))
                        .putChecker(ContentChecker.getChecker(passwordBody)
                                .addCondition(new NotEmptyCondition(this))
                                .addCondition(new LengthCondition(6)))
                        .checkAll();
                if (check) {
                    // With the box unticked, the agreement dialog is shown instead. Its OK ticks
                    // the box and clicks login again, which comes back through this branch.
                    if (!binding.cbSelect.isChecked()) {
                        showAgreementAndPolicyDialog();
                        return;
                    }
                    showLoading(getString(R.string.logining));
                    viewModel.login();
                    // The phone is written right after login() is called, so it is kept even if
                    // the login then fails.
                    SPUtils.getDefaultSP(this).edit().putString("LOGIN_PHONE", viewModel.mobile.get()).apply();
                    // A password is written only when the flag was already true at start-up, and
                    // the flag is rewritten with that same value.
                    if (isRememberPassword) {
                        SPUtils.getDefaultSP(this).edit().putString("LOGIN_PASSWORD", Base64.encodeToString(viewModel.password.get().getBytes(), Base64.DEFAULT)).apply();
                        SPUtils.getDefaultSP(this).edit().putBoolean("REMEMBER_PASSWORD", true).apply();
                    }
                }
                break;
            case R.id.tv_forget_pwd:
                ModifyPassWordActivity.action(getActivity(), 1);
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
                break;
        }
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    @Subscribe(tags = {@Tag("tag_login")})
    public void onLoginSuccess(String result) {
        finish();
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Opens a document page in WebViewActivity without a title, so the bar shows the page's own
     * title once it loads. The two methods below do the same for other pages.
     */
    private void showMobileService(){
        WebViewActivity.action(getActivity(), UrlConfig.at("http://campus-docs.example/getshowhtml?type=13&user_client=2"));
    }

    /**
     * 用户协议
     */
    private void showAgreement() {
        WebViewActivity.action(getActivity(), UrlConfig.at("http://campus-docs.example/getshowhtml?type=7&user_client=2"));
    }

    /**
     * 隐私协议
     */
    private void showPolicy() {
        WebViewActivity.action(getActivity(), UrlConfig.at("http://campus-docs.example/getshowhtml?type=5&user_client=2"));
    }

    /**
     * Shown when login is tapped with the box unticked. The spans at 26 to 36, 39 to 43 and 46 to
     * 50 index the text of R.id.text and link the same three pages as the screen's agreement line.
     * Declining only closes the dialog, while agreeing ticks the box and replays the login click.
     * Back presses and outside taps cannot dismiss it.
     */
    private void showAgreementAndPolicyDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_agreement_policy, null);
        TextView textView = view.findViewById(R.id.text);
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                showMobileService();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        }, 26, 36, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        }, 39, 43, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        }, 46, 50, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is transparent, so a tapped link leaves no coloured background
        // behind.
        textView.setHighlightColor(0);
        textView.setText(spannableString);
        SpannableString title = new SpannableString("服务协议及隐私保护");
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, "服务协议及隐私保护".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ConfirmDialog.newInstance(title, view)
                .setCancelOnClickListener(dialog -> dialog.dismiss())
                .setCancelText("不同意")
                .setCancelTextColor(getResources().getColor(R.color.color_999999))
                .setOkOnClickListener(dialog -> {
                    dialog.dismiss();
                    binding.cbSelect.setChecked(true);
                    binding.tvLogin.performClick();
                })
                .setOkText("同意")
                .setOkTextColor(getResources().getColor(R.color.color_F5821F))
                .setBackPressEnable(false)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Shown when the first-use dialog is declined. Declining again finishes the activity, while OK
     * reopens the first-use dialog, so the two alternate until the user agrees or leaves.
     */
    private void showConfirmAgreementAndPolicyDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_agreement_policy_confirm, null);
        SpannableString title = new SpannableString("您需要同意提供的内容才能继续使用安信校园");
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, "您需要同意提供的内容才能继续使用安信校园".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ConfirmDialog.newInstance(title, view)
                .setCancelOnClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .setCancelText("仍不同意")
                .setCancelTextColor(getResources().getColor(R.color.color_999999))
                .setOkOnClickListener(dialog -> {
                    dialog.dismiss();
                    showFirstLoginAgreementAndPolicyDialog();
                })
                .setOkText("返回查看")
                .setOkTextColor(getResources().getColor(R.color.color_F5821F))
                .setBackPressEnable(false)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @SuppressLint("NewApi")
    private void showFirstLoginAgreementAndPolicyDialog() {
        // The flag defaults to true, so a fresh install sees the dialog. Only the OK button below
        // writes false, after which each later call returns at once.
        boolean check = SPUtils.getDefaultSP(this).getBoolean("firstLoginAgreementAndPolicy", true);
        if (!check) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_agreement_policy_first, null);
        TextView textView = view.findViewById(R.id.text);
        SpannableString spannableString = new SpannableString(textView.getText());
        // Two links here, at offsets 26 to 32 and 33 to 39 of the dialog text, open the agreement
        // and the policy. The mobile service page has no link in this dialog.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        },26,32,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onClick(@NonNull View widget) {
                showPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_F5821F));
                ds.setUnderlineText(false);
            }
        }, 33, 39, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        textView.setText(spannableString);
        SpannableString title = new SpannableString("温馨提示");
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, "温馨提示".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ConfirmDialog.newInstance(title, view)
                .setCancelOnClickListener(dialog -> {
                    dialog.dismiss();
                    // Declining hands over to the confirm dialog instead of closing the screen.
                    showConfirmAgreementAndPolicyDialog();
                })
                .setCancelText("不同意")
                .setCancelTextColor(getResources().getColor(R.color.color_999999))
                .setOkOnClickListener(dialog -> {
                    dialog.dismiss();
                    // Accepting only records this flag. It neither ticks cbSelect nor calls
                    // MyApp's consent methods.
                    SPUtils.getDefaultSP(getActivity()).edit().putBoolean("firstLoginAgreementAndPolicy", false).apply();
                })
                .setOkText("同意")
                .setOkTextColor(getResources().getColor(R.color.color_F5821F))
                .setBackPressEnable(false)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}
