/*
 * Drives a bookmarks screen. It calls the repository on IO coroutines and publishes results
 * through two LiveData using postValue. Paging state for the BOOKMARK type lives in
 * NewsPaginationLogic: fetchBookmarks updates it before and after each request, fetchMoreBookmarks
 * asks it for the next page, and the getters read it for the scroll listener. View analytics read
 * the list most recently set on bookmarksLiveData.
 */
package com.melrorix.view.news.bookmarks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.model.onco_news.NewsFeedRVItem
import com.melrorix.model.onco_news.bookmarks.add.NewsAddRemoveBookmarkViewState
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.news.NewsPaginationLogic
import com.melrorix.view.news.analytics.NewsFeedAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OncoNewsBookmarksViewModel @Inject constructor(
    val bookmarksRepository: OncoNewsBookmarksRepository,
    private val newsPaginationLogic: NewsPaginationLogic = NewsPaginationLogic(),
    val newsFeedAnalytics: NewsFeedAnalytics
) : ViewModel() {

    /**
     * The first value of the Pair is isReload, so the observer can replace the list instead of
     * appending to it.
     */
    private val bookmarksLiveData =
        MutableLiveData<Pair<Boolean, MutableList<NewsFeedRVItem>>>()
    private val addRemoveLiveData: MutableLiveData<NewsAddRemoveBookmarkViewState> =
        MutableLiveData()

    fun addOrRemoveBookmark(newsFeedDataItem: NewsDetailsData?, position: Int) {
        // Loading is posted before the item is checked, so a null item gets Loading and no later
        // state.
        addRemoveLiveData.postValue(NewsAddRemoveBookmarkViewState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            newsFeedDataItem?.let {
                // isAdd is true only when is_bookmarked is non-null and not 1. A value of 0 gives
                // an add (sent as 1), 1 gives a remove (sent as 0), and null gives false, which is
                // sent as a remove.
                val isAdd = it.is_bookmarked?.let { 1 != it } == true
                val response = bookmarksRepository.addOrRemoveBookmark(
                    newsFeedDataItem.id,
                    if (isAdd) 1 else 0
                )

                if (response is NetworkResponse.Success) {
                    // The position is passed so the observer can update that row, along with the
                    // new state 1 or 0.
                    addRemoveLiveData.postValue(
                        NewsAddRemoveBookmarkViewState.SuccessInList(
                            position,
                            if (isAdd) 1 else 0
                        )
                    )
                    // The last argument is true when is_conference_news is 0.
                    newsFeedAnalytics.sendBookmarkAnalytics(
                        newsFeedDataItem.id,
                        if (isAdd) 1 else 0,
                        newsFeedDataItem.is_conference_news == 0
                    )

                } else {
                    addRemoveLiveData.postValue(NewsAddRemoveBookmarkViewState.Error)
                }


            }
        }
    }

    fun fetchBookmarks(pageNumber: Int, isReload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs before the request, with isReload, so the paging state is set for this call.
            newsPaginationLogic.updateVariablesOnGetNews(
                isReload,
                NewsPaginationLogic.NEWSTYPE.BOOKMARK
            )
            // The page size is fixed at 10 items.
            when (val response = bookmarksRepository.fetchBookmarks(pageNumber, 10)) {
                is NetworkResponse.Success -> {
                    // A null result becomes an empty list, which is still posted below.
                    val responses = response.body.result?.newsDetails ?: emptyList<NewsDetailsData>()
                    // Every returned item is marked as bookmarked, so a later toggle on it
                    // computes a removal.
                    responses.forEachIndexed { index, i ->
                        responses[index].set_bookmarked(1)
                    }

                    var container = mutableListOf<NewsFeedRVItem>()
                    container.addAll(responses.map {
                        NewsFeedRVItem(
                            it.id,
                            it,
                            null,
                            null
                        )
                    })
                    // Hands the raw result to the paging logic, which the page-count and last-page
                    // getters later read.
                    newsPaginationLogic.updateBookmarkVariables(response.body.result)
                    bookmarksLiveData.postValue(
                        Pair(
                            isReload,
                            container
                        )
                    )
                }
                is NetworkResponse.ApiError -> {
                    // Errors are only logged. Nothing is posted, so observers keep their previous
                    // list.
                    Log.e("fetchBookmarks", "ApiError ${response.body}")
                }
                is NetworkResponse.NetworkError -> {
                    Log.e("fetchBookmarks", "NetworkError ${response.error.message}")
                }
                is NetworkResponse.UnknownError -> {
                    Log.e("fetchBookmarks", "UnknownError ${response.error?.message}")
                }
            }
        }
    }

    fun fetchMoreBookmarks() {
        viewModelScope.launch(Dispatchers.IO) {
            // A value of -1 means there is no further page to request.
            val pageNumber = newsPaginationLogic.getNextPageNumber(NewsPaginationLogic.NEWSTYPE.BOOKMARK)
            if (pageNumber != -1) {
                // Starts a separate coroutine inside fetchBookmarks. Passing false makes the
                // observer append the page.
                fetchBookmarks(pageNumber, false)
            }
        }
    }

    fun getTotalPageCount(): Int {
        return newsPaginationLogic.getTotalPageCount(NewsPaginationLogic.NEWSTYPE.BOOKMARK)
    }

    fun isLoading(): Boolean {
        return newsPaginationLogic.isLoading(NewsPaginationLogic.NEWSTYPE.BOOKMARK)
    }

    fun isLastPage(): Boolean {
        return newsPaginationLogic.isAllPagesLoaded(NewsPaginationLogic.NEWSTYPE.BOOKMARK)
    }

    fun observeBookmarks(): MutableLiveData<Pair<Boolean, MutableList<NewsFeedRVItem>>> {
        return this.bookmarksLiveData
    }

    fun observeAddOrRemoveBookmark(): MutableLiveData<NewsAddRemoveBookmarkViewState> {
        return addRemoveLiveData
    }

    private fun logNewsViewAnalytics(checkPos: Int) {
        // Reads the last value set on the LiveData. The loggedAnalytics flag on the model makes
        // each item send its view event only once.
        bookmarksLiveData.value?.second?.get(checkPos)?.newsFeedItem?.let { model ->
            synchronized(model) {
                if (model.loggedAnalytics.not()) {
                    newsFeedAnalytics.sendNewsNewUIViewEvent(
                        model,
                        "bookmark_screen"
                    )
                    model.loggedAnalytics = true
                }
            }
        }
    }

    fun handleBookmarkNewUIAnalytics(checkPos: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            // The index check and try block protect the position lookup, because the list may
            // change between scroll events.
            bookmarksLiveData.value?.second?.let { currentList ->
                if (currentList.size > 0 && currentList.size > checkPos) {
                    try {
                        // Only news items are logged, not ad or banner rows
                        if (currentList[checkPos].programmaticAdItem == null &&
                            currentList[checkPos].inlineBannerItem == null
                        ) {
                            logNewsViewAnalytics(checkPos)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }


        }
    }


}
