package com.brirevia.app.utils.html;

import android.content.Context;

/**
 * Turns an article body (an HTML fragment from the server) into a page for a local WebView.
 */
public class HtmlUtils {

    /**
     * The body inside a page whose text is textSizePx pixels (in CSS pixels of the context's
     * density) and whose images and tables fit the screen width.
     */
    public static String getNewContent(String content, int textSizePx, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int cssSize = Math.round(textSizePx / (density > 0 ? density : 1f));
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>body{font-size:" + cssSize + "px;word-wrap:break-word;margin:0;padding:0 8px;}"
                + "img{max-width:100%;height:auto;}table{max-width:100%;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
