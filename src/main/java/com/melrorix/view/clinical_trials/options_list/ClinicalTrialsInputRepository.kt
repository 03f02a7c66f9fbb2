/*
 * Loads the search inputs of the clinical trial search from the trials service: its cities,
 * cancer types and the gene mutations of one cancer type. Each list is a JSON document with a
 * "response" array, read through the generic URL download of ApiInterface.
 */
package com.melrorix.view.clinical_trials.options_list

import android.net.Uri
import com.google.gson.Gson
import com.melrorix.model.clinical_trials.CTSCancerTypeResponse
import com.melrorix.model.clinical_trials.CTSCities
import com.melrorix.model.clinical_trials.CTSGeneMutationResponse
import com.melrorix.model.clinical_trials.CTSInputSearchItem
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClinicalTrialsInputRepository(private val apiInterface: ApiInterface) {

    private val gson = Gson()

    /**
     * The inputs of one type (CTSInputSearchItem.CTS_INPUT_TYPE_CITY, CTS_INPUT_TYPE_CANCER_TYPE or
     * CTS_INPUT_GENE_MUTATION, the latter for the chosen cancer types). Null when the request
     * fails.
     */
    suspend fun fetchInputs(type: Int, cancerTypes: Array<String>?): List<CTSInputSearchItem>? =
        withContext(Dispatchers.IO) {
            try {
                when (type) {
                    CTSInputSearchItem.CTS_INPUT_TYPE_CITY ->
                        fetch("cities", CTSCities::class.java)?.responseCities
                    CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE ->
                        fetch("cancertypes", CTSCancerTypeResponse::class.java)?.response
                    CTSInputSearchItem.CTS_INPUT_GENE_MUTATION ->
                        fetch("genemutations?cancerType=${Uri.encode(cancerTypes.orEmpty().joinToString(","))}",
                            CTSGeneMutationResponse::class.java)?.response
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    private fun <T> fetch(path: String, type: Class<T>): T? {
        val response = apiInterface.downloadFileByUrl(ApiClient.outside("$BASE_URL$path")).execute()
        if (!response.isSuccessful) return null
        return response.body()?.charStream()?.use { gson.fromJson(it, type) }
    }

    companion object {
        private const val BASE_URL = "https://trials-api.example/api/trials/"
    }
}
