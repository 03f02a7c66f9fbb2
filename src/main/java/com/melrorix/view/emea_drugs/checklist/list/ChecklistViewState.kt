/*
 * Models the checklist list's load states: loading, success carrying items with toolbar title and
 * subtitle, empty, or failed.
 */
package com.melrorix.view.emea_drugs.checklist.list

import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo

sealed class ChecklistViewState {
    data object Loading : ChecklistViewState()
    data class Success(val result: MutableList<EmeaChecklistInfo>, val title: String, val subTitle: String) : ChecklistViewState()
    data object Empty : ChecklistViewState()
    data object Failed : ChecklistViewState()
}
