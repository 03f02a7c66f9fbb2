/*
 * Holds the clinician registration screen's state. Each action runs repository or validation work
 * in viewModelScope off the main thread and posts the result into a LiveData that the screen
 * observes. Entered values flow through validateInputs into a ClinicianValidationViewState.
 * saveHCPData then writes them to prefs and passes them to saveHCPDataToParse, whose status comes
 * back as a Boolean/String pair. The fromSignUp/isSignUp flag picks which repository answers the
 * country checks. The province list LiveData belongs to HCPRepository and is only passed through.
 */
package com.melrorix.view.new_signup.clinician_validation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.login.hcp_validation.HCPRepository
import com.melrorix.view.login.hcp_validation.ProvincesData
import com.melrorix.view.new_signup.SignupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair

@HiltViewModel
class ClinicianValidationVM @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val validationRepository: ClinicianValidationRepository,
    private val signupRepository: SignupRepository,
    private val validationLogic: ClinicianValidationInputValidationLogic,
    private val hcpValidationMsgRepository: HcpValidationMsgRepository,
    private val hcpRepository: HCPRepository,
    private val clinicianValidationAnalytics: ClinicianValidationAnalytics
) : ViewModel() {

    /**
     * Written only by saveHCPData, with whatever saveHCPDataToParse returns, and read through
     * observeParseDataSaveStatus.
     */
    private val parseDataSaveStatus = MutableLiveData<Pair<Boolean, String>>()
    private val savedHCPData = MutableLiveData<NpiPrefsData>()

    private val npiMandatoryData = MutableLiveData<Boolean>()
    /**
     * Same instance as npiMandatoryData, so observers see the value posted by
     * checkForNPIMandatory.
     */
    var isNpiMandatory: MutableLiveData<Boolean> = npiMandatoryData

    private val inputValidationResult = MutableLiveData<ClinicianValidationViewState>()

    /**
     * Same instance as inputValidationResult; it gets one view state per validateInputs call.
     */
    var observeInputValidation: MutableLiveData<ClinicianValidationViewState> = inputValidationResult

    fun setProvinceInPrefAndSave(stateName: String) {
        validationRepository.setProvinceInPrefAndSave(stateName)
    }

    /**
     * A true flag asks SignupRepository and a false one asks HcpValidationMsgRepository; it runs
     * on the caller's thread.
     */
    fun isCountryUSA(fromSignUp: Boolean):Boolean {
        return if (fromSignUp) signupRepository.isCountryUSA()
        else hcpValidationMsgRepository.isCountryUSA()
    }

    /**
     * Both steps run in order in one coroutine, so the prefs copy is written before
     * saveHCPDataToParse is called; postValue is used because this runs off the main thread.
     */
    fun saveHCPData(hcpRegistrationId: String, hcpProvince: String?, industryAssociatedRBSelectionLocally: Int) {
        viewModelScope.launch(ioDispatcher) {
            signupRepository.updateHCPDataInPrefs(
                NpiPrefsData(
                    registrationId = hcpRegistrationId,
                    stateName = hcpProvince,
                    industryAssociatedRBSelection = industryAssociatedRBSelectionLocally
                )
            )

            parseDataSaveStatus.postValue(
                validationRepository.saveHCPDataToParse(
                    hcpRegistrationId,
                    hcpProvince,
                    industryAssociatedRBSelectionLocally
                )
            )
        }
    }


    /**
     * Posts whatever populateHCPData returns for the signup or non-signup flow; the screen reads
     * it through observeSavedHCPData.
     */
    fun populateHCPData(isSignup: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            savedHCPData.postValue(validationRepository.populateHCPData(isSignup))

        }
    }

    fun checkForNPIMandatory() {
        viewModelScope.launch(ioDispatcher) {
            npiMandatoryData.postValue(signupRepository.npiMandatory)
        }
    }

    fun isCountryCanada(fromSignUp: Boolean): Boolean {
        return if (fromSignUp) signupRepository.isCountryCanada()
        else hcpValidationMsgRepository.isCountryCanada()
    }

    /**
     * Nothing is posted back, so callers get no result from the analytics call.
     */
    fun sendClinicianValidationSubmitEvent(hcpRegistrationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            clinicianValidationAnalytics.sendClinicianValidationSubmitEvent(hcpRegistrationId)
        }
    }

    /**
     * Same prefs write as saveHCPData, but with no saveHCPDataToParse call and no status posted.
     */
    fun updateTempHCPData(
        hcpRegistrationId: String,
        hcpProvince: String?,
        industryAssociatedRBSelectionLocally: Int
    ) {
        viewModelScope.launch(ioDispatcher) {
            signupRepository.updateHCPDataInPrefs(
                NpiPrefsData(
                    registrationId = hcpRegistrationId,
                    stateName = hcpProvince,
                    industryAssociatedRBSelection = industryAssociatedRBSelectionLocally
                )
            )
        }
    }

    /**
     * Both country flags come from the same isSignUp value, so with isSignUp true both checks go
     * to SignupRepository. The single view state returned by the validation logic is then posted.
     */
    fun validateInputs(
        hcpRegId: String,
        industryAssociatedId: Int,
        selectedProvinceId: String,
        isNpiMandatory: Boolean,
        isSignUp: Boolean,
        provinces: ArrayList<ProvincesData>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = validationLogic.validateInputs(
                hcpRegId,
                industryAssociatedId,
                selectedProvinceId,
                isNpiMandatory,
                isCountryUSA(isSignUp),
                isCountryCanada(isSignUp),
                provinces
            )

            inputValidationResult.postValue(result)
        }
    }

    /**
     * The list is not returned here; it arrives in the LiveData from observeProvinceListLD.
     */
    fun fetchProvinceList() {
        viewModelScope.launch(Dispatchers.IO) {
            hcpRepository.fetchProvincesList()
        }
    }

    fun observeProvinceListLD(): MutableLiveData<List<ProvincesData>> {
        return hcpRepository.provinceListLD
    }

    fun observeSavedHCPData(): MutableLiveData<NpiPrefsData> {
        return savedHCPData
    }

    fun observeParseDataSaveStatus(): MutableLiveData<Pair<Boolean, String>> {
        return parseDataSaveStatus
    }

    fun sendHCPSignupScreenEvent() {
        signupRepository.sendHCPSignupScreenEvent()
    }

    /**
     * Overwrites the prefs copy with a default NpiPrefsData, dropping values stored by
     * updateTempHCPData or saveHCPData.
     */
    fun clearTempData() {
        viewModelScope.launch(ioDispatcher) {
            signupRepository.updateHCPDataInPrefs(NpiPrefsData())
        }
    }
}
