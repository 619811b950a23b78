package com.brirevia.app.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.databinding.ActivityPublishNotifyBinding;
import com.brirevia.app.widget.SwipeRefreshView;
import com.syralio.oceans.widget.TopBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

public class NotifyJobTest extends JobTest {
    /** The notices screen as the home module opens it. */
    private NotifyActivity openNotices() {
        login();
        return Robolectric.buildActivity(NotifyActivity.class, new Intent().putExtra("has_red_dot", true)).setup().get();
    }

    private static <A extends Activity> A open(Class<A> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    // ---- job 13: received notices, deleting one ----

    @Test
    public void theReceivedNoticesListAndDeletingOne() throws Exception {
        NotifyActivity notify = openNotices();
        RecyclerView rows = notify.findViewById(R.id.recyclerView);
        assertEquals("101", call("getRecNotice").get("cid"));
        until(() -> count(rows) == 5);
        assertEquals("Sports day on 20 May", text(row(rows, 0), R.id.item_tv_title));
        assertEquals("2024-05-10 09:00:00 周五", text(row(rows, 0), R.id.item_tv_time));

        click(row(rows, 0).findViewById(R.id.delete));
        assertEquals("1", call("delReceiptNotice").get("not_id"));
        until(() -> count(rows) == 4);
        assertEquals("Library books due", text(row(rows, 0), R.id.item_tv_title));
        assertEquals("删除成功", latestToast());
        // the top bar's menu stays closed
        assertNull(shadowOf(notify.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void deletingWithNothingSelectedIsRefused() throws Exception {
        NotifyActivity notify = openNotices();
        RecyclerView rows = notify.findViewById(R.id.recyclerView);
        until(() -> count(rows) == 5);
        // the top bar's menu turns on batch deletion
        click(right(notify));
        click(shadowOf(notify.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_select));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.rb_select).getVisibility());

        click(notify.findViewById(R.id.tv_delete));
        assertEquals("", call("delReceiptNotice").get("not_id"));
        until(() -> "删除通知失败，请稍后再试！".equals(latestToast()));
        assertEquals(5, count(rows));
    }

    // ---- job 14: reading a notice ----

    @Test
    public void aReceivedRowOpensTheNotice() throws Exception {
        NotifyActivity notify = openNotices();
        RecyclerView rows = notify.findViewById(R.id.recyclerView);
        until(() -> count(rows) == 5);
        click(surface(row(rows, 0)));

        NotifyDetailsActivity details = open(NotifyDetailsActivity.class, shadowOf(notify).getNextStartedActivity());
        assertEquals("1", call("noticeDetail").get("nid"));
        until(() -> "Sports day on 20 May".equals(text(details, R.id.item_details_tv_title)));
        assertEquals("Ms. Lin", text(details, R.id.tv_teacher));
        // the notice asks for a receipt not yet returned
        assertEquals("回执", text(details, R.id.tv_queren));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_queren).getVisibility());
    }

    // ---- job 15: returning a receipt ----

    private NotifyConfirmActivity openReceiptForm() throws Exception {
        login();
        NotifyDetailsActivity details = Robolectric.buildActivity(NotifyDetailsActivity.class,
                new Intent().putExtra("notifyId", "1")).setup().get();
        until(() -> "Sports day on 20 May".equals(text(details, R.id.item_details_tv_title)));
        click(details.findViewById(R.id.tv_queren));
        NotifyConfirmActivity confirm = open(NotifyConfirmActivity.class, shadowOf(details).getNextStartedActivity());
        LinearLayout blanks = confirm.findViewById(R.id.ll_parameter);
        until(() -> blanks.getChildCount() == 2);
        return confirm;
    }

    private void fillAndSubmit(NotifyConfirmActivity confirm, String name, String phone) {
        LinearLayout blanks = confirm.findViewById(R.id.ll_parameter);
        ((EditText) blanks.getChildAt(0)).setText(name);
        ((EditText) blanks.getChildAt(1)).setText(phone);
        click(confirm.findViewById(R.id.tv_queren));
        click(dialogView(confirm).findViewById(R.id.btn2));
    }

    @Test
    public void returningTheReceiptOfANotice() throws Exception {
        NotifyConfirmActivity confirm = openReceiptForm();
        fillAndSubmit(confirm, "Wang Xiaoming", "13800000001");
        SchoolServer.Request sent = call("setReceiptRelation");
        assertEquals("1", sent.get("msg_id"));
        assertEquals("101", sent.get("user_id"));
        assertEquals("[{\"data\": \"Wang Xiaoming\"} ,{\"data\": \"13800000001\"}]", sent.get("tmp_param"));
        until(confirm::isFinishing);

        // the notice now shows the receipt as returned
        NotifyDetailsActivity again = Robolectric.buildActivity(NotifyDetailsActivity.class,
                new Intent().putExtra("notifyId", "1")).setup().get();
        until(() -> "已回执".equals(text(again, R.id.tv_queren)));
    }

