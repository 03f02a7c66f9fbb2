package com.melrorix.model.onco_news.bookmarks.add

/**
 * What a screen shows while a bookmark is added or removed.
 */
sealed class NewsAddRemoveBookmarkViewState {
    object Loading : NewsAddRemoveBookmarkViewState()

    /** Done on a news detail screen. */
    object Success : NewsAddRemoveBookmarkViewState()

    /** Done for the row at [position] of a list; [state] is 1 when now bookmarked, 0 when not. */
    data class SuccessInList(val position: Int, val state: Int) : NewsAddRemoveBookmarkViewState()

    object Error : NewsAddRemoveBookmarkViewState()
}
