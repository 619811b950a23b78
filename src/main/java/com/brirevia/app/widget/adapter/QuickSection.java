package com.brirevia.app.widget.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a section list that keeps its section's object: a header row holds only the header,
 * a content row holds its content and the header of the section it belongs to.
 *
 * @param <H> the section (header) type
 * @param <C> the content type
 */
public class QuickSection<H, C> extends SectionEntity<C> {

    private final H headerData;

    private QuickSection(H header) {
        super(true, null);
        this.headerData = header;
    }

    private QuickSection(H header, C content) {
        super(content);
        this.headerData = header;
    }

    public static <H, C> QuickSection<H, C> createHeader(H header) {
        return new QuickSection<>(header);
    }

    public static <H, C> QuickSection<H, C> createContent(H header, C content) {
        return new QuickSection<>(header, content);
    }

    public H getHeader() {
        return headerData;
    }

    /** The content of a content row; null for a header row. */
    public C getContent() {
        return t;
    }
}
