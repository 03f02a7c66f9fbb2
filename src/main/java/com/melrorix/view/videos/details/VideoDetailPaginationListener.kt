package com.melrorix.view.videos.details

import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.customcontrol.PaginationScrollListener

/**
 * Loads the next page of related videos when the list is scrolled to its end; the paging state
 * comes from the view model.
 */
class VideoDetailPaginationListener(
    layoutManager: LinearLayoutManager,
    private val viewModel: VideoDetailViewModel
) : PaginationScrollListener(layoutManager) {

    override fun isLastPage(): Boolean = viewModel.isLastPage

    override fun isLoading(): Boolean = viewModel.isLoading

    override fun loadMoreItems() {
        viewModel.loadMoreVideos()
    }

    override fun firstAndLastVisibleItemPos() {}

    override fun getTotalPageCount(): Int = viewModel.totalPageCount
}
