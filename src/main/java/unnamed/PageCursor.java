/*
 * Holds paging state for cursor-based loading: a cursor value, a page size (15 by default), a page
 * index and a preload count (5). advance stores the next cursor and counts the page; reset goes
 * back to the first page with cursor 0.
 */
package unnamed;

import org.androidannotations.annotations.EBean;

@EBean
public class PageCursor {

    private Long cursor;

    private int pageSize;

    private int pageIndex;

    private boolean hasCursor;

    private int preloadCount;

    public PageCursor() {
        cursor = 0L;
        pageSize = 15;
        preloadCount = 5;
    }

    /**
     * Never returns null; a missing cursor reads as 0.
     */
    public Long getCursor() {
        return cursor == null ? 0l : cursor;
    }

    public void setCursor(Long cursor) {
        this.hasCursor = true;
        if (cursor == null)
            this.cursor = 0L;
        else
            this.cursor = cursor;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void reset() {
        pageIndex = 0;
        cursor = 0L;
        hasCursor = false;
    }

    public void advance(Long cursor) {
        setCursor(cursor);
        pageIndex++;
    }

    public int getPreloadCount() {
        return preloadCount;
    }
}
