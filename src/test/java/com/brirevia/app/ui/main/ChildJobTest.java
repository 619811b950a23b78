package com.brirevia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MainActivity;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChildJobTest extends JobTest {
    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity mineTab() throws Exception {
        MyApp.getInstance().initThirdSdk();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click((android.view.View) withText(main.findViewById(R.id.bottom_tab), "我的").getParent());
        call("personalIndex");
        return main;
    }

    @Test
    public void theChildsDetailsOpenFromTheChildsHeadImageWhichAPickedPictureReplaces() throws Exception {
        login();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.iv_child_head_img));
        Intent open = shadowOf(main).getNextStartedActivity();
        FacilityDetailActivity detail = Robolectric.buildActivity(FacilityDetailActivity.class, open).setup().get();
        assertEquals("101", call("deviceInfo").get("cid"));
        assertEquals("Xiaoming", text(detail, R.id.et_nick_name));
        assertEquals("Sunrise Primary School", text(detail, R.id.tv_school));
        assertEquals("20230101", text(detail, R.id.tv_num));
        assertEquals("男", text(detail, R.id.tv_sex));

        assertEquals("101", changeHeadImage(detail).get("mid"));
    }

    @Test
    public void aParentSwitchesToTheOtherChildFromTheDeviceList() throws Exception {
        login("13800000002", "654321");
        AccountHelper.saveChildInfo("1", "11", 102, "P0002", "Li Qiang", "860000000000102", "20230102",
                "860000000000102", "Tingting", "", 0, "Grade 1", "Grade 1 Class 1", "1");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_facility_infor));
        call("deviceList");
        Intent open = shadowOf(main).getNextStartedActivity();
        FacilityInforActivity list = Robolectric.buildActivity(FacilityInforActivity.class, open).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyc);
        assertEquals(2, recycler.getAdapter().getItemCount());
        click(recycler.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("103", call("setDefaultChild").get("child_id"));
        assertEquals(103, AccountHelper.getStudentId());
        assertEquals("103", server.find("members", "id", "2").get("default_child").getAsString());
    }
}
