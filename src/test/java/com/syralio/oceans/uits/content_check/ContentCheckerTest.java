package com.syralio.oceans.uits.content_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login and register form checks: the first failing rule decides and its message is shown. */
@RunWith(RobolectricTestRunner.class)
public class ContentCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private boolean login(String mobile, String password) {
        return ContentChecker.getCheckMachine()
                .putChecker(ContentChecker.getChecker(new ContentBody("手机号", mobile))
                        .addCondition(new NotEmptyCondition(context))
                        .addCondition(new PhoneNumCondition()))
                .putChecker(ContentChecker.getChecker(new ContentBody("密码", password))
                        .addCondition(new NotEmptyCondition(context))
                        .addCondition(new LengthCondition(6)))
                .checkAll();
    }

    @Test
    public void emptyField() {
        assertFalse(login(null, "123456"));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badPhoneNumber() {
        assertFalse(login("2381234567", "123456"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login("1381234567", "123456")); // ten digits
    }

    @Test
    public void tooShort() {
        assertFalse(login("13812345678", "12345"));
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void validFormPassesSilently() {
        assertTrue(login("13812345678", "123456"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
