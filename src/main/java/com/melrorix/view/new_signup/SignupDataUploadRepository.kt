/*
 * Drives account creation for the sign-up flow: it turns the answers kept by SignupPrefManager
 * into a Parse user, signs that user up with retries, and then copies the data into local user
 * prefs, the Parse specialty, country and clinician records, the customer API and Intercom.
 * initiateSignup is the entry point and fixes the order of these steps, because callCustomerApi
 * reads the User prefs that insertUserDataIntoPrefs writes. Callback-style Parse and Retrofit
 * calls are turned into suspend functions through continuations. Most steps report through
 * SignupInsertionResult, while user creation reports through Result and SignupDataInsertionStatus.
 * Analytics, job-code saving and clearing of temporary prefs are separate calls made after
 * sign-up.
 */
package com.melrorix.view.new_signup

import android.content.Context
import com.melrorix.common.apps_flyer.AppsFlyerManager
import com.melrorix.core.Crypto
import com.melrorix.core.PrefManager
import com.melrorix.core.R
import com.melrorix.model.CustomerRequest
import com.melrorix.model.CustomerResponse
import com.melrorix.network.ApiInterface
import com.melrorix.view.signup.SignUpRepository
import com.melrorix.view.signup.SignupFragment
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Collaborators are passed in through the constructor and the class keeps no mutable fields of its
 * own; all state lives in prefs, User storage and Parse.
 */
