package com.melrorix.view.videos.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrorix.models.VideoListData;

import org.junit.Test;

/** The paging rules the video list asks the server by: next page, last page, reload. */
public class VideoListPaginationLogicTest {

    private static VideoListData.Data page(int current, int last, int total) {
        VideoListData.Data data = new VideoListData.Data();
        data.current_page = current;
        data.last_page = last;
        data.total = total;
        return data;
    }

    @Test
    public void pagesAdvanceUntilTheLastAndAReloadStartsOver() {
        VideoListPaginationLogic paging = new VideoListPaginationLogic();
        assertEquals(1, paging.getNextPageNumber());
        assertFalse(paging.isLastPage());

        paging.updateVariablesOnGetVideos(true);
        assertTrue(paging.isLoading());
        paging.updateVariablesOnGetVideosSuccess(page(1, 3, 25));
        assertFalse(paging.isLoading());
        assertEquals(2, paging.getNextPageNumber());
        assertFalse(paging.isLastPage());
        assertEquals(3, paging.getTotalPageCount());

        paging.updateVariablesOnGetVideos(false);
        paging.updateVariablesOnGetVideosSuccess(page(3, 3, 25));
        assertTrue(paging.isLastPage());

        paging.updateVariablesOnGetVideos(true);
        assertEquals(1, paging.getNextPageNumber());
        assertFalse(paging.isLastPage());
    }

    @Test
    public void aReplyWithoutAPageKeepsThePlace() {
        VideoListPaginationLogic paging = new VideoListPaginationLogic();
        paging.updateVariablesOnGetVideos(true);
        paging.updateVariablesOnGetVideosSuccess(page(1, 2, 15));
        paging.updateVariablesOnGetVideos(false);
        paging.updateVariablesOnGetVideosSuccess(null);
        assertFalse(paging.isLoading());
        assertEquals(2, paging.getNextPageNumber());
    }
}
