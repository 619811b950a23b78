package com.syralio.oceans.uits.content_check;

import android.content.Context;

/**
 * The content must hold something other than blanks. Message: "<name>不能为空".
 */
public class NotEmptyCondition extends Condition {

    public NotEmptyCondition(Context context) {
        super(context);
    }

    @Override
    public boolean check(ContentBody body) {
        return body.getContent().trim().length() > 0;
    }

    @Override
    public String getMessage(ContentBody body) {
        return body.getName() + "不能为空";
    }
}