class SignupDataUploadRepository(
    private val context: Context,
    private val signupPrefManager: SignupPrefManager,
    private val apiInterface: ApiInterface,
    private val signUpRepository: SignUpRepository,
    private val intercomRepository: SignupIntercomRepository,
    private val appsFlyerManager: AppsFlyerManager,
    private val signupFlowAnalytics: SignupFlowAnalytics
) {
    /**
     * Suspends until Retrofit calls back, so the caller resumes only after the request has
     * finished or failed; suspendCoroutine is not cancellable, so cancelling the caller does not
     * end the wait early.
     */
    suspend fun callCustomerApi(): SignupInsertionResult<Any> =
        suspendCoroutine { continuation ->
            val customerRequest = CustomerRequest()
            // Every field is read from User prefs and shared prefs at call time, so
            // insertUserDataIntoPrefs must already have run or these values come back as stored
            // defaults.
            customerRequest.email = User.getEmail(context)
            customerRequest.firstName = User.getFirstname(context)
            customerRequest.lastName = User.getSecondName(context)
            customerRequest.username = User.getUsername(context)
            customerRequest.userObjectId = User.getUserId(context)
            customerRequest.hcpValidationCode =
                AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP", "")
            customerRequest.accessCode =
                AppSetting.getStringSharedPref(context, "PREF_ACCESS_CODE", "")
            // The profession sent is JobTwo, which insertUserDataIntoPrefs sets from
            // savedSignupData.profession.
            customerRequest.profession = User.getJobTwo(context)
            customerRequest.state =
                AppSetting.getStringSharedPref(context, "PREF_HCP_PROVINCE_TEMP", "")
            customerRequest.country = User.getCountry(context)
            apiInterface.customerApi(customerRequest)
                .enqueue(object : Callback<CustomerResponse> {
                    override fun onFailure(call: Call<CustomerResponse>, t: Throwable) {
                        // A transport failure clears the customer-updated flag and resumes with
                        // Error rather than throwing.
                        User.setCustomerUpdated(context, false)
                        continuation.resume(SignupInsertionResult.Error("Customer API call error - onFailure"))
                    }

                    override fun onResponse(
                        call: Call<CustomerResponse>, response: Response<CustomerResponse>
                    ) {
                        // Only a 2xx response sets the flag to true; a non-2xx response returns
                        // Error and leaves the flag as it was.
                        if (response.isSuccessful) {
                            User.setCustomerUpdated(context, true)
                            continuation.resume(SignupInsertionResult.Success(true))
                        } else
                            continuation.resume(SignupInsertionResult.Error("Customer API call error"))
                    }
                })
        }

    /**
     * Turns any exception from clearTemp into an Error result, so callers never see it thrown.
     */
    fun clearSignupPrefs(): SignupInsertionResult<Any> {
        return try {
            signUpRepository.clearTemp()
            SignupInsertionResult.Success(true)
        } catch (e: Exception) {
            SignupInsertionResult.Error("Signup data clearing from prefs failed", e)
        }
    }

    /**
     * Returns null instead of throwing when reading or mapping the saved data fails;
     * signupUserInParse turns that null into a SignupException failure.
     */
    private fun buildParseUser(): ParseUser? {
        try {
            val savedSignupData = signupPrefManager.signupData
            val user = ParseUser()
            user.username = savedSignupData.email.trim { it <= ' ' }.lowercase()
            user.setPassword(savedSignupData.password.trim { it <= ' ' })
            user.email = savedSignupData.email.trim { it <= ' ' }.lowercase()
            user.put(
                "additional", savedSignupData.jobDescription + " " + savedSignupData.profession
            )
            // Country and hospital are stored as pointers built from their ids alone, with no
            // fetch of the referenced objects.
            user.put(
                "countryId", ParseObject.createWithoutData("Country", savedSignupData.countryID)
            )
            user.put("firstName", savedSignupData.firstName.trim { it <= ' ' })
            user.put("secondName", savedSignupData.surName.trim { it <= ' ' })
            user.put("userType", "standard")
            user.put("isNotificationEnable", true)
            user.put(
                "HospitalID", ParseObject.createWithoutData("Hospitals", savedSignupData.hospitalId.trim { it <= ' ' })
            )
            return user
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null result is replaced with an empty list by initiateSignup before it reaches
     * insertUserCountryData.
     */
    suspend fun getCountryDataFromParse() = signUpRepository.getDataFromParseCountry()

    suspend fun insertClinicianValidationDataIntoParse(): SignupInsertionResult<Any>
        {
            val isClinicianValidationDataInserted = signUpRepository.saveHCPDetailsInParse()
            return if (isClinicianValidationDataInserted)
                SignupInsertionResult.Success(true)
            else SignupInsertionResult.Error("SpecialtiesInsertionFailed")
        }

    suspend fun insertSpecialtiesGdprIntoParse(): SignupInsertionResult<Any> {
        val specialtyInserted = signUpRepository.setUserSpecialitiesAndGDPRInParse()
        return if (specialtyInserted) SignupInsertionResult.Success(true) else SignupInsertionResult.Error(
            "Specialties Insertion Failed"
        )
    }

    suspend fun insertUserCountryData(countryData: MutableList<ParseObject>): SignupInsertionResult<Any> =
        signUpRepository.saveUserCountryData(countryData).let {
            if (it) SignupInsertionResult.Success(it)
            else SignupInsertionResult.Error("Country data insert into prefs failed")
        }

    /**
     * Only the Parse user creation decides the returned status; the SignupInsertionResult values
     * of the later steps are not inspected, so Success follows any successful sign-up.
     */
    suspend fun initiateSignup(): SignupDataInsertionStatus {
        val userSignupResult = signupUserInParse()
        if (userSignupResult.isFailure) {
            val exception = userSignupResult.exceptionOrNull()
            if (exception is ParseException) {
                val errorCode = exception.code
                // When the code is 202 a password reset email is requested for the saved address
                // and the localized account_already_exists_for_this_email text is returned; any
                // other ParseException returns its own message.
                val errorMessage = if (errorCode == 202) {
                    requestPasswordReset() // Trigger password reset without blocking
                    context.getString(R.string.account_already_exists_for_this_email)
                } else exception.localizedMessage ?: ""
                return SignupDataInsertionStatus.UserCreationFailed(
                    errorCode, errorMessage
                )
            } else return SignupDataInsertionStatus.UserCreationFailed(
                0, exception?.localizedMessage ?: ""
            )
        }

        val savedSignupData = signupPrefManager.signupData
        // Local prefs are written first because the customer API call below reads them back.
        insertUserDataIntoPrefs(savedSignupData)
        insertSpecialtiesGdprIntoParse()
        val countryData = getCountryDataFromParse() ?: mutableListOf()
        insertUserCountryData(countryData)
        insertClinicianValidationDataIntoParse()
        callCustomerApi()
        intercomRepository.registerParseUserInIntercom()

        return SignupDataInsertionStatus.Success
    }

    /**
     * ParseUser.getCurrentUser is read here, so this depends on a completed sign-up; if it is
     * null, the objectId access throws and the catch returns Error.
     */
    suspend fun insertUserDataIntoPrefs(savedSignupData: SavedSignupData): SignupInsertionResult<Any> {
         return try {
            Crypto.saveCred(savedSignupData.password)
            val userName = savedSignupData.email.trim { it <= ' ' }.lowercase()
            User.setUserId(context, ParseUser.getCurrentUser().objectId)
            User.setUsername(context, userName)
            User.setEmail(context, userName)
            User.setJobDescNProfession(
                context, savedSignupData.jobDescription + " " + savedSignupData.profession
            )
            User.setJobOne(context, savedSignupData.jobDescription)
            User.setJobTwo(context, savedSignupData.profession)
            User.setCountryName(context, savedSignupData.countryName)
            User.setHospitalName(context, savedSignupData.hospitalName)
            User.setHospitalId(context, savedSignupData.hospitalId)
            User.setFirstname(context, savedSignupData.firstName)
            User.setSecondname(context, savedSignupData.surName)
            User.setUserType(context, "standard")
            User.setNotificationEnable(context, true)
            User.setCountry(context, savedSignupData.countryID)
            SignupInsertionResult.Success(true)
        } catch (e: java.lang.Exception) {
            SignupInsertionResult.Error(
                "Error on inserting user data into local after successful parse insertion",
                e
            )
        }
    }

    /**
     * Performs a single sign-up attempt with no retry and reports the Parse error inside the Error
     * result instead of throwing.
     */
    suspend fun insertUserIntoParse(user: ParseUser): SignupInsertionResult<Any> =
        suspendCoroutine<SignupInsertionResult<Any>> { continuation ->
            user.signUpInBackground { e ->
                if (e == null) continuation.resume(SignupInsertionResult.Success(true))
                else continuation.resume(SignupInsertionResult.Error("User insertion into Parse failed", e))
            }
        }

    /**
     * Maps the two spinner positions to one job code. Example: profession 0 with job description 3
     * gives 3, profession 2 gives 7 whatever the job description, and profession 0 with job
     * description 0 gives -1, which is then returned as 0.
     */
    private fun mapPositionsToJobCode(
        jobDescriptionPosition: Int,
        professionPosition: Int
    ): Int {
        val jobCode =
            when (professionPosition) {
                0 -> when (jobDescriptionPosition) {
                    0 -> -1
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    5 -> 5
                    else -> -1
                }

                1 -> 6
                2 -> 7
                3 -> 8
                else -> -1
            }
        // Every unmapped combination collapses to 0, so callers never receive -1.
        return if (jobCode == -1) 0 else jobCode

    }

    // Retry function with suspendCancellableCoroutine to support cancellation
    /*
    * Explanation of `retryWithCallback` Function:
    * The `retryWithCallback` function attempts to execute an asynchronous operation multiple times,
    * retrying in case of failure. Here's how it works:
    *
    * 1. Fixed Delay: The `delay` variable is used to wait between retry attempts. It starts with the `initialDelay`
    *    and is then adjusted by multiplying with the `factor` after each retry, up to the `maxDelay` specified.
    *
    * 2. Retry Loop: The `repeat(times - 1)` loop is used to perform retries. For each iteration, it attempts
    *    to execute the asynchronous operation (the `block` lambda).
    *
    * 3. Handling Success and Failure:
    *    - The result of the `block` is encapsulated within a `Result` object, which can either contain the
    *      successful result or an error.
    *    - If the operation is successful (`result.isSuccess`), the function returns the successful result.
    *    - If the operation fails, the function logs the error, waits for the current `delay`, and then increases
    *      the delay for the next retry (up to the `maxDelay`).
    *
    * 4. Final Attempt: After retrying `times - 1` times, the final attempt is executed directly, and the result
    *    is returned no matter what.
    *
    * 5. Callback Usage: The function uses a callback-based approach for the async operation during retries,
    *    but supports suspending until the result is available.
    *
    * In summary, the function retries an asynchronous operation multiple times with dynamic delays between each
    * retry, up to a maximum delay, and returns the result of the final successful attempt.*/

    private suspend fun <T> retryWithCallback(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: (callback: (Result<T>) -> Unit) -> Unit // Callback-based block
    ): T {
        // With the values used by signupUserInParse (3 times, 1000 ms, factor 2.0, cap 5000 ms)
        // the calls are: attempt, wait 1000 ms, attempt, wait 2000 ms, final attempt.
        var currentDelay = initialDelay

        // With times of 1 the loop body never runs and only the final attempt is made.
        repeat(times - 1) {
            // Create a suspendable function from the callback-based operation
            val result = suspendCancellableCoroutine<Result<T>> { continuation ->
                block { blockResult ->
                    // Resume suspension with the result from the callback
                    continuation.resume(blockResult)
                }
            }

            if (result.isSuccess) {
                return result.getOrThrow()  // Return the successful result
            } else {
                result.exceptionOrNull()?.printStackTrace()  // Log error
            }

            delay(currentDelay)  // Delay before next retry
            // The growth is capped at maxDelay, so with factor 2.0 and a 5000 ms cap the waits go
            // 1000, 2000, 4000, 5000, 5000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // Final attempt
        return suspendCancellableCoroutine { continuation ->
            block { finalResult ->
                // Resume suspension with the final result from the callback
                if (finalResult.isSuccess) continuation.resume(finalResult.getOrNull()!!)
                else finalResult.exceptionOrNull()?.let { continuation.resumeWithException(it) }
            }
        }
    }

    /**
     * The ParseException argument is not read; the reset event is sent for the email whether or
     * not the reset request succeeded.
     */
    private fun handlePasswordResetError(email: String, e: ParseException?) {
        signupFlowAnalytics.sendResetPasswordForExistingUserEvent(email)
    }

    /**
     * Starts the reset in the background and returns at once, which is why initiateSignup can
     * return its failure status without waiting.
     */
    fun requestPasswordReset() {
        val email = signupPrefManager.signupData.email.trim { it <= ' ' }.lowercase()
        ParseUser.requestPasswordResetInBackground(email) { e: ParseException? ->
            handlePasswordResetError(
                email, e
            )
        }
    }

    /**
     * orEmpty makes the return value non-null even when e is null, so the let in setJobCodeInParse
     * always runs.
     */
    private fun handleJobCodeError(e: ParseException?): String? {
        CustomLogHandler.printDebuglog(
            SignupFragment.TAG,
            context.resources.getString(R.string.jobcode_done) + e
        )
        return e?.localizedMessage.orEmpty()
    }

    /**
     * Rewrites the stored temporary email in place, trimmed and lowercased, keeping it in the same
     * form as the Parse username.
     */
    private fun storeTempEmail() {
        val existingEmail = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "")
        AppSetting.setStringSharedPref(
            context, "KEY_EMAIL_TEMP", existingEmail.trim { it <= ' ' }.lowercase()
        )
    }

    /**
     * The whole sign-up runs on Dispatchers.IO, and a ParseException thrown by the final retry
     * attempt is turned into Result.failure.
     */
    suspend fun signupUserInParse(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // return@withContext leaves the block with a failure before any network call when the
            // user cannot be built.
            val user = buildParseUser() ?: return@withContext Result.failure(SignupException("User creation failed"))
            // The same ParseUser object is passed to signUpInBackground on every attempt.
            retryWithCallback<String>(
                times = 3,
                initialDelay = 1000,
                maxDelay = 5000,
                factor = 2.0
            ) { callback ->
                user.signUpInBackground { e ->
                    if (e == null) {
                        // The callback resumes the waiting coroutine first, and storeTempEmail
                        // still runs afterwards inside the Parse callback.
                        callback(Result.success("Signup success." )) // Parse returns null for success
                        storeTempEmail()
                    } else callback(Result.failure(e))
                }
            }
            Result.success(Unit)
        } catch (e: ParseException) {
            Result.failure(e)
        }
    }

    /**
     * Resets session_warn to 0 and sends the completion events, then clears the temporary sign-up
     * prefs last.
     */
    fun sendAppsFlyerAndOtherAnalyticsEvents() {
        PrefManager.getInstance().setIntPref("session_warn", 0)
        signupFlowAnalytics.sendSignupCompletionEvent()
        appsFlyerManager.logAppsFlyerEvent("af_complete_registration", HashMap())
        clearSignupPrefs()
    }

    /**
     * The job code comes from the stored spinner positions, not from the job description and
     * profession strings, which are passed along separately.
     */
    fun setJobCodeInParse(): String {
        // Starts empty and holds only what the callback has set by the time the method returns.
        var errorMessage = ""
        val savedSignupData = signupPrefManager.signupData
        val email = savedSignupData.email
        val jobDesc = savedSignupData.jobDescription
        val profession = savedSignupData.profession
        val jobCode = mapPositionsToJobCode(
            signupPrefManager.jobDescriptionPosition,
            signupPrefManager.professionPosition
        )
        User.setJobCode(
            context, jobDesc, profession, jobCode, email
        ) { e: ParseException? ->
            handleJobCodeError(
                e
            )?.let {
                errorMessage = it
            }
        }
        // The analytics event is sent with the computed code whatever the outcome reported to the
        // callback.
        signupFlowAnalytics.sendJobCodeEvent(jobCode)
        return errorMessage
    }

    /**
     * Used by signupUserInParse when buildParseUser returns null.
     */
    class SignupException(message: String) : Exception(message)

}
