/*
 * One address of an NPI registry record; its purpose is "LOCATION" (where the provider practises)
 * or "MAILING".
 */
package com.melrorix.model.npi_registry

import com.google.gson.annotations.SerializedName

data class Addresse(
    @SerializedName("address_purpose")
    val addressPurpose: String? = null,
    @SerializedName("state")
    val state: String? = null
)
