/*
 * A WebView that keeps its horizontal scroll offset pinned at zero, so its page can scroll only
 * vertically; each of the four constructors just passes its arguments on to WebView.
 */
package com.syralio.oceans.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView {
 
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    public NoScrollWebView(Context context) {
        super(context);
    }
 
    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
 
 
    /**
     * Runs after every scroll change: for example, l=40, t=300 is pulled back to x=0 while y stays
     * 300, and that re-scroll calls this method once more with l already 0.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 横向滚动归零，只保留纵向滚动位置
        this.scrollTo(0, t);
    }
}
