// Stand-in for QMUI Android (com.qmuiteam.qmui.widget.dialog.QMUIDialogAction): what a dialog's
// action button calls when tapped.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    /** A negative action is shown in red. */
    public static final int ACTION_PROP_NEGATIVE = 2;

    private QMUIDialogAction() {
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
