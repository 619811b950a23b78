package com.zaldarel.app.common.ui.webview;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the image addresses out of an article's HTML.
 */
public class HtmlParseUtils {

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC_ATTR = Pattern.compile("(?<![\\w-])src\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    /**
     * Returns the src of every img tag in document order, duplicates kept, so an index in the
     * result matches the position of the image in the page. Tags without a src or with an empty
     * one are skipped. Null or image-free HTML gives an empty array.
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html == null) {
            return new String[0];
        }
        Matcher tag = IMG_TAG.matcher(html);
        while (tag.find()) {
            Matcher src = SRC_ATTR.matcher(tag.group());
            if (!src.find()) {
                continue;
            }
            // One of the three groups holds the value: double-quoted, single-quoted or bare.
            String url = src.group(1) != null ? src.group(1) : src.group(2) != null ? src.group(2) : src.group(3);
            url = url.trim().replace("&amp;", "&");
            if (!url.isEmpty()) {
                urls.add(url);
            }
        }
        return urls.toArray(new String[0]);
    }
}
