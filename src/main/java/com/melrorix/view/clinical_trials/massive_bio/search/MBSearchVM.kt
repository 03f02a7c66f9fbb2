/*
 * Holds the state of a trial search screen. Cancer type and country, state and city picks are
 * passed to MBSearchValidation, which keeps the selection, and the results reach the screen
 * through LiveData. Each action runs in viewModelScope on Dispatchers.IO, so every LiveData update
 * uses postValue. After any selection change the search-input flag is recomputed from
 * validateInput. performMBSearch turns the selection into a JSON request for the repository and
 * analytics.
 */
package com.melrorix.view.clinical_trials.massive_bio.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melrorix.view.clinical_trials.massive_bio.MBAnalytics
import com.melrorix.view.clinical_trials.massive_bio.MBRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MBSearchVM @Inject constructor(
    private val mbSearchValidation: MBSearchValidation,
    private val mbRepository: MBRepository,
    private val mbAnalytics: MBAnalytics
): ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the LiveData fields below exist; the launched work must touch only constructor parameters
     * such as mbAnalytics.
     */
    init {
        sendScreenEntryEvent()
    }

    /**
     * Emits whether the current selection is enough to search, and has no value until the first
     * selection change.
     */
    private val searchInput = MutableLiveData<Boolean>()
    private val countryData = MutableLiveData("")
    private val stateData = MutableLiveData(Pair("", false))
    private val cityData = MutableLiveData(Pair("", false))
    private val apiRequestData = MutableLiveData<JsonObject>()

    private fun sendScreenEntryEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            mbAnalytics.sendSearchScreenEntryEvent()
        }
    }

    fun observeSearchInput(): MutableLiveData<Boolean> = searchInput

    fun observeCountryName(): MutableLiveData<String> = countryData

    fun observeStateData(): MutableLiveData<Pair<String, Boolean>> = stateData

    fun observeCityData(): MutableLiveData<Pair<String, Boolean>> = cityData

    fun observeReady(): MutableLiveData<JsonObject> = apiRequestData

    fun fetchMBLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            mbRepository.fetchMBLocations()
        }
    }

    fun updateCancerType(selectedCancerTypeId: String, selectedCancerTypeName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val isValid = mbSearchValidation.validateCancerType(
                selectedCancerTypeId = selectedCancerTypeId,
                selectedCancerTypeName = selectedCancerTypeName
            )
            searchInput.postValue(isValid)
        }
    }

    /**
     * After the reset every field is empty or -1, so validateInput yields false.
     */
    fun resetSelectedItems() {
        viewModelScope.launch(Dispatchers.IO) {
            mbSearchValidation.resetSelection()
            countryData.postValue("")
            stateData.postValue(Pair("", false))
            cityData.postValue(Pair("", false))
            val isValid = mbSearchValidation.validateInput()
            searchInput.postValue(isValid)
        }
    }

    fun performMBSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears the previous result first, and observers receive the request before the fetch
            // starts.
            mbRepository.resetSearchResult()
            val request = mbSearchValidation.generateApiRequest()
            apiRequestData.postValue(request)
            mbRepository.fetchMBSearchResult(request)
            // Codes 1, 2 and 3 give the country, state and city names, read after the fetch
            // returns.
            mbAnalytics.sendMBSearchEvent(
                request,
                listOf(getSelectedLocationName(1), getSelectedLocationName(2), getSelectedLocationName(3))
            )
        }
    }

    fun getSelectedLocationName(type: Int): String = mbSearchValidation.getSelectedName(type)

    fun getSelectedLocationId(type: Int): Int = mbSearchValidation.getSelectedId(type)

    fun setSelectedLocationIdAndName(type: Int, selectedId: Int, selectedName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val (country, state, city) = mbSearchValidation.setSelectedLocationIdAndName(
                type = type,
                selectedId = selectedId,
                selectedName = selectedName
            )
            // A null part of the triple means that level did not change, so its LiveData keeps its
            // current value.
            if (country != null) countryData.postValue(country)
            if (state != null) stateData.postValue(state)
            if (city != null) cityData.postValue(city)
            val isValid = mbSearchValidation.validateInput()
            searchInput.postValue(isValid)
        }
    }
}
