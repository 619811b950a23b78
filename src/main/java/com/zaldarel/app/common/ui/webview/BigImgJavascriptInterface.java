package com.zaldarel.app.common.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.util.Arrays;

/**
 * Receives image taps from the page (see BigImgWebViewClient) and opens the page's images in the
 * photo preview, starting at the tapped one.
 */
public class BigImgJavascriptInterface {

    private final Context context;
    private final String[] imageUrls;

    public BigImgJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls != null ? imageUrls : new String[0];
    }

    /**
     * Called from JavaScript on the WebView's bridge thread, so the preview is opened on the main
     * thread. A src that is not in the list (e.g. made absolute by the page) opens it at 0.
     */
    @JavascriptInterface
    public void openImage(final String src) {
        if (!(context instanceof Activity) || imageUrls.length == 0) {
            return;
        }
        final int initIndex = Math.max(0, Arrays.asList(imageUrls).indexOf(src));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PhotoPreviewUtils.show((Activity) context, initIndex, Arrays.asList(imageUrls));
            }
        });
    }
}
