package com.syralio.oceans.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One tab of a BottomTabLayout: a vertical, centred holder of the tab's icon and title, given as
 * children in the layout. Its selected state passes to the children, so selector drawables and
 * colour lists show the chosen tab.
 */
public class BottomTabView extends LinearLayout {

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
