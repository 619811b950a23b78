// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): size helper.
package org.jaaksi.pickerview.util;

import android.content.Context;

public class Util {

    /** dp to px, rounded; negative values stay negative. */
    public static int dip2px(Context context, float dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
