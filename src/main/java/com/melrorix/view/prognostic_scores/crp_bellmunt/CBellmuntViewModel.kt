/*
 * Runs the Bellmunt score calculation, the loading of the blank input list and input validation on
 * the IO dispatcher, and posts each result to its own LiveData for the screen to observe.
 * Analytics are sent only after a non-null result has been posted.
 */
package com.melrorix.view.prognostic_scores.crp_bellmunt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CBellmuntViewModel @Inject constructor(
    private val calculation: CBellmuntCalculation,
    private val analytics: CBellmuntAnlaytics
): ViewModel() {

    private val inputListData = MutableLiveData<MutableMap<String, Int>>()
    private val resultData = MutableLiveData<Pair<Int,CBellmuntCalculation.BellmuntResult>>()
    private val validityData = MutableLiveData<Boolean>()

    fun observeInputList(): MutableLiveData<MutableMap<String, Int>> = inputListData
    fun observeResult(): MutableLiveData<Pair<Int,CBellmuntCalculation.BellmuntResult>> = resultData

    fun calculateResult(
        inputList: Map<String, Int>?
    ) {
        // A null input map does nothing, so no result is posted and no analytics are sent.
        inputList?.let{ inputs ->
            viewModelScope.launch(Dispatchers.IO) {
                val calculatedResult = calculation.calculateScore(inputs)
                // If calculateScore returns null, the previous result stays in resultData and
                // nothing is logged.
                calculatedResult?.let{
                    resultData.postValue(it)
                    analytics.resultFBandGA(inputs, it)
                }
            }
        }
    }

    fun getItemsWithoutSelection() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used instead of setValue because this runs on an IO thread, not the
            // main thread.
            inputListData.postValue(
                calculation.getItemsWithoutSelection()
            )
        }
    }

    fun observeValidInput(): MutableLiveData<Boolean> = validityData
    fun validateInputs(
        inputList: Map<String, Int>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The validity flag is always posted, so observers get false as well as true.
            validityData.postValue(
                calculation.validateInputs(inputList)
            )
        }
    }

}
