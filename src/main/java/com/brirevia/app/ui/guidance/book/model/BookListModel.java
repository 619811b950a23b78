/*
 * Holds the fields of one row in the book list; the list page opens the detail screen with its id.
 */
package com.brirevia.app.ui.guidance.book.model;

public class BookListModel {
    public String s_id;
    public String id;
    public String novel_title;
    public String chapter;
    public String content_id;
    public String create_time;
    public String pic;
    public String novel_keyword;
    public String novel_content;
    public int sort;


}
