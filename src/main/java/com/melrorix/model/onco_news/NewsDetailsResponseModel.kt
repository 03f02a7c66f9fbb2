package com.melrorix.model.onco_news

import com.google.gson.annotations.SerializedName
import com.melrorix.model.onco_news.v2.NewsDetailsData

/**
 * Answer of news/detail: status 1 and the requested news item as the first element of data;
 * any other status means the item is not available.
 */
data class NewsDetailsResponseModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    val data: List<NewsDetailsData>?
)
