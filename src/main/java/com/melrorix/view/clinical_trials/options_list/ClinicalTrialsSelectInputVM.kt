/*
 * Supplies the option list of the clinical trial input screen. NCCN cancer types come from the
 * NCCN disease list; the other inputs (city, cancer type, gene mutation) from the trials service.
 */
package com.melrorix.view.clinical_trials.options_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.model.clinical_trials.CTSCancerTypeResponse.CTSCancerType
import com.melrorix.model.clinical_trials.CTSInputSearchItem
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.nccn.input.NCCNAPIRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ClinicalTrialsSelectInputVM @Inject constructor(
    private val repository: NCCNAPIRepository
) : ViewModel() {

    /** The options to show, or null when they could not be loaded. */
    val options = MutableLiveData<List<CTSInputSearchItem>?>()

    /**
     * Loads the options of the given type; inputRepository serves the types other than NCCN
     * cancer types.
     */
    fun loadOptions(type: Int, cancerTypes: Array<String>?, inputRepository: ClinicalTrialsInputRepository) {
        viewModelScope.launch(Dispatchers.IO) {
            val items = if (type == CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE_NCCN) {
                when (val response = repository.fetchDiseases()) {
                    is NetworkResponse.Success ->
                        response.body.result.map { CTSCancerType(it.diseaseId, it.diseaseName) }
                    else -> null
                }
            } else {
                inputRepository.fetchInputs(type, cancerTypes)
            }
            options.postValue(items)
        }
    }
}
