/*
 * Registers a new user on the Parse backend from sign-up answers held in shared preferences under
 * the *_TEMP keys, then stores that data locally through User and saves the linked Parse records.
 * signUpUser runs signUp on the IO dispatcher through retryWithCallback, which turns Parse's
 * callback into a suspending call. The other suspend functions wrap Parse background calls in the
 * same way, resuming once from the callback. saveHCPDetailsInParse, setUserData and
 * setUserSpecialitiesAndGDPRInParse read ParseUser.getCurrentUser().objectId, so they depend on a
 * signed-in user. saveUserCountryData writes the HCP-supported flag that saveHCPDetailsInParse
 * reads, so it must run first.
 */
package com.melrorix.view.signup

import android.content.Context
import com.melrorix.core.Crypto
import com.melrorix.core.utils.CommonUtills
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SignUpCallback
import com.torvivel.framework.util.AppSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Every shared-preference read and write here goes through the held context.
 */
class SignUpRepository(private val context: Context) {

    companion object {
        /**
         * Retry schedule with these values: attempt 1, wait 1000 ms, attempt 2, wait 2000 ms, then
         * a final attempt 3, since the loop runs RETRY_TIMES - 1 times.
         */
        const val RETRY_TIMES = 3
        const val INITIAL_DELAY = 1000L
        const val MAX_DELAY = 5000L
        const val BACKOFF_FACTOR = 2.0
    }

