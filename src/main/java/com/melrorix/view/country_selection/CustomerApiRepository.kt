/*
 * Sends the signed-in user's profile (names, ids, validation code, access code, profession, place
 * and clinician-validation skip date) to the back end's customer API, so the CMS record follows
 * changes made in the app. The call runs in the background; success marks the customer as updated.
 */
package com.melrorix.view.country_selection

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.melrorix.model.CustomerRequest
import com.melrorix.model.CustomerResponse
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationPrefManager
import com.melrorix.vo.User
import com.torvivel.framework.util.AppSetting
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerApiRepository(private val context: Context) {

    /**
     * Does nothing without a signed-in user. Failures are logged and leave the updated flag false,
     * so the next caller sends the data again.
     */
    fun callCustomerApi() {
        if (TextUtils.isEmpty(User.getUserId(context))) return
        val apiService = ApiClient.getInstance(context).getCMSClient().create(ApiInterface::class.java)
        val skipDate = ClinicianValidationPrefManager(context).getSkipValidationDate()
        val body = CustomerRequest().apply {
            email = User.getEmail(context)
            firstName = User.getFirstname(context)
            lastName = User.getSecondName(context)
            username = User.getUsername(context)
            userObjectId = User.getUserId(context)
            hcpValidationCode =
                AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP", "")
            accessCode = AppSetting.getStringSharedPref(context, "PREF_ACCESS_CODE", "")
            profession = User.getJobTwo(context)
            state = AppSetting.getStringSharedPref(context, "PREF_HCP_PROVINCE_TEMP", "")
            country = User.getCountry(context)
            skipValidationData = if (skipDate == "0000-00-00 00:00:00") "" else skipDate
        }
        apiService.customerApi(body).enqueue(object : Callback<CustomerResponse?> {
            override fun onResponse(call: Call<CustomerResponse?>, response: Response<CustomerResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    User.setCustomerUpdated(context, true)
                } else {
                    Log.e(TAG, "customer API answered ${response.code()}")
                }
            }

            override fun onFailure(call: Call<CustomerResponse?>, t: Throwable) {
                Log.e(TAG, "customer API failed: $t")
            }
        })
    }

    companion object {
        private const val TAG = "CustomerApiRepository"
    }
}
