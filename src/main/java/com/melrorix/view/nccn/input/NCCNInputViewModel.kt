/*
 * Holds the agent and disease picked on an NCCN input screen, loads matching templates through
 * NCCNAPIRepository and turns OS template results into header-and-item Section lists for a
 * sticky-header list. Selection enters through selectAgent, selectDisease and the clear, remove
 * and reset calls, which update selectedAgent and selectedDisease, post them to LiveData and call
 * fetchTemplates. fetchTemplates picks one of three private fetches, whose results land in
 * templateListLD or, for agent-only searches, in the agent-only sections LiveData. firstSelected
 * records which choice came first and decides which one clears the other and which lists are
 * exposed.
 */
package com.melrorix.view.nccn.input

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.common.sticky_header.Section
import com.melrorix.common.sticky_header.SectionHeader
import com.melrorix.common.sticky_header.SectionItem
import com.melrorix.model.nccn.NCCNAgent
import com.melrorix.model.nccn.NCCNDisease
import com.melrorix.model.nccn.NCCNListItem
import com.melrorix.model.nccn.template_by_agent.NCCNTemplateByAgentResponseItem
import com.melrorix.model.nccn.template_by_disease.NCCNTemplateByDiseaseListItem
import com.melrorix.model.nccn.template_list.NCCNMatchingOSTemplates
import com.melrorix.model.nccn.template_list.NCCNTemplateListItem
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.nccn.analytics.NCCNAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NCCNInputViewModel @Inject constructor(val nccnApiRepository: NCCNAPIRepository, val nccnAnalytics: NCCNAnalytics) :
    ViewModel() {
    /**
     * Current selections, always set by initDefaultSelection from init before any other use; an
     * empty versionKey or diseaseId is what fetchTemplates and isAgentOnlySelected treat as
     * nothing chosen.
     */
    lateinit var selectedAgent: NCCNAgent
    lateinit var selectedDisease: NCCNDisease
    /**
     * Full disease list from the last successful fetchAllDiseases, kept so reset and remove calls
     * can re-post it without another request.
     */
    var diseaseItems: List<NCCNListItem> = listOf()
    /**
     * Lowercased ids of diseases flagged with isOptimizedSearch == 1, filled by fetchAllDiseases;
     * postRelatedDiseases looks related diseases up here, so until that fetch succeeds every
     * related disease gets 0.
     */
    private var optimizedSearchDiseaseIds: List<String> = listOf()

    val diseaseListLD = MutableLiveData<List<NCCNListItem>>()
    /**
     * Diseases taken from an agent template response, shown instead of the full list once an agent
     * was chosen first.
     */
    val relatedDiseasesLD = MutableLiveData<List<NCCNListItem>>()

    /**
     * Full agent list from the last successful fetchAllAgents, re-posted by resetSelection and
     * removeAgentSelection.
     */
    var agentItems: List<NCCNListItem> = listOf()
    val agentListLD = MutableLiveData<List<NCCNListItem>>()
    /**
     * Agents taken from a disease template response, shown instead of the full list once a disease
     * was chosen first.
     */
    val relatedAgentsLD = MutableLiveData<List<NCCNListItem>>()
    val selectedDiseaseMutable = MutableLiveData<NCCNDisease>()
    val selectedDiseaseLD: LiveData<NCCNDisease> = selectedDiseaseMutable
    private val selectedAgentMutable = MutableLiveData<NCCNAgent>()
    var selectedAgentLD: LiveData<NCCNAgent> = selectedAgentMutable
    private val templateListMutable = MutableLiveData<List<NCCNTemplateListItem>>()
    /**
     * Pair of the isOptimizedSearch value passed to fetchTemplates and whether a template request
     * is in flight; set true before the request and false as soon as any response returns.
     */
    private val loadingTemplatesMutable = MutableLiveData<Pair<Int, Boolean>>()
    private val loadingTemplatesLD: LiveData<Pair<Int, Boolean>> = loadingTemplatesMutable


    /**
     * Sections plus the same templates grouped by disease name, filled only when an agent is
     * selected without a disease.
     */
    private val agentOnlyTemplatesLD =
        MutableLiveData<Pair<List<Section>, Map<String?, List<NCCNTemplateListItem>>>>()

    /**
     * Runs before the firstSelected initializer further down, so initDefaultSelection must not
     * read firstSelected.
     */
    init {
        initDefaultSelection()
    }

    val templateListLD: LiveData<List<NCCNTemplateListItem>>
        get() = templateListMutable

    /**
     * Agent-only path: posts related diseases when the agent was picked first, then maps each
     * response item to a list item and publishes both sticky-header sections and a disease-name
     * map.
     */
    private suspend fun fetchTemplateByAgent(versionKey: String, isOptimizedSearch: Int) {
        val apiResponse = nccnApiRepository.fetchTemplateByAgent(versionKey)
        // Loading ends here for every response kind, before the result is parsed.
        loadingTemplatesMutable.postValue(Pair(isOptimizedSearch, false))
        when (apiResponse) {
            is NetworkResponse.Success -> {
                if (firstSelected == FirstSelected.AGENT) {
                    // Only the first response item's relatedDiseases are used; an empty body
                    // leaves relatedDiseasesLD unchanged.
                    postRelatedDiseases(apiResponse.body.firstOrNull())
                }

                val templateList: MutableList<NCCNTemplateListItem> = mutableListOf()

                for (i in apiResponse.body) {
                    templateList.add(
                        NCCNTemplateListItem(
                            NCCNTemplateListItem.title(i.regimenTitle, i.courseTitle),
                            i.diseaseName,
                            i.indicationSentences,
                            i.publishedDate,
                            i.templateId
                        )
                    )
                }
                // Sections skip templates with a null or empty disease name, while the map below
                // keeps them under the "" key.
                val sections: List<Section> = getTemplateInSections(templateList)
                // groupBy keeps keys in first-appearance order of the unsorted list; it does not
                // sort.
                val sortedMap = templateList.groupBy { it.diseaseName ?: "" }
                val mapSections = mutableMapOf<String?, List<NCCNTemplateListItem>>()
                sortedMap.let { mapSections.putAll(it) }
                agentOnlyTemplatesLD.postValue(Pair(sections, mapSections))

            }

            is NetworkResponse.ApiError -> {
                Log.e("fetchTemplates", "ApiError")
            }

            is NetworkResponse.NetworkError -> {
                Log.e("ApiTestVM", "onNetworkError()")
            }

            is NetworkResponse.UnknownError -> {
                Log.e("ApiTestVM", "onUnknownError()")
            }
        }
    }

    /**
     * Agent-and-disease path; results go to templateListMutable and related lists are not touched,
     * and failures are only logged, leaving earlier values in place.
     */
    private suspend fun fetchTemplateByAgentAndDisease(
        diseaseId: String,
        versionKey: String,
        isOptimizedSearch: Int
    ) {
        val apiResponse = nccnApiRepository.fetchTemplateByDiseaseAndAgent(diseaseId, versionKey)
        loadingTemplatesMutable.postValue(Pair(isOptimizedSearch, false))
        when (apiResponse) {
            is NetworkResponse.Success -> {
                val templateList: MutableList<NCCNTemplateListItem> = mutableListOf()

                for (i in apiResponse.body) {
                    templateList.add(
                        NCCNTemplateListItem(
                            NCCNTemplateListItem.title(i.regimenTitle, i.courseTitle),
                            i.diseaseName,
                            i.indicationSentences,
                            i.publishedDate,
                            i.templateId
                        )
                    )
                }
                templateListMutable.postValue(templateList)

            }

            is NetworkResponse.ApiError -> {
                Log.e("fetchTemplates", "ApiError")
            }

            is NetworkResponse.NetworkError -> {
                Log.e("ApiTestVM", "onNetworkError()")
            }

            is NetworkResponse.UnknownError -> {
                Log.e("ApiTestVM", "onUnknownError()")
            }
        }
    }

    /**
     * Disease-only path; also posts the related agents of the first response item so the agent
     * picker can narrow its list.
     */
    private suspend fun fetchTemplateByDisease(diseaseId: String, isOptimizedSearch: Int) {
        val apiResponse = nccnApiRepository.fetchTemplateByDisease(diseaseId)
        loadingTemplatesMutable.postValue(Pair(isOptimizedSearch, false))
        when (apiResponse) {
            is NetworkResponse.Success -> {
                postRelatedAgents(apiResponse.body.firstOrNull())

                val templateList: MutableList<NCCNTemplateListItem> = mutableListOf()

                for (i in apiResponse.body) {
                    templateList.add(
                        NCCNTemplateListItem(
                            NCCNTemplateListItem.title(i.regimenTitle, i.courseTitle),
                            i.diseaseName,
                            i.indicationSentences,
                            i.publishedDate,
                            i.templateId
                        )
                    )
                }
                templateListMutable.postValue(templateList)

            }

            is NetworkResponse.ApiError -> {
                Log.e("fetchTemplates", "ApiError")
            }

            is NetworkResponse.NetworkError -> {
                Log.e("ApiTestVM", "onNetworkError()")
            }

            is NetworkResponse.UnknownError -> {
                Log.e("ApiTestVM", "onUnknownError()")
            }
        }
    }

    /**
     * Runs on Dispatchers.IO and chooses the request from the current selection: both keys set
     * uses the combined call, only an agent uses the agent call, and everything else, including
     * neither set, calls by disease id.
     */
    fun fetchTemplates(isOptimizedSearch: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingTemplatesMutable.postValue(Pair(isOptimizedSearch, true))
            when {
                selectedAgent.versionKey.isNotEmpty() && selectedDisease.diseaseId.isNotEmpty() -> {
                    fetchTemplateByAgentAndDisease(
                        selectedDisease.diseaseId,
                        selectedAgent.versionKey,
                        isOptimizedSearch
                    )
                }

                selectedAgent.versionKey.isNotEmpty() -> {
                    fetchTemplateByAgent(selectedAgent.versionKey, isOptimizedSearch)
                }

                else -> {
                    fetchTemplateByDisease(selectedDisease.diseaseId, isOptimizedSearch)
                }
            }
        }
    }

    /**
     * Builds a flat list where each disease header is followed by its templates, and every entry
     * carries its own position and its header's position. Example: disease A with two templates
     * and B with one give header A at 0, items 1 and 2, header B at 3 and item 4. Sorting before
     * groupBy is what makes the groups appear in alphabetical order.
     */
    private fun getTemplateInSections(templateList: List<NCCNTemplateListItem>): List<Section> {
        val sectionList: ArrayList<Section> = arrayListOf()
        val sortedList = templateList
            .filter { !it.diseaseName.isNullOrEmpty() }
            .sortedBy { it.diseaseName }
        var startIndex = 0
        val groupedByDiseaseId: Map<String?, List<NCCNTemplateListItem>> =
            sortedList.groupBy { it.diseaseName }
        groupedByDiseaseId.entries.forEach { entry ->
            if (entry.value.isNotEmpty()) {
                val headerPosition = startIndex
                sectionList.add(
                    SectionHeader(startIndex, entry.key ?: "")
                )
                // Items start one past their header, so the header and its items never share a
                // position.
                startIndex += 1
                entry.value.forEach { items ->
                    sectionList.add(
                        SectionItem(
                            headerPosition = headerPosition,
                            section = startIndex,
                            templateItem = items
                        )
                    )
                    startIndex++
                }
            }
        }
        return sectionList
    }

    /**
     * Fetches all agents on Dispatchers.IO and marks as selected the one whose name and versionKey
     * both match selectedAgent.
     */
    fun fetchAllAgents() {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = nccnApiRepository.fetchAgents()
            when (apiResponse) {
                is NetworkResponse.Success -> {
                    Log.e("fetchAgents", "Success")
                    // Replaces the cached list only on success; on any error the previous
                    // agentItems stay.
                    agentItems = apiResponse.body.result.map {
                        NCCNListItem(
                            displayName = it.name,
                            itemId = it.versionKey,
                            isSelected = (selectedAgent.name == it.name &&
                                    selectedAgent.versionKey == it.versionKey)
                        )
                    }

                    agentListLD.postValue(agentItems)
                }

                is NetworkResponse.ApiError -> {
                    Log.e("fetchAgents", "ApiError")
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("fetchAgents", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("fetchAgents", "onUnknownError()")
                }
            }
        }
    }


    /**
     * Fetches all diseases on Dispatchers.IO, caching both the list items and the set of
     * optimized-search ids.
     */
    fun fetchAllDiseases() {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = nccnApiRepository.fetchDiseases()
            when (apiResponse) {
                is NetworkResponse.Success -> {
                    Log.e("fetchDiseases", "Success")
                    diseaseItems = apiResponse.body.result.map {
                        NCCNListItem(
                            displayName = it.diseaseName,
                            itemId = it.diseaseId,
                            isOptimizedSearch = it.isOptimizedSearch,
                            version = it.version
                        )
                    }


                    // Lowercased with Locale.ROOT so the lookup in postRelatedDiseases, which
                    // lowercases the same way, matches regardless of case.
                    optimizedSearchDiseaseIds = diseaseItems
                        .filter { it.isOptimizedSearch == 1 }
                        .map { it.itemId.lowercase(Locale.ROOT) }

                    diseaseListLD.postValue(diseaseItems)
                }

                is NetworkResponse.ApiError -> {
                    Log.e("fetchDiseases", "ApiError")
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("fetchDiseases", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("fetchDiseases", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Filters the repository's OS templates by a case-insensitive match of searchStr against the
     * course title, or failing that the indication sentences, keeping every non-empty group's
     * header even with no matches. Example: header at 0 with two hits gives items 1 and 2 and the
     * next header at 3; with no hits a placeholder item goes to 1 and the next header is at 2.
     */
    fun filterOSTemplateInSections(searchStr: String): List<Section> {
        val sectionList: ArrayList<Section> = arrayListOf()
        var startIndex = 0
        // Read fresh from the repository on every call, so results follow whatever the repository
        // currently holds.
        val osTemplateList = getNCCNOSTemplateList()
        osTemplateList.forEach {
            if (it.templateList.isNotEmpty()) {
                val headerPosition = startIndex
                sectionList.add(
                    SectionHeader(startIndex, it.title ?: "")
                )
                it.templateList.forEach { item ->
                    when {
                        (item.courseTitle
                            ?: "").lowercase(Locale.getDefault()) // name
                            .contains(searchStr.lowercase(Locale.getDefault())) -> {
                            // Position advances before the add because the header did not advance
                            // it, placing the first match one past the header.
                            startIndex++
                            sectionList.add(
                                SectionItem(
                                    headerPosition = headerPosition,
                                    section = startIndex,
                                    templateItem = item
                                )
                            )
                        }

                        (item.indicationSentencesAsString) // indication sentences
                            .lowercase(Locale.getDefault())
                            .contains(searchStr.lowercase(Locale.getDefault())) -> {
                            startIndex++
                            sectionList.add(
                                SectionItem(
                                    headerPosition = headerPosition,
                                    section = startIndex,
                                    templateItem = item
                                )
                            )
                        }
                    }
                }
                // No template matched the search: add a placeholder entry under the header
                if (startIndex == headerPosition) {
                    startIndex++
                    sectionList.add(
                        SectionItem(
                            headerPosition = headerPosition,
                            section = startIndex,
                            templateItem = NCCNTemplateListItem(
                                null, null, null, null, null, null, 4
                            )
                        )
                    )
                }
                // Moves past the last item so the next header gets a fresh position.
                startIndex++
            } else {
                // Empty groups show a header with a placeholder only for types other than PARTIAL
                // and EXCLUDED; empty PARTIAL and EXCLUDED groups are left out entirely.
                if (it.matchType != NCCNMatchingOSTemplates.MatchingType.PARTIAL &&
                    it.matchType != NCCNMatchingOSTemplates.MatchingType.EXCLUDED
                ) {
                    sectionList.add(
                        SectionHeader(startIndex, it.title ?: "")
                    )
                    sectionList.add(
                        SectionItem(
                            headerPosition = startIndex,
                            section = startIndex + 1,
                            templateItem = NCCNTemplateListItem(
                                null, null, null, null, null, null, 4
                            )
                        )
                    )
                    // Skips both the header and the placeholder positions.
                    startIndex += 2
                }
            }
        }
        return sectionList
    }

    fun getNCCNOSTemplateList(): List<NCCNMatchingOSTemplates> {
        return nccnApiRepository.getOSTemplateList()
    }

    fun getNCCNTemplateList(): List<NCCNTemplateListItem> {
        return nccnApiRepository.getNCCNTemplateList()
    }

    /**
     * Reads group sizes by indexing the OS list with each MatchingType ordinal, so it expects one
     * entry per type in ordinal order; an empty list gives all zeros, and a non-empty list shorter
     * than the largest ordinal used throws IndexOutOfBoundsException.
     */
    fun getOSMatchingTemplatesCount(): OSTemplateCountResult {
        val nccnosTemplateList = getNCCNOSTemplateList()
        var exactMatchItems = 0
        var partialMatchItems = 0
        var otherItems = 0
        var excludedItems = 0
        if (nccnosTemplateList.isNotEmpty()) {
            exactMatchItems =
                nccnosTemplateList[NCCNMatchingOSTemplates.MatchingType.EXACT.ordinal].templateList.size
            partialMatchItems =
                nccnosTemplateList[NCCNMatchingOSTemplates.MatchingType.PARTIAL.ordinal].templateList.size
            otherItems =
                nccnosTemplateList[NCCNMatchingOSTemplates.MatchingType.OTHER.ordinal].templateList.size
            excludedItems =
                nccnosTemplateList[NCCNMatchingOSTemplates.MatchingType.EXCLUDED.ordinal].templateList.size
        }
        return OSTemplateCountResult(
            exactMatchItems,
            partialMatchItems,
            otherItems,
            excludedItems
        )
    }

    /**
     * Concatenates the templates of every EXACT group in list order; groups of any other type are
     * ignored.
     */
    fun getOSNoBioMarkerTemplates(templateListOS: ArrayList<NCCNMatchingOSTemplates>): List<NCCNTemplateListItem> {
        val osNoBioMarkerList = arrayListOf<NCCNTemplateListItem>()
        templateListOS.forEach { template ->
            if (template.matchType == NCCNMatchingOSTemplates.MatchingType.EXACT) {
                osNoBioMarkerList.addAll(template.templateList)
            }
        }
        return osNoBioMarkerList
    }

    /**
     * Builds OS sections like filterOSTemplateInSections without a search, plus a map from group
     * title to its items. Example: two templates then an empty OTHER group give header 0, items 1
     * and 2, header 3 and placeholder 4. If no group has real templates the result is an empty
     * pair, even when placeholders were built.
     */
    fun getOSTemplateInSections(templates: List<NCCNMatchingOSTemplates>): Pair<List<Section>, Map<String?, List<NCCNTemplateListItem>>> {
        val sectionList: ArrayList<Section> = arrayListOf()
        val sectionHeaderMap = hashMapOf<String?, List<NCCNTemplateListItem>>()
        var itemsCount = 0
        var sectionHeaderPosition = 0
        var sectionItemPosition = 0
        templates.forEach { template ->
            if (template.templateList.isNotEmpty()) {
                sectionList.add(
                    SectionHeader(sectionHeaderPosition, template.title ?: "")
                )
                // Items start one past the header; headerPosition = sectionHeaderPosition - 1
                // points back to this header.
                sectionHeaderPosition++
                sectionItemPosition = sectionHeaderPosition
                val sectionItems = mutableListOf<NCCNTemplateListItem>()
                template.templateList.forEach { item ->
                    sectionList.add(
                        SectionItem(
                            headerPosition = sectionHeaderPosition - 1,
                            section = sectionItemPosition,
                            templateItem = item
                        )
                    )
                    sectionItems.add(item)
                    sectionItemPosition++
                }
                // Keyed by title, which may be null; a later group with the same title replaces
                // the earlier entry.
                sectionHeaderMap[template.title] = sectionItems
                // Next header goes right after this group's last item.
                sectionHeaderPosition = sectionItemPosition
                itemsCount += template.templateList.size
            } else {
                // Same rule as the search version: empty PARTIAL and EXCLUDED groups produce
                // nothing.
                if (template.matchType != NCCNMatchingOSTemplates.MatchingType.PARTIAL &&
                    template.matchType != NCCNMatchingOSTemplates.MatchingType.EXCLUDED
                ) {
                    sectionList.add(
                        SectionHeader(sectionHeaderPosition, template.title ?: "")
                    )
                    val sectionItems = mutableListOf<NCCNTemplateListItem>()
                    val emptyItem = NCCNTemplateListItem(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        3
                    )
                    sectionList.add(
                        SectionItem(
                            headerPosition = sectionHeaderPosition,
                            section = sectionHeaderPosition + 1,
                            templateItem = emptyItem
                        )
                    )
                    sectionItems.add(emptyItem)
                    sectionHeaderMap[template.title] = sectionItems
                    // Skips the header and its placeholder.
                    sectionHeaderPosition += 2
                }
            }
        }
        // Counts only real templates, so a result made solely of placeholder groups is discarded.
        return if (itemsCount > 0) {
            Pair(sectionList, sectionHeaderMap)
        } else {
            Pair(listOf(), mapOf())
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also post into it.
     */
    fun observeAgentOnlyTemplates(): MutableLiveData<Pair<List<Section>, Map<String?, List<NCCNTemplateListItem>>>> {
        return agentOnlyTemplatesLD
    }


    val loadingTemplates: LiveData<Pair<Int, Boolean>>
        get() = loadingTemplatesLD

    /**
     * Chosen each time the property is read: the full agent list while nothing or an agent was
     * picked first, otherwise the agents related to the chosen disease. An observer holding an
     * earlier result keeps that LiveData after firstSelected changes.
     */
    val agents: LiveData<List<NCCNListItem>>
        get() = if (firstSelected == FirstSelected.AGENT || firstSelected == FirstSelected.NONE) {
            agentListLD
        } else {
            relatedAgentsLD
        }

    /**
     * Same rule for diseases: the full list unless an agent was picked first, then the related
     * diseases.
     */
    val diseases: LiveData<List<NCCNListItem>>
        get() = if (firstSelected == FirstSelected.DISEASE || firstSelected == FirstSelected.NONE) {
            diseaseListLD
        } else {
            relatedDiseasesLD
        }

    /**
     * Resets the agent to the placeholder label with an empty versionKey and empties the related
     * agents; firstSelected is left as it is.
     */
    fun clearAgentSelection() {
        relatedAgentsLD.postValue(listOf())
        selectedAgent = NCCNAgent(AGENT_DEFAULT_VALUE, "")
        selectedAgentMutable.postValue(selectedAgent)
    }

    /**
     * Resets the disease to the placeholder name with an empty id and empties the related
     * diseases; firstSelected is left as it is.
     */
    fun clearDiseaseSelection() {
        selectedDisease = NCCNDisease(
            diseaseName = DISEASE_DEFAULT_VALUE,
            diseaseId = ""
        )
        selectedDiseaseMutable.postValue(selectedDisease)
        relatedDiseasesLD.postValue(listOf())
    }

    /**
     * True when an agent key is set and the disease id is empty, matching the case fetchTemplates
     * sends to the agent-only request.
     */
    fun isAgentOnlySelected(): Boolean {
        return selectedDisease.diseaseId == "" && selectedAgent.versionKey.isNotEmpty()
    }

    /**
     * Compares with 1, the value fetchAllDiseases and postRelatedDiseases use for optimized-search
     * diseases.
     */
    fun isOptimizedSearchItemSelected(): Boolean {
        return selectedDisease.isOptimizedSearch == 1
    }

    /**
     * Sets the placeholder selections and posts them so observers start with the placeholder
     * labels.
     */
    private fun initDefaultSelection() {
        selectedAgent = NCCNAgent(AGENT_DEFAULT_VALUE, "")
        selectedDisease = NCCNDisease("", DISEASE_DEFAULT_VALUE)
        selectedAgentMutable.postValue(selectedAgent)
        selectedDiseaseMutable.postValue(selectedDisease)
    }

    /**
     * Maps the related diseases of one agent response item to list items, flagging each one found
     * in optimizedSearchDiseaseIds; a null item posts nothing, while null relatedDiseases posts an
     * empty list.
     */
    fun postRelatedDiseases(agentResponseItem: NCCNTemplateByAgentResponseItem?) {
        if (agentResponseItem != null) {
            val relatedDiseases = agentResponseItem.relatedDiseases?.map {
                val isOptimizedSearch =
                    if (optimizedSearchDiseaseIds.contains(it.diseaseId.lowercase(Locale.ROOT))) 1 else 0
                NCCNListItem(
                    displayName = it.diseaseName,
                    itemId = it.diseaseId,
                    isOptimizedSearch = isOptimizedSearch,
                    version = -1
                )
            } ?: emptyList()
            relatedDiseasesLD.postValue(relatedDiseases)
        }
    }

    /**
     * Maps the related agents of one disease response item to list items; a null item posts
     * nothing, while null relatedAgents posts an empty list.
     */
    fun postRelatedAgents(diseaseListItem: NCCNTemplateByDiseaseListItem?) {
        if (diseaseListItem != null) {
            val relatedAgents = diseaseListItem.relatedAgents?.map {
                NCCNListItem(
                    displayName = it.agentName, itemId = it.agentId
                )
            } ?: emptyList()
            relatedAgentsLD.postValue(relatedAgents)
        }
    }

    /**
     * Runs on Dispatchers.IO: returns to no first choice, restores placeholder selections,
     * re-posts the cached full lists and empties the template list.
     */
    fun resetSelection() {
        viewModelScope.launch(Dispatchers.IO) {
            firstSelected = FirstSelected.NONE
            initDefaultSelection()
            agentListLD.postValue(agentItems)
            diseaseListLD.postValue(diseaseItems)
            templateListMutable.postValue(listOf())
        }
    }

    /**
     * Runs on Dispatchers.IO. The first pick becomes the agent if nothing was chosen yet; a new
     * versionKey replaces the selection, clears templates and, when the agent came first, also
     * clears the disease before fetching again.
     */
    fun selectAgent(nccnAgent: NCCNAgent) {
        viewModelScope.launch(Dispatchers.IO) {
            if (firstSelected == FirstSelected.NONE)
                firstSelected = FirstSelected.AGENT
            // Compares with the LiveData value, which only reflects posts already delivered; a
            // null value counts as an empty key, so choosing an agent with an empty key does
            // nothing then.
            if (nccnAgent.versionKey != selectedAgentMutable.value?.versionKey ?: "") {
                selectedAgent = nccnAgent
                selectedAgentMutable.postValue(selectedAgent)
                templateListMutable.postValue(listOf())
                if (firstSelected == FirstSelected.AGENT)
                    clearDiseaseSelection()
                // fetchTemplates starts its own coroutine, so this returns before the request
                // runs.
                fetchTemplates(selectedDisease.isOptimizedSearch)
            }
        }
    }

    /**
     * Runs on the caller's thread, unlike selectAgent. Choosing a disease first makes it the first
     * pick and clears the agent; a disease id equal to the current one is ignored.
     */
    fun selectDisease(nccnDisease: NCCNDisease) {
        if (firstSelected == FirstSelected.NONE)
            firstSelected = FirstSelected.DISEASE
        if (nccnDisease.diseaseId != selectedDiseaseMutable.value?.diseaseId ?: "") {
            selectedDisease = nccnDisease
            selectedDiseaseMutable.postValue(selectedDisease)
            templateListMutable.postValue(listOf())
            if (firstSelected == FirstSelected.DISEASE)
                clearAgentSelection()
            fetchTemplates(selectedDisease.isOptimizedSearch)
        }
    }

    fun sendHomeAnalytics() {
        nccnAnalytics.homeAnalytics()
    }

    fun sendInfoAnalytics() {
        nccnAnalytics.infoAnalytics()
    }

    /**
     * Clears the agent and re-posts the full agent list; if the disease was picked first,
     * templates are fetched again, which now takes the disease-only path since the agent key is
     * empty.
     */
    fun removeAgentSelection() {
        if (firstSelected == FirstSelected.AGENT)
            firstSelected = FirstSelected.NONE
        selectedAgent = NCCNAgent(AGENT_DEFAULT_VALUE, "")
        selectedAgentMutable.postValue(selectedAgent)
        agentListLD.postValue(agentItems)
        templateListMutable.postValue(listOf())
        if (firstSelected == FirstSelected.DISEASE)
            fetchTemplates(selectedDisease.isOptimizedSearch)
    }


    /**
     * Sizes of the EXACT, PARTIAL, OTHER and EXCLUDED groups as returned by
     * getOSMatchingTemplatesCount.
     */
    data class OSTemplateCountResult(
        val exactMatchItems: Int,
        val partialMatchItems: Int,
        val otherItems: Int,
        val excludedItems: Int
    )

    /**
     * Set by selectAgent or selectDisease on the first pick and reset to NONE by resetSelection
     * or, when the agent came first, removeAgentSelection.
     */
    private var firstSelected: FirstSelected = FirstSelected.NONE

    enum class FirstSelected { NONE, DISEASE, AGENT }

    companion object {
        /**
         * Display names of the placeholder selections; their ids stay empty so they never count as
         * a real choice.
         */
        private const val DISEASE_DEFAULT_VALUE = "Select cancer type"
        private const val AGENT_DEFAULT_VALUE = "Select agent (optional)"
    }
}