    /**
     * The block gets a callback and must call it exactly once per attempt. The loop makes times -
     * 1 attempts, and a last attempt outside the loop returns the value or throws its exception.
     * With times of 1 or less, repeat runs zero times and only that last attempt is made.
     */
    suspend fun <T> retryWithCallback(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: ((Result<T>) -> Unit) -> Unit
    ): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            // A failed callback resumes with its Result, so the loop waits and tries again
            val result = suspendCancellableCoroutine<Result<T>> { continuation ->
                block { callbackResult ->
                    if (callbackResult.isSuccess) {
                        continuation.resume(callbackResult)
                    } else {
                        // A failed Result is passed on as well, so fold below handles it.
                        continuation.resume(callbackResult)
                    }
                }
            }
            // The return inside onSuccess is a non-local return, so it leaves retryWithCallback
            // with the value.
            result.fold(
                onSuccess = { return it },
                onFailure = { it.printStackTrace() }
            )
            kotlinx.coroutines.delay(currentDelay)
            // The delay grows by factor and is capped by coerceAtMost, e.g. 1000 * 2.0 = 2000,
            // then 4000, then 8000 capped to 5000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // On the last attempt the value is unwrapped directly, so a success must carry a non-null
        // value.
        return suspendCancellableCoroutine { continuation ->
            block { callbackResult ->
                if (callbackResult.isSuccess) {
                    continuation.resume(callbackResult.getOrNull()!!)
                } else {
                    callbackResult.exceptionOrNull()?.let { continuation.resumeWithException(it) }
                }
            }
        }
    }

    /**
     * Resets only the position and id temp keys, to -1 or the empty string; other temp answers
     * such as email and password keep their values.
     */
    fun clearTemp() {
        AppSetting.setIntSharedPref(context, "KEY_USER_JOB_DESCR_POSITION_TEMP", -1)
        AppSetting.setIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", -1)
        AppSetting.setStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "")
        AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "")
        AppSetting.setStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", "")
    }

    /**
     * Looks up the Country row whose objectId is the stored country. Both an error and a null list
     * give null, and a missing row gives an empty list.
     */
    suspend fun getDataFromParseCountry() : MutableList<ParseObject>? = suspendCoroutine {

        var query = ParseQuery<ParseObject>("Country")
        query.whereEqualTo("objectId", User.getCountry(context))

        query.findInBackground { objects, e ->
            if (e == null && objects != null)
                it.resume(objects)
            else
                it.resume(null)
        }
    }

    /**
     * Creates an HCP_Validation row only when the country supports HCP and a registration number
     * is stored. Otherwise it marks the HCP sync done and returns true. A failed save sets the
     * sync status to false and rethrows the Parse error.
     */
    suspend fun saveHCPDetailsInParse()  : Boolean = suspendCancellableCoroutine { continuation ->

        try {
            val hcpRegistrationNo = AppSetting.getStringSharedPref(
                context,
                "PREF_HCP_REGISTRATION_ID_TEMP",
                ""
            )
            val hcpprovince = AppSetting.getStringSharedPref(
                context,
                "PREF_HCP_PROVINCE_TEMP",
                ""
            )
            val industryAssociationType = AppSetting.getIntSharedPref(
                context,
                "PREF_HCP_IS_INDUSTRY_ASSOCIATED_TEMP",
                -1
            )

            if (User.getHCPSupported(context) && hcpRegistrationNo != null && hcpRegistrationNo != "") {

                val validation = ParseObject("HCP_Validation")

                // If there is no current user, the objectId access throws inside the try, so the
                // catch sets the sync status to false and resumes with that exception.
                val _User = ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().objectId)
                validation.put("HCP_Registration_Id", hcpRegistrationNo)
                validation.put("userObject", _User)
                // Province is only sent when non-empty, while isIndustryAssociated is always sent,
                // as -1 when unset.
                if (hcpprovince != "")
                    validation.put("province", hcpprovince)
                validation.put("isIndustryAssociated", industryAssociationType)

                // Local HCP data is written before the save result is known, so it stays even when
                // the save fails.
                User.setHCPData(context, hcpRegistrationNo, hcpprovince, industryAssociationType)

                validation.saveInBackground {
                    if (it == null) {
                        User.setHCPSyncStatus(context, true)
                        continuation.resume(true)
                    } else {
                        User.setHCPSyncStatus(context, false)
                        continuation.resumeWithException(it)
                    }
                }
            } else {
                User.setHCPSyncStatus(context, true)
                continuation.resume(true)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            User.setHCPSyncStatus(context, false)
            continuation.resumeWithException(e)
        }
    }

    /**
     * Copies the flags of the first Country row into User. Any exception, including an empty list
     * at get(0), is caught and gives false, so this never throws.
     */
    suspend fun saveUserCountryData(countryParse: MutableList<ParseObject>)  : Boolean = suspendCoroutine {

        try {
            User.setCountryRestricted(context, countryParse.get(0).getBoolean("isRestricated"))
            User.setSPCRestricted(context, countryParse.get(0).getBoolean("isSPCRestricted"))
            User.setToxicityRestricted(
                context,
                countryParse.get(0).getBoolean("isToxiCityRestricatedNew")
            )
            User.setVideoAllowed(context, countryParse.get(0).getBoolean("isVideoAllowed"))
            if (countryParse.get(0).getBoolean("isHospitalSelectionAllowed"))
                User.isHospitalSelectionAllowed(context, true)
            else
                User.isHospitalSelectionAllowed(context, false)
            User.setCountryPrefix(context, countryParse.get(0).get("prefix"))
            User.setCountryName(context, countryParse.get(0).get("countryName").toString())

            // Deletes the stored logo image file at the display-logo path when country data
            // changes.
            CommonUtills.deleteFileFromCard(
                CommonUtills.getDisplayImageLogoPath(context)
            )

            // saveHCPDetailsInParse reads this flag, so this call must come before it.
            User.setHCPSupported(context, countryParse.get(0).getBoolean("isHCPSupportedV2"))
            User.setHCPValidationAlert(context, true)
            User.setShowEnhancedContent(
                context,
                countryParse.get(0).getBoolean("showEnhancedContent")
            )
            it.resume(true)
        } catch (e: Exception) {
            e.printStackTrace()
            it.resume(false)
        }
    }

    /**
     * Copies the temp sign-up answers into User's store and passes the temp password to
     * Crypto.saveCred. The email is trimmed of characters up to space and used as both username
     * and email, without lowercasing it as signUp does.
     */
    fun setUserData() {

        Crypto.saveCred(User.getPasswordTemp())

        var userNameEmail = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "")
            .trim { it <= ' ' }

        User.setUserId(context, ParseUser.getCurrentUser().objectId)
        User.setUsername(context, userNameEmail)
        User.setEmail(context, userNameEmail)
        // Job description and profession are joined by one space, so two empty values give " ".
        User.setJobDescNProfession(
            context,
            AppSetting.getStringSharedPref(
                context,
                "KEY_USER_JOB_DESCR_TEMP",
                ""
            ) + " " + AppSetting.getStringSharedPref(
                context,
                "KEY_USER_PROFESSION_TEMP",
                ""
            )
        )
        User.setCountryName(
            context,
            AppSetting.getStringSharedPref(context, "KEY_COUTRY_TEMP", "")
        )
        User.setHospitalName(
            context,
            AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", "")
        )
        User.setHospitalId(
            context,
            AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "")
        )
        User.setFirstname(
            context,
            AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", "")
        )
        User.setSecondname(
            context,
            AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", "")
        )
        User.setUserType(context, "standard")
        User.setNotificationEnable(context, true)
        User.setCountry(
            context,
            AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "")
        )
    }

    /**
     * Sets the terms flag first, then saves one UserCancerSpecialist row per selected speciality
     * plus a GDPR_Policy_Accept row in one batch. Names and ids are parallel comma-separated lists
     * matched by index.
     */
    suspend fun setUserSpecialitiesAndGDPRInParse() : Boolean = suspendCancellableCoroutine { continuation ->

        AppSetting.setBooleanSharedPref(context, "KEY_TERMS_CONDITION_FLAG", true)

        val value = AppSetting.getStringSharedPref(context, "KEY_CANCER_SPECIALITY_TEMP", "")
        // dropLastWhile removes only trailing empty pieces, e.g. "a,b," gives [a, b] and an empty
        // string gives an empty array.
        val arrayString = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val valueId = AppSetting.getStringSharedPref(context, "KEY_CANCER_SPECIALITY_ID_TEMP", "")
        val arrayStringIdOfArrayString = valueId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val selectedItemsTempValues =
            AppSetting.getStringSharedPref(context, "PREF_SET_PRIMARY_ITEM_TEMP", "")

        User.setCancerSpecialityListObjctId(context, listOf(*arrayStringIdOfArrayString))
        User.setCancerSpecialityList(context, listOf(*arrayString))

        val specialityList = ArrayList<ParseObject>()
        // Needs at least one stored id. The loop then overwrites the value on each pass, so for
        // ids "x,y" the stored id ends as "y".
        User.setParseUserCancerSpecialistId(context, arrayStringIdOfArrayString[0])
        for (i in arrayStringIdOfArrayString.indices) {

            User.setParseUserCancerSpecialistId(context, arrayStringIdOfArrayString[i])
            val userCancerSpecialistObject = ParseObject("UserCancerSpecialist")
            val userObject  = ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().objectId)
            var specialistObject = ParseObject.createWithoutData("CancerSpecialistTypes", arrayStringIdOfArrayString[i])

            // The primary row is chosen by exact name match with PREF_SET_PRIMARY_ITEM_TEMP. The
            // names list must be at least as long as the ids list.
            if (arrayString[i] == selectedItemsTempValues) {
                userCancerSpecialistObject.put("isPrimary", true)
                User.setCancerSpecialistPrimaryItemObjectId(context, arrayStringIdOfArrayString[i])
                User.setCancerSpecialistPrimaryItem(context, arrayString[i])
            } else {
                userCancerSpecialistObject.put("isPrimary", false)
            }
            userCancerSpecialistObject.put("userObject", userObject)
            userCancerSpecialistObject.put("specialistId", specialistObject)

            specialityList.add(userCancerSpecialistObject)
        }

        val gdprPolicy = ParseObject("GDPR_Policy_Accept")
        gdprPolicy.put("userObject", ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().objectId))
        gdprPolicy.put("isAcceptFromApp", true)

        // Adding the GDPR row to the same list saves it in the same saveAllInBackground batch as
        // the speciality rows.
        specialityList.add(gdprPolicy)

        ParseObject.saveAllInBackground(specialityList) {
            if (it == null) {
                User.setPrefIsGdprPolicyAlert(context, true)

                continuation.resume(true)
            } else {
                // On a failed batch the GDPR alert flag and the stored specialist id are reset
                // before the error is rethrown.
                User.setPrefIsGdprPolicyAlert(context, false)
                User.setParseUserCancerSpecialistId(context, "")
                continuation.resumeWithException(it)
            }
        }
    }

    /**
     * Only ParseException becomes Result.failure, and any other exception propagates to the
     * caller. The signed-up value is discarded and only success or failure is reported.
     */
    suspend fun signUpUser(): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // ::signUp fits the block parameter with T inferred as Any.
                retryWithCallback(RETRY_TIMES, INITIAL_DELAY, MAX_DELAY, BACKOFF_FACTOR, ::signUp)
                Result.success(Unit)
            } catch (e: ParseException) {
                Result.failure(e)
            }
        }


    /**
     * Builds a ParseUser from the temp answers, with username and email lowercased and names,
     * password and hospital id trimmed. It reports the outcome once through function.
     */
    private fun signUp(function: (Result<Any>) -> Unit) {
        val user = ParseUser()

        var userNameEmail = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "")
            .trim { it <= ' ' }
        user.username = userNameEmail.lowercase()

        var userPassword =
            User.getPasswordTemp().trim { it <= ' ' }
        user.setPassword(userPassword)

        // Reads the same key again, so username and email always get the same value.
        userNameEmail = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "")
            .trim { it <= ' ' }
        user.email = userNameEmail.lowercase()

        user.put(
            "additional",
            AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "") + " " +
                    AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "")
        )
        // createWithoutData makes a pointer to the Country row by id only, without fetching it.
        var userCountry =
            ParseObject.createWithoutData(
                "Country",
                AppSetting.getStringSharedPref(
                    context,
                    "KEY_COUTRY_ID_TEMP",
                    ""
                )
            )

        user.put("countryId", userCountry)
        user.put(
            "firstName",
            AppSetting.getStringSharedPref(
                context,
                "KEY_FIRSTNAME_TEMP",
                ""
            ).trim { it <= ' ' }
        )
        user.put(
            "secondName",
            AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", "").trim { it <= ' ' }
        )
        user.put("userType", "standard")
        user.put("isNotificationEnable", true)

        // The hospital is likewise stored as a pointer to a Hospitals row by the trimmed id.
        var hospiatlId =
            ParseObject.createWithoutData(
                "Hospitals",
                AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "").trim { it <= ' ' }
            )

        user.put("HospitalID", hospiatlId)

        user.signUpInBackground(SignUpCallback { e ->
            if (e == null) {
                // The success string becomes the value returned by retryWithCallback.
                function(Result.success("Signup succeess"))
            } else {
                function(Result.failure(e))
            }
        })

    }

}
