/*
 * One checklist file as Gson reads it: its title, subtitle and type, the checklist entries, and the
 * information, references and inner disclaimer shown beside them.
 */
package com.melrorix.model.drug_info.checklist.individual

import com.google.gson.annotations.SerializedName
import com.melrorix.model.drug_info.checklist.EmeaChecklist

data class EmeaChecklistIndividualResponse(

    @SerializedName("checklist")
    var checklist: List<EmeaChecklist?>? = null,

    @SerializedName("checklist_title")
    val checklistTitle: String? = null,

    @SerializedName("checklist_subtitle")
    val checklistSubtitle: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("information")
    val information: String? = null,

    @SerializedName("references")
    val references: List<String?>? = null,

    @SerializedName("inner_disclaimer")
    val innerDisclaimer: String? = null
) {
    /**
     * Whether the user has answered any entry. Set in memory after each answer; never read from
     * or written to JSON.
     */
    @Transient
    var updated: Boolean = false

    val isUpdated: Boolean
        get() = updated
}
