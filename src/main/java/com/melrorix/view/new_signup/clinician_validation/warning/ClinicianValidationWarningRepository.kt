/*
 * Decides whether a user on a restricted account must complete clinician (HCP) validation, and
 * which home-screen state to show. It reads locally stored settings through the pref manager and
 * User, and queries Parse only when the cached review status is -1.
 * handleClinicianValidationScenario checks, in order, access restriction, mandatory job, HCP
 * review status, skip date, last-ignored date and remaining trial days. syncTrialData fills the
 * stored values that this check reads, so it should run with fresh config before the check.
 * callCustomerApiFlow sends the user's profile and skip date to the CMS customer API as a cold
 * flow.
 */
package com.melrorix.view.new_signup.clinician_validation.warning

import android.content.Context
import com.melrorix.common.Utils
import com.melrorix.core.utils.getIntSafe
import com.melrorix.core.utils.isToday
import com.melrorix.model.CustomerRequest
import com.melrorix.model.CustomerResponse
import com.melrorix.model.config.nccn.ConfigData
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.home.HomeUIFlag
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationPrefManager
import com.melrorix.vo.User
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.core.AppConstant
import com.torvivel.framework.util.AppSetting
import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.rx3.rxSingle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClinicianValidationWarningRepository(
    private val context: Context,
    private val prefManager: ClinicianValidationPrefManager
) {

    /**
     * True when the user's first job appears as an exact entry in the comma-separated
     * mandatory-jobs setting; an empty setting splits to a single empty entry.
     */
    fun isUserJobMandatory(): Boolean {
        return prefManager.getMandatoryJobs().split(",")
            .contains(User.getJobOne(context))
    }

    /**
     * Validation matters only for HCP-supported users who are not yet verified; every other case
     * returns false without touching Parse.
     */
    suspend fun isHcpValidationRequired(): Boolean {
        return if (!User.getHCPSupported(context)) false
        else if (!User.getHCPVerified(context)) getHcpReviewStatus()
        else false
    }

    /**
     * @return returns true if HCP_Review_Status = -1(deleted), 2(re-verification)
     * or 0(undefined) without a registration id
     */
    suspend fun getHcpReviewStatus(): Boolean {
        // A cached -1 is treated as unknown and triggers a Parse lookup; any other cached value is
        // used as is.
        val hcpReviewStatusFromUser = User.getHcpReviewStatusInt(context)
        val hcpReviewStatus = if (hcpReviewStatusFromUser == -1) {
            getHcpReviewStatusFromParse()
        } else {
            hcpReviewStatusFromUser
        }
        return when (hcpReviewStatus) {
            -1 -> true //user is deleted
            // Status 0 needs validation only while no registration id has been saved, so entered
            // HCP details suppress the prompt.
            0 -> User.getHCPData(context).registrationId.isEmpty() //if user has entered hcp details-> returns false
            1 -> false
            2 -> true // re-verification
            else -> false
        }
    }

    /**
     * Each collector enqueues its own Retrofit call and gets one Result: success only for a 2xx
     * response with a body, otherwise a failure carrying the throwable or status code.
     */
    fun callCustomerApiFlow(skipDate: String): Flow<Result<CustomerResponse>> = callbackFlow {
        val retrofit = ApiClient.getInstance(context).getCMSClient()
        val apiService = retrofit.create(ApiInterface::class.java)

        val body = CustomerRequest().apply {
            email = User.getEmail(context)
            firstName = User.getFirstname(context)
            lastName = User.getSecondName(context)
            username = User.getUsername(context)
            userObjectId = User.getUserId(context)
            // Registration id, access code and province come from temporary preference keys and
            // default to an empty string when unset.
            hcpValidationCode =
                AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP", "")
            accessCode =
                AppSetting.getStringSharedPref(context, "PREF_ACCESS_CODE", "")
            profession = User.getJobTwo(context)
            state = AppSetting.getStringSharedPref(context, "PREF_HCP_PROVINCE_TEMP", "")
            country = User.getCountry(context)
            skipValidationData = skipDate
        }

        val retroCall = apiService.customerApi(body)

        retroCall.enqueue(object : Callback<CustomerResponse?> {
            override fun onFailure(call: Call<CustomerResponse?>, t: Throwable) {
                trySend(Result.failure(t))
            }

            override fun onResponse(
                call: Call<CustomerResponse?>,
                response: Response<CustomerResponse?>
            ) {
                val customerResponse = response.body()

                if (response.isSuccessful && customerResponse != null) {
                    // Marks the customer record as updated only after a successful response with a
                    // body.
                    User.setCustomerUpdated(context, true)
                    trySend(Result.success(customerResponse))
                } else {
                    // Handle API error: create Exception with status code
                    val exception = Exception("API response not successful: " + response.code())
                    trySend(Result.failure(exception))
                }
            }
        })

        // Cancel the request when the flow is closed
        awaitClose { retroCall.cancel() }
    }

    /**
     * Queries the "HCP_Validation" class to determine the user's actual hcpReviewStatus.
     *
     *
     * Returns: -1- no record found (user is deleted)
     * 0 - hcp is undefined
     * otherwise the stored status (1 - hcp is unverified, 2- re-verified)
     *
     * @return -2 if error occurred
     */
    private suspend fun getHcpReviewStatusFromParse(): Int {
        // Bridges the Parse callback to a coroutine; every branch of done resumes exactly once.
        return suspendCoroutine { continuation ->
            val query = ParseQuery<ParseObject>("HCP_Validation")
            query.whereEqualTo(
                "userObject",
                ParseObject.createWithoutData(
                    "_User",
                    User.getUserId(context)
                )
            )
            query.findInBackground(object : FindCallback<ParseObject?> {
                override fun done(list: MutableList<ParseObject?>?, e: ParseException?) {
                    if (e == null) {
                        if (list != null && !list.isEmpty()) {
                            try {
                                // A missing status field becomes -1, and a non-Int value throws,
                                // which the catch turns into -2.
                                val hcpReviewStatus = (list[0]!!["HCPValidationStatus"] ?: -1) as Int
                                // Caches the status and HCP details so later calls can skip Parse;
                                // a cached -1 still forces a new query next time.
                                User.setHCPValidationStatusInt(context, hcpReviewStatus)
                                User.setHCPData(
                                    AppConstant.m_appContext,
                                    list[0]!!.getString("HCP_Registration_Id"),
                                    list[0]!!.getString("province"),
                                    list[0]!!.getIntSafe("isIndustryAssociated") ?: -1
                                )
                                // A record whose status is -1 is reported as 0 (undefined),
                                // keeping -1 reserved for a missing record.
                                if (hcpReviewStatus == -1) {
                                    continuation.resume(0)
                                } else {
                                    continuation.resume(hcpReviewStatus)
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                continuation.resume(-2)
                            }
                        } else {
                            continuation.resume(-1) //User has been deleted
                        }
                    } else {
                        continuation.resume(-2)
                    }
                }
            })
        }
    }

    /**
     * Trial period minus the day difference Utils reports for the raw stored skip date; for
     * example, a 30-day trial and a difference of 12 gives 18, and a difference of 30 or more
     * gives 0 or less.
     */
    fun getRemainingTrialDays(): Int {
        return getTrialPeriod() - Utils.calculateDaysDifferenceFromToday(prefManager.getSkipValidationDate())
    }

    //record if first time one-time verification or not
    fun isSkipValidationDateEmpty(): Boolean {
        return getSkipValidationDate().isEmpty()
    }

    fun getSkipValidationDate(): String {
        // The all-zero timestamp is treated as no date, so it counts as empty.
        return prefManager.getSkipValidationDate().let { date ->
            if (date == "0000-00-00 00:00:00") ""
            else date
        }
    }

    /**
     * A stored -1 falls back to a 30-day trial.
     */
    fun getTrialPeriod(): Int =
        prefManager.getTrialPeriod().let { if (it == -1) 30 else it }

    fun handleClinicianValidationScenario(): Single<HomeUIFlag> = rxSingle {
        val isJobMandatory = isUserJobMandatory()
        val accessRestricted = prefManager.getAccessRestricted()

        // Only accessRestricted == 1 together with a mandatory job and required validation can
        // yield anything other than HomeUIFlag(-12).
        when {
            accessRestricted != 1 -> HomeUIFlag(-12) //non restricted user
            isJobMandatory -> {

                val isHcpValidationRequired = isHcpValidationRequired()

                if (!isHcpValidationRequired) {
                    HomeUIFlag(-12)
                } else {

                    when {
                        // With no skip date recorded, this returns HomeUIFlag(10) before the
                        // last-ignored date is checked.
                        isSkipValidationDateEmpty() -> HomeUIFlag(10)

                        // If the prompt was ignored today, the result is HomeUIFlag(-12) whatever
                        // the trial state.
                        prefManager.getLastIgnoredDate().isToday() -> HomeUIFlag(
                            -12
                        )

                        else -> getRemainingTrialDays().let { trialDueDays ->
                            when (trialDueDays > 0) {
                                // Any positive remaining day count is carried on the flag; zero or
                                // negative days give HomeUIFlag(12).
                                true -> HomeUIFlag(11).apply {
                                    remainingDays = trialDueDays
                                }

                                else -> HomeUIFlag(12)
                            }
                        }
                    }
                }
            }

            else -> HomeUIFlag(-12)
        }
    }

    /**
     * Overwrites only the fields the config actually supplies; null fields leave the stored values
     * untouched, and a null result changes nothing.
     */
    fun syncTrialData(result: ConfigData?) {
        result?.userHcpDetail?.let {
            it.trialPeriod?.let { trialPeriod ->
                prefManager.updateTrialPeriod(trialPeriod.toInt())
            }
            it.accessRestricted?.let { accessRestricted ->
                prefManager.setAccessRestricted(accessRestricted.toInt())
            }
            it.skipValidationDate?.let { date ->
                prefManager.updateSkipValidationDate(date)
            }
            it.mandatoryJobs?.let { jobs ->
                prefManager.updateMandatoryJobs(jobs)
            }
        }
    }

    /**
     * Stores the skip date locally only; the CMS is updated separately through
     * callCustomerApiFlow.
     */
    fun updateOneTimeValidationDataInLocal(skipDate: String) {
        prefManager.updateSkipValidationDate(skipDate)
    }

    fun updateValidationLastIgnored() {
        // Saves the current localized time so the isToday check suppresses the prompt for the rest
        // of that day.
        prefManager.updateLastIgnoredDate(Utils.getCurrentLocalizedDateTime())
    }

    /**
     * Preference key names and a sentinel value, exposed as constants so they can be used without
     * an instance.
     */
    companion object {
        const val PREF_FLAG_SKIP_CV_CUSTOMER_API = "isSkipValidationUpdatedInCustomerApi"
        const val KEY_PREF_CV_TRIAL_PERIOD = "clinicianValidationTrialPeriod"
        const val KEY_PREF_CV_ACCESS_RESTRICTED = "clinicianValidationAccessRestricted"
        const val KEY_PREF_SKIP_CV_DATE = "skipValidationDate"
        const val KEY_PREF_CV_MANDATORY_JOBS = "cvMandatoryJobs"
        const val KEY_PREF_CV_LAST_IGNORED = "clinicianValidationPopupLastIgnoredDate"
        const val KEY_PREF_HCP_VALIDATION_STATUS_INT = "hcpValidationStatusValue"
        const val NO_SKIP_TIME_SAVED = -1111
    }
}
