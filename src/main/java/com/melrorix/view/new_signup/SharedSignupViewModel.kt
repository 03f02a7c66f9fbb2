/*
 * Drives the data side of the signup screens. Most methods read the saved signup data from
 * signupRepository, post a Loading state, fetch on an IO coroutine through
 * signupPrefetchRepository or another repository, and post the result into LiveData that the
 * screens observe. Each private source is exposed through a public property that points at the
 * same object, so a post to either reaches the same observers. Lists that depend on the country
 * need a country ID to be saved first; without one, those calls return and post nothing. Upload,
 * splash and job-code outcomes go through SingleLiveEvent, while the next fragment and the signup
 * progress use plain MutableLiveData.
 */
package com.melrorix.view.new_signup

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.common.SingleLiveEvent
import com.melrorix.model.hcp_validation.HCPValidationMessage
import com.melrorix.view.login.hcp_validation.ProvincesData
import com.melrorix.view.new_signup.clinician_validation.HcpValidationMsgRepository
import com.melrorix.view.new_signup.clinician_validation.NpiPrefsData
import com.melrorix.view.new_signup.signin.SignInRepository
import com.melrorix.view.new_signup.terms_and_privacy.SignupDataInsertionViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SharedSignupViewModel @Inject constructor(
    private val signupPrefetchRepository: SignupPrefetchRepository,
    private val signupRepository: SignupRepository,
    private val signupDataUploadRepository: SignupDataUploadRepository,
    private val signInRepository: SignInRepository,
    private val hcpValidationMsgRepository: HcpValidationMsgRepository,
) : BaseViewModel<SharedSignupViewModel>() {

    /**
     * Holds Loading and then the fetch result for the saved country; prefetchedSpecialties is this
     * same instance.
     */
    private val cancerSpecialtiesSource = MutableLiveData<BaseSignupPrefetchViewState<Any>>()
    var prefetchedSpecialties: MutableLiveData<BaseSignupPrefetchViewState<Any>> = cancerSpecialtiesSource

    /**
     * Uses a star projection, unlike the other prefetch states, so observers cannot assume the
     * payload type here.
     */
    private val jobDescriptionsSource = MutableLiveData<BaseSignupPrefetchViewState<*>>()
    var prefetchedJDs: MutableLiveData<BaseSignupPrefetchViewState<*>> = jobDescriptionsSource

    private val professionsSource = MutableLiveData<BaseSignupPrefetchViewState<Any>>()
    var prefetchedProfessions: MutableLiveData<BaseSignupPrefetchViewState<Any>> = professionsSource

    private val countriesSource = MutableLiveData<BaseSignupPrefetchViewState<Any>>()
    var prefetchedCountries: MutableLiveData<BaseSignupPrefetchViewState<Any>> = countriesSource

    /**
     * Holds the raw province list with no Loading state, so observers get nothing until a fetch
     * completes.
     */
    private val provincesSource = MutableLiveData<List<ProvincesData>>()
    var prefetchedProvinces: MutableLiveData<List<ProvincesData>> = provincesSource

    private val signupProgressSource = MutableLiveData<Int>()
    var signupProgress: MutableLiveData<Int> = signupProgressSource

    private val newFragmentSource = MutableLiveData<Fragment>()
    var newFragment: MutableLiveData<Fragment> = newFragmentSource


    private val hcpValidationMsgSource = MutableLiveData<HCPValidationMessage>()
    var hcpValidationMsg: MutableLiveData<HCPValidationMessage> = hcpValidationMsgSource


    /**
     * Created with an explicit null value, so an observer attached before any NPI lookup receives
     * null first.
     */
    private val npiDataSource = MutableLiveData<BaseSignupPrefetchViewState<Any>>(null)
    var prefetchedNpiData: MutableLiveData<BaseSignupPrefetchViewState<Any>> = npiDataSource

    private val hospitalsSource = MutableLiveData<BaseSignupPrefetchViewState<Any>>()
    var prefetchedHospitals: MutableLiveData<BaseSignupPrefetchViewState<Any>> = hospitalsSource

    /**
     * Receives Loading, then Success or Failed, from uploadSignupData.
     */
    private val signupDataInsertionSource = SingleLiveEvent<SignupDataInsertionViewState>()
    var signupDataInsertionVS: SingleLiveEvent<SignupDataInsertionViewState> = signupDataInsertionSource


    /**
     * Only ever receives true, posted once the splash fetch has been handled, whether or not
     * splash data came back.
     */
    private val splashScreenFetchSource = SingleLiveEvent<Boolean>()
    val isFetchSplashScreenExecuted: SingleLiveEvent<Boolean> = splashScreenFetchSource


    /**
     * Carries whatever setJobCodeInParse returned, and that can include null.
     */
    private val jobCodeErrorSource = SingleLiveEvent<String?>()
    val jobCodeErrorMessage: SingleLiveEvent<String?> = jobCodeErrorSource


    fun getSelectedCountryName() = signupRepository.getSignupData().countryName

    /**
     * With an empty countryID it returns before posting, so the last posted state stays as it was.
     */
    fun prefetchCancerSpecialties() {
        val countryId = signupRepository.getSignupData().countryID
        if (countryId.isEmpty()) {
            return
        }
        // set it to loading until result is obtained
        cancerSpecialtiesSource.postValue(BaseSignupPrefetchViewState.Loading)

        // countryId was read before the launch, so this request keeps using it even if the saved
        // country changes while it runs.
        viewModelScope.launch(Dispatchers.IO) {
            cancerSpecialtiesSource.postValue(signupPrefetchRepository.fetchCancerSpecialties(countryId))
        }
    }

    /**
     * Has no empty-ID guard, unlike the other country-based fetches; the given ID is passed
     * through as is.
     */
    fun prefetchProvinceList(countryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            provincesSource.postValue(signupPrefetchRepository.fetchProvincesList(countryId))
        }
    }

    fun prefetchCountries() {
        // set it to loading until result is obtained
        countriesSource.postValue(BaseSignupPrefetchViewState.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            countriesSource.postValue(signupPrefetchRepository.fetchCountries())
        }
    }

    /**
     * Reloads everything tied to the chosen country. resetPreviousSelections starts its own
     * coroutine and is not awaited, so the reset runs at the same time as the reads below.
     */
    fun prefetchCountryRelated() {

        viewModelScope.launch(Dispatchers.IO) {

            resetPreviousSelections()

            val countryID: String = signupRepository.getSignupData().countryID

            // Each prefetch call starts its own coroutine, so this block starts the fetches and
            // does not wait for any result.
            prefetchProfessions()

            prefetchCancerSpecialties()

            if (signupRepository.isHospitalSelectionSupported()) {
                prefetchHospitals()
            }

            prefetchProvinceList(countryID)

            // Saves an empty NpiPrefsData, which overwrites any HCP data kept from the earlier
            // country.
            signupRepository.updateHCPDataInPrefs(NpiPrefsData())

        }

    }


    private fun resetPreviousSelections() {
        viewModelScope.launch(Dispatchers.IO) {
            signupRepository.resetPreviousSelectionData()
        }
    }

    /**
     * Loads all signup lists at once. Country-based fetches post nothing if no country is saved
     * yet, while countries, job descriptions and hospitals always load.
     */
    fun prefetchData() {
        viewModelScope.launch(Dispatchers.IO) {

            val signupData = signupRepository.getSignupData()

            prefetchCountries()

            prefetchProfessions()

            prefetchJobDescriptions()

            prefetchCancerSpecialties()

            prefetchProvinceList(signupData.countryID)

            // Validation messages need HCP support and a chosen job description;
            // fetchValidationMessages also checks the saved isHCPSupported flag before it fetches.
            if (signupRepository.isHcpSupported() && signupData.jobDescription.isNotEmpty()) {
                fetchValidationMessages()
            }

            // The NPI lookup runs only when HCP is supported and profile data is already filled.
            if (signupRepository.isHcpSupported() && signupData.hasFilledProfileData())
                prefetchNpiDataIfNecessary()

            if (signupRepository.isHospitalSelectionSupported()) {
                prefetchHospitals()
            }
        }
    }


    /**
     * Same guard as prefetchCancerSpecialties: without a saved country, no Loading and no result
     * are posted.
     */
    fun prefetchProfessions() {

        val countryID = signupRepository.getSignupData().countryID
        if (countryID.isEmpty()) {
            return
        }
        // set it to loading until result is obtained
        professionsSource.postValue(BaseSignupPrefetchViewState.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            professionsSource.postValue(signupPrefetchRepository.fetchProfessions(countryID))
        }
    }

    fun getSelectedJobDescPosition() = signupRepository.getSelectedJobDescriptionPosition()
    fun getSelectedProfessionPosition(): Int = signupRepository.getSelectedProfessionPosition()

    /**
     * Not country-guarded; callers check isHospitalSelectionSupported before calling.
     */
    fun prefetchHospitals() {
        // set it to loading until result is obtained
        hospitalsSource.postValue(BaseSignupPrefetchViewState.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            hospitalsSource.postValue(signupPrefetchRepository.fetchHospitals())
        }
    }

    fun prefetchJobDescriptions() {
        // set it to loading until result is obtained
        jobDescriptionsSource.postValue(BaseSignupPrefetchViewState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            jobDescriptionsSource.postValue(signupPrefetchRepository.fetchJobDescriptions())
        }
    }


    /**
     * Loading is posted from the caller's thread before the coroutine starts, so observers see
     * Loading before any result.
     */
    fun prefetchNpiDataIfNecessary() {
        // set it to loading until result is obtained
        npiDataSource.postValue(BaseSignupPrefetchViewState.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            if (!signupRepository.isCountryUSA()) {
                // no NPI registry lookup outside the USA, post an empty result instead
                npiDataSource.postValue(BaseSignupPrefetchViewState.Success(arrayListOf<Any>()))
            } else {
                val signupModel = signupRepository.getSignupData()
                // Looks up the registry by the saved first name and surname only.
                val searchList = signupPrefetchRepository.fetchNpiRegistryData(
                    signupModel.firstName,
                    signupModel.surName
                )
                npiDataSource.postValue(searchList)
            }
        }
    }




    /**
     * Reads the signup data three times; country and job description come from the saved data, not
     * from arguments.
     */
    fun fetchValidationMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            if (signupRepository.getSignupData().isHCPSupported) {
                val countryID = signupRepository.getSignupData().countryID
                val jobDescription = signupRepository.getSignupData().jobDescription

                hcpValidationMsgSource.postValue(
                    hcpValidationMsgRepository.fetchHcpValidationDataForSignup(
                        countryID,
                        jobDescription
                    )
                )
            }
        }
    }


    /**
     * Posts Success for SignupDataInsertionStatus.Success, and Failed with the error code and
     * message for UserCreationFailed.
     */
    fun uploadSignupData() {
        signupDataInsertionSource.postValue(SignupDataInsertionViewState.Loading)

        viewModelScope.launch(Dispatchers.IO) {

            // The terms-accept event is sent before signup is started, so it goes out even if
            // initiateSignup then fails.
            signupRepository.sendTermsAcceptEvent()

            val result = signupDataUploadRepository.initiateSignup()

            if (result == SignupDataInsertionStatus.Success) {
                signupDataInsertionSource.postValue(SignupDataInsertionViewState.Success)
            } else if (result is SignupDataInsertionStatus.UserCreationFailed) {
                signupDataInsertionSource.postValue(
                    SignupDataInsertionViewState.Failed(result.errorCode, result.message)
                )
            }
        }
    }

    /**
     * The subscription returned by subscribe is not kept, so CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    fun fetchSplashScreenFromRemote() {
        signInRepository.callSplashScreenAPI().subscribe { splashScreenResponse ->
            if (splashScreenResponse != null && splashScreenResponse.getSplashData().isNotEmpty()) {
                val customSplashDataModel = splashScreenResponse.getSplashData()[0]
                signInRepository.setCustomSplashValues(customSplashDataModel)
                // Posting true on both branches tells observers the fetch finished, whatever it
                // returned.
                splashScreenFetchSource.postValue(true)
            } else {
                signInRepository.removeCustomSplashValues()
                splashScreenFetchSource.postValue(true)
            }
        }
    }

    /**
     * Stores the profession text with its list index, which getSelectedProfessionPosition later
     * reads back.
     */
    fun saveProfessionSelection(profession: String, selectedIndex: Int) {
        signupRepository.saveProfessionSelection(profession, selectedIndex)
    }

    fun isHospitalSupported(): Boolean {
        return signupRepository.isHospitalSelectionSupported()
    }


    /**
     * Hands the fragment to observers of newFragment through postValue, so delivery happens on the
     * main thread.
     */
    fun showNewFragment(fragment: Fragment) {
        viewModelScope.launch(Dispatchers.IO) {
            newFragmentSource.postValue(fragment)
        }
    }


    /**
     * The repository works out the progress from the given fragment; this method only posts that
     * value.
     */
    fun updateSignupProgressBasedOnScreen(fragment: Fragment) {
        viewModelScope.launch(Dispatchers.IO) {
            val progress = signupRepository.fetchSignupProgress(fragment)
            signupProgressSource.postValue(progress)
        }
    }


    /**
     * Saves the index and the text together in prefs, so getSelectedJobDescPosition can restore
     * the selection.
     */
    fun saveJobDescriptionSelection(jobDescription: String, selectedIndex: Int) {
        signupRepository.updateJobDescriptionDataInPrefs(selectedIndex, jobDescription)
    }


    /**
     * The analytics events are sent after the job code is set, whether or not that step returned
     * an error.
     */
    fun saveJobCodeInParse() {
        viewModelScope.launch(Dispatchers.IO) {
            val jobCodeError: String? = signupDataUploadRepository.setJobCodeInParse()
            signupDataUploadRepository.sendAppsFlyerAndOtherAnalyticsEvents()
            // A null value here means setJobCodeInParse returned no error message.
            jobCodeErrorSource.postValue(jobCodeError)
        }
    }


}
