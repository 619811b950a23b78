/*
 * Builds DividerDecor instances for lists, converting dp sizes to pixels through
 * DisplayUtil.dip2px before passing them to the decor together with an ARGB color.
 */
package com.brirevia.app.utils;

import android.content.Context;

import com.renlavex.utils.DisplayUtil;
import com.syralio.oceans.decor.DividerDecor;

public class DividerUtil {

    public static DividerDecor getRvDivider(Context context, float l, float t, float r, int color) {
        return new DividerDecor(
                DisplayUtil.dip2px(context, l),
                DisplayUtil.dip2px(context, t),
                DisplayUtil.dip2px(context, r),
                color);
    }

    /**
     * Fixed preset: 9 dp for the first size argument, zeros for the other two, and the opaque
     * light gray 0xfff7f7f7.
     */
    public static DividerDecor getRvDividerTenH(Context context) {
        return new DividerDecor(
                DisplayUtil.dip2px(context, 9),
                0,
                0,
                0xfff7f7f7);
    }

}
