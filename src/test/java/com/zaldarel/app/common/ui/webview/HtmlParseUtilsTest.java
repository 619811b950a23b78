package com.zaldarel.app.common.ui.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The image addresses an article page opens in the preview, in page order. */
public class HtmlParseUtilsTest {

    @Test
    public void findsEveryImageSourceInPageOrder() {
        String html = "<p>通知</p><IMG class=\"a\" src=\"http://x.example/1.jpg\">"
                + "<img alt='b' src='http://x.example/2.png?w=1&amp;h=2'/>"
                + "<img src=http://x.example/3.gif><img alt=\"no source\"><img src=\"\">"
                + "<img src=\"http://x.example/1.jpg\">";

        assertArrayEquals(new String[]{
                "http://x.example/1.jpg",
                "http://x.example/2.png?w=1&h=2",
                "http://x.example/3.gif",
                "http://x.example/1.jpg"}, HtmlParseUtils.returnImageUrlsFromHtml(html));
    }

    @Test
    public void textWithoutImagesOrNoTextGivesNone() {
        assertEquals(0, HtmlParseUtils.returnImageUrlsFromHtml("<p>src=\"x.jpg\"</p>").length);
        assertEquals(0, HtmlParseUtils.returnImageUrlsFromHtml(null).length);
    }
}
