package com.syralio.oceans.pagingload;

/**
 * A paged data source driven by PagingLoadHelper. The result of each request comes back through
 * PagingLoadHelper.onComplete.
 */
public interface IRequest {

    /**
     * page starts at PagingLoadHelper.FIRST_PAGE; pageSize is the helper's current page size.
     */
    void onRequest(int page, int pageSize);
}
