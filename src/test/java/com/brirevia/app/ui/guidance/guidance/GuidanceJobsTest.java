package com.brirevia.app.ui.guidance.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.guidance.adapter.GuidanceListPageAdapter;
import com.brirevia.app.ui.guidance.guidance.view.GuidanceCreateActivity;
import com.brirevia.app.ui.guidance.guidance.view.GuidanceDetailActivity;
import com.brirevia.app.ui.guidance.main.view.CourseGuidanceMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GuidanceJobsTest extends JobTest {
    /** The study-help tab of the guidance screen, with its list loaded. */
    private RecyclerView guidanceList(CourseGuidanceMainActivity activity) throws Exception {
        until(() -> activity.findViewById(R.id.pendingText) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        call("coachList");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The text of view id in row of list, or null while the row is not shown. */
    private static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        TextView view = holder == null ? null : holder.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void myPostsPendingAndDoneAndOneReadWithItsReply() throws Exception {
        login();
        CourseGuidanceMainActivity activity = Robolectric.buildActivity(CourseGuidanceMainActivity.class).setup().get();
        RecyclerView list = guidanceList(activity);
        assertEquals("Songs for words", text(list, 0, R.id.titleText));
        assertEquals("Writing strokes", text(list, 1, R.id.titleText));

        click(activity.findViewById(R.id.doneText));
        GuidanceListPageAdapter rows = (GuidanceListPageAdapter) list.getAdapter();
        until(() -> server.received().stream().anyMatch(r -> r.path.equals("coachList") && "1".equals(r.get("y_type")) && "1".equals(r.get("page"))));
        // the switch can race with the old list's load-more (see the report); a pull to refresh settles it
        Thread.sleep(200);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.srl_fresh)).autoRefresh();
        until(() -> "1".equals(server.last("coachList").get("y_type")) && rows.getData().size() > 0 && rows.getItem(0).reply_id.length() > 0);
        assertEquals("Counting to 100", text(list, 0, R.id.titleText));
        assertEquals("解答: Mr. Zhou", text(list, 0, R.id.replayText));

        text(list, 0, R.id.titleText);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", opened.getStringExtra("coachId"));
        GuidanceDetailActivity detail = Robolectric.buildActivity(GuidanceDetailActivity.class, opened).setup().get();
        call("coachInfo");
        assertEquals("Counting to 100", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Count in tens first, then fill in the ones.", ((TextView) detail.findViewById(R.id.reply_context_edit)).getText().toString());
    }

    @Test
    public void publishesANewPostWithTheChosenSubject() throws Exception {
        login();
        GuidanceCreateActivity activity = Robolectric.buildActivity(GuidanceCreateActivity.class).setup().get();
        click(activity.findViewById(R.id.subjectLayout));
        call("getSubject");
        RecyclerView subjects = dialogView(activity).findViewById(R.id.recyclerView);
        subjects.measure(0, 0);
        subjects.layout(0, 0, 1080, 2000);
        click(subjects.findViewHolderForAdapterPosition(1).itemView);
        ((EditText) activity.findViewById(R.id.title_edit)).setText("Adding in the head");
        ((EditText) activity.findViewById(R.id.content_edit)).setText("How do we practise 8 + 5?");
        click(activity.findViewById(R.id.publicBtn));

        assertEquals("Adding in the head", call("issueCoach").get("title"));
        assertEquals("2", server.last("issueCoach").get("subject_id"));
        assertEquals("101", server.last("issueCoach").get("child_id"));
        assertEquals("发布成功", latestToast());
        assertEquals("Maths", server.find("coaches", "coach_title", "Adding in the head").get("subject_name").getAsString());
    }

    @Test
    public void aPostWithoutTitleIsNotSent() throws Exception {
        login();
        GuidanceCreateActivity activity = Robolectric.buildActivity(GuidanceCreateActivity.class).setup().get();
        click(activity.findViewById(R.id.subjectLayout));
        call("getSubject");
        RecyclerView subjects = dialogView(activity).findViewById(R.id.recyclerView);
        subjects.measure(0, 0);
        subjects.layout(0, 0, 1080, 2000);
        click(subjects.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) activity.findViewById(R.id.content_edit)).setText("No title here");
        click(activity.findViewById(R.id.publicBtn));
        assertEquals("请填写标题", latestToast());
        assertNull(server.last("issueCoach"));
    }

    @Test
    public void editsMyPendingPost() throws Exception {
        login();
        Intent intent = new Intent().putExtra("coachId", "7");
        GuidanceCreateActivity activity = Robolectric.buildActivity(GuidanceCreateActivity.class,
                intent.setClassName("com.brirevia.app", GuidanceCreateActivity.class.getName())).setup().get();
        call("coachInfo");
        EditText title = activity.findViewById(R.id.title_edit);
        assertEquals("Songs for words", title.getText().toString());
        title.setText("Songs for colour words");
        click(activity.findViewById(R.id.publicBtn));
        assertEquals("7", call("issueCoach").get("id"));
        assertEquals("Songs for colour words", server.find("coaches", "id", "7").get("coach_title").getAsString());
        // the photo and voice already on the server stay
        assertEquals(1, server.find("coaches", "id", "7").getAsJsonArray("coach_info_pic").size());
        assertEquals(1, server.find("coaches", "id", "7").getAsJsonArray("coach_info_audio").size());
    }

    @Test
    public void deletesARowFromItsMenu() throws Exception {
        login();
        CourseGuidanceMainActivity activity = Robolectric.buildActivity(CourseGuidanceMainActivity.class).setup().get();
        RecyclerView list = guidanceList(activity);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.optionLayout));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(menu.findViewById(R.id.tv_delete));
        assertEquals("7", call("delCoach").get("coach_id"));
        assertEquals("Writing strokes", text(list, 0, R.id.titleText));
    }
}
