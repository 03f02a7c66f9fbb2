/*
 * Reads and updates a user's notification preferences, which live in two places: the backend
 * service, reached through copService with the token from getToken, and a flag on the current
 * Parse user. The Parse flag records whether notifications are enabled, so it is the inverse of
 * the opt-out value. An update optionally writes Parse first, then sends the per-type flags to the
 * service.
 */
package com.melrorix.view.settings.notification

import android.content.Context
import com.melrorix.core.PrefManager
import com.melrorix.model.cop.BasicCOPResponse
import com.melrorix.model.settings.COPNotificationData
import com.melrorix.model.settings.UpdateNotificationSettingsRequest
import com.melrorix.model.settings.UserNotificationSettingsResponse
import com.melrorix.view.cop.api.COPService
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.questions_list.COPBaseRepository
import com.parse.ParseUser
import com.torvivel.framework.util.AppSetting
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NotificationSettingsRepository(
    context: Context, private val copService: COPService, prefManager: PrefManager
) : COPBaseRepository(context, copService, prefManager) {

    private val appContext: Context = context

    suspend fun fetchNotificationPreference(): NetworkResponse<UserNotificationSettingsResponse, GenericError> =
        copService.fetchUserNotificationPreference(getToken())

    // Parse stores the inverse flag (notifications enabled)
    fun getIsOptOutOfAlerts(): Boolean =
        !ParseUser.getCurrentUser().getBoolean(KEY_IS_NOTIFICATION_ENABLE)

    suspend fun updateNotificationPreference(
        copNotificationData: COPNotificationData, updateUserInParse: Boolean
    ): NetworkResponse<BasicCOPResponse, GenericError> {
        // update the user's notification flag in parse if required.
        if (updateUserInParse) {
            // Suspends until the Parse save callback fires, so the service request is sent only
            // after the save has finished.
            updateUserDataInParse(copNotificationData.optOutOfAlerts)
        }

        // api to update user notification flag too
        return copService.updateNotificationPreference(
            getToken(), copNotificationData.toUpdateRequest()
        )
    }

    /**
     * Wraps Parse's callback-based save as a suspend call. It resumes with true when the callback
     * gets no exception and false otherwise, after first copying the opt-out value into a shared
     * preference.
     */
    suspend fun updateUserDataInParse(optedOutOfAlerts: Boolean): Boolean =
        suspendCoroutine { continuation ->

            AppSetting.setBooleanSharedPref(
                appContext, "KEY_NOTIFICATION_TEMP", optedOutOfAlerts
            )
            val currentUser = ParseUser.getCurrentUser()
            // For example, optedOutOfAlerts = true stores false under the enabled key.
            currentUser.put(KEY_IS_NOTIFICATION_ENABLE, !optedOutOfAlerts)
            currentUser.saveInBackground { e ->
                continuation.resume(e == null)
            }
        }

    /**
     * Passes the five per-type flags by position, so their order must match the request
     * constructor. optOutOfAlerts is not sent; it only reaches Parse.
     */
    fun COPNotificationData.toUpdateRequest() = UpdateNotificationSettingsRequest(
        commentNotification,
        newQuestionNotification,
        replyNotification,
        urgentNotification,
        voteNotification
    )

    companion object {
        // Both the read in getIsOptOutOfAlerts and the write in updateUserDataInParse use this
        // key.
        const val KEY_IS_NOTIFICATION_ENABLE = "isNotificationEnable"
    }
}
