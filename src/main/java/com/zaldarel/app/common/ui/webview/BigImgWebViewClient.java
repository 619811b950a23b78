package com.zaldarel.app.common.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * After each page load, makes every image of the page call the JavaScript interface registered
 * under getJsObjectName (a BigImgJavascriptInterface) with its own src when tapped.
 */
public class BigImgWebViewClient extends WebViewClient {

    private static final String JS_OBJECT_NAME = "imageListener";

    public String getJsObjectName() {
        return JS_OBJECT_NAME;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getSettings().setJavaScriptEnabled(true);
        // Injected after loading, so the images exist when the handlers are attached.
        view.loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].onclick=function(){window." + JS_OBJECT_NAME + ".openImage(this.src);};"
                + "}})()");
    }
}
