package com.syralio.oceans.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A TopBar without a bar colour, laid over a picture at the top of the screen.
 */
public class TransparencyTopBar extends TopBar {

    public TransparencyTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTitleBarBackground(android.R.color.transparent);
    }
}
