/*
 * Holds one chapter as Gson reads it, with "id" mapped to charpterId, and gives the reader its
 * display name, id and body through IBookCharpter. It also keeps the chapter's bookmarks.
 * getContent writes its cleaned text back into novel_body, so later calls start from the already
 * stripped body.
 */
package com.brirevia.app.ui.guidance.book.model;

import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookCharpterModel implements IBookCharpter , Serializable{
    @SerializedName("id")
    public String charpterId;
    public String novel_sort;
    public String novel_subtitle;
    public String novel_body;
    public List<Bookmark> bookmarks;


    /**
     * Scans every bookmark and returns true at the first one whose now_page equals page, so
     * duplicate bookmarks on a page change nothing.
     */
    public boolean existsBookmark(int page) {
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.now_page == page) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getChapterName() {
        // A null part becomes empty: sort "Chapter 1" with subtitle "Rain" gives "Chapter 1 Rain",
        // and both null give a single space.
        return String.format("%s %s",novel_sort != null ? novel_sort : "",novel_subtitle != null ? novel_subtitle : "");
    }

    @Override
    public String getCharpterId() {
        return charpterId;
    }

    @Override
    public String getContent() {
        // The sort label is stripped before the subtitle, so the body "Chapter 1 Rain text"
        // becomes "Rain text" and then "text".
        novel_body = novel_body.trim();
        if (novel_sort != null && novel_body.startsWith(novel_sort)) {
            novel_body = novel_body.substring(novel_sort.length());
            novel_body = novel_body.trim();
        }

        if (novel_subtitle != null && novel_body.startsWith(novel_subtitle)) {
            novel_body = novel_body.substring(novel_subtitle.length());
            novel_body = novel_body.trim();
        }

        return novel_body;
    }

    // 书签
    public static class Bookmark implements Serializable{
        public int now_page;
        public String novel_scale;
        public String update_time;
    }
}
