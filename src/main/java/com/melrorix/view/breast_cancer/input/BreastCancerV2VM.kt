/*
 * Forwards every breast cancer input the UI edits to BreastCancerV2Repository and hands the UI the
 * repository's LiveData to observe. All input state lives in the repository; this view model keeps
 * none of its own. Each update method and the calculation request start their own coroutine on
 * Dispatchers.IO and return at once. Results, dialog messages and switch states reach the UI only
 * through the LiveData returned by the observe methods, not as return values.
 */
package com.melrorix.view.breast_cancer.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.model.predict.DialogContentBCV2
import com.melrorix.vo.breast_cancer_v2.BCV2Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository through constructor injection, and launches still pending in
 * viewModelScope are cancelled when the view model is cleared.
 */
@HiltViewModel
class BreastCancerV2VM @Inject constructor(
    private val v2Repository: BreastCancerV2Repository
) : BaseViewModel<BreastCancerV2VM>() {

    /**
     * The value is passed on unchanged, and the repository decides what it accepts. Calls made in
     * quick succession become separate coroutines on a multi-threaded dispatcher, so this class
     * does not fix the order in which the repository sees them.
     */
    fun updateHER2Status(her2Status: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateHER2Status(her2Status)
        }
    }

    fun updateERStatus(erStatus: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateERStatus(erStatus)
        }
    }

    /**
     * Tumour size and age are passed as Double, while the other inputs are passed as Int.
     */
    fun updateTumourSize(size: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateTumourSize(size)
        }
    }

    fun updateDetectedBy(detectedByData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateDetectedBy(detectedByData)
        }
    }

    fun updateKI67Status(ki67Status: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateKi67Status(ki67Status)
        }
    }

    fun updateTumourGrade(tumourGradeData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateTumourGrade(tumourGradeData)
        }
    }

    fun updatePositiveNodes(positiveNodesData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updatePositiveNodes(positiveNodesData)
        }
    }

    fun updateMicroMetastastases(microMetastastasesData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateMicroMetastastases(microMetastastasesData)
        }
    }

    fun updatePostMenopausal(postMenopausal: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updatePostMenopausal(postMenopausal)
        }
    }

    fun updateChemoTherapy(chemoTherapyData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateChemotherapy(chemoTherapyData)
        }
    }

    fun updateTrastuzumab(trastuzumabData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateTrastuzumab(trastuzumabData)
        }
    }

    fun updateAge(patientAge: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateAge(patientAge)
        }
    }

    fun updateBisphosphonates(bisphosphonatesData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateBisphosphonates(bisphosphonatesData)
        }
    }

    fun updateHormoneTherapy(hormoneTherapyData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateHormoneTherapy(hormoneTherapyData)
        }
    }

    fun updateAlreadyReceivedHT(alreadyReceivedHTData: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.updateAlreadyReceivedHT(alreadyReceivedHTData)
        }
    }

    /**
     * The true flag is passed straight to the repository, which defines its meaning. The outcome
     * comes back through observeResults and observeMessageDialogsLD, not through this call.
     */
    fun validateAndCalculateResults() {
        viewModelScope.launch(Dispatchers.IO) {
            v2Repository.validateAndCalculateResults(true)
        }
    }

    /**
     * Each observe method returns the repository's own MutableLiveData instance, so the UI
     * observes the same object the repository writes to.
     */
    fun observeMessageDialogsLD(): MutableLiveData<DialogContentBCV2> {
        return v2Repository.messageDialogLD
    }

    fun observeShowResultsBtn(): MutableLiveData<Boolean> {
        return v2Repository.showResultsBtnStatus
    }

    fun observeResults(): MutableLiveData<BCV2Result> {
        return v2Repository.result
    }

    fun observeMicroMetastastasesSwitch(): MutableLiveData<Boolean> {
        return v2Repository.microMetastastasesSwitch
    }

    fun observeTrastuzumabSwitch(): MutableLiveData<Boolean> {
        return v2Repository.trastuzumabSwitch
    }

    /**
     * Unlike the other switch observers, this one carries an InputDataHolder instead of a Boolean.
     */
    fun observeBisphosphonatesSwitch(): MutableLiveData<InputDataHolder> {
        return v2Repository.bisphosphonatesSwitch
    }

    fun observeHormoneTherapySwitch(): MutableLiveData<Boolean> {
        return v2Repository.hormoneTherapySwitch
    }

    fun observeAlreadyReceivedHTSwitch(): MutableLiveData<Boolean> {
        return v2Repository.alreadyReceivedHTSwitch
    }

}
