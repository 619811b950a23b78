package com.zaldarel.app.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.zaldarel.app.common.ui.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dialog buttons the confirmations (call, delete, agreement) rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    private View show(BaseDialog dialog) {
        dialog.show(activity.getSupportFragmentManager());
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void okHandsTheDialogToItsListenerAndCancelDismissesByDefault() {
        List<BaseDialog> clicked = new ArrayList<>();
        ConfirmDialog dialog = ConfirmDialog.newInstance("呼叫 138 1234 5678", "")
                .setOkText("呼叫")
                .setOkOnClickListener(clicked::add);
        View root = show(dialog);

        assertEquals("呼叫", ((TextView) root.findViewById(R.id.btn2)).getText().toString());
        // An empty message hides the message area.
        assertEquals(View.GONE, root.findViewById(R.id.content).getVisibility());

        root.findViewById(R.id.btn2).performClick();
        assertEquals(1, clicked.size());
        assertSame(dialog, clicked.get(0));
        // A listener replaces the default dismiss.
        assertTrue(dialog.getDialog().isShowing());

        root.findViewById(R.id.btn1).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(dialog.getDialog());
    }

    @Test
    public void outsideTouchSettingCountsEvenWhenSetRightAfterShow() {
        // As the rail and guidance screens do: show(...).setOutCancel(false).
        ConfirmDialog dialog = ConfirmDialog.newInstance("", "您确定要撤销删除吗？");
        dialog.show(activity.getSupportFragmentManager()).setOutCancel(false);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(shadowOf(dialog.getDialog()).isCancelableOnTouchOutside());

        ConfirmDialog other = ConfirmDialog.newInstance("", "内容");
        show(other);
        assertTrue(shadowOf(other.getDialog()).isCancelableOnTouchOutside());
    }
}
