package com.brirevia.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MainActivity;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginJobTest extends JobTest {
    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the first start asks for consent to the agreement and the privacy policy
        click(withText(dialogView(activity), "同意"));
        return activity;
    }

    private void typeAndLogin(LoginActivity activity, String mobile, String pwd) {
        ((EditText) activity.findViewById(R.id.tv_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.tv_password)).setText(pwd);
        ((CheckBox) activity.findViewById(R.id.cb_select)).setChecked(true);
        click(activity.findViewById(R.id.tv_login));
    }

    @Test
    public void consentThenLoginOpensTheMainScreenWithTheOnlyChild() throws Exception {
        LoginActivity activity = open();
        assertFalse(MyApp.getInstance().isCheckedAgreementAndPolicy());
        typeAndLogin(activity, "13800000001", "123456");
        assertTrue(MyApp.getInstance().isCheckedAgreementAndPolicy());

        assertEquals("13800000001", call("apiLogin").get("mobile"));
        assertEquals("101", call("setDefaultChild").get("child_id"));
        assertTrue(AccountHelper.isLogin());
        assertEquals("Xiaoming", AccountHelper.getStudentName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithoutTheBoxTickedAsksForTheAgreementsFirst() throws Exception {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.tv_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.tv_password)).setText("123456");
        click(activity.findViewById(R.id.tv_login));
        Spanned text = (Spanned) ((TextView) dialogView(activity).findViewById(R.id.text)).getText();
        StringBuilder links = new StringBuilder();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            links.append(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link))).append(';');
        }
        assertEquals("手机号码认证服务条款;用户协议;隐私政策;", links.toString());

        click(withText(dialogView(activity), "同意"));
        assertEquals("13800000001", call("apiLogin").get("mobile"));
    }

    @Test
    public void theAgreementLinkAndScreenShowTheServersAgreement() throws Exception {
        LoginActivity activity = open();
        TextView links = activity.findViewById(R.id.tv_agreement);
        ((Spanned) links.getText()).getSpans(21, 22, ClickableSpan.class)[0].onClick(links); // 《用户协议》
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("URL");
        assertEquals(server.url() + "getshowhtml?type=7&user_client=2", url);
        assertTrue(fetch(url).contains("<title>用户协议</title>"));

        click(activity.findViewById(R.id.tv_to_register));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        click(register.findViewById(R.id.tv_agreement));
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        TextView text = agreement.findViewById(R.id.tv_content);
        until(() -> text.getText().toString().startsWith("This agreement is between you and Sunrise Primary School"));
    }

    @Test
    public void aRefusedLoginStaysOnTheLoginScreen() throws Exception {
        LoginActivity activity = open();
        typeAndLogin(activity, "13800000001", "wrong-1");
        call("apiLogin");
        until(() -> "账号或密码错误".equals(latestToast()));
        assertFalse(AccountHelper.isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrBadPhoneNumberIsNotSent() throws Exception {
        LoginActivity activity = open();
        typeAndLogin(activity, "", "123456");
        typeAndLogin(activity, "12345", "123456");
        assertTrue(server.received().isEmpty());
    }
}
