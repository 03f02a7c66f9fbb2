/*
 * Loads a trial's locations from the repository on the IO dispatcher and flattens them into one
 * list for a sticky-header view, with a header row per country followed by its item rows. The
 * finished list is posted to the LiveData that observeLocations returns, and sendEntryEvent sends
 * the analytics event off the main thread.
 */
package com.melrorix.view.clinical_trials.massive_bio.result.locations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.common.sticky_header.Section
import com.melrorix.common.sticky_header.SectionHeader
import com.melrorix.view.clinical_trials.massive_bio.MBAnalytics
import com.melrorix.view.clinical_trials.massive_bio.MBRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MBLocationsVM @Inject constructor(
    private val mbRepository: MBRepository,
    private val mbAnalytics: MBAnalytics
): ViewModel() {

    private val sections = MutableLiveData<List<Section>>()

    fun fetchLocations(trialId: String) {

        // The work runs off the main thread, which is why the result is delivered with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<Section>()
            val locations = mbRepository.getLocations(trialId)

            // i is the list index of the last row added, headerIndex that of the current header; e.g.
            // two cities give header 0, cities 1 and 2, next header 3.
            var i = 0
            var headerIndex = 0
            // Each country gets a header, followed by one section per "state, city" entry
            locations?.forEach { location ->
                headerIndex = i
                // A null location or country name still adds a header with empty text and takes a
                // position, so later indices stay aligned.
                list.add(SectionHeader(headerIndex,location?.countryName?:""))

                // Null states or cities are skipped, so a country without cities yields a lone
                // header; a null city name gives "State, ".
                location?.mbResultStates?.forEach { state ->
                    state?.cities?.forEach { city ->
                        i++
                        list.add(MBSection(headerIndex,i,"${state.stateName}, ${city?.cityName?:""}"))
                    }
                }
                // This reserves the next position for the following country's header.
                i++
            }

            // Each fetch builds a fresh list and replaces the previous value as a whole.
            sections.postValue(list)
        }

    }

    fun observeLocations():MutableLiveData<List<Section>> {
        return sections
    }

    fun sendEntryEvent(cancerType: String, nctNumber:String, locations: ArrayList<String>) {
        viewModelScope.launch (Dispatchers.IO){
            mbAnalytics.sendMBResultLocationsEvent(cancerType, nctNumber, locations)
        }
    }

}
