package com.melrorix.view.formulas.wells_score_pe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Call getInputState, then getCalculatedScore, then getCalculatedGrade; the grade reads the score
 * stored by the previous call.
 */
@HiltViewModel
class WellScorePEVM @Inject constructor(
    private val repository: WellsScorePERepository,
    private val analytics: WellsPEAnalytics
) :
    ViewModel() {

    companion object {
        const val COMPLETE_VALID_INPUTS = 1
        const val INCOMPLETE_INPUTS = 0
        const val INVALID_INPUTS = -1

        const val GRADE_A = 1
        const val GRADE_B = 2
        const val GRADE_C = 3

    }

    var score: Double = 0.0
    lateinit var inputsForUI: ArrayList<WellsScorePEInput>

    var inputsComplete = false


    fun fetchData() {

        // inputsForUI is lateinit and is assigned on an IO thread; availability is posted once it is
        // assigned (an empty list when the file can't be read), so the screen's observer can read it.
        viewModelScope.launch(Dispatchers.IO) {

            inputsForUI = repository.fetchData()
            repository.observeIfInputAvailable().postValue(true)
        }
    }

    fun getCalculatedGrade(): Int {
        if (inputsComplete) {

            // Bands (Wells 2000): below 2 is A, 2 up to 6 is B, above 6 is C. For example, selected
            // scores summing to 4.5 give B.
            if (score < 2) {
                return GRADE_A
            } else if (score <= 6 && score >= 2) {
                return GRADE_B
            } else if (score > 6) {
                return GRADE_C
            }
        }
        return INVALID_INPUTS
    }

    fun getCalculatedScore(): Double {

        score = 0.0
        if (inputsComplete) {
            inputsForUI.forEach {
                if (it.selected == 1) {
                    score += it.score
                }
            }
        } else {
            // This matches INVALID_INPUTS (-1), the value the grade also returns when inputs are
            // incomplete.
            score = -1.0
        }
        return score
    }

    fun getInputState(): Int {
        var states = 0
        inputsForUI.forEach {
            if (it.selected == -1) {
                states = 1
            }
        }
        this.inputsComplete = states == 0

        // Returns 1 when every input is chosen and 0 when any input is still -1.
        return states.xor(COMPLETE_VALID_INPUTS)
    }

    fun observeDataAvailabilty(): MutableLiveData<Boolean> {
        return repository.observeIfInputAvailable()
    }

    fun sendResultAnalytics(score:String){
        analytics.wellsPEResultFBandGA(score)
    }

    fun sendHomeAnalytics(){
        analytics.wellsPEHomeFBandGA()
    }

    fun sendInfoAnalytics(){
        analytics.wellsPEInfoFBandGA()
    }

}
