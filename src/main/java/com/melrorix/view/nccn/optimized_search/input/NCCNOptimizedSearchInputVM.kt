/*
 * A screen model for the optimized search input flow, which loads the input definitions for a
 * disease and works out which options are disabled from the answers chosen so far. It also turns
 * the chosen answers into a JSON request, runs the search, and stores the grouped template results
 * in the repository for the next screen. The UI watches the LiveData fields: loading is true while
 * busy, false when done and null on failure, and osResult is posted once the repository holds a
 * list to show. Call setDiseaseAndAgent and setAgentSelected before fetchOSResult or skipFilters,
 * because both may fall back to fetchTemplatesFromNCCN, which reads that state. When an agent is
 * selected, search hits are matched against templates from the repository's background flow, and
 * that list is fetched again here if the background call failed.
 */
package com.melrorix.view.nccn.optimized_search.input

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melrorix.common.BaseViewModel
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputItem
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputsResponse
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchResult
import com.melrorix.model.nccn.template_list.NCCNMatchingOSTemplates
import com.melrorix.model.nccn.template_list.NCCNTemplateListItem
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.nccn.input.NCCNAPIRepository
import com.melrorix.view.nccn.input.NCCNTemplatesBackgroundState
import com.melrorix.view.nccn.optimized_search.analytics.NCCNOptimizedSearchAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Injected by Hilt. Every network call and every analytics call runs on Dispatchers.IO inside
 * viewModelScope, so results reach the LiveData through postValue rather than setValue.
 */
