// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): the picker's own top bar,
// cancel and confirm at the ends of a row, made for the picker's root layout.
package org.jaaksi.pickerview.topbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultTopBar implements ITopBar {

    private final LinearLayout topBarView;
    private final TextView btnCancel;
    private final TextView btnConfirm;

    public DefaultTopBar(ViewGroup parent) {
        topBarView = new LinearLayout(parent.getContext());
        topBarView.setOrientation(LinearLayout.HORIZONTAL);
        topBarView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);

        btnCancel = new TextView(parent.getContext());
        btnCancel.setText(android.R.string.cancel);
        btnCancel.setTextColor(Color.GRAY);
        btnCancel.setPadding(padding, padding, padding, padding);

        btnConfirm = new TextView(parent.getContext());
        btnConfirm.setText(android.R.string.ok);
        btnConfirm.setTextColor(Color.BLUE);
        btnConfirm.setPadding(padding, padding, padding, padding);

        topBarView.addView(btnCancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topBarView.addView(new View(parent.getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
        topBarView.addView(btnConfirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getTopBarView() {
        return topBarView;
    }

    @Override
    public View getBtnCancel() {
        return btnCancel;
    }

    @Override
    public View getBtnConfirm() {
        return btnConfirm;
    }
}
