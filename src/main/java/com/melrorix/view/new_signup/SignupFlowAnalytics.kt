/*
 * Sends signup and sign-in analytics events to Google Analytics, Firebase and Intercom. Each
 * public method maps one screen or action to string resources resolved through the held context.
 * Screen methods send a GA screen hit with the resource id and a Firebase event named by the
 * resolved string. Event methods that carry parameters build a Bundle from values read through
 * User, and several of them call setProperties on the Firebase repository before logging. The
 * class keeps no state of its own, so its methods can be called in any order;
 * sendSignupCompletionEvent is the only one that chains two others.
 */
package com.melrorix.view.new_signup

import android.content.Context
import android.os.Bundle
import com.melrorix.core.R
import com.melrorix.core.analytics.FirebaseAnalyticsRepository
import com.melrorix.core.analytics.GATrackerRepository
import com.melrorix.core.analytics.IntercomRepository
import com.melrorix.core.utils.CommonUtills
import com.melrorix.vo.User

/**
 * The context resolves every event name from resources and is passed to each User lookup, so it
 * must stay valid for as long as this instance is used.
 */
class SignupFlowAnalytics(
    val context: Context,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val gaTrackerRepository: GATrackerRepository,
    val intercom: IntercomRepository
) {
    fun sendCountryScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_countrySelectionScreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_countrySelectionScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendJobDescriptionScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_jobDescriptionScreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_jobDescriptionScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendPrimarySpecialityScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_cancerPrimarySpecialtyScreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_cancerPrimarySpecialtyScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendProfessionScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_professionSelectionScreen)
        // GA gets sn_activity_professionSelectionScreen while Firebase gets
        // sn_activity_professionScreen, so the two tools record this screen under different
        // resources.
        val fbScreenEvent = context.getString(R.string.sn_activity_professionScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendSpecialityListScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_cancerSpecialtyScreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_cancerSpecialtyScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendHospitalSelectionScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_hospitalScreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_hospitalScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    /**
     * Unlike the other screen methods, the Firebase event carries the caller's bundle unchanged,
     * through logEventCustomParamsInFirebase.
     */
    fun sendHCPSignupScreenEvent(fbBundle: Bundle) {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_hcpscreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_hcpscreen)
        firebaseAnalyticsRepository.logEventCustomParamsInFirebase(fbScreenEvent, fbBundle)
    }

    fun sendCreateProfileEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_emailPassword)
        val fbScreenEvent = context.getString(R.string.sn_activity_emailPassword)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendFinalScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_finalScreen)
        val fbScreenEvent = context.getString(R.string.sn_activity_finalScreen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbScreenEvent)
    }

    fun sendRegistrationEvent() {
        val params = Bundle()
        params.apply {
            putString("country", User.getCountryName(context))
            putString("job_description", User.getJobOne(context))
            // A null registration id becomes an empty string, so the hcp_id key is always present
            // in the bundle.
            putString("hcp_id", User.getHCPRegistrationId(context) ?: "")
        }
        // Hospital_Name is added only when hospital selection is allowed, so the key is absent
        // otherwise.
        if (User.getIsHospitalSelectionAllowed(context)) {
            params.putString("Hospital_Name", User.getHospitalName(context))
        }

        val specialities = User.getSpecialitiesStartingWithPrimary(context)
        if (!specialities.isNullOrEmpty()) {
            val arraySize = specialities.size
            // Keys are 1-based while the list is 0-based: a list of two entries yields
            // cancer_speciality1 from index 0 and cancer_speciality2 from index 1, in the order
            // the list returns them. A null or empty list adds no speciality keys.
            for (i in 1..arraySize) {
                val key = "cancer_speciality$i"
                params.putString(key, specialities[i - 1])
            }
        }

        val fbSignupEvent = context.getString(R.string.event_registration)
        // setProperties runs before the event is logged, the same order kept by the other
        // global-params events in this class.
        firebaseAnalyticsRepository.setProperties()
        firebaseAnalyticsRepository.logEventWithGlobalParamsInFirebase(fbSignupEvent, params)
    }

    fun sendTermsAcceptEvent() {
        val fbSignupEvent = context.getString(R.string.event_accept_terms_conditions)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbSignupEvent)
    }

    fun sendGaRegistrationEvent() {
        val category = context.getString(R.string.event_category_registrations)
        val action = context.getString(R.string.event_action_registrations)
        // The label is an empty string, and the registration screen hit is sent after the event.
        gaTrackerRepository.gaTrackerSendEvent(category, action, "")
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_registration)
    }

    /**
     * Runs the Firebase registration event first, then the GA registration event and screen hit,
     * so completion is reported once to each tool.
     */
    fun sendSignupCompletionEvent() {
        sendRegistrationEvent()
        sendGaRegistrationEvent()
    }

    fun sendJobCodeEvent(jobCode: Int) {
        val category = context.getString(R.string.ga_category_signup)
        val action = context.getString(R.string.ga_action_jobid)
        // The job code becomes the event label as a decimal string; for example, 12 is sent as
        // "12".
        gaTrackerRepository.gaTrackerSendEvent(category, action, jobCode.toString())

        // Every job code report also logs the same Intercom signup event, whatever the code.
        val intercomSignupEvent = context.getString(R.string.sn_activity_signup)
        intercom.logEvent(intercomSignupEvent)
    }

    fun sendLoginSuccessEvent(fbBundle: Bundle) {
        // Google analytics event
        val category = context.getString(R.string.event_category_login)
        val action = context.getString(R.string.event_action_login)
        gaTrackerRepository.gaTrackerSendEvent(category, action, "")

        // Firebase analytics event
        firebaseAnalyticsRepository.setProperties()
        val fbSignInSuccessEvent = context.getString(R.string.sn_sign_in_success)
        // Called after setProperties, and the caller's bundle is passed through as the event
        // parameters.
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(
            fbSignInSuccessEvent,
            fbBundle
        )
    }

    fun sendSignInScreenEvent() {
        gaTrackerRepository.gaTrackerSendScreen(R.string.sn_activity_login)
        // The same resource names both the GA screen and the Intercom event, while Firebase gets
        // sn_sign_in_screen instead.
        val intercomSignupEvent = context.getString(R.string.sn_activity_login)
        intercom.logEvent(intercomSignupEvent)

        val fbSignupEvent = context.getString(R.string.sn_sign_in_screen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbSignupEvent)
    }

    fun sendSignupButtonClickEvent() {
        val fbEvent = context.getString(R.string.event_signup)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbEvent)
    }

    fun sendResetPasswordScreenEvent() {
        val fbEvent = context.getString(R.string.sn_forgot_password_screen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbEvent)
    }

    fun sendLandingScreenEvent() {
        val fbEvent = context.getString(R.string.sn_landing_screen)
        firebaseAnalyticsRepository.logOnlyEventNameInFirebase(fbEvent)
    }

    /**
     * The event name is taken as given rather than from a resource, and a null primary speciality
     * is sent as an empty string so every key is set.
     */
    fun sendOnboardingNotificationEvent(eventName: String) {
        val params = Bundle()
        params.apply {
            putString(
                "parse_id",
                User.getUserId(context)
            )
            putString("country", User.getCountry(context))
            putString(
                "primary_cancer_chosen",
                User.getCancerSpecialistPrimaryItem(context) ?: ""
            )
        }
        firebaseAnalyticsRepository.setProperties()
        // Uses the New variant of the category logger, unlike the other bundle events here.
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebaseNew(eventName, params)
    }

    fun sendResetPasswordRequestEvent(email: String) {
        val params = Bundle()
        params.apply {
            // The address goes through trimForFirebase before it enters the bundle. This request
            // event is logged without calling setProperties first, whereas
            // sendResetPasswordForExistingUserEvent calls it.
            putString("email", CommonUtills.trimForFirebase(email))
        }
        val fbEvent = context.getString(R.string.sn_forgot_password_success_screen)
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(fbEvent, params)
    }

    fun sendResetPasswordForExistingUserEvent(email: String) {
        val params = Bundle()
        params.apply {
            putString("email", CommonUtills.trimForFirebase(email))
        }
        firebaseAnalyticsRepository.setProperties()
        val fbEvent = context.getString(R.string.sn_reset_password_user_already_exist)
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(fbEvent, params)
    }

    /**
     * Both the bundle and the event name come from the caller and are logged unchanged after
     * setProperties.
     */
    fun sendIntercomErrorFBEvent(bundle: Bundle, eventName: String) {
        firebaseAnalyticsRepository.setProperties()
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(eventName, bundle)
    }

}
