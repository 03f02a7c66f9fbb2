/*
 * Fetches drug interaction data for a list of drugs from a remote web service and returns the raw
 * response text. fetchInteractionsByNomenclature joins the drug IDs into the query string, sends
 * one Volley GET through the shared request queue, and suspends until Volley calls back. On
 * success the caller resumes with the body. On failure an analytics event is sent first, then the
 * Volley error is thrown into the caller.
 */
package com.melrorix.view.dic.interactions

import android.os.Bundle

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.melrorix.core.utils.CommonUtills
import com.melrorix.vo.ADrug

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import com.melrorix.network.ApiClient

class DICInteractionsRepo(
    private val requestQueue: RequestQueue, private val dicAnalytics: DICAnalytics
) {

    /**
     * Strips a trailing URL-encoded comma, e.g. "12%2c" becomes "12"; strings of two characters or
     * fewer come back unchanged.
     */
    private fun dropLastThreeChars(str: String) = if (str.length > 2) str.dropLast(3) else str

    /**
     * Strips one trailing character, e.g. "12,34," becomes "12,34"; strings of two characters or
     * fewer come back unchanged.
     */
    private fun dropLastChar(str: String) = if (str.length > 2) str.dropLast(1) else str

    suspend fun fetchInteractionsByNomenclature(designatedItems: ArrayList<ADrug>): String =
        suspendCancellableCoroutine { continuation ->
            try {
                var designatedItemsString = ""
                var nonDesignatedItemsString = ""

                for (i in designatedItems.indices) {
                    nonDesignatedItemsString += designatedItems[i].drugID + "%2c"
                }

                // Builds the plain comma list used in the URL: IDs 12 and 34 give "12,34," before
                // the trim.
                for (i in designatedItems.indices) {
                    designatedItemsString += designatedItems[i].drugID + ","
                }

                designatedItemsString = dropLastChar(designatedItemsString)

                //Remove last encoded 'comma'
                dropLastThreeChars(nonDesignatedItemsString)

                val url =
                    ApiClient.outside("https://pepidknowledgebase.com/webservices/digenerator.asmx/GetDrugInteractionsByNomenclature?strCompanyID=YOUR_COMPANY_ID&strSAB=PEPID&strCodes=$designatedItemsString&OffNomenclature=&Language=En")

                val stringRequest = StringRequest(Request.Method.GET, url, { response ->
                    continuation.resume(response)
                }, { error ->
                    val errorMessage = when (error) {
                        is NetworkError -> "NetworkError_$error"
                        is ServerError -> "ServerError_$error"
                        is AuthFailureError -> "AuthFailureError_$error"
                        is ParseError -> "ParseError_$error"
                        is TimeoutError -> "TimeoutError_$error"
                        else -> error.toString()
                    }

                    val arguments = Bundle()
                    arguments.putString("dic_net_time", error.networkTimeMs.toString())
                    arguments.putString(
                        "dic_error_message", CommonUtills.trimTo90Char(errorMessage)
                    )
                    dicAnalytics.sendDICAPIErrorEvent(arguments)

                    // The isActive check keeps a cancelled continuation from being resumed.
                    if (continuation.isActive) continuation.resumeWithException(error)
                })
                // The first timeout is 3000 ms, with up to 3 retries; Volley grows the timeout by
                // the backoff, so the next try waits 3000 + 3000 × 1.5 = 7500 ms.
                stringRequest.retryPolicy = DefaultRetryPolicy(
                    3000,
                    3,
                    1.5f
                )
                requestQueue.add(stringRequest)

                //Allows to cancel the network call
                continuation.invokeOnCancellation {
                    // Cancelling the Volley request stops its listeners from running after the
                    // coroutine is cancelled.
                    stringRequest.cancel()
                }
            } catch (exception: Exception) {
                // Catches anything thrown while building or queueing the request, before Volley
                // takes over.
                continuation.resumeWithException(exception)
            }
        }
}
