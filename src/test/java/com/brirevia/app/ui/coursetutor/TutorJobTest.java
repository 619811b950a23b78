package com.brirevia.app.ui.coursetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

public class TutorJobTest extends JobTest {
    /** The tutoring screen as push send_type 8 opens it. */
    private CourseTutorActivity openTutoring() {
        login();
        return Robolectric.buildActivity(CourseTutorActivity.class).setup().get();
    }

    // ---- job 61: my questions, unanswered and answered, and one with its answer ----

    @Test
    public void myQuestionsAndReadingAnAnswer() throws Exception {
        CourseTutorActivity tutor = openTutoring();
        RecyclerView unanswered = list(tutor, "0");
        until(() -> count(unanswered) == 1);
        assertEquals("How do I write the character for spring?", text(row(unanswered, 0), R.id.tv_content));
        assertEquals("尚未解答", text(row(unanswered, 0), R.id.tv_status));

        click(tutor.findViewById(R.id.tv_have_answer));
        RecyclerView answered = list(tutor, "1");
        until(() -> count(answered) == 2);
        assertEquals("1", server.last("asklist").get("status"));
        assertEquals("已解答", text(row(answered, 0), R.id.tv_status));

        click(row(answered, 0));
        Intent started = shadowOf(tutor).getNextStartedActivity();
        assertEquals("2", started.getStringExtra("askId"));
        QuizOrAnswerDetailActivity detail = Robolectric.buildActivity(QuizOrAnswerDetailActivity.class, started).setup().get();
        assertEquals("2", call("askDetail").get("ask_id"));
        until(() -> "7 times 8 is 56.".equals(text(detail.findViewById(android.R.id.content), R.id.tv_answer_content)));
        assertEquals("What is 7 times 8?", text(detail.findViewById(android.R.id.content), R.id.tv_quiz_content));
        assertEquals(1, server.find("asks", "id", "2").get("is_read").getAsInt());
    }

    @Test
    public void theTabsSwitchThePages() throws Exception {
        CourseTutorActivity tutor = openTutoring();
        ViewPager pages = tutor.findViewById(R.id.view_pager);
        View tabs = tutor.findViewById(R.id.radio_group);
        // a tapped radio button checks itself (performClick reports no listener of its own)
        withText(tabs, "视频").performClick();
        assertEquals(3, pages.getCurrentItem());
        withText(tabs, "辅导").performClick();
        assertEquals(0, pages.getCurrentItem());
    }

    // ---- job 62: asking a subject teacher ----

    private QuizActivity openQuiz() throws Exception {
        CourseTutorActivity tutor = openTutoring();
        until(() -> count(list(tutor, "0")) == 1);
        View page = fragment(tutor.getSupportFragmentManager(), "0").getView();
        click(page.findViewById(R.id.tv_quiz));
        Intent started = shadowOf(tutor).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, started).setup().get();
        assertEquals("101", call("getSubjectTeacher").get("s_id"));
        until(() -> "Xiaoming".equals(((TextView) quiz.findViewById(R.id.tv_student_name)).getText().toString()));
        return quiz;
    }

    @Test
    public void askingTheChineseTeacher() throws Exception {
        QuizActivity quiz = openQuiz();
        click(quiz.findViewById(R.id.ll_course_and_teacher));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("Chinese (Ms. Lin)", ((TextView) quiz.findViewById(R.id.tv_course_andr_teacher_name)).getText().toString());
        ((EditText) quiz.findViewById(R.id.et_content)).setText("How many strokes has the character for moon?");
        click(quiz.findViewById(R.id.tv_submit));

        SchoolServer.Request sent = call("ask");
        assertEquals("201", sent.get("t_id"));
        assertEquals("101", sent.get("id"));
        assertEquals("How many strokes has the character for moon?", sent.get("content"));
        until(quiz::isFinishing);
        assertEquals("提问成功！", latestToast());
        assertNotNull(server.find("asks", "a_content", "How many strokes has the character for moon?"));
    }

    @Test
    public void aQuestionNeedsATeacherAndAText() throws Exception {
        QuizActivity quiz = openQuiz();
        click(quiz.findViewById(R.id.tv_submit));
        assertEquals("请选择教师！", latestToast());
        click(quiz.findViewById(R.id.ll_course_and_teacher));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        click(quiz.findViewById(R.id.tv_submit));
        assertEquals("请输入问题！", latestToast());
        assertNull(server.last("ask"));
        assertFalse(quiz.isFinishing());
    }

    /** The list page of type ("0" unanswered, "1" answered) inside the tutoring tab. */
    private static Fragment fragment(FragmentManager manager, String type) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TutorAnswerListFragment && type.equals(f.getArguments().getString("type"))) {
                return f;
            }
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView list(FragmentActivity activity, String type) {
        Fragment page = fragment(activity.getSupportFragmentManager(), type);
        assertNotNull("no page " + type, page);
        return ((SwipeRefreshView) page.getView().findViewById(R.id.swipe_refresh_view)).getRecyclerView();
    }

    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position) {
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
