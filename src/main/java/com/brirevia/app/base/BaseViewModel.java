package com.brirevia.app.base;

import android.arch.lifecycle.ViewModel;

/**
 * ViewModel with the page number of a paged list: getPage(true) starts again at the first page,
 * getPage(false) moves on to the next one.
 */
public class BaseViewModel extends ViewModel {
    private static final int FIRST_PAGE = 1;

    private int page = FIRST_PAGE;

    protected int getPage(boolean refresh) {
        if (refresh) {
            page = FIRST_PAGE;
        } else {
            page++;
        }
        return page;
    }

    /**
     * Whether the last page asked for is the first, so a reply replaces the list instead of
     * being appended.
     */
    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }
}
