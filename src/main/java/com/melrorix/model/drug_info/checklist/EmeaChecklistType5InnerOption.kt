/*
 * One line of a type-5 checklist entry: a text shown as it is, with its type code.
 */
package com.melrorix.model.drug_info.checklist

import com.google.gson.annotations.SerializedName

data class EmeaChecklistType5InnerOption(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: Int? = null
)
