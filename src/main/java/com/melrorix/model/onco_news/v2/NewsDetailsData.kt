/*
 * Holds one news item's details as mutable properties with non-null defaults, except the nullable
 * rss_feed and is_bookmarked. The class implements java.io.Serializable, so a whole item can be
 * written and read back with Java serialization. The loggedAnalytics flag, kept outside the
 * constructor, is excluded from that serialized form.
 */
package com.melrorix.model.onco_news.v2

import java.io.Serializable

data class NewsDetailsData(
    var comment_count: Int = 0,
    var comment_count_factored: Int = 0,
    var created_at: String = "",
    var created_by: Int = 0,
    var custom_rank: Double = 0.0,
    var deleted_at: Any = 0,
    var description: String = "",
    var enable_setting: Int = 0,
    var guid: String = "",
    var id: Int = 0,
    var is_conference_news: Int = 0,
    var link: String = "",
    var manual_add: Int = 0,
    var open_count: Int = 0,
    var open_count_factored: Int = 0,
    var publication_date: String = "",
    var rank: Double = 0.0,
    var rank_calculated: Int = 0,
    var readornot: Int = 0,
    var rss_feed: RssFeed? = null,
    var rss_feeds_id: Int = 0,
    var share_count: Int = 0,
    var share_count_factored: Int = 0,
    var shareornot: Int = 0,
    var speciality_name: String = "",
    var status: Int = 0,
    var thumb_image: String = "",
    var title: String = "",
    var ttl: Int = 0,
    var ttl_calculated: Int = 0,
    var ttl_custom_add: Int = 0,
    var ttl_default: Int = 0,
    var ttl_depreciation: Int = 0,
    var ttl_end: String = "",
    var ttl_max: Int = 0,
    var ttl_min: Int = 0,
    var ttl_rank_add: Int = 0,
    var ttl_rank_percent: Int = 0,
    var ttl_start: String = "",
    var ttl_status: Int = 0,
    var type: Int = 0,
    var updated_at: String = "",
    var updated_by: Int = 0,
    var vote_count: Int = 0,
    var vote_count_factored: Int = 0,
    var votedornot: Int = 0,
    // 1 when the user has bookmarked the item, 0 when not, null when the server did not say.
    var is_bookmarked: Int? = null
) : Serializable {
    // Set once the item's view event has been sent, so it is sent only once.
    @Transient
    var loggedAnalytics: Boolean = false
}
