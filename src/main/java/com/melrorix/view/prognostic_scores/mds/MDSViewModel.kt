/*
 * Gives the MDS screens one entry point that passes every call on. Input loading goes to
 * MDSRepository on the injected dispatcher, scoring and score details go to MDSCalculation, and
 * events go to MDSAnalytics. Callers first call fetchInputList and receive the inputs through the
 * LiveData from observeMDSInputLD. They then check, summarise and score those inputs, and the
 * result screen turns the score into details.
 */
package com.melrorix.view.prognostic_scores.mds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MDSViewModel @Inject constructor(
    private val repository: MDSRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: MDSAnalytics,
    private val calculation: MDSCalculation
) : ViewModel() {
    fun fetchInputList() {
        // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Nothing is returned, and the loaded inputs arrive through the repository's LiveData.
        viewModelScope.launch(ioDispatcher) { repository.fetchMDSInputs() }
    }

    /**
     * Returns the repository's own LiveData, so observers see every update the repository posts.
     */
    fun observeMDSInputLD(): MutableLiveData<ArrayList<MDSInput>> = repository.getMDSInputLD()

    /* Calculate Score */
    fun isValidInputs(mdsInputList: ArrayList<MDSInput>): Boolean =
        calculation.isValidInputs(mdsInputList)

    fun getSelectedInputs(mdsInputList: ArrayList<MDSInput>): Pair<String, String> =
        calculation.getSelectedInputs(mdsInputList)

    fun getScore(mdsInputList: ArrayList<MDSInput>): Int =
        calculation.calculateScore(mdsInputList)

    /**
     * MDSResultActivity reads first as the risk group and second as the probability text.
     */
    fun getScoreDetails(score: Int): Pair<String, String> = calculation.getScoreDetails(score)

    /* Analytics */

    fun sendHomeAnalytics() = analytics.sendHomeAnalytics()

    fun sendInfoAnalytics() = analytics.sendInfoAnalytics()

    fun sendResultAnalytics(riskGroup: String, serumValue: String, rbcTransfusionValue: String) =
        analytics.sendResultAnalytics(riskGroup, serumValue, rbcTransfusionValue)
}
