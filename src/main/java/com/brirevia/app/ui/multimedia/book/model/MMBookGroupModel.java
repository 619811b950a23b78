/*
 * Plain data holder for one book group; counts arrive as strings, while the_end is an int.
 */
package com.brirevia.app.ui.multimedia.book.model;

public class MMBookGroupModel {
    public String id;
    public String title;
    public String content;
    public String author;
    public int the_end;
    public String chapter;
    public String keyword;
    public String cover_image;
    public String praise_num;
    public String discuss_num;
    public String novel_count;
}
