package com.brirevia.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renlavex.widget.ClearableEditText;

/**
 * The login form's EditText: the helper library's ClearableEditText, with its clear icon at the end.
 */
public class CustomEditText extends ClearableEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
