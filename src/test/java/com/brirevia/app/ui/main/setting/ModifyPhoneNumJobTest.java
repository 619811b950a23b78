package com.brirevia.app.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ModifyPhoneNumJobTest extends JobTest {
    private ModifyPhoneNumActivity open() {
        login();
        return Robolectric.buildActivity(ModifyPhoneNumActivity.class).setup().get();
    }

    @Test
    public void aCodeSentToTheNewNumberChangesIt() throws Exception {
        ModifyPhoneNumActivity activity = open();
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000009");
        click(activity.findViewById(R.id.tv_getcode1));
        assertEquals("3", call("sendVCode").get("vcode_type"));
        until(() -> "已发送验证码".equals(latestToast()));
        JsonArray codes = server.table("codes");
        String code = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        ((EditText) activity.findViewById(R.id.et_vcode)).setText(code);
        click(activity.findViewById(R.id.btn_confirm1));
        assertEquals("13800000009", call("modifyPhone").get("mobile"));
        until(activity::isFinishing);
        assertEquals("13800000009", server.find("members", "id", "1").get("mobile").getAsString());
    }

    @Test
    public void aNumberInUseGetsNoCode() throws Exception {
        ModifyPhoneNumActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000002");
        click(activity.findViewById(R.id.tv_getcode1));
        call("sendVCode");
        until(() -> "该手机号已注册".equals(latestToast()));
        assertEquals(0, server.table("codes").size());
    }

    @Test
    public void anEmptyCodeIsNotSent() throws Exception {
        ModifyPhoneNumActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000009");
        click(activity.findViewById(R.id.btn_confirm1));
        assertEquals("验证码不能为空", latestToast());
        assertNull(server.last("modifyPhone"));
        assertFalse(activity.isFinishing());
    }
}
