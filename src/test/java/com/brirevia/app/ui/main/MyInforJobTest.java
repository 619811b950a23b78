package com.brirevia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.SchoolServer;

public class MyInforJobTest extends JobTest {
    private MyInforActivity open() throws Exception {
        login();
        MyInforActivity activity = Robolectric.buildActivity(MyInforActivity.class).setup().get();
        call("personalInfo");
        return activity;
    }

    private void chooseMaleAndSave(MyInforActivity activity) {
        click(activity.findViewById(R.id.rl_sex));
        click(withText(dialogView(activity), "男"));
        click(((TopBar) activity.findViewById(R.id.top_save)).getTvRight());
    }

    @Test
    public void myProfileShowsAndSavesSexPhoneAndAddress() throws Exception {
        MyInforActivity activity = open();
        assertEquals("Wang Fang", ((EditText) activity.findViewById(R.id.et_nick_name)).getText().toString());
        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_address)).setText("12 Garden Road");
        chooseMaleAndSave(activity);

        SchoolServer.Request saved = call("updateUserInfo");
        assertEquals("1", saved.get("sex"));
        assertEquals("12 Garden Road", saved.get("addr"));
        assertEquals("Wang Fang", saved.get("nickname"));
        until(activity::isFinishing);
        assertEquals("12 Garden Road", server.find("members", "id", "1").get("addr").getAsString());
    }

    @Test
    public void anEditedAddressIsSavedWithoutTouchingTheSex() throws Exception {
        MyInforActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_address)).setText("12 Garden Road");
        click(((TopBar) activity.findViewById(R.id.top_save)).getTvRight());
        SchoolServer.Request saved = call("updateUserInfo");
        assertEquals("12 Garden Road", saved.get("addr"));
        assertEquals("0", saved.get("sex"));
        until(activity::isFinishing);
    }

    @Test
    public void aPickedPictureBecomesMyHeadImage() throws Exception {
        MyInforActivity activity = open();
        assertEquals("1", changeHeadImage(activity).get("mid"));
    }

    @Test
    public void aBadPhoneNumberIsRefusedAndTheScreenStays() throws Exception {
        MyInforActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("12345");
        chooseMaleAndSave(activity);
        call("updateUserInfo");
        until(() -> "请输入正确的手机号码".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(server.find("members", "id", "1").get("mobile").getAsString().equals("13800000001"));
    }
}
