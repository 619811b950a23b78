package com.syralio.oceans.uits.content_check;

import android.content.Context;

/**
 * One rule a ContentBody must meet, with the message shown when it does not.
 */
public abstract class Condition {

    private final Context context;

    protected Condition(Context context) {
        this.context = context;
    }

    /**
     * The context to show the message with; null when the condition was made without one.
     */
    Context getContext() {
        return context;
    }

    public abstract boolean check(ContentBody body);

    public abstract String getMessage(ContentBody body);
}
