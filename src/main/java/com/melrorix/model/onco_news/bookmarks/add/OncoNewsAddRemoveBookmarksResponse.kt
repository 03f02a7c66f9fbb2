package com.melrorix.model.onco_news.bookmarks.add

/**
 * Answer to adding or removing a bookmark. Callers only check that the call succeeded and read no
 * field of it.
 */
class OncoNewsAddRemoveBookmarksResponse
