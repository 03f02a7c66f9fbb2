/*
 * Runs a trial search through the repository, annotates the returned trials for display and
 * exposes a phase-filtered list and a loading flag as LiveData. performMBSearch resets the
 * selected phase and the repository's stored result, turns loading on and starts the fetch.
 * handleTrialSearchResponse takes the kind of response that observeMBApiResult carries; on success
 * it annotates the trials and publishes the unfiltered phase 0 list, and for any non-null response
 * it clears loading. selectedPhase is shared between these methods and decides whether a filter
 * request publishes anything.
 */
package com.melrorix.view.clinical_trials.massive_bio.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melrorix.common.BaseViewModel
import com.melrorix.model.clinical_trials.massive_bio.search.MBClinicalTrialData
import com.melrorix.model.clinical_trials.massive_bio.search.MBResultLocation
import com.melrorix.model.clinical_trials.massive_bio.search.MBSearchResultResponse
import com.melrorix.view.clinical_trials.massive_bio.MBRepository
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MBResultVM @Inject constructor(private val repository: MBRepository): BaseViewModel<MBResultVM>() {

    /**
     * Last successful result, annotated in place; while null, phase requests publish nothing.
     */
    private var trials: List<MBClinicalTrialData?>? = null

    /**
     * -1 means no phase chosen yet, so the next request for any phase, including 0, differs from
     * it and runs.
     */
    private var selectedPhase: Int = -1
    private val phaseFilteredList = MutableLiveData<Pair<Int, List<MBClinicalTrialData>>>()

    private val loading = MutableLiveData<Boolean>()

    private fun applyTrialResults(result: List<MBClinicalTrialData?>?) {
        result?.let {
            trials = it
            // trials and it are the same list, so each apply below changes the items in it; null
            // items are skipped but still passed to the repository.
            it.forEachIndexed { index, mbClinicalTrialData ->
                trials?.get(index)?.apply {
                    nctProtocolText = repository.getNctProtocolText(mbClinicalTrialData?.nctNumber, mbClinicalTrialData?.protocol)
                }

                // second holds phase numbers: if it contains 1 and 3, displayPhase1IV and
                // displayPhase3IV become true and displayPhase2IV false.
                val phaseInfo = repository.getPhaseDisplayItems(mbClinicalTrialData)
                trials?.get(index)?.apply { phasesDisplayString = phaseInfo.first }
                trials?.get(index)?.apply { displayPhase1IV = phaseInfo.second.contains(1) }
                trials?.get(index)?.apply { displayPhase2IV = phaseInfo.second.contains(2) }
                trials?.get(index)?.apply { displayPhase3IV = phaseInfo.second.contains(3) }
            }
        }
    }

    fun fetchResultListBasedOnPhase(phase: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A repeat request for the current phase posts nothing.
            if(selectedPhase != phase) {
                selectedPhase = phase
                trials?.let { trialsIt ->
                    // Phase 0 keeps every trial
                    val filteredList = trialsIt.mapNotNull {
                        // With phase 2, a trial whose phases are [1, null, 2] is kept; null trials
                        // are dropped even for phase 0.
                        if(it?.phase?.filterNotNull()?.contains(selectedPhase) == true || selectedPhase == 0)
                            it else null
                    }
                    phaseFilteredList.postValue(Pair(selectedPhase, filteredList))
                }
            }
        }
    }

    fun handleTrialSearchResponse(networkResponse: NetworkResponse<MBSearchResultResponse, GenericError>?) {
        viewModelScope.launch(Dispatchers.IO) {
            networkResponse?.let {
                when(it) {
                    is NetworkResponse.Success -> {
                        applyTrialResults(it.body.result)
                        // This only publishes because performMBSearch set selectedPhase to -1
                        // before the fetch.
                        fetchResultListBasedOnPhase(0)
                    }
                    is NetworkResponse.NetworkError -> {
                        onNetworkError(false)
                    }
                    is NetworkResponse.ApiError -> {
                        onApiError(it.body.message)
                    }
                    else -> {
                        onUnknownError(false)
                    }
                }
                // A null response leaves loading unchanged.
                loading.postValue(false)
            }
        }
    }

    fun fetchMBLocations()  {
        viewModelScope.launch(Dispatchers.IO) { repository.fetchMBLocations() }
    }

    fun setLocationInRepository(nctUid: String?, location: List<MBResultLocation>?) {
        nctUid?.let {
            // A null uid stores nothing; a null location is stored as an empty list.
            repository.setLocationForUid(it, location ?: emptyList())
        }
    }

    fun toggleLoading(toggle: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(toggle)
        }
    }

    fun performMBSearch(request: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both resets come before the fetch, so the new result is filtered and published
            // afresh.
            selectedPhase = -1
            repository.resetSearchResult()
            loading.postValue(true)
            repository.fetchMBSearchResult(request)
        }
    }

    fun observeMBApiResult(): MutableLiveData<NetworkResponse<MBSearchResultResponse, GenericError>?> { return repository.observeMBResult() }
    fun observePhaseFilteredList() = phaseFilteredList
    fun observeLoading() = loading
}