@HiltViewModel
class NCCNOptimizedSearchInputVM @Inject constructor(
    private val nccnApiRepository: NCCNAPIRepository,
    private val optimizedSearchAnalytics: NCCNOptimizedSearchAnalytics
) : BaseViewModel<NCCNOptimizedSearchInputVM>() {
    private val optimizedSearchInputs = MutableLiveData<NCCNOptimizedSearchInputsResponse>()
    private val apiInput = MutableLiveData<Pair<Boolean, JsonObject>>()
    /**
     * Nullable on purpose: null is the failure signal posted by every error branch, distinct from
     * false, which means a call finished normally.
     */
    private val loading = MutableLiveData<Boolean?>()
    /**
     * Keyed by the option's index in the list passed to hideOrShowOptions, not by any id, so keys
     * are only meaningful against that same list.
     */
    private val disabledItems = MutableLiveData<HashMap<Int, Boolean>>()
    /**
     * Together with versionKey, this picks the template endpoint in fetchTemplatesFromNCCN: if
     * either is empty, the by-disease call is used.
     */
    private var diseaseId: String = ""
    private var versionKey: String = ""
    /**
     * Decides whether fetchOSResult waits for the background template list and keeps only
     * templates found in it.
     */
    private var agentSelected: Boolean = false

    /**
     * Posted false after fetchOSResult stores grouped search results or clears them on error, and
     * posted true after skipFilters stores the full template list, so the observer can tell which
     * path filled the repository.
     */
    private val osResult = MutableLiveData<Boolean>()

    /**
     * The observe functions hand out the mutable LiveData itself, so a caller could also post into
     * it.
     */
    fun observeOSResult(): MutableLiveData<Boolean> {
        return osResult
    }
    fun observeAPIInput(): MutableLiveData<Pair<Boolean, JsonObject>> {
        return apiInput
    }
    fun observeLoading(): MutableLiveData<Boolean?> {
        return loading
    }
    fun observeOptimizedSearchInputs(): MutableLiveData<NCCNOptimizedSearchInputsResponse> {
        return optimizedSearchInputs
    }

    fun setAgentSelected(agentSelected: Boolean) {
        this.agentSelected = agentSelected
    }

    fun fetchOptimizedSearchInputs(diseaseName: String) {
        // Posted before the coroutine starts, so the loading state shows at once even though the
        // request runs later on IO.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            //handling response
            when (val networkResponse = nccnApiRepository.fetchOptimizedSearchInputs(diseaseName)) {
                is NetworkResponse.Success -> {
                    Log.e("OptimizedSearchInput", "Success")
                    // On success loading goes to false before the inputs are posted; every error
                    // branch posts only null and leaves the inputs unchanged.
                    loading.postValue(false)
                    optimizedSearchInputs.postValue(networkResponse.body)
                }

                is NetworkResponse.ApiError<*> -> {
                    loading.postValue(null)
                    Log.e("OptimizedSearchInput", "ApiError")
                }

                is NetworkResponse.NetworkError -> {
                    loading.postValue(null)
                    Log.e("OptimizedSearchInput", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    loading.postValue(null)
                    Log.e("OptimizedSearchInput", "onUnknownError()")

                }
            }
        }
    }

    /**
     * Its result is stored as isDisabled by hideOrShowOptions, so true means the option stays
     * hidden and false means its activation condition is met. With no answers at all, it returns
     * false only when enableValues contains NONE_SELECTED. For a single-select answer
     * (selectionType 1), it returns false when the trimmed selection is in enableValues, or when
     * NONE_SELECTED is listed and the raw selection is exactly "". For example, enableValues
     * ["Adjuvant"] with selection " Adjuvant " gives false. Any other selection type, or no answer
     * for basedItemInputId, gives true.
     */
    fun isItemEnabled(
        basedItemInputId: Int,
        enableValues: List<String>,
        selectedAnswers: HashMap<Int, NCCNOptimizedSearchInputItem>
    ): Boolean {
        if (selectedAnswers.size == 0) return !enableValues.contains(NONE_SELECTED)

        // Every answer whose inputTypeId matches is collected, but only the first one is read, in
        // the HashMap's iteration order.
        val matchingList = arrayListOf<Map.Entry<Int, NCCNOptimizedSearchInputItem>>()
        selectedAnswers.forEach { item ->
            if (item.value.inputTypeId == basedItemInputId) {
                matchingList.add(item)
            }
        }
        if (matchingList.isNotEmpty()) {
            val searchInputItem = matchingList[0].value
            if (searchInputItem.selectionType == 2) {
                // The block is entered when no chosen value is in enableValues, and also when
                // selectedAnswers is null, because null != true.
                if (searchInputItem.selectedAnswers?.any { enableValues.contains(it.value) } != true) {
                    if (!enableValues.contains(NONE_SELECTED)) {
                        return true
                    }
                    // With NONE_SELECTED allowed, this returns true for a null or non-empty list,
                    // so only an explicitly empty list falls through to false.
                    if (searchInputItem.selectedAnswers?.isEmpty() != true) {
                        return true
                    }
                }
                return false

            } else if (searchInputItem.selectionType == 1) {
                // A null selection becomes "" here, but the NONE_SELECTED check below compares the
                // untrimmed, possibly null, value, so a null selection never meets it.
                val selected = searchInputItem.selected?.trim().orEmpty()
                if (enableValues.contains(selected)
                    || enableValues.contains(NONE_SELECTED) && searchInputItem.selected == ""
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * All items write into one shared JsonObject, which is posted again after each item that adds
     * to it. Because postValue can merge quick posts, observers should rely on the latest value,
     * which holds every field added. A null or empty list posts nothing.
     */
    fun prepareAPIRequest(items: List<NCCNOptimizedSearchInputItem>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiRequestInput = JsonObject()
            items?.forEach { item ->
                if (item.selectionType == 1 && !item.selected.isNullOrEmpty()) {
                    // Only inputTypeId 1 and 2 add a field; another single-select id adds nothing
                    // yet still posts true.
                    if (item.inputTypeId == 1) {
                        apiRequestInput.addProperty(
                            "indication", item.selected
                        )
                    } else if (item.inputTypeId == 2) {
                        apiRequestInput.addProperty(
                            "intent", item.selected
                        )
                    }
                    apiInput.postValue(Pair(true, apiRequestInput))
                } else if (item.selectionType == 2 && !item.selectedAnswers.isNullOrEmpty()) {

                    val markers = JsonArray() //array inside object
                    item.selectedAnswers?.forEach { marker ->
                        val markerObject = JsonObject()
                        markerObject.addProperty("marker", marker.marker)
                        markerObject.addProperty("value", marker.value)
                        markers.add(markerObject)
                    }
                    // JsonObject.add replaces an existing key, so if more than one multi-select
                    // item is answered, the last item's markers win.
                    apiRequestInput.add("markers", markers)
                    apiInput.postValue(Pair(true, apiRequestInput))
                } else if (apiRequestInput.size() == 0) {
                    apiInput.postValue(Pair(false, apiRequestInput))
                }
            }
        }
    }

    fun observeDisabledItems(): MutableLiveData<HashMap<Int, Boolean>> {
        return disabledItems
    }

    fun hideOrShowOptions(
        optionsAvailable: List<NCCNOptimizedSearchInputItem>,
        selectedAnswers: HashMap<Int, NCCNOptimizedSearchInputItem>
    ) {
        // Items whose activeStatus is not 0 get no map entry and keep their isDisabled value.
        viewModelScope.launch(Dispatchers.IO) {
            val disabledItems = HashMap<Int, Boolean>()
            optionsAvailable.forEachIndexed { position, item ->
                if (item.activeStatus == 0) {
                    val isDisabled = isItemEnabled(
                        item.activeCondition.inputTypeId,
                        item.activeCondition.values,
                        selectedAnswers
                    )
                    // The item objects are changed in place from the IO thread, as well as being
                    // reported through disabledItems.
                    item.isDisabled = isDisabled
                    disabledItems[position] = isDisabled
                }
            }
            this@NCCNOptimizedSearchInputVM.disabledItems.postValue(disabledItems)
        }
    }

    fun fireOptimizedSearchHomeEvent(diseaseName: String, agentName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            optimizedSearchAnalytics.optimizedSearchHomeEvent(diseaseName, agentName)
        }
    }

    /**
     * Empty strings are allowed and send fetchTemplatesFromNCCN to the by-disease endpoint.
     */
    fun setDiseaseAndAgent(diseaseId: String, versionKey: String) {
        this.diseaseId = diseaseId
        this.versionKey = versionKey
    }

    fun fetchOSResult(
        apiRequest: JsonObject,
        diseaseName: String,
        agentName: String
        ) {
        // Cleared before loading starts, so a screen that reads the repository mid-request does
        // not show the previous search's groups.
        nccnApiRepository.resetOSTemplateList()
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {

            // fire analytics
            optimizedSearchAnalytics.optimizedSearchResult(apiRequest, diseaseName, agentName)

            // wait for templates from nccn background api call if an agent is selected
            val templatesFromNccnDeferred = if (agentSelected) {
                async {//Wait for template list until it is failed or contains valid result
                    nccnApiRepository.templatesFromNCCN.first { it is NCCNTemplatesBackgroundState.Failed || it is NCCNTemplatesBackgroundState.Result }
                }
            } else {
                null
            }
            // Awaited before the search call is made, so the two requests run one after the other,
            // not at the same time; first() suspends until the flow emits Failed or Result.
            val templatesFromNccnState = templatesFromNccnDeferred?.await()

            // make the api call
            val deferredResult = async { nccnApiRepository.fetchOptimizedSearchResult(apiRequest) }
            val networkResponse = deferredResult.await()

            // Only a Failed state triggers a fresh fetch. When no agent is selected, the state is
            // null and so are the templates, which that branch never reads.
            val templatesFromNccn = if (templatesFromNccnState is NCCNTemplatesBackgroundState.Failed) {
                // background api failed, fetch it here
                async { fetchTemplatesFromNCCN() }.await()
            } else if (templatesFromNccnState is NCCNTemplatesBackgroundState.Result) {
                templatesFromNccnState.templates
            } else {
                null
            }

            //handling response
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    val matchedList = networkResponse.body.result
                    // The agent path shows only templates that also exist in the fetched list; the
                    // other path builds items straight from the search response.
                    if (agentSelected) {
                        // null here means the refetch failed and mApiError was already posted.
                        // osResult is not posted and loading is set to null.
                        if (templatesFromNccn == null) {
                            loading.postValue(null)
                            return@launch
                        }
                        nccnApiRepository.setOSTemplateList(buildMatchingLists(matchedList, templatesFromNccn))
                        osResult.postValue(false)
                    } else {
                        // Always produces the four groups in the order EXACT, PARTIAL, OTHER,
                        // EXCLUDED, even when a group has no templates, unlike buildMatchingLists.
                        val exactResult =
                            toMatchingOSTemplates(
                                (matchedList.exactMatches),
                                NCCNMatchingOSTemplates.MatchingType.EXACT
                            )
                        val partialResult =
                            toMatchingOSTemplates(
                                (matchedList.partialMatches),
                                NCCNMatchingOSTemplates.MatchingType.PARTIAL
                            )
                        val otherResult =
                            toMatchingOSTemplates(
                                (matchedList.otherMatches),
                                NCCNMatchingOSTemplates.MatchingType.OTHER
                            )
                        val excludedResult =
                            toMatchingOSTemplates(
                                (matchedList.excludedMatches),
                                NCCNMatchingOSTemplates.MatchingType.EXCLUDED
                            )
                        nccnApiRepository.setOSTemplateList(
                            arrayListOf(exactResult, partialResult, otherResult, excludedResult))
                        osResult.postValue(false)
                    }
                    loading.postValue(false)
                }
                is NetworkResponse.ApiError<*> -> {
                    // All three error branches behave the same: loading goes to null, the
                    // repository list is emptied, and osResult false still tells the observer a
                    // result is ready, with nothing in it.
                    loading.postValue(null)

                    nccnApiRepository.resetOSTemplateList()
                    osResult.postValue(false)

                    Log.e("OptimizedSearchResult", "ApiError")
                }

                is NetworkResponse.NetworkError -> {
                    loading.postValue(null)

                    nccnApiRepository.resetOSTemplateList()
                    osResult.postValue(false)

                    Log.e("OptimizedSearchResult", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    loading.postValue(null)

                    nccnApiRepository.resetOSTemplateList()
                    osResult.postValue(false)

                    Log.e("OptimizedSearchResult", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Unlike fetchOSResult, this always waits for the background template list, whatever
     * agentSelected is. It returns at once if loading currently reads true.
     */
    fun skipFilters(diseaseName: String, agentName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (loading.value ?: false) return@launch
                loading.postValue(true)

                // fire analytics
                optimizedSearchAnalytics.optimizedSearchSkipEvent(diseaseName, agentName)

                // wait for templates from nccn background api call to complete
                val templatesFromNccnState = async {//Wait for template list until it is failed or contains valid result
                    nccnApiRepository.templatesFromNCCN.first { it is NCCNTemplatesBackgroundState.Failed || it is NCCNTemplatesBackgroundState.Result }
                }.await()

                val templatesFromNccn = if (templatesFromNccnState is NCCNTemplatesBackgroundState.Failed) {
                    // background api failed, fetch it here
                    async { fetchTemplatesFromNCCN() }.await()
                } else if (templatesFromNccnState is NCCNTemplatesBackgroundState.Result) {
                    templatesFromNccnState.templates
                } else {
                    null
                }
                // When the fallback fetch fails, no osResult is posted; fetchTemplatesFromNCCN has
                // already posted the error message through mApiError.
                if (templatesFromNccn != null) {
                    nccnApiRepository.setNCCNTemplateList(templatesFromNccn)
                    osResult.postValue(true)
                }
                loading.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the template list, or null after posting Pair(message, false) to mApiError. It sets
     * loading to true itself, and callers post the final loading state. Example: diseaseId "d1"
     * with versionKey "" uses fetchTemplateByDisease("d1").
     */
    suspend fun fetchTemplatesFromNCCN(): List<NCCNTemplateListItem>? {
        loading.postValue(true)
        val namesResult =
            if (versionKey.isEmpty() || diseaseId.isEmpty()) {
                fetchTemplateByDisease(diseaseId)
            } else {
                fetchTemplateByAgentAndDisease(diseaseId, versionKey)
            }
        return if (namesResult.first == null) {
            mApiError.postValue(Pair(namesResult.second, false))
            null
        } else {
            namesResult.first
        }
    }

    suspend fun fetchTemplateByAgentAndDisease(
        diseaseId: String,
        versionKey: String
    ): Pair<List<NCCNTemplateListItem>?, String> {
        // On success, each response entry becomes a template item, paired with "" as the message.
        // On any other response, the list is null and the message comes from getErrorMessage.
        return when (val networkResponse =
            nccnApiRepository.fetchTemplateByDiseaseAndAgent(diseaseId, versionKey)) {
            is NetworkResponse.Success -> {
                Pair(
                    networkResponse.body.map {
                        NCCNTemplateListItem(
                            NCCNTemplateListItem.title(it.regimenTitle, it.courseTitle),
                            it.diseaseName,
                            it.indicationSentences,
                            it.publishedDate,
                            it.templateId,
                        )
                    },
                    ""
                )
            }
            else -> {
                Pair(null, getErrorMessage(networkResponse))
            }
        }
    }

    suspend fun fetchTemplateByDisease(diseaseId: String)
            : Pair<List<NCCNTemplateListItem>?, String> {
        // Same mapping as fetchTemplateByAgentAndDisease, but against the endpoint keyed by
        // disease alone.
        return when (val networkResponse = nccnApiRepository.fetchTemplateByDisease(diseaseId)) {
            is NetworkResponse.Success -> {
                Pair(
                    networkResponse.body.map {
                        NCCNTemplateListItem(
                            NCCNTemplateListItem.title(it.regimenTitle, it.courseTitle),
                            it.diseaseName,
                            it.indicationSentences,
                            it.publishedDate,
                            it.templateId,
                        )
                    },
                    ""
                )
            }
            else -> {
                Pair(null, getErrorMessage(networkResponse))
            }
        }
    }

    /**
     * For each group, keeps the items of existingTemplates whose templateId appears in the search
     * result, ordered by the result's ids, with titles taken from the result. Example: exact ids
     * [A, B] against existing [B, C] give the exact group [B]. Duplicate ids on either side
     * produce duplicate items, and every pair is compared, so the cost grows as n×m per group.
     */
    fun buildMatchingLists(newTemplates: NCCNOptimizedSearchResult.MatchingList, existingTemplates: List<NCCNTemplateListItem>) : List<NCCNMatchingOSTemplates> {
        val matchingLists = ArrayList<NCCNMatchingOSTemplates>()

        val exactMatchesList = ArrayList<NCCNTemplateListItem>()
        if (newTemplates.exactMatches.templates.isNotEmpty()) {
            newTemplates.exactMatches.templates.forEach { item ->
                existingTemplates.forEach { existingTemplate ->
                    if (item.templateId == existingTemplate.templateId) {
                        exactMatchesList.add(existingTemplate)
                    }
                }
            }
        }
        // EXACT, OTHER and EXCLUDED are always added even when empty, while PARTIAL is added only
        // when it has templates, so the list holds three or four groups.
        matchingLists.add(NCCNMatchingOSTemplates(
            NCCNMatchingOSTemplates.MatchingType.EXACT,
            newTemplates.exactMatches.title,
            exactMatchesList))

        if (newTemplates.partialMatches.templates.isNotEmpty()) {
            val partialMatchesList = ArrayList<NCCNTemplateListItem>()
            newTemplates.partialMatches.templates.forEach { item ->
                existingTemplates.forEach { existingTemplate ->
                    if (item.templateId == existingTemplate.templateId) {
                        partialMatchesList.add(existingTemplate)
                    }
                }
            }
            matchingLists.add(NCCNMatchingOSTemplates(
                NCCNMatchingOSTemplates.MatchingType.PARTIAL,
                newTemplates.partialMatches.title,
                partialMatchesList
            ))
        }

        val otherMatchesList = ArrayList<NCCNTemplateListItem>()
        if (newTemplates.otherMatches.templates.isNotEmpty()) {
            newTemplates.otherMatches.templates.forEach { item ->
                existingTemplates.forEach { existingTemplate ->
                    if (item.templateId == existingTemplate.templateId) {
                        otherMatchesList.add(existingTemplate)
                    }
                }
            }
        }
        matchingLists.add(NCCNMatchingOSTemplates(
            NCCNMatchingOSTemplates.MatchingType.OTHER,
            newTemplates.otherMatches.title,
            otherMatchesList))


        val excludedMatchesList = ArrayList<NCCNTemplateListItem>()
        if (newTemplates.excludedMatches.templates.isNotEmpty()) {
            newTemplates.excludedMatches.templates.forEach { item ->
                existingTemplates.forEach { existingTemplate ->
                    if (item.templateId == existingTemplate.templateId) {
                        excludedMatchesList.add(existingTemplate)
                    }
                }
            }
        }
        matchingLists.add(NCCNMatchingOSTemplates(
            NCCNMatchingOSTemplates.MatchingType.EXCLUDED,
            newTemplates.excludedMatches.title,
            excludedMatchesList))

        return matchingLists
    }

    /**
     * Builds items directly from the search response, filling missing fields with empty defaults.
     * The title is regimenTitleOS alone when courseTitle is null, otherwise both joined, e.g. "R1"
     * and "C2" give "R1 - C2".
     */
    fun toMatchingOSTemplates(
        matchingResult: NCCNOptimizedSearchResult.MatchingList.MatchingResult,
        matchType: NCCNMatchingOSTemplates.MatchingType
    ): NCCNMatchingOSTemplates {
        return NCCNMatchingOSTemplates(
            matchType,
            matchingResult.title,
            matchingResult.templates.map {
                NCCNTemplateListItem(
                    if (it.courseTitle == null) {
                        it.regimenTitleOS
                    } else {
                        "${it.regimenTitleOS} - ${it.courseTitle}"
                    },
                    it.diseaseName,
                    it.indication ?: listOf(),
                    it.publishedDate ?: "",
                    it.templateId ?: "",
                )
            }
                .toMutableList()
        )
    }

    /**
     * Falls back to the default message for Success, UnknownError, or an ApiError whose body is
     * not a GenericError. A GenericError with a null message yields "", not the default.
     */
    fun getErrorMessage(networkResponse: Any?): String {
        var errorMessage = "Unknown error occurred, please try again."
        when (networkResponse) {
            is NetworkResponse.ApiError<*> -> {
                //ENSURE THE TYPE OF ERROR FORMAT OBJECT MATCHES THE KEY VALUES OF THE ACTUAL OBJECT, DETERMINE THIS FROM THE KEY VALUE {ApiError<Object>}
                if (networkResponse.body is GenericError) {
                    errorMessage = (networkResponse.body as GenericError).message ?: ""
                }
            }
            is NetworkResponse.NetworkError -> {
                errorMessage = networkResponse.error.message
                    ?: "Network error occurred, please try again."
            }
            else -> {
                Log.e("ApiTestVM", "onUnknownError()")
            }
        }
        return errorMessage
    }

    companion object {
        /**
         * Matched against activeCondition values in isItemEnabled to mean that the option applies
         * when nothing has been chosen for the input it depends on.
         */
        const val NONE_SELECTED: String = "None selected"
    }
}
