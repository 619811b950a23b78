package com.syralio.oceans.uits.content_check;

/**
 * A form value to check: its name as the screen shows it (used in the messages) and its content.
 */
public class ContentBody {

    private final String name;
    private final String content;

    public ContentBody(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null: a null content reads as "".
     */
    public String getContent() {
        return content == null ? "" : content;
    }
}
