/*
 * Reports SINS screens to both Firebase and GA: each method logs a Firebase event named by a
 * string resource and sends a GA screen hit with that same resource id. Only the result report
 * carries parameters: the score, the risk group and the option chosen for each question.
 */
package com.melrorix.view.prognostic_scores.sins

import android.content.Context
import android.os.Bundle
import com.melrorix.core.R
import com.melrorix.core.analytics.FirebaseAnalyticsRepository
import com.melrorix.core.analytics.GATrackerRepository
import com.melrorix.model.TitleAndQnInputItem

class SinsAnalytics(
    private val context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val gaTrackerRepository: GATrackerRepository
) {

    fun sinsHomeFBandGA() {
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_sins_home), Bundle())
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_sins_home)
    }

    fun sinsInfoFBandGA() {
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_sins_info), Bundle())
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_sins_info)
    }

    /**
     * Does nothing when inputItems is null. A question with no selection sends an empty string.
     */
    fun sinsResultFBandGA(inputItems: ArrayList<TitleAndQnInputItem>?, score: Int, riskGroup: String) {
        inputItems ?: return
        val bundle = Bundle()
        bundle.putInt("score", score)
        bundle.putString("risk_group", riskGroup)
        for (item in inputItems) {
            bundle.putString(item.analyticsKey, item.options.lastOrNull { it.isSelected }?.option ?: "")
        }
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_sins_result), bundle)
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_sins_result)
    }
}
