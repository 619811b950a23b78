package com.brirevia.app.ui.classtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

public class ClassTableJobTest extends JobTest {
    /** Home module 7: a memo on a free lesson (Saturday, first lesson), then the seed's memo deleted. */
    @Test
    public void addAMemoToAFreeLessonAndDeleteAnother() throws Exception {
        login();
        ClassTableActivity activity = Robolectric.buildActivity(ClassTableActivity.class).setup().get();
        RecyclerView table = activity.findViewById(R.id.recyclerView);
        until(() -> table.getAdapter().getItemCount() == 16);
        View memoDialog = openMemo(table, 6);
        ((EditText) memoDialog.findViewById(R.id.et_input)).setText("Sports kit");
        click(memoDialog.findViewById(R.id.tv_queren));
        assertEquals("6,0,Sports kit", sent(call("pAddMemo")));
        until(() -> cellShowing(table, "Sports kit"));

        // the seed's memo on Tuesday's second lesson: row 1, column 2, on a coloured cell under its white text
        assertNotNull(cell(table, 10).findViewById(R.id.cl_background).getBackground());
        click(cell(table, 10));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_delete));
        until(() -> !cellShowing(table, "Bring the recorder"));
        assertEquals("2,1,", sent(server.last("pAddMemo")));
    }

    /** A memo needs text: the dialog says so and nothing is sent. */
    @Test
    public void anEmptyMemoIsNotSent() throws Exception {
        login();
        ClassTableActivity activity = Robolectric.buildActivity(ClassTableActivity.class).setup().get();
        RecyclerView table = activity.findViewById(R.id.recyclerView);
        until(() -> table.getAdapter().getItemCount() == 16);
        click(openMemo(table, 6).findViewById(R.id.tv_queren));
        assertEquals("请输入内容", latestToast());
        assertNull(server.last("pAddMemo"));
    }

    /** A free cell is selected by the first tap; the second opens the memo dialog. */
    private static View openMemo(RecyclerView table, int position) {
        click(cell(table, position));
        click(cell(table, position));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(dialog.findViewById(R.id.et_input));
        return dialog;
    }

    private static View cell(RecyclerView table, int position) {
        table.measure(0, 0);
        table.layout(0, 0, 1080, 5000);
        return table.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean cellShowing(RecyclerView table, String text) {
        table.measure(0, 0);
        table.layout(0, 0, 1080, 5000);
        return withText(table, text) != null;
    }

    /** The cell (x, y) and memo text a memo call sent. */
    private static String sent(SchoolServer.Request request) {
        return request.get("x_data") + "," + request.get("y_data") + "," + request.get("c_data");
    }
}
