/*
 * The name part of an NPI registry record.
 */
package com.melrorix.model.npi_registry

import com.google.gson.annotations.SerializedName

data class Basic(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null
)
