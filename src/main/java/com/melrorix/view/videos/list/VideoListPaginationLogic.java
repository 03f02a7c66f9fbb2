package com.melrorix.view.videos.list;

import com.melrorix.models.Data;
import com.melrorix.models.VideoListData;

/**
 * Paging state of a video list, a related-video list or a comment list: the next page to ask for,
 * the page size, the ordering ("0" newest, "1" most popular) and search text sent with it, and
 * whether a request is pending or the last page has been reached. Callers mark the start of a
 * request with updateVariablesOnGetVideos and its success with one of the success methods; a
 * failed request leaves the state loading until the next reload.
 */
public class VideoListPaginationLogic {
    public static final int PAGE_START = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;

    private int lastFetchedPage = 0;
    private int lastPage = 0;
    private int total = 0;
    private boolean loading = false;
    private String orderBy = "0";
    private String searchText = "";
    private final int pageSize = DEFAULT_PAGE_SIZE;

    public int getPageSize() {
        return pageSize;
    }

    /** The page the next request asks for: the first one after a reload, else the one after the last fetched. */
    public int getNextPageNumber() {
        return lastFetchedPage + 1;
    }

    public int getLastFetchedPage() {
        return lastFetchedPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotalPageCount() {
        return lastPage;
    }

    /** Total number of items the server reported for the list. */
    public int getTotal() {
        return total;
    }

    public boolean isLoading() {
        return loading;
    }

    /** False until a first page has arrived. */
    public boolean isLastPage() {
        return lastPage > 0 && lastFetchedPage >= lastPage;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSearchText() {
        return searchText;
    }

    public void updateOrderBy(String orderBy) {
        this.orderBy = orderBy == null ? "0" : orderBy;
    }

    public void updateSearchText(String searchText) {
        this.searchText = searchText == null ? "" : searchText;
    }

    /** Marks a request as pending; a reload starts again from the first page. */
    public void updateVariablesOnGetVideos(boolean isReload) {
        loading = true;
        if (isReload) {
            lastFetchedPage = PAGE_START - 1;
            lastPage = 0;
        }
    }

    public void updateVariablesOnGetVideosSuccess(VideoListData.Data data) {
        if (data != null) onPageReceived(data.current_page, data.last_page, data.total);
        loading = false;
    }

    public void updateVariablesOnGetCommentsSuccess(Data data) {
        if (data != null) onPageReceived(data.current_page, data.last_page, data.total);
        loading = false;
    }

    private void onPageReceived(int currentPage, int lastPage, int total) {
        this.lastFetchedPage = currentPage;
        this.lastPage = lastPage;
        this.total = total;
    }
}