    @Test
    public void aReceiptWithAnEmptyBlankIsRefused() throws Exception {
        NotifyConfirmActivity confirm = openReceiptForm();
        fillAndSubmit(confirm, "Wang Xiaoming", "");
        call("setReceiptRelation");
        until(() -> "请输入phone".equals(latestToast()));
        assertFalse(confirm.isFinishing());
    }

    // ---- job 16: publishing a notice to a chosen class ----

    private PublishNotifyActivity openPublish() {
        login();
        NotifyDetailsActivity details = Robolectric.buildActivity(NotifyDetailsActivity.class,
                new Intent().putExtra("notifyId", "1")).setup().get();
        click(right(details));
        return open(PublishNotifyActivity.class, shadowOf(details).getNextStartedActivity());
    }

    private static void type(PublishNotifyActivity publish, String title, String content) {
        binding(publish).actPublishTvTitle.setText(title);
        binding(publish).actPublishTvContent.setText(content);
    }

    @Test
    public void publishingANoticeWithReceiptToAChosenClass() throws Exception {
        PublishNotifyActivity publish = openPublish();
        click(publish.findViewById(R.id.act_publish_fl_grade));
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        ChooseGradeActivity choose = open(ChooseGradeActivity.class, pick);
        RecyclerView classes = ((SwipeRefreshView) choose.findViewById(R.id.swipeRefreshView)).getRecyclerView();
        until(() -> count(classes) == 2);
        click(row(classes, 1));
        click(right(choose));
        assertEquals(10052, shadowOf(choose).getResultCode());
        assertEquals("12", shadowOf(choose).getResultIntent().getStringExtra("class_id"));
        shadowOf(publish).receiveResult(pick, 10052, shadowOf(choose).getResultIntent());

        type(publish, "Swimming lesson", "Bring a towel on Thursday.");
        click(publish.findViewById(R.id.act_publish_tv_receipt));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        click(right(publish));

        SchoolServer.Request sent = call("pubNotice");
        assertEquals("12", sent.get("class_id"));
        assertEquals("Swimming lesson", sent.get("title"));
        assertEquals("Bring a towel on Thursday.", sent.get("content"));
        assertEquals("1", sent.get("receipt"));
    }

    @Test
    public void aNoticeWithoutTitleIsRefused() throws Exception {
        PublishNotifyActivity publish = openPublish();
        click(publish.findViewById(R.id.act_publish_fl_grade));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, 10052,
                new Intent().putExtra("class_id", "11").putExtra("class_name", "Grade 1 Class 1"));
        type(publish, "", "Bring a towel on Thursday.");
        click(right(publish));
        call("pubNotice");
        until(() -> "请输入通知标题".equals(latestToast()));
    }

    // ---- job 17: my published notices and their read and unread receipts ----

    @Test
    public void myPublishedNoticesAndWhoHasReadOne() throws Exception {
        NotifyActivity notify = openNotices();
        click(notify.findViewById(R.id.tv_publish_msg));
        RecyclerView mine = ((SwipeRefreshView) notify.findViewById(R.id.swipeRefreshView)).getRecyclerView();
        assertEquals("1", call("getPubNotice").get("mid"));
        until(() -> count(mine) == 2);
        assertEquals("Class outing volunteers", text(row(mine, 0), R.id.item_tv_title));

        click(surface(row(mine, 0)));
        NotifyDetailsActivity details = open(NotifyDetailsActivity.class, shadowOf(notify).getNextStartedActivity());
        until(() -> "Class outing volunteers".equals(text(details, R.id.item_details_tv_title)));
        click(details.findViewById(R.id.item_details_tv_count));
        Intent receipts = shadowOf(details).getNextStartedActivity();
        assertEquals("4", receipts.getStringExtra("notifyId"));

        ReceiptDetailsActivity who = open(ReceiptDetailsActivity.class, receipts);
        RecyclerView read = list(who, AlreadyReadFragment.class);
        RecyclerView notRead = list(who, NotReadFragment.class);
        // read by Li Hao, Zhang Wei and (on opening it just now) Wang Xiaoming; Li Tingting and Chen Jing have not
        until(() -> count(read) == 3 && count(notRead) == 2);
        assertEquals("Li Tingting", text(row(notRead, 0), R.id.tv_name));
        assertEquals("4", server.last("receiptInfo").get("nid"));
    }

    // ---- helpers ----

    /** A row's surface: the part above its swipe-out delete button, which a tap reaches. */
    private static View surface(View row) {
        android.view.ViewGroup swipe = (android.view.ViewGroup) row;
        return swipe.getChildAt(swipe.getChildCount() - 1);
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // the not-read page's root is its list
                View root = fragment.getView();
                return (root instanceof SwipeRefreshView ? (SwipeRefreshView) root
                        : (SwipeRefreshView) root.findViewById(R.id.swipeRefreshView)).getRecyclerView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row at position, laid out as the screen shows it. */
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The top bar's right-hand text button. */
    private static View right(Activity activity) {
        return ((TopBar) activity.findViewById(R.id.top_bar)).getTvRight();
    }

    private static ActivityPublishNotifyBinding binding(PublishNotifyActivity publish) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) publish.findViewById(android.R.id.content)).getChildAt(0));
    }

}
