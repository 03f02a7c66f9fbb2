/*
 * Sends the distress thermometer's usage events to Firebase, the GA tracker and, for the home
 * screen, Intercom, using the held context to turn resource ids into text. Each public method
 * matches one user action and is called by the activity or fragment when that action happens. None
 * of them keeps state.
 */
package com.melrorix.view.formulas.nccn_distress

import android.content.Context
import android.os.Bundle
import com.melrorix.core.R
import com.melrorix.core.analytics.FirebaseAnalyticsRepository
import com.melrorix.core.analytics.GATrackerRepository
import com.melrorix.core.analytics.IntercomRepository

class NCCNDistressAnalytics(
    private val context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val gaTrackerRepository: GATrackerRepository,
    private val intercomRepository: IntercomRepository
) {
    /**
     * Method to log the favourite event both in firebase and the GA
     */
    fun logNCCNDistressFavEvent(isFavourite: Boolean) {
        // The same resource string is the GA label here and the Firebase event name below, so both
        // trackers record the toggle under one name; only the GA action differs between favourite
        // and unfavourite.
        gaTrackerRepository.gaTrackerSendEvent(
            categoryId = context.getString(R.string.str_eventcategory_favoirite_section),
            actionId = context.getString(if (isFavourite) R.string.str_event_action_favourites else R.string.str_event_action_unfavourites,),
            label = context.getString(R.string.event_nccn_distress_fav)
        )
        val bundle = Bundle().apply {
            // Stored as the text true or false rather than as a boolean value.
            putString("isFavourite", if (isFavourite) "true" else "false")
        }
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.event_nccn_distress_fav),
            bundle
        )
    }

    /**
     * Method to log the home event in the firebase and the GA
     */
    fun logNCCNDistressHomeEvent() {
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.event_nccn_distress_home),
            Bundle()
        )
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_nccn_distress_home)
        // Besides Firebase and GA, the home event also goes to Intercom as one event keyed by the
        // title resource id, followed by a screen update with the title's text.
        intercomRepository.logEvent(R.string.distress_thermometer_title)
        intercomRepository.updateCurrentScreenInIntercom(context.getString(R.string.distress_thermometer_title))
    }

    /**
     * Method to log the info event in firebase and the GA
     */
    fun logNCCNDistressInfoEvent() {
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.event_nccn_distress_info),
            Bundle()
        )
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_nccn_distress_info)
    }

    /**
     * Method to log the share pdf event in the firebase and GA
     */
    fun logNCCNDistressPdfShareEvent() {
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            context.getString(R.string.event_nccn_distress_share),
            Bundle()
        )
        // Recorded as a GA screen view, not a GA event, under the share event's name.
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_nccn_distress_share)
    }
}
