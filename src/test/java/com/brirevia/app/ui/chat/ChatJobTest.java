package com.brirevia.app.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MainActivity;
import com.brirevia.app.R;
import com.brirevia.app.fragment.ClassFragment;
import com.brirevia.app.widget.SwipeRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syralio.oceans.widget.TextSwitchView;
import com.syralio.oceans.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.SchoolServer;

public class ChatJobTest extends JobTest {
    // ---- job 63: the class tab ----

    private View openClassTab() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = main;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassFragment) {
                View tab = fragment.getView();
                until(() -> count(tab.findViewById(R.id.cRecyclerView)) == 2 && tab.findViewById(R.id.rl_group_message).getVisibility() == View.VISIBLE);
                return tab;
            }
        }
        throw new AssertionError("no class tab");
    }

    private Activity host;

    @Test
    public void theClassTabAndTheClassGroupsMessages() throws Exception {
        View tab = openClassTab();
        assertEquals("11", server.last("memberList").get("class_id"));
        assertEquals("一年级1班", text(tab, R.id.tv_name));
        // the class's newest notice
        call("getNewNotice");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_notice).getVisibility());
        assertEquals("2024-05-10 09:00:00", text(tab, R.id.noticeTimeEdit));
        // its HTML reads as text
        assertEquals("Sports day is on 20 May; wear the sports uniform.", text(tab, R.id.noticeContentEdit).trim());
        assertEquals("2", text(tab, R.id.tv_group_count));
        assertEquals(2, count(tab.findViewById(R.id.tRecyclerView)));
        assertEquals("Ms. Lin", text(row(tab.findViewById(R.id.tRecyclerView), 0), R.id.tv_name));
        assertEquals("家长", text(tab, R.id.tv_switch_name));

        click(tab.findViewById(R.id.rl_group_message));
        ContactsDetailActivity group = open(ContactsDetailActivity.class, shadowOf(host).getNextStartedActivity());
        assertNull(call("memberInfo").get("chat_id"));
        RecyclerView thread = group.findViewById(R.id.swipeRefreshView);
        until(() -> count(thread) == 2);
        assertEquals("Will the children need lunch boxes?", text(row(thread, 1), R.id.tv_content_other));
        ((EditText) group.findViewById(R.id.ly_content)).setText("Yes, please bring them.");
        click(group.findViewById(R.id.tv_send));
        SchoolServer.Request sent = call("setWriteNote");
        assertEquals("Yes, please bring them.", sent.get("msg"));
        assertNull(sent.get("accept_id"));
        until(() -> count(thread) == 3 && server.last("memberInfo") != sent);
    }

    // ---- job 64: a teacher's thread: read, send, remark name, report ----

    private ContactsDetailActivity openTeacher() throws Exception {
        View tab = openClassTab();
        click(row(tab.findViewById(R.id.tRecyclerView), 0));
        ContactsDetailActivity contact = open(ContactsDetailActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("201", call("memberInfo").get("chat_id"));
        until(() -> "Ms. Lin".equals(text(contact.findViewById(android.R.id.content), R.id.tv_name)));
        return contact;
    }

    @Test
    public void readingAndWritingToATeacher() throws Exception {
        ContactsDetailActivity contact = openTeacher();
        assertEquals("Chinese", text(contact.findViewById(android.R.id.content), R.id.tv_subject));
        assertFalse(contact.findViewById(R.id.parent_name).isShown());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.view_red_dot).getVisibility());
        click(contact.findViewById(R.id.tv_write));
        assertEquals("201", call("setAlreadyRead").get("accept_id"));
        until(() -> contact.findViewById(R.id.view_red_dot).getVisibility() == View.GONE);
        assertEquals(1, server.find("chat_messages", "id", "1").get("is_read").getAsInt());
        // the thread's two rows on the screen, under the top bar
        RecyclerView thread = contact.findViewById(R.id.swipeRefreshView);
        layout(contact);
        assertEquals(2, thread.getChildCount());
        assertEquals(0, contact.findViewById(R.id.topBar).getTop());

        ((EditText) contact.findViewById(R.id.ly_content)).setText("Thank you, Ms. Lin.");
        click(contact.findViewById(R.id.tv_send));
        SchoolServer.Request sent = call("setWriteNote");
        assertEquals("201", sent.get("accept_id"));
        assertEquals("11", sent.get("class_id"));
        until(() -> count(thread) == 3);
    }

    @Test
    public void givingATeacherARemarkName() throws Exception {
        ContactsDetailActivity contact = openTeacher();
        click(contact.findViewById(R.id.rl_note));
        AliasActivity alias = open(AliasActivity.class, shadowOf(contact).getNextStartedActivity());
        ((EditText) alias.findViewById(R.id.et_alias)).setText("Chinese teacher");
        click(((TopBar) alias.findViewById(R.id.top_bar)).getTvRight());
        assertEquals("Chinese teacher", call("updateRemark").get("remark"));
        until(alias::isFinishing);
        assertEquals("更新成功", latestToast());

        // the thread's page, opened again, names the teacher by the remark
        ContactsDetailActivity again = Robolectric.buildActivity(ContactsDetailActivity.class,
                new Intent().putExtra("user_id", "201").putExtra("class_id", "11")).setup().get();
        until(() -> "Chinese teacher".equals(text(again.findViewById(android.R.id.content), R.id.tv_name)));
    }

    @Test
    public void reportingNeedsAReason() throws Exception {
        ContactsDetailActivity contact = openTeacher();
        click(((TopBar) contact.findViewById(R.id.topBar)).getTvRight());
        click(shadowOf(contact.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_show));
        ChatReportActivity report = open(ChatReportActivity.class, shadowOf(contact).getNextStartedActivity());
        click(report.findViewById(R.id.okBtn));
        assertEquals("请选择举报原因", latestToast());
        assertNull(server.last("feedback"));

        click(row(report.findViewById(R.id.recyclerView), 0));
        click(report.findViewById(R.id.okBtn));
        assertEquals("举报：骚扰信息", call("feedback").get("content"));
    }

    @Test
    public void callingAShortNumberAsksForThePhonePermissionFirst() throws Exception {
        server.find("teachers", "id", "201").addProperty("mobile", "8765432");
        ContactsDetailActivity contact = openTeacher();
        click(contact.findViewById(R.id.tv_phone));
        View dialog = dialogView(contact);
        assertEquals("呼叫 8765432", text(dialog, R.id.title));
        click(dialog.findViewById(R.id.btn2));
        // CALL_PHONE is not granted: asked for, and no call placed
        assertAskedForCallPermission(contact);
    }

    // ---- job 65: a class group's members, search, mute ----

    @Test
    public void theGroupsMembersSwitchedAndSearched() throws Exception {
        login();
        // push send_type 7 through NotificationBroadcast
        GroupsActivity groups = Robolectric.buildActivity(GroupsActivity.class, new Intent().putExtra("class_id", "11")).setup().get();
        assertEquals("0", call("memberList").get("type"));
        until(() -> count(groups.findViewById(R.id.m_recycler_view2)) == 2);
        assertEquals(2, count(groups.findViewById(R.id.m_recycler_view)));
        assertEquals("家长", text(groups.findViewById(android.R.id.content), R.id.tv_switch_name));

        click(((TopBar) groups.findViewById(R.id.top_bar)).getTvRight());
        click(shadowOf(groups.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_show));
        until(() -> "1".equals(server.last("memberList").get("type"))
                && "学生".equals(text(groups.findViewById(android.R.id.content), R.id.tv_switch_name)));
        assertEquals("Xiaoming", text(row(groups.findViewById(R.id.m_recycler_view2), 0), R.id.tv_name));

        click(groups.findViewById(R.id.searcg_ll));
        SearchGroupMemberActivity search = open(SearchGroupMemberActivity.class, shadowOf(groups).getNextStartedActivity());
        ((SearchView) search.findViewById(R.id.attendance_search_edit)).setQuery("li", true);
        assertEquals("li", call("searchMember").get("keywords"));
        RecyclerView found = search.findViewById(R.id.attendance_search_recycler_view);
        until(() -> count(found) == 2);
    }

    @Test
    public void mutingTheClassGroupFromItsDetails() throws Exception {
        login();
        ContactsDetailActivity group = Robolectric.buildActivity(ContactsDetailActivity.class, new Intent()
                .putExtra("is_group", true).putExtra("class_id", "11").putExtra("group_name", "Grade 1 Class 1")).setup().get();
        click(((TopBar) group.findViewById(R.id.topBar)).getTvRight());
        GroupChatDetailsActivity details = open(GroupChatDetailsActivity.class, shadowOf(group).getNextStartedActivity());
        assertEquals("11", call("memberList").get("group_id"));
        until(() -> count(details.findViewById(R.id.recycle_view)) == 4);

        TextSwitchView mute = details.findViewById(R.id.text_switch);
        assertNotNull(withText(mute, "消息免打扰"));
        assertNotNull(withText(details.findViewById(android.R.id.content), "全部成员"));
        if (mute.switchView.isChecked()) {
            mute.switchView.setChecked(false);
            call("chatFree");
        }
        mute.switchView.setChecked(true);
        until(() -> server.find("members", "id", "1").has("muted_groups")
                && server.find("members", "id", "1").getAsJsonArray("muted_groups").size() == 1);
        assertEquals("1", server.last("chatFree").get("disturb"));
    }

    // ---- job 66: a student's parents ----

    @Test
    public void aClassmatesParents() throws Exception {
        login();
        ContactsDetailActivity parent = Robolectric.buildActivity(ContactsDetailActivity.class,
                new Intent().putExtra("user_id", "2").putExtra("class_id", "11")).setup().get();
        until(() -> "Tingting".equals(text(parent.findViewById(android.R.id.content), R.id.child_name)));
        click(parent.findViewById(R.id.ll_child));
        MemberDetailsActivity members = open(MemberDetailsActivity.class, shadowOf(parent).getNextStartedActivity());
        assertEquals("102", call("getCardParentList").get("stu_id"));
        RecyclerView parents = members.findViewById(R.id.swipeRefreshView);
        until(() -> count(parents) == 2);
        assertEquals("Li Qiang", text(row(parents, 0), R.id.parent_name));
    }

    @Test
    public void theParentsOfAStudentOfAnotherClassAreRefused() throws Exception {
        login();
        Robolectric.buildActivity(MemberDetailsActivity.class, new Intent().putExtra("id", "103").putExtra("par_id", "")).setup();
        call("getCardParentList");
        until(() -> "不是您孩子的班级".equals(latestToast()));
    }

    private static <A extends Activity> A open(Class<A> screen, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static RecyclerView recycler(View view) {
        return view instanceof SwipeRefreshView ? ((SwipeRefreshView) view).getRecyclerView() : (RecyclerView) view;
    }

    private static int count(View list) {
        return ((BaseQuickAdapter<?, ?>) recycler(list).getAdapter()).getData().size();
    }

    private static View row(View view, int position) {
        RecyclerView list = recycler(view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
