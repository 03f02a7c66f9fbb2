/*
 * Runs the data side of sign-in: Parse logins and queries, a Retrofit splash-screen call, Intercom
 * registration, and writes into the User and AppSetting preference stores. Parse callback APIs are
 * wrapped with suspendCoroutine where the caller needs a result, while the other queries run in
 * the background and only write preferences when they finish. A typical path is loginUserInParse,
 * then checkForUserCountryInParse, which saves the user id, then updateHospitalData, which fans
 * out into the country, HCP, hospital and Intercom updates. The shared state is the preference
 * store, so call order matters: later methods read ids that earlier ones saved, such as the user
 * id, the country and the job and speciality ids that callSplashScreenAPI sends.
 */
package com.melrorix.view.new_signup.signin

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.getStringSafe
import com.melrorix.core.Crypto
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.new_signup.SignupFlowAnalytics
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository
import com.melrorix.view.sponsored_splash.SplashScreenResponse
import com.melrorix.vo.CancerSpecialist
import com.melrorix.vo.User
import com.parse.FindCallback
import com.parse.GetCallback
import com.parse.LogInCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import com.torvivel.framework.validation.CustomValidator
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the sign-in data operations: Parse queries, Retrofit calls, and SharedPreferences writes.
 */
class SignInRepository(
    private val context: Context,
    private val professionSpecialityRepository: ProfessionSpecialityRepository,
    private val signInPrefManager: SignInPrefManager,
    private val signupFlowAnalytics: SignupFlowAnalytics
) {

    /**
     * Key of the user's country pointer on the Parse user, read both when checking the login and
     * when loading specialities.
     */
    companion object {
        const val KEY_COUNTRY_ID = "countryId"
    }

    // ── Auth ──────────────────────────────────────────────────────────────────

    suspend fun loginUserInParse(
        caseSensitiveUserName: String,
        mPassword: String
    ): Pair<ParseUser?, ParseException?> = suspendCoroutine { cont ->
        ParseUser.logInInBackground(caseSensitiveUserName, mPassword, object : LogInCallback {
            // Every path resumes the continuation exactly once, either here or inside the nested
            // retry callback.
            override fun done(user: ParseUser?, e: ParseException?) {
                // Only a failed login that carries an exception can trigger the retry; any other
                // combination goes to the plain resume below.
                if (user == null && e != null) {
                    // Retry once with a lower-case user name when the account was not found
                    if (e.code == ParseException.OBJECT_NOT_FOUND) {
                        // Locale.ROOT keeps the lower-casing independent of the device language,
                        // so "Dr.Ann" always becomes "dr.ann".
                        val lowerCaseUserName = caseSensitiveUserName.lowercase(Locale.ROOT)
                        // A name that is already lower case, such as "dr.ann", is not retried and
                        // falls through with the first exception.
                        if (caseSensitiveUserName != lowerCaseUserName) {
                            ParseUser.logInInBackground(lowerCaseUserName, mPassword, object : LogInCallback {
                                override fun done(user2: ParseUser?, e2: ParseException?) {
                                    // The retry's own result is passed on, so on a second failure
                                    // the caller sees e2 and not the original OBJECT_NOT_FOUND.
                                    cont.resume(user2 to e2)
                                }
                            })
                            // Returning here keeps the resume below from running as well; resuming
                            // the same continuation twice throws IllegalStateException.
                            return
                        }
                    }
                    cont.resume(null to e)
                } else {
                    // This branch also covers a null user with a null exception, which yields
                    // (null, null), so callers should test the user rather than only the
                    // exception.
                    cont.resume(user to e)
                }
            }
        })
    }

    /**
     * The credential and user id are saved before the country check, so they stay stored even when
     * this returns false.
     */
    fun checkForUserCountryInParse(parseUser: ParseUser, mPassword: String): Boolean {
        Crypto.saveCred(mPassword)
        User.setUserId(context, parseUser.objectId)
        val countryObject = parseUser.getParseObject(KEY_COUNTRY_ID)
        val countryId = countryObject?.objectId ?: ""
        // A missing country pointer gives an empty id: the temp flag is set and false is returned
        // without copying any profile data into prefs.
        return if (countryId.isEmpty()) {
            AppSetting.setBooleanSharedPref(context, "KEY_COUTRY_ID_UPDATE_TEMP", true)
            false
        } else {
            signInPrefManager.updateUserDataFromParseIntoPrefs(parseUser, countryId, mPassword)
            true
        }
    }

    // ── Hospital ──────────────────────────────────────────────────────────────

    fun updateHospitalData(userParse: ParseUser, jdAndProfession: String?) {
        // The country id comes from prefs rather than from userParse, so it must have been saved
        // before this is called.
        val countryQuery = ParseQuery.getQuery<ParseObject>("Country")
        countryQuery.whereEqualTo("objectId", User.getCountry(context))
        countryQuery.findInBackground(FindCallback<ParseObject> { country, e ->
            if (e == null && !country.isEmpty()) {
                // applyCountryData runs first so that User.getCountryName, read for Intercom a few
                // lines down, returns the freshly stored name; the HCP and hospital queries run in
                // the background alongside the Intercom call. On an error or an empty result
                // nothing is written.
                applyCountryData(country[0])
                fetchHcpValidation()
                fetchHospitalForUser(userParse)
                updateIntercom(
                    userParse,
                    User.getCountryName(context),
                    jdAndProfession ?: ""
                )
            }
        })
    }

    fun fetchHospitalForUser(user: ParseUser) {
        // Without a hospital pointer the id and name are cleared and no query runs, so progress is
        // not dismissed and the sync status is left unchanged on this path.
        if (user.getParseObject("HospitalID") == null) {
            User.setHospitalId(context, null)
            User.setHospitalName(context, null)
        } else {
            User.setHospitalId(context, user.getParseObject("HospitalID").objectId)
            val hospQuery = ParseQuery.getQuery<ParseObject>("Hospitals")
            // Queries by the id stored one line above, read back from prefs.
            hospQuery.whereEqualTo("objectId", User.getHospitalId(context))
            hospQuery.findInBackground(FindCallback<ParseObject> { hospital, e ->
                User.dismissProgress()
                if (e == null && hospital.size > 0) {
                    if (hospital[0].get("HospitalName") != null)
                        User.setHospitalName(context, hospital[0].get("HospitalName").toString())
                    // The temp keys mirror the stored hospital id and name.
                    AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", User.getHospitalId(context))
                    AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", hospital[0].get("HospitalName")?.toString())
                } else {
                    // "-" marks both an error and a hospital that was not found.
                    User.setHospitalName(context, "-")
                    AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "-")
                    AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", "-")
                }
                // Sync counts as successful whenever the query itself did not fail, even when no
                // hospital row came back.
                User.setHospitalSyncStatus(context, e == null)
            })
        }
    }

    // ── Job Code ──────────────────────────────────────────────────────────────

    suspend fun fetchAndInsertJobCodeFromParse(userParse: ParseUser): String? =
        suspendCoroutine { cont ->
            val taskUserName = userParse.username.trim { it <= ' ' }
            // The user name is trimmed of spaces and control characters before the lookup, so "
            // ann " matches a row stored as "ann".
            val query = ParseQuery.getQuery<ParseObject>("jobCode")
            query.whereEqualTo("userName", taskUserName)
            query.getFirstInBackground(object : GetCallback<ParseObject> {
                override fun done(jobCode: ParseObject?, e: ParseException?) {
                    if (e == null && jobCode != null) {
                        // Builds the profession label "jobOne jobTwo": "Oncologist" and "Nurse"
                        // give "Oncologist Nurse", jobOne alone gives "Oncologist " which is
                        // trimmed at the resume, and neither gives "".
                        val sb = StringBuilder()
                        // The jobCode value is used only as the analytics label.
                        val code = jobCode.getStringSafe("jobCode") ?: ""
                        if (jobCode.get("jobOne") != null) {
                            User.setJobOne(context, jobCode.get("jobOne").toString())
                            sb.append(jobCode.get("jobOne").toString()).append(" ")
                        }
                        if (jobCode.get("jobTwo") != null) {
                            User.setJobTwo(context, jobCode.get("jobTwo").toString())
                            sb.append(jobCode.get("jobTwo").toString())
                        }
                        BaseActionBarActivity.sendEvent(
                            context,
                            context.getString(R.string.ga_category_login),
                            context.getString(R.string.ga_action_jobid),
                            code
                        )
                        BaseActionBarActivity.sendIntercomEvent(
                            context,
                            R.string.ga_category_login
                        )
                        cont.resume(sb.toString().trimEnd())
                    } else {
                        // Both a query error and a missing row end here, and the caller gets null.
                        cont.resume(null)
                    }
                }
            })
        }

    // ── GDPR ──────────────────────────────────────────────────────────────────

    suspend fun updateGDPRLocally(user: ParseUser): Boolean =
        suspendCoroutine { cont ->
            val query = ParseQuery.getQuery<ParseObject>("GDPR_Policy_Accept")
            // createWithoutData builds a pointer from the id alone, so the query matches on the
            // user without fetching it.
            query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", user.objectId))
            // On error both flags are cleared and false tells the caller the sync failed.
            query.findInBackground(FindCallback<ParseObject> { gdprObject, e ->
                if (e != null) {
                    User.setGDPRSyncStatus(context, false)
                    User.setPrefIsGdprPolicyAlert(context, false)
                    cont.resume(false)
                } else {
                    // The alert flag is true when at least one acceptance row exists; a null or
                    // empty list gives false, and either way the sync succeeded.
                    User.setPrefIsGdprPolicyAlert(context, !gdprObject.isNullOrEmpty())
                    User.setGDPRSyncStatus(context, true)
                    cont.resume(true)
                }
            })
        }

    // ── HCP Validation ────────────────────────────────────────────────────────

    fun fetchHcpValidation() {
        // Uses the user id stored in prefs by checkForUserCountryInParse, so that call must come
        // first.
        val query = ParseQuery.getQuery<ParseObject>("HCP_Validation")
        query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(context)))
        // Only rows whose review flag is set are returned.
        query.whereEqualTo("HCPValidationStatus_Reviewed", true)
        query.findInBackground(FindCallback<ParseObject> { hcpObjects, e ->
            if (e == null && !hcpObjects.isEmpty()) {
                // When several reviewed rows exist, only the first returned row is used.
                User.setHCPData(
                    context,
                    hcpObjects[0].getString("HCP_Registration_Id"),
                    hcpObjects[0].getString("province"),
                    hcpObjects[0].getInt("isIndustryAssociated")
                )
                User.setHCPVerified(context, hcpObjects[0].getInt("HCPValidationStatus"))
                User.setHCPStatusReviewed(context, hcpObjects[0].getBoolean("HCPValidationStatus_Reviewed"))
                User.setHCPValidationAlert(context, true)
            } else {
                // With no reviewed row or an error, the defaults are empty strings, -1 for
                // industry association, 0 for verification and false for reviewed.
                User.setHCPValidationAlert(context, false)
                User.setHCPData(context, "", "", -1)
                User.setHCPVerified(context, 0)
                User.setHCPStatusReviewed(context, false)
            }
            User.setHCPSyncStatus(context, e == null)
        })
    }

    // ── Specialities ─────────────────────────────────────────────────────────

    private suspend fun fetchUserSelectedSpecialtiesFromParse(user: ParseUser): ArrayList<String>? =
        suspendCoroutine { cont ->
            val query = ParseQuery.getQuery<ParseObject>("UserCancerSpecialist")
            query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", user.objectId))
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(parseObjects: List<ParseObject>?, e: ParseException?) {
                    // A successful query gives the specialist ids in returned order; a null list
                    // gives an empty result.
                    if (e == null) {
                        val list = ArrayList<String>()
                        parseObjects?.forEach { p ->
                            if (p.getBoolean("isPrimary")) {
                                // The primary id is stored as a side effect; if several rows are
                                // marked primary, the last one wins.
                                User.setCancerSpecialistPrimaryItemObjectId(
                                    context,
                                    p.getParseObject("specialistId").objectId
                                )
                            }
                            list.add(p.getParseObject("specialistId").objectId)
                        }
                        cont.resume(list)
                    } else {
                        // null tells the caller the query failed, unlike an empty list, which
                        // means no selections.
                        cont.resume(null)
                    }
                }
            })
        }

    /**
     * Turns the network result into unselected CancerSpecialist items, or null for any non-success
     * response.
     */
    suspend fun fetchCancerSpecialties(countryId: String): ArrayList<CancerSpecialist>? {
        val response = professionSpecialityRepository.fetchCancerSpecialtiesFromCoroutine(countryId)
        return if (response is NetworkResponse.Success) {
            val result = response.body.result
            ArrayList<CancerSpecialist>().also { list ->
                for (speciality in result) {
                    // Entries named exactly "None" are left out of the list.
                    if (speciality.name != "None") {
                        list.add(CancerSpecialist(false, false, speciality.name, speciality.objectId))
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * Builds indexed form keys for the splash request from the stored speciality ids.
     */
    fun buildSpecialitiesParams(): Map<String, String> {
        val specialities = mutableListOf<String>()
        val map = mutableMapOf<String, String>()
        val selected = User.getCancerSpecialityListObjctId(context)
        selected?.let { specialities.addAll(it) }
        // With no stored ids the map stays empty, so the request carries no speciality params.
        if (specialities.isEmpty()) return map
        // The primary speciality is always sent first
        User.getCancerSpecialistPrimaryItemObjectId(context)?.let { primary ->
            specialities.remove(primary)
            // Example: stored [A, B, C] with primary C becomes [C, A, B], giving
            // specialities[0]=C, [1]=A, [2]=B. A primary that is not in the list is still
            // prepended, so the list grows by one.
            specialities.add(0, primary)
        }
        for (i in specialities.indices) {
            map["specialities[$i]"] = specialities[i]
        }
        return map
    }

    suspend fun setCancerSpecialityLocallyAndProceed(userParse: ParseUser) {
        // Returns early when the query fails or the user has no selections.
        val selectedSpecialist = fetchUserSelectedSpecialtiesFromParse(userParse)
        if (selectedSpecialist.isNullOrEmpty()) return
        // The first id in query order is stored, which is not necessarily the primary.
        User.setParseUserCancerSpecialistId(context, selectedSpecialist[0])
        val countryId = userParse.getParseObject(KEY_COUNTRY_ID)?.objectId ?: ""
        // If the catalogue fetch fails, nothing more is stored and the splash is not fetched.
        val cancerSpecialities = fetchCancerSpecialties(countryId) ?: return
        User.setCancerSpecialityListFromObjctId(context, cancerSpecialities, selectedSpecialist)
        User.setCancerSpecialityListObjctId(context, selectedSpecialist)
        // The splash fetch runs last because callSplashScreenAPI reads the speciality ids stored
        // just above.
        fetchSplashScreenFromRemote()
    }

    // ── Fav list + push notification ──────────────────────────────────────────

    suspend fun setFavListAndLogoImage(countryId: String): Boolean {
        val cancerSpecialities = fetchCancerSpecialties(countryId)
        if (cancerSpecialities != null) {
            CommonUtills.addDefaultDataToFav(context, cancerSpecialities)
        } else {
            // A failed catalogue fetch is recorded as a flag instead of filling the favourites.
            resetDefaultDataToFavError()
        }
        // The push flag is set whether or not the favourites were filled.
        signInPrefManager.setPushNotificationFlag(true)
        // True only when a custom splash marked the access code as entered and a logo image URL is
        // stored.
        return User.hasStandardUserEnteredaccesscode(context) &&
            !TextUtils.isEmpty(User.getFetchedLogoImageUrl(context))
    }

    private fun resetDefaultDataToFavError() {
        signInPrefManager.setDefaultDataToFavError(true)
    }

    // ── Splash Screen ─────────────────────────────────────────────────────────

    fun callSplashScreenAPI(): Single<SplashScreenResponse> =
        ApiClient.getInstance(context).client1
            .create(ApiInterface::class.java)
            .getSplashScreen(
                User.getUserId(context),
                User.getCountry(context),
                User.getJobTwo(context),
                buildSpecialitiesParams(),
                User.getJobOne(context)
            )
            .retry(2)
            .subscribeOn(Schedulers.io())

    /**
     * The Disposable is discarded, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun fetchSplashScreenFromRemote() {
        // No observeOn is applied, so the consumer runs on the io scheduler thread.
        callSplashScreenAPI()
            .subscribe(Consumer { splashScreenResponse ->
                if (splashScreenResponse != null && splashScreenResponse.splashData.size > 0) {
                    setCustomSplashValues(splashScreenResponse.splashData[0])
                } else {
                    removeCustomSplashValues()
                }
            }, Consumer<Throwable> { error ->
                error.printStackTrace()
            })
    }

    /**
     * Stores the branding values and sets the access-code flag that setFavListAndLogoImage checks.
     */
    fun setCustomSplashValues(splashScreenResponse: SplashScreenResponse.SplashData) {
        User.setPrefFetchedLogoBgColor(context, splashScreenResponse.logo_bgcolor)
        User.setFetchedRemoteImageUrl(context, splashScreenResponse.url)
        // The duration is stored as a string.
        User.setPrefFetchedSplashTimeOut(context, splashScreenResponse.duration.toString())
        User.setStandardUserEnteredaccesscode(context, true)
    }

    /**
     * Clears every value set by setCustomSplashValues and resets the access-code flag to false.
     */
    fun removeCustomSplashValues() {
        User.setPrefFetchedLogoBgColor(context, null)
        User.setFetchedRemoteImageUrl(context, null)
        User.setPrefFetchedSplashTimeOut(context, null)
        User.setStandardUserEnteredaccesscode(context, false)
    }

    // ── Password Reset ────────────────────────────────────────────────────────

    suspend fun sendEmailResetInstruction(email: String): Boolean =
        suspendCoroutine { cont ->
            ParseUser.requestPasswordResetInBackground(email)
            val lowerCaseUserEmail = email.lowercase(Locale.ROOT)
            if (email != lowerCaseUserEmail) {
                ParseUser.requestPasswordResetInBackground(lowerCaseUserEmail)
            }
            // Resumes with true at once, without waiting for either background request, so the
            // result is true every time.
            cont.resume(true)
        }

    // ── Intercom ──────────────────────────────────────────────────────────────

    fun updateIntercom(user: ParseUser, countryName: String, rolePartOffJobCode: String) {
        // The Intercom user id joins objectId and username with no separator, for example "abc"
        // and "doe" give "abcdoe"; the same value is used for login and for the attributes.
        val appendUserNameInUserId = user.objectId + user.username
        Intercom.client().loginIdentifiedUser(
            Registration().withUserId(appendUserNameInUserId),
            object : IntercomStatusCallback {
                // Attributes are sent only after the Intercom login succeeds.
                override fun onSuccess() {
                    val userAttributes = HashMap<String, Any>()
                    userAttributes["username"] = user.username
                    // Country is left out when empty, but Profession is always sent, even as "".
                    if (!TextUtils.isEmpty(countryName)) {
                        userAttributes["country"] = countryName
                    }
                    userAttributes["Profession"] = rolePartOffJobCode
                    // Missing names become "" and present ones are trimmed.
                    userAttributes["first name"] = user.get("firstName")?.toString()?.trim { it <= ' ' } ?: ""
                    userAttributes["second name"] = user.get("secondName")?.toString()?.trim { it <= ' ' } ?: ""
                    userAttributes["user_type"] = user.get("userType") ?: ""
                    val cancerSpeciality = User.getSpecialitiesStartingWithPrimary(context)
                    if (cancerSpeciality != null && cancerSpeciality.isNotEmpty()) {
                        for (i in cancerSpeciality.indices) {
                            // Speciality keys are numbered from 1, so the list [X, Y] gives
                            // cancer_speciality1=X and cancer_speciality2=Y.
                            userAttributes["cancer_speciality${i + 1}"] = cancerSpeciality[i]
                        }
                    }
                    // The GDPR attribute is always sent as true.
                    userAttributes["Is_Accept_GDPR_App"] = true
                    val userAttribute = UserAttributes.Builder()
                        .withEmail(user.email.trim { it <= ' ' })
                        .withName(user.username)
                        .withUserId(appendUserNameInUserId)
                        .withCustomAttributes(userAttributes)
                        .build()
                    // The outcome of the attribute update is tracked separately from the login
                    // outcome.
                    Intercom.client().updateUser(userAttribute, object : IntercomStatusCallback {
                        override fun onSuccess() {
                            User.setIntercomUserDataUpdateStatus(context, true)
                        }
                        // The time, message and code of the failure are logged to Firebase under
                        // an event name for the update step.
                        override fun onFailure(intercomError: IntercomError) {
                            User.setIntercomUserDataUpdateStatus(context, false)
                            val params = Bundle().apply {
                                putString("intercom_exception_time", System.currentTimeMillis().toString())
                                putString("intercom_exception_message", intercomError.errorMessage)
                                putString("intercom_exception_code", intercomError.errorCode.toString())
                            }
                            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                                context, "intercom_error_msg_loginUser", params
                            )
                        }
                    })
                    // Set as soon as the update is issued, before its callback, so it reflects
                    // only the login step.
                    User.setIntercomProfileRegStatus(context, true)
                }

                // Login failures go to a different Firebase event name than update failures, which
                // tells the two steps apart.
                override fun onFailure(intercomError: IntercomError) {
                    User.setIntercomProfileRegStatus(context, false)
                    val params = Bundle().apply {
                        putString("intercom_exception_time", System.currentTimeMillis().toString())
                        putString("intercom_exception_message", intercomError.errorMessage)
                        putString("intercom_exception_code", intercomError.errorCode.toString())
                    }
                    BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                        context, "intercom_error_msg_loginIntercom", params
                    )
                }
            }
        )
    }

    // ── Country data ──────────────────────────────────────────────────────────

    fun applyCountryData(countryDataResult: ParseObject) {
        // Any exception stops the remaining writes, while the values already written stay stored.
        try {
            val isRestricted = countryDataResult.getBoolean("isRestricated")
            User.setCountryRestricted(context, isRestricted)
            User.setCountryPrefix(context, countryDataResult.get("prefix"))
            val countryName = countryDataResult.get("countryName").toString()
            User.setCountryName(context, countryName)
            // The cached display logo is deleted in either branch, whether or not logoURL is set.
            if (countryDataResult.get("logoURL") != null) {
                CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(context))
            } else {
                CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(context))
            }
            // Without the key, the previously stored hospital-selection setting is kept.
            if (countryDataResult.get("isHospitalSelectionAllowed") != null) {
                User.isHospitalSelectionAllowed(
                    context,
                    countryDataResult.getBoolean("isHospitalSelectionAllowed")
                )
            }
            // Parse getBoolean returns false for a missing key, so absent flags turn these
            // features off.
            User.setHCPSupported(context, countryDataResult.getBoolean("isHCPSupportedV2"))
            User.setShowEnhancedContent(context, countryDataResult.getBoolean("showEnhancedContent"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ── Analytics / session ───────────────────────────────────────────────────

    fun sendSignInScreenEvent() {
        signupFlowAnalytics.sendSignInScreenEvent()
    }

    /**
     * Sends the login-success analytics event, then increments the login counter.
     */
    fun checkFirstLogin() {
        val params = Bundle().apply {
            putString("parse_id", User.getUserId(context))
            putString("username", User.getUsername(context))
            putString("country", User.getCountryName(context))
        }
        signupFlowAnalytics.sendLoginSuccessEvent(params)

        // The counter lives in its own "SharedPreferenceFile", opened through the speciality
        // repository's context.
        val sharedPref: SharedPreferences =
            professionSpecialityRepository.context
                .getSharedPreferences("SharedPreferenceFile", Context.MODE_PRIVATE)
        // A missing counter reads as 0, which marks the first login on the device.
        val savedLoginCount = sharedPref.getInt("login_count", 0)

        // Both branches store the count plus one, for example 0 becomes 1 and 3 becomes 4; the
        // logged values are the counts from before the increment, and a negative stored value is
        // never changed.
        if (savedLoginCount == 0) {
            Log.i("checkFirstLogin", "savedLoginCount_first$savedLoginCount")
            Log.i("checkFirstLogin", "event fired")
            sharedPref.edit().putInt("login_count", savedLoginCount + 1).apply()
            Log.i("checkFirstLogin", "savedLoginCount_update after first run$savedLoginCount")
        } else if (savedLoginCount > 0) {
            sharedPref.edit().putInt("login_count", savedLoginCount + 1).apply()
            Log.i("checkFirstLogin", "savedLoginCount_update every other time$savedLoginCount")
        }
    }

    fun clearTempData() {
        User.clearUserTempData(context)
    }

    // ── Password validation ───────────────────────────────────────────────────

    /**
     * Validates passwordET. Returns false (invalid) when it is empty.
     */
    fun areValidInputs(passwordET: EditText): Boolean {
        // The shared error flag is reset first so that an earlier validation failure cannot carry
        // over into this result.
        CustomValidator.resetErrorFlag()
        try {
            // An empty field sets the validator's error flag and throws CustomException.
            CustomValidator.validateForEmptyValue(
                passwordET,
                context.getString(R.string.please_enter_password)
            )
        } catch (e: CustomException) {
            // The exception is only logged; the result comes from the error flag below.
            CustomLogHandler.printErrorlog(e)
        }
        return !CustomValidator.isError()
    }
}
