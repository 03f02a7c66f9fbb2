/*
 * Shared view model for the clinician validation screens that loads NPI registry matches and
 * country-specific HCP validation messages on the IO dispatcher and publishes them through
 * LiveData with postValue. Each public LiveData starts as the same instance as its private source,
 * so observers see the posted values only as long as the public var is not reassigned.
 */
package com.melrorix.view.new_signup.clinician_validation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.model.hcp_validation.HCPValidationMessage
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SignupPrefetchRepository
import com.melrorix.view.new_signup.SignupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ClinicianValidationSharedVM @Inject constructor(
    private val hcpValidationMsgRepository: HcpValidationMsgRepository,
    private val signupRepository: SignupRepository,
    private val clinicianValidationRepository: ClinicianValidationRepository,
    private val signupPrefetchRepository: SignupPrefetchRepository
) : BaseViewModel<ClinicianValidationSharedVM>() {

    private val npiMandatorySource = MutableLiveData<Boolean>()
    var isNpiMandatory: MutableLiveData<Boolean> = npiMandatorySource

    private val validationMessageSource = MutableLiveData<HCPValidationMessage>()
    var hcpValidationMsg: MutableLiveData<HCPValidationMessage> = validationMessageSource

    private val npiDataSource = MutableLiveData<BaseSignupPrefetchViewState<Any>?>(null)
    var npiData: MutableLiveData<BaseSignupPrefetchViewState<Any>?> = npiDataSource

    /**
     * Loading is posted before the coroutine starts. Outside the USA the result is a Success with
     * an empty list and no registry lookup is made.
     */
    fun fetchNpiData() {
        npiDataSource.postValue(BaseSignupPrefetchViewState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            if (!hcpValidationMsgRepository.isCountryUSA()) {
                npiDataSource.postValue(BaseSignupPrefetchViewState.Success(arrayListOf<Any>()))
                return@launch
            }
            // The registry is searched with the locally stored first and second name, in that
            // order.
            val userFullName = clinicianValidationRepository.getUserFullName()
            val result = signupPrefetchRepository.fetchNpiRegistryData(
                userFullName.first,
                userFullName.second
            )

            npiDataSource.postValue(result)
        }
    }

    /**
     * The repository result pairs the NPI-mandatory flag (first) with the validation message
     * (second); the message is posted before the flag.
     */
    fun fetchValidationMessages(countryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hcpValidationMsgRepository.fetchHcpValidationMsgData(countryId)
            validationMessageSource.postValue(result.second)
            npiMandatorySource.postValue(result.first)
        }
    }
}
