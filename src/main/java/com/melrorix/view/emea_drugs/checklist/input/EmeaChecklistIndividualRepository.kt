/*
 * Fetches a checklist document by file name, prepares its type-4 and type-5 entries, and keeps the
 * result in an in-memory map that every other method reads. loadIndividualChecklist must succeed
 * for a name before the other methods can see it; until then they return null, do nothing, or
 * return empty values. updateChecklist swaps the user's edited entries into the cached response
 * and sets its updated flag. loadChecklistSummary then sets show flags on the cached entries,
 * options and inner options that carry a selection, and wraps them in an EmeaChecklistInfo.
 * getInfoData and getInnerDisclaimer read text fields from the same cached response.
 */
package com.melrorix.view.emea_drugs.checklist.input

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.model.drug_info.checklist.EmeaChecklistType3Option
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4InnerOption
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4Option
import com.melrorix.model.drug_info.checklist.EmeaChecklistType5InnerOption
import com.melrorix.model.drug_info.checklist.individual.EmeaChecklistIndividualResponse
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.emea_drugs.checklist.api.EmeaChecklistApi
import com.melrorix.network.ApiClient

class EmeaChecklistIndividualRepository(
    private val context: Context,
    private val checklistApi: EmeaChecklistApi,
    private val gson: Gson
) {
    /**
     * Keyed by checklist file name. It holds only fetched and prepared responses, so a failed
     * fetch leaves no entry and the next load tries again. The stored objects are changed in place
     * by updateChecklist and loadChecklistSummary, and nothing in this class removes an entry.
     */
    private var responseCache: MutableMap<String, EmeaChecklistIndividualResponse> =
        mutableMapOf()

    /**
     * A cached name is answered without a network call. Otherwise the file is fetched, prepared
     * and cached. The result is null when the fetch fails or the body is null.
     */
    suspend fun loadIndividualChecklist(checklistFileName: String): EmeaChecklistIndividualResponse? {
        if (responseCache.containsKey(checklistFileName).not()) {
            // call api
            val url =
                ApiClient.outside("https://checklist-files.example/assets/druginfo_checklist/${checklistFileName}.json")
            // This is a suspending call, so the method has to run inside a coroutine.
            val networkResponse = checklistApi.fetchEmeaChecklistIndividualData(url)

            // API, network and unknown errors all become null, so a caller cannot tell them apart
            // or learn why the fetch failed.
            val data: EmeaChecklistIndividualResponse? = when (networkResponse) {
                is NetworkResponse.Success -> {
                    networkResponse.body
                }
                is NetworkResponse.ApiError -> {
                    null
                }
                is NetworkResponse.NetworkError -> {
                    null
                }
                is NetworkResponse.UnknownError -> {
                    null
                }
            }
            // add response to cache
            data?.let {
                // The data is prepared before it is stored, so every cached response already has
                // its type4Data and type5Data built from the raw options.
                val updatedData = prepareDataForAllTypes(it)
                responseCache[checklistFileName] = updatedData
            }
        }

        // The map is read again instead of returning data directly, so a cache hit and a fresh
        // fetch leave by the same path. After a failed fetch the name is absent and this gives
        // null.
        return responseCache[checklistFileName]
    }

    /**
     * Changes the given response in place and returns the same object. Only entries of type 4 and
     * 5 are converted; the options of every other type stay in their raw parsed form.
     */
    private fun prepareDataForAllTypes(checklistData: EmeaChecklistIndividualResponse): EmeaChecklistIndividualResponse {
        checklistData.checklist?.forEachIndexed { index, emeaChecklist ->
            val type = emeaChecklist?.type
            val list = emeaChecklist?.options

            when (type) {
                // Each map in a type-5 option list becomes an inner option with its title, or an
                // empty title if that is missing. Elements that are not maps are skipped.
                5 -> {
                    // type-5
                    list?.let { comparedToList ->
                        val newItems: MutableList<EmeaChecklistType5InnerOption> =
                            mutableListOf()

                        if (comparedToList is List<*>) {
                            comparedToList.forEach { option ->
                                if (option is Map<*, *>) {
                                    val title = (option["title"] as? String) ?: ""
                                    val type = (option["type"] as? Double)?.toInt()

                                    val newChecklistOption = EmeaChecklistType5InnerOption(
                                        title = title,
                                        type = type
                                    )
                                    newItems.add(newChecklistOption)
                                }
                            }
                            // The new list is written back at the same index, replacing any
                            // earlier type5Data.
                            checklistData.checklist?.get(index)?.type5Data = ArrayList(newItems)
                        }
                    }
                }
                4 -> {
                    // type - 4
                    list?.let { comparedToList ->
                        val newItems: MutableList<EmeaChecklistType4Option> =
                            mutableListOf()

                        if (comparedToList is List<*>) {
                            comparedToList.forEach { option ->
                                if (option is Map<*, *>) {
                                    val title = (option["title"] as? String) ?: ""
                                    // The parsed number is truncated to an Int, so 1.0 becomes 1.
                                    // A missing or non-numeric value gives null, which sends the
                                    // option down the list branch below.
                                    val type = (option["type"] as? Double)?.toInt()
                                    val optionsList = option["options"]
                                    // a type-1 option carries a plain list of strings, the others a list of inner options
                                    val options = if (type == 1 && optionsList is List<*> && optionsList.all { it is String }) {
                                        EmeaChecklistType4InnerOption(
                                            options = optionsList as List<String>,
                                            title = title,
                                            type = 1
                                        )
                                    } else if (optionsList is List<*>) {
                                        // Only a list made entirely of maps is converted, and an
                                        // empty list counts as one. A mixed list, or options that
                                        // are not a list, give an empty list.
                                        val isMapList = optionsList.all { it is Map<*, *> }
                                        if (isMapList) {
                                            // The untyped maps are serialised back to JSON and
                                            // parsed again with the type token, which turns them
                                            // into typed inner options.
                                            gson.fromJson<List<EmeaChecklistType4InnerOption>>(
                                                gson.toJson(optionsList),
                                                object : TypeToken<List<EmeaChecklistType4InnerOption>>() {}.type
                                            )
                                        } else {
                                            listOf()
                                        }
                                    } else {
                                        listOf()
                                    }
                                    // The branch above produces either one inner option (type 1)
                                    // or a list. A single option is stored in type1Option with an
                                    // empty options list; a list goes into options with no
                                    // type1Option.
                                    if (options is EmeaChecklistType4InnerOption) {
                                        val newChecklistOption = EmeaChecklistType4Option(
                                            options = listOf(),
                                            title = title,
                                            type = type,
                                            type1Option = options
                                        )
                                        newItems.add(newChecklistOption)
                                    } else {
                                        val newChecklistOption = EmeaChecklistType4Option(
                                            options = options as List<EmeaChecklistType4InnerOption>,
                                            title = title,
                                            type = type
                                        )
                                        newItems.add(newChecklistOption)
                                    }
                                }
                            }
                            // This replaces any earlier type4Data on the entry at the same index.
                            checklistData.checklist?.get(index)?.type4Data = ArrayList(newItems)
                        }
                    }
                }
            }
        }

        return checklistData
    }

    /**
     * Works only from the cache and returns null when the name has not been loaded. The show flags
     * are set on the cached entry objects themselves, because filterNotNull copies the list but
     * not its elements.
     */
    fun loadChecklistSummary(
        checklistId: Int = -1,
        checklistName: String
    ): EmeaChecklistInfo? {
        var returningChecklistInfo: EmeaChecklistInfo? = null

        try {
            if (responseCache.containsKey(checklistName)) {
                val checklistData = responseCache[checklistName]
                checklistData?.let {
                    val title = it.checklistTitle.orEmpty()
                    val subtitle = it.checklistSubtitle.orEmpty()

                    val checklistInfo = EmeaChecklistInfo(
                        checklistId = checklistId,
                        checklistTitle = title,
                        checklistSubTitle = subtitle
                    )

                    // Null entries are dropped here, so the summary's list and the indexes used
                    // below refer to the filtered list, not the raw one.
                    val sourceChecklist = it.checklist?.filterNotNull().orEmpty()

                    sourceChecklist.forEachIndexed { checklistIndex, currentChecklist ->
                        // check if checklist should be shown
                        when (currentChecklist.type) {
                            // Types 1 and 2 are shown when selected is neither null nor -1.
                            1, 2 -> {
                                sourceChecklist.get(checklistIndex).show =
                                    currentChecklist.selected != null && currentChecklist.selected != -1
                            }
                            3 -> {
                                // If options is not an ArrayList the cast throws. The catch below
                                // then makes the whole summary null, not just this entry.
                                val options = (currentChecklist.options as ArrayList<*>).mapNotNull {
                                    val itemAsJson = Gson().toJson(it)

                                    Gson().fromJson<EmeaChecklistType3Option?>(
                                        itemAsJson,
                                        EmeaChecklistType3Option::class.java
                                    )
                                }
                                // A type-3 entry is shown when at least one option has selected
                                // equal to 1.
                                sourceChecklist.get(checklistIndex).show = options.any { it.selected == 1 }
                            }
                            4 -> {
                                var showChecklist = false
                                // Example: an outer item of type 1 with selected -1, then an outer
                                // item with null type whose inner options are selected -1 and 0.
                                // The second inner option, the second outer item and the entry all
                                // get show = true. Outer items of any other type are ignored.
                                currentChecklist.type4Data?.forEachIndexed { optionIndex, outerParentItem ->
                                    if (outerParentItem.type == 1 || outerParentItem.type == 2) {
                                        val currentShow =
                                            (outerParentItem.type1Option?.selected ?: -1) != -1
                                        sourceChecklist.get(checklistIndex).type4Data
                                            ?.get(optionIndex)?.type1Option?.show = currentShow
                                        if (currentShow) {
                                            // The outer item's show is only ever set to true here,
                                            // never reset to false.
                                            sourceChecklist.get(checklistIndex)
                                                .type4Data?.get(optionIndex)?.show = true

                                            showChecklist = true
                                        }
                                    } else if (outerParentItem.type == 4 || outerParentItem.type == null) {
                                        outerParentItem.options?.forEachIndexed { innerIndex, outerChildItem ->
                                            val currentShow =
                                                (outerChildItem.selected ?: -1) != -1
                                            sourceChecklist.get(checklistIndex).type4Data
                                                ?.get(optionIndex)?.options?.get(innerIndex)?.show =
                                                currentShow
                                            if (currentShow) {
                                                sourceChecklist.get(checklistIndex)
                                                    .type4Data?.get(optionIndex)?.show = true

                                                showChecklist = true
                                            }
                                        }
                                    }
                                }
                                // The entry is shown if any outer item or inner option in it was
                                // marked.
                                currentChecklist.show = showChecklist
                            }
                            else -> {}
                        }
                    }

                    // set checklist
                    checklistInfo.checklist = sourceChecklist
                    // This is assigned as the last step of the try block, so any exception before
                    // it leaves the result null.
                    returningChecklistInfo = checklistInfo
                }
            }
        } catch (e: Exception) {
            // The exception is only printed, and the method still returns normally with null.
            e.printStackTrace()
        }

        return returningChecklistInfo
    }

    fun updateChecklist(
        checklistId: Int = -1,
        checklistFileName: String, checklists: List<EmeaChecklist>
    ) {
        // If the name has not been loaded the call has no effect.
        if (responseCache.containsKey(checklistFileName)) {
            val updatedChecklist: MutableList<EmeaChecklist> = mutableListOf()
            checklists.forEach { item ->
                if (item.isDisclaimer.not()) {
                    // Disclaimer items are dropped, so the cached checklist keeps only the real
                    // entries.
                    updatedChecklist.add(item)
                }
            }

            responseCache[checklistFileName]?.checklist = updatedChecklist
            // The updated flag is true when at least one remaining entry holds a selection.
            responseCache[checklistFileName]?.updated = hasSelectedOption(updatedChecklist)
        }
    }

    /**
     * True as soon as any entry holds a selection. The rules for each type follow the ones
     * loadChecklistSummary uses for its show flags.
     */
    private fun hasSelectedOption(checklist: List<EmeaChecklist>): Boolean {
        var hasSelected = false
        checklist.forEach { item ->
            val isItemSelected: Boolean = when (item.type) {
                1, 2 -> {
                    item.selected != null && item.selected != -1
                }
                3 -> {
                    val itemOptions = item.options
                    // Type-3 options that are not an ArrayList count as not selected here, while
                    // loadChecklistSummary throws on them.
                    if (itemOptions is ArrayList<*>) {
                        val options: MutableList<EmeaChecklistType3Option> =
                            mutableListOf()
                        itemOptions.forEach { option ->
                            val optionAsJson = Gson().toJson(option)
                            // Each option is converted by a round trip through JSON. Options that
                            // deserialise to null are skipped.
                            Gson().fromJson<EmeaChecklistType3Option?>(
                                optionAsJson,
                                EmeaChecklistType3Option::class.java
                            )?.let {
                                options.add(it)
                            }
                        }
                        options.find { it.selected == 1 } != null
                    } else {
                        false
                    }
                }
                4 -> {
                    val items = item.type4Data
                    if (items != null) {
                        // The search stops at the first outer item that has a selection. Type 1
                        // and 2 outer items check their type1Option, and all other outer items
                        // check their inner options.
                        val parentItem = items.find {
                            if (it.type == 1 || it.type == 2) {
                                val type1Option = it.type1Option
                                val selectedItem = type1Option?.selected ?: -1
                                selectedItem != -1
                            } else {
                                var returnVal = false
                                val options = it.options
                                options?.forEach { option ->
                                    val selectedItem = option.selected ?: -1
                                    if (selectedItem != -1) {
                                        returnVal = true
                                    }
                                }
                                returnVal
                            }
                        }
                        parentItem != null
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }

            if (isItemSelected) {
                hasSelected = true
            }
        }
        return hasSelected
    }

    /**
     * Returns the title, the information text and the references with nulls removed. A name that
     * is not cached gives two empty strings and an empty list.
     */
    fun getInfoData(checklistFileName: String): Triple<String, String, List<String>> {
        val responseData: EmeaChecklistIndividualResponse? = responseCache[checklistFileName]
        val infoTitle = responseData?.checklistTitle.orEmpty()
        val infoText = responseData?.information.orEmpty()
        val referencesList: List<String> =
            responseData?.references?.filterNotNull().orEmpty()

        return Triple(infoTitle, infoText, referencesList)
    }

    fun getInnerDisclaimer(checklistFileName: String): String {
        // Returns an empty string when the name is not cached or the response has no inner
        // disclaimer.
        return responseCache[checklistFileName]?.innerDisclaimer ?: ""
    }
}
