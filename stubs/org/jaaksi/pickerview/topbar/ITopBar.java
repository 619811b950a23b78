// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): the bar above a picker's
// wheels. The picker puts getTopBarView() on top and closes on the cancel and confirm views'
// clicks, reporting the choice on confirm.
package org.jaaksi.pickerview.topbar;

import android.view.View;

public interface ITopBar {
    View getTopBarView();

    View getBtnCancel();

    View getBtnConfirm();
}
