package com.brirevia.app.ui.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GradeJobTest extends JobTest {
    /** Home module 6: the latest exam's scores and the teachers' comments, then the statistics over all exams. */
    @Test
    public void latestExamResultsThenScoreStatistics() throws Exception {
        login();
        RecordDetailsActivity activity = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_grade_title);
        until(() -> "March unit test".contentEquals(title.getText()));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rc_chengji_xiangqin)).getAdapter().getItemCount());
        RecyclerView comments = activity.findViewById(R.id.rc_teacher_evaluate);
        // a subject's comment opens under its row
        assertEquals(1, comments.getAdapter().getItemCount());
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 5000);
        click(comments.getChildAt(0));
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 5000);
        assertNotNull(withText(comments, "Good reading."));

        TextView statisticsButton = activity.findViewById(R.id.top_bar).findViewById(R.id.tv_right);
        assertEquals("统计", statisticsButton.getText().toString());
        click(statisticsButton);
        StatisticalScoresActivity statistics = Robolectric.buildActivity(StatisticalScoresActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView count = statistics.findViewById(R.id.tv_scores_number);
        until(() -> "考试信息（2)".contentEquals(count.getText()));
        assertEquals("101", server.last("pAchieveCount").get("st_id"));
        assertEquals(2, ((RecyclerView) statistics.findViewById(R.id.rc_chengji_xiangqin)).getAdapter().getItemCount());

        // the title bar's 时间段 asks for a range (today to today by default): no exam in it
        TextView range = statistics.findViewById(R.id.top_barll).findViewById(R.id.tv_right);
        assertEquals("时间段", range.getText().toString());
        click(range);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        until(() -> "考试信息（0)".contentEquals(count.getText()));
        assertEquals(server.last("pAchieveCount").get("s_date"), server.last("pAchieveCount").get("e_date"));
    }

    /** Job 34: the exam-date picker lists each date once however often it opens; confirming it unturned loads the exam of the date shown. */
    @Test
    public void theExamDatePickerListsEachDateOnce() throws Exception {
        login();
        RecordDetailsActivity activity = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        call("pAchieveInfo");
        click(activity.findViewById(R.id.cl_grade_timeselect));
        until(() -> activity.findViewById(R.id.tv_tclCancel) != null);
        click(activity.findViewById(R.id.tv_tclCancel));
        click(activity.findViewById(R.id.cl_grade_timeselect));
        until(() -> activity.findViewById(R.id.tv_tclOk) != null);
        NumberPicker wheel = (NumberPicker) activity.findViewById(
                Resources.getSystem().getIdentifier("numberpicker_input", "id", "android")).getParent();
        assertEquals("[2024.03.08, 2024.01.12]", java.util.Arrays.toString(wheel.getDisplayedValues()));

        // the date shown on the unturned wheel is the one asked for
        click(activity.findViewById(R.id.tv_tclOk));
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        until(() -> server.last("pAchieveInfo").get("date") != null);
        assertEquals("2024-03-08", server.last("pAchieveInfo").get("date"));
    }
}
