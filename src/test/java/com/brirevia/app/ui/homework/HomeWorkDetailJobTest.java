package com.brirevia.app.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class HomeWorkDetailJobTest extends JobTest {
    /** A row of the list opens the detail with the homework's id; the parent confirms, then hands in a note, a photo and a recording. */
    @Test
    public void confirmThenSubmitANoteWithAPhotoAndARecording() throws Exception {
        login();
        HomeWorkDetailActivity activity = Robolectric.buildActivity(HomeWorkDetailActivity.class,
                new Intent().putExtra("homeworkId", "301")).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        until(() -> "Read chapter 3 aloud".contentEquals(title.getText()));
        View confirm = activity.findViewById(R.id.tv_queren);
        View submit = activity.findViewById(R.id.tv_Submit);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(View.GONE, submit.getVisibility());
        // the title bar on top, the confirm button after the homework's text
        assertEquals(0, topOf(activity, R.id.top_bar));
        assertTrue(confirm.getTop() > activity.findViewById(R.id.tv_content).getBottom());

        click(confirm);
        assertEquals("101", call("confirmHome").get("c_id"));
        // the confirmed detail is loaded again and offers the answer
        until(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, confirm.getVisibility());

        ((EditText) activity.findViewById(R.id.et_note)).setText("Read it twice");
        // a photo from the gallery
        click(item(activity, R.id.recyclerView_Img, 0).findViewById(R.id.fileImageView));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        File photo = File.createTempFile("page", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setPictureType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // a recording
        click(item(activity, R.id.recyclerView_Voice_parent, 0).findViewById(R.id.voiceBgImageView));
        View recorder = dialogView(activity);
        click(recorder.findViewById(R.id.recordImageView));
        Thread.sleep(300);
        click(recorder.findViewById(R.id.okText));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView_Voice_parent)).getAdapter().getItemCount());

        click(submit);
        call("uploadSubmitJob");
        until(activity::isFinishing);
        assertEquals("Read it twice", server.last("uploadSubmitJob").get("note"));
        assertTrue(server.last("uploadSubmitJob").files.containsKey("img[0]"));
        assertTrue(server.last("uploadSubmitJob").files.containsKey("audio[0]"));
    }

    /** The recorder's ok before any recording adds no clip, so the answer still goes out. */
    @Test
    public void okBeforeRecordingAddsNoClip() throws Exception {
        login();
        HomeWorkDetailActivity activity = Robolectric.buildActivity(HomeWorkDetailActivity.class,
                new Intent().putExtra("homeworkId", "301")).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        until(() -> "Read chapter 3 aloud".contentEquals(title.getText()));
        View submit = activity.findViewById(R.id.tv_Submit);
        click(activity.findViewById(R.id.tv_queren));
        until(() -> submit.getVisibility() == View.VISIBLE);
        click(item(activity, R.id.recyclerView_Voice_parent, 0).findViewById(R.id.voiceBgImageView));
        click(dialogView(activity).findViewById(R.id.okText));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView_Voice_parent)).getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.et_note)).setText("Read it twice");
        click(submit);
        assertEquals("Read it twice", call("uploadSubmitJob").get("note"));
    }

    /** Homework of another class (as a stale push might name it) is refused; the screen shows the server's reason. */
    @Test
    public void anotherClasssHomeworkIsRefused() throws Exception {
        login();
        Robolectric.buildActivity(HomeWorkDetailActivity.class, new Intent().putExtra("homeworkId", "304")).setup();
        call("getHomeworkDetails");
        until(() -> "作业不存在".equals(latestToast()));
    }

    private static View item(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 2000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }
}
