package com.melrorix.view.cop.bookmarks

import androidx.annotation.StringRes
import com.melrorix.model.cop.question_list.Question
import com.melrorix.view.cop.api.GenericError

sealed class COPBookmarksViewState {
    data class OtherError(@StringRes val stringResId: Int) : COPBookmarksViewState()
    object Loading : COPBookmarksViewState()
    data class BookmarksResult(val result: List<Question>) : COPBookmarksViewState()
    data class Error(val error: GenericError) : COPBookmarksViewState()
    /**
     * Names the question whose bookmark was removed, so observers can tell which item it was.
     */
    data class BookmarkRemoved(val question: Question): COPBookmarksViewState()
}
