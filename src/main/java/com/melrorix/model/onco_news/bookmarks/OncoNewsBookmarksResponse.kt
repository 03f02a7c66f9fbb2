package com.melrorix.model.onco_news.bookmarks

import com.google.gson.annotations.SerializedName
import com.melrorix.model.onco_news.v2.NewsDetailsData

/**
 * One page of the user's bookmarked news items.
 */
data class OncoNewsBookmarksResponse(
    @SerializedName("result")
    val result: Result?
) {
    data class Result(
        @SerializedName("data")
        val newsDetails: List<NewsDetailsData>?,
        @SerializedName("current_page")
        val currentPage: Int,
        @SerializedName("last_page")
        val lastPage: Int
    )
}
