package unnamed;

import android.util.Log;

import org.androidannotations.annotations.EBean;

/**
 * Tracks offset-based paging; pageSize is fixed at 15.
 */
@EBean
public class PagingState {
    private long offset = 0;
    private long pageSize = 15;
    private long totalSize;
    private int currentPage;
    private long totalPage;

    public long getOffset() {
        return offset;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void reset() {
        offset = 0;
        currentPage = 0;
        totalSize = 0;
        totalPage = 0;
    }

    /**
     * Offset grows by the number of items actually received, which may be fewer than pageSize.
     */
    public void advance(int size, long totalSize, long totalPage) {
        offset = offset + size;
        currentPage++;
        this.totalSize = totalSize;
        this.totalPage = totalPage;
    }


    /**
     * Page 由 0 开始.
     */
    public boolean isLastPage() {
        Log.v("ddd", "offset:" + offset + " totalSize:" + totalSize + " currentPage:" + currentPage + " totalPage:" + totalPage);
        // Last page when the offset reaches totalSize or the page count reaches totalPage,
        // e.g. after 3 calls with totalPage 3.
        return offset == totalSize
                || currentPage == totalPage;
    }
}
