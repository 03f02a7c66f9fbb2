/*
 * The NPI registry's answer to a search by name, as Gson reads it: how many providers matched and
 * their records.
 */
package com.melrorix.model.npi_registry

import com.google.gson.annotations.SerializedName

data class NpiRegistryApiResponse(
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("results")
    val results: List<Result?>? = null
)
