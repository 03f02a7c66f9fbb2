package com.melrorix.model.onco_news.bookmarks

/**
 * A bookmarked news item's feed has the same shape as the news feed's own, so it is that class.
 */
typealias RssFeed = com.melrorix.model.onco_news.v2.RssFeed
