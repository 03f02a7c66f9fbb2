/*
 * Reads and writes the current user's HCP_Validation row in Parse and keeps the locally stored
 * user HCP fields in step with it. saveHCPDataToParse finds or creates the row through
 * getAlreadySavedHCPDataOfUser, fills and saves it, and only after a successful save updates local
 * user data, customer records and Intercom. populateHCPData supplies form values from signup
 * preferences or stored user data. setProvinceInPrefAndSave changes the province locally first and
 * then patches an existing row.
 */
package com.melrorix.view.new_signup.clinician_validation

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.widget.Toast
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.country_selection.CustomerApiRepository
import com.melrorix.view.new_signup.SignupPrefManager
import com.melrorix.vo.User
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.core.AppConstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ClinicianValidationRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerApiRepository: CustomerApiRepository,
    private val signupPrefManager: SignupPrefManager
) {
    // Returns the user's existing HCP_Validation row, or a new unsaved one linked to the current user.
    suspend fun getAlreadySavedHCPDataOfUser(userId: String): ParseObject {
        // suspendCoroutine bridges the Parse callback, and each branch of the callback resumes the
        // continuation exactly once.
        return suspendCoroutine { continuation ->
            val parseQuery = ParseQuery.getQuery<ParseObject>("HCP_Validation")
            parseQuery.whereEqualTo(
                "userObject",
                ParseObject.createWithoutData("_User", userId)
            )

            // A query error is handled like an empty result: the caller gets a fresh unsaved
            // object, so saving it creates a new row instead of failing. When several rows match,
            // only the first one returned is used.
            parseQuery.findInBackground { objects, e ->
                if (e == null && !objects.isNullOrEmpty()) {
                    continuation.resume(objects.first())
                } else {
                    continuation.resume(
                        ParseObject("HCP_Validation").apply {
                            put(
                                "userObject",
                                ParseObject.createWithoutData("_User", User.getUserId(context))
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * The pair order is (first name, second name), read from locally stored user data;
     * ClinicianValidationSharedVM passes them in that order to the NPI registry lookup.
     */
    fun getUserFullName() = Pair(User.getFirstname(context), User.getSecondName(context))

    /**
     * During signup the values come only from signup preferences. Otherwise stored user HCP data
     * is used when its registration id is non-empty; an empty id or missing data yields the
     * default NpiPrefsData().
     */
    fun populateHCPData(isSignup: Boolean): NpiPrefsData {
        return if (isSignup) {
            signupPrefManager.getHCPPrefsData()
        } else {
            val userHcpData = User.getHCPData(context)
            if (userHcpData != null && userHcpData.registrationId.isNotEmpty()) {
                NpiPrefsData(
                    userHcpData.registrationId,
                    userHcpData.stateName,
                    userHcpData.isIndustryAssociated
                )
            } else {
                NpiPrefsData()
            }
        }
    }

    /**
     * Returns (true, "") after a successful save, or (false, message) on failure, with an empty
     * message when the exception carries none.
     */
    suspend fun saveHCPDataToParse(
        hcpRegistrationId: String,
        hcpProvince: String?,
        isIndustryAssociated: Int
    ): Pair<Boolean, String> {
        return suspendCoroutine { continuation ->
            // The lookup and save run in a separate IO scope; the caller resumes when Parse finishes saving.
            CoroutineScope(Dispatchers.IO).launch {
                val userId = User.getUserId(context)
                val parseObject = getAlreadySavedHCPDataOfUser(userId).apply {
                    put("HCP_Registration_Id", hcpRegistrationId)
                    // A null province leaves any province already stored on an existing row
                    // unchanged.
                    if (hcpProvince != null) {
                        put("province", hcpProvince)
                    }
                    put("isIndustryAssociated", isIndustryAssociated)
                    // Every save resets the server status to 0, while the locally stored status is
                    // set to -1 only after the save succeeds.
                    put("HCPValidationStatus", 0)
                }

                // The customer API call, local HCP data, local status and Intercom update all run
                // only after the server save succeeds, so a failed save leaves local data as it
                // was.
                parseObject.saveInBackground { e ->
                    if (e == null) {
                        customerApiRepository.callCustomerApi()
                        User.setHCPData(context, hcpRegistrationId, hcpProvince, isIndustryAssociated)
                        User.setHCPValidationStatusInt(context, -1)
                        BaseActionBarActivity.updateHCPInfoInIntercom(context)
                        continuation.resume(Pair(true, ""))
                    } else {
                        continuation.resume(Pair(false, e.localizedMessage ?: ""))
                    }
                }
            }
        }
    }

    /**
     * The local preference and the customer API are updated before, and regardless of, the Parse
     * result. The server row is patched only if one already exists; a query error or empty result
     * changes nothing on the server and shows no toast.
     */
    fun setProvinceInPrefAndSave(stateName: String) {
        User.setHCPProvince(context, stateName)
        CommonUtills.callCustomerApiEditProvince(context)

        ParseQuery<ParseObject>("HCP_Validation").apply {
            whereEqualTo(
                "userObject",
                ParseObject.createWithoutData("_User", User.getUserId(AppConstant.m_appContext))
            )
        }.findInBackground { list, parseException ->
            if (parseException == null) {
                list?.takeIf { it.isNotEmpty() }?.let {
                    it[0].apply {
                        put("province", stateName)
                    }.saveInBackground { e ->
                        if (e == null) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.update_province_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                context.getString(R.string.something_went_wrong) + " " + e,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
