/*
 * Fetches one interaction monograph by its ID from the drug interaction service (XML) through the
 * shared Volley queue and parses it with ParseMonograph.
 */
package com.melrorix.view.dic.monograph

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.melrorix.network.ApiClient
import com.melrorix.view.dic.Monograph
import com.melrorix.view.dic.ParseMonograph
import java.io.ByteArrayInputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DICMonographRepo(private val requestQueue: RequestQueue) {

    /**
     * Suspends until the monograph arrives. A Volley error or an unparsable answer gives an empty
     * monograph carrying only its ID, so one failed fetch does not lose the others. The ID is
     * appended to the URL as given.
     */
    suspend fun fetchMonograph(monographId: String): Monograph =
        suspendCancellableCoroutine { continuation ->
            val url = ApiClient.outside(
                "https://www.pepidknowledgebase.com/webservices/digenerator.asmx/GetDIMonographByID?strCompanyID=YOUR_COMPANY_ID&MonographID="
            ) + monographId
            val stringRequest = StringRequest(Request.Method.GET, url, { response ->
                try {
                    // A new parser per document: ParseMonograph keeps its lists between calls.
                    val monograph = ParseMonograph().parse(ByteArrayInputStream(response.toByteArray()))
                    if (continuation.isActive) continuation.resume(monograph)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (continuation.isActive) continuation.resume(emptyMonograph(monographId))
                }
            }, { error ->
                error.printStackTrace()
                if (continuation.isActive) continuation.resume(emptyMonograph(monographId))
            })
            stringRequest.retryPolicy = DefaultRetryPolicy(3000, 3, 1.5f)
            requestQueue.add(stringRequest)
            continuation.invokeOnCancellation { stringRequest.cancel() }
        }

    private fun emptyMonograph(monographId: String) = Monograph().apply { monographID = monographId }
}
