/*
 * Builds analytics payloads for video screens and sends each event to both the GA tracker and
 * Firebase; the video listing event also goes to Intercom. Every method builds a fresh Bundle and
 * reads the country name from User at call time. Free text passes through CommonUtills trimming
 * before it reaches Firebase. The same resource string usually serves as the GA action and the
 * Firebase event name, so the two backends report matching names. The class holds no state between
 * calls, so the methods can be called in any order.
 */
package com.melrorix.view.videos

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.melrorix.core.R
import com.melrorix.core.analytics.FirebaseAnalyticsRepository
import com.melrorix.core.analytics.GATrackerRepository
import com.melrorix.core.analytics.IntercomRepository
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.timeToSeconds
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.models.VideoItem
import com.melrorix.vo.User

/**
 * Videos analytics events
 */
class VideoAnalytics(
    val context: Context,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val gaTrackerRepository: GATrackerRepository,
    private val intercomRepository: IntercomRepository
) {

    /**
     * Call this after the video hyperlink alert is cancelled
     */
    fun sendAlertCancelEvent(id: String, title: String, url: String?, alertMessage: String) {
        // The same Bundle keys (video_id, country_name, video_name) appear across these methods,
        // so events can be grouped by video and country.
        val bundle = Bundle()
        bundle.putString("video_id", id)
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", title)
        // The URL may be null and is passed as-is to trimTo90Char; the alert message is trimmed
        // separately with trimForFirebase.
        bundle.putString("redirection_url", CommonUtills.trimTo90Char(url))
        bundle.putString("alert_message", CommonUtills.trimForFirebase(alertMessage))
        // GA receives the country name, the cancel action string and the raw, untrimmed title, in
        // that order.
        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            context.getString(R.string.action_event_video_hyperlink_cancel), title
        )
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.action_event_video_hyperlink_cancel), bundle
        )
    }

    /**
     * Call this after the video hyperlink alert is confirmed with Ok
     */
    fun sendAlertOkEvent(id: String, title: String, url: String?, alertMessage: String) {
        val bundle = Bundle()
        bundle.putString("video_id", id)
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", title)
        bundle.putString("redirection_url", CommonUtills.trimTo90Char(url))
        bundle.putString("alert_message", CommonUtills.trimForFirebase(alertMessage))

        // This mirrors the cancel event except for the action resource, so the two alert outcomes
        // differ only by event name.
        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            context.getString(R.string.action_event_video_hyperlink_ok), title
        )
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.action_event_video_hyperlink_ok), bundle
        )
    }

    fun sendChapterAnalytics(videoId: String, videoTitle: String?, timeStamp: String) {
        // A GA screen hit is sent under the same resource that names the Firebase event below.
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_video_timestamp)
        val bundle = Bundle()
        bundle.putString("video_id", videoId)
        bundle.putString("country_name", User.getCountryName(context))
        // The chapter timestamp string is converted with timeToSeconds and stored as text.
        bundle.putString("timestamp", timeStamp.timeToSeconds().toString())
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_video_timestamp), bundle)
    }

    fun sendHyperlinkAlertEvent(videoId: String, videoTitle: String) {
        // The action is resolved once and reused for GA and Firebase, so both record the same
        // name.
        val action = context.getString(R.string.action_event_video_hyperlink_alert)

        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            action,
            videoTitle
        )

        val bundle = Bundle()
        bundle.putString("video_id", videoId)
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(action, bundle)
    }

    fun sendInlineAdClickAnalytics(bannerData: InlineBannerData) {
        val bundle = Bundle()
        bundle.putString(
            "banner_title",
            CommonUtills.trimForFirebase(bannerData.title)
        )
        bundle.putString(
            "banner_description",
            CommonUtills.trimForFirebase(bannerData.description)
        )
        bundle.putString("redirection_url", CommonUtills.trimTo90Char(bannerData.url))
        bundle.putString("impression_url", bannerData.impressionUrl)
        // Only an isSponsored value of exactly 1 gives "true"; 0 or any other value gives "false".
        bundle.putString("sponsored", if (bannerData.isSponsored == 1) "true" else "false")
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.event_video_inline_ad_click),
            bundle
        )
        // Unlike the other GA events here, the first two arguments are fixed literals rather than
        // the country and a resource string.
        gaTrackerRepository.gaTrackerSendEvent(
            "InlineBannerAd", "VID_Inline_ad_click", CommonUtills.trimForFirebase(
                bannerData.title
            )
        )
    }

    /**
     * The caller's bundle is logged unchanged, with no country name or video fields added.
     */
    fun sendIntercomFailedEvent(eventName: String, bundle: Bundle) {
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(eventName, bundle)
    }

    fun sendPIPEvents(videoId: String, videoTitle: String, isInPipMode: Boolean) {
        // One resource id picks the activate or deactivate name, and it drives both the GA screen
        // hit and the Firebase event.
        val screeName: Int =
            if (isInPipMode) R.string.event_pip_activate else R.string.event_pip_deactivate
        gaTrackerRepository.gaTrackerSendScreen(screeName)
        val bundle = Bundle()
        bundle.putString("video_id", videoId)
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(screeName),
            bundle
        )
    }

    fun sendVideoCloseAnalytics(
        id: String,
        videoTitle: String,
        videoPerc: Float,
        duration: Long,
        isVideoPlayedFully: Boolean,
        selectedDrugName: String
    ) {
        val country = User.getCountryName(context)
        // The video id is appended to the close action string, so each video yields its own event
        // name; for example, id "42" gives an action ending in "42".
        val action: String =
            context.getString(R.string.action_event_video_close_new) + id

        val bundle = Bundle()
        bundle.putString("country_name", country)
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        bundle.putString("video_id", id)
        // Integer division truncates the duration, so 125700 becomes "125".
        bundle.putString("video_total_time", (duration / 1000).toString())
        // A fully played video always reports "100", whatever videoPerc holds; otherwise the Float
        // is written as-is, so 37.5f becomes "37.5".
        if (isVideoPlayedFully) {
            bundle.putString("video_percent_played", "100")
        } else {
            bundle.putString("video_percent_played", videoPerc.toString())
        }
        // An empty drug name leaves the selected_drug_name key out of the bundle entirely instead
        // of sending an empty value.
        if (selectedDrugName != "") {
            bundle.putString(
                "selected_drug_name",
                CommonUtills.trimTo90Char(selectedDrugName)
            )
        }

        // GA and Firebase both receive the id-suffixed action built above.
        gaTrackerRepository.gaTrackerSendEvent(country, action, videoTitle)
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(action, bundle)
    }

    fun sendVideoDetailsEvent(videoTitle: String, videoId: String) {
        // GA receives the untrimmed title, while the Firebase bundle below gets the trimmed one.
        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            context.getString(R.string.action_event_video_details),
            videoTitle
        )

        val bundle = Bundle()
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_id", videoId)
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.action_event_video_details),
            bundle
        )
    }

    fun sendVideoListingEvent() {
        // This is the only method that reports to Intercom, and it uses the video activity screen
        // string rather than the listing action.
        intercomRepository.logEvent(context.getString(R.string.sn_activity_video))
        // The listing action string serves as both the action and the label.
        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            context.getString(R.string.action_event_video_listing),
            context.getString(R.string.action_event_video_listing)
        )
        // The listing event carries only the country name, because no video is selected yet.
        val bundle = Bundle()
        bundle.putString("country_name", User.getCountryName(context))
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.action_event_video_listing),
            bundle
        )
    }

    /**
     * The id is converted from VideoItem with toString, and the short link is cut to 90
     * characters.
     */
    fun sendVideoShareAnalytics(sharingVideoItem: VideoItem, shortLink: Uri?) {
        val bundle = Bundle()
        bundle.putString("video_id", sharingVideoItem.id.toString())
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", sharingVideoItem.title)
        bundle.putString("video_url", CommonUtills.trimTo90Char(shortLink?.toString()))
        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            context.getString(R.string.video_share_event_name), sharingVideoItem.title ?: ""
        )
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.video_share_event_name),
            bundle
        )
    }

    /**
     * Like sendVideoShareAnalytics, for a share made from the share sheet, where no short link is
     * known.
     */
    fun sendVideoShareEvent(videoId: String, videoTitle: String) {
        val bundle = Bundle()
        bundle.putString("video_id", videoId)
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        gaTrackerRepository.gaTrackerSendEvent(
            User.getCountryName(context),
            context.getString(R.string.video_share_event_name), videoTitle
        )
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.video_share_event_name),
            bundle
        )
    }

    fun sendVideoVoteEvent(isUpVote: Boolean, videoId: String, videoTitle: String) {
        val voteText = if (isUpVote) "true" else "false"
        // The argument order differs from the other methods: the event name comes first, then the
        // vote flag and the video id, with no country.
        gaTrackerRepository.gaTrackerSendEvent(
            context.getString(R.string.event_video_vote),
            voteText,
            videoId
        )
        val bundle = Bundle()
        // The Firebase bundle keeps the vote as the text "true" or "false", matching the GA value.
        bundle.putString("is_up_vote", voteText)
        bundle.putString("video_id", videoId)
        bundle.putString("country_name", User.getCountryName(context))
        bundle.putString("video_name", CommonUtills.trimForFirebase(videoTitle))
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.event_video_vote),
            bundle
        )
    }
}
