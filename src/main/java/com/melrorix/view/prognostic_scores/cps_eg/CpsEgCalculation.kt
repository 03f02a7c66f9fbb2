/*
 * Turns answers to four questions into a CPS-EG total and finds the matching five-year DSS and
 * DMFS figures in a bundled JSON table. checkForValidInputs reports whether items 0 to 3, and no
 * other, each have a selection. calculateResult adds the weights of the selected options in those
 * items. getResultForScore then reads and parses the asset again on every call and copies the
 * entry whose score equals the total.
 */
package com.melrorix.view.prognostic_scores.cps_eg

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.TitleAndQnInputItem

class CpsEgCalculation @Inject constructor(@ApplicationContext private val context: Context, private val gson: Gson) {
    companion object {
        const val CPS_EG_RESULT_JSON = "CPS_EG/cps_eg_result_set.json"
    }

    fun fetchCPSEGResultFromJSON(): ArrayList<CpsEgResultModel>? {
        val inputStream =  CommonUtills.getStringFromAssets(context, CPS_EG_RESULT_JSON)
        return gson.fromJson(inputStream, object : TypeToken<ArrayList<CpsEgResultModel>>() {}.type)
    }

    /**
     * If no entry matches, the default model comes back with score, dss5year and dmfs5year all 0.
     * If several entries match, the last one wins.
     */
    private fun getResultForScore(cpsEgScore : Int): CpsEgResultModel {
        val resultSetArray:ArrayList<CpsEgResultModel>? = fetchCPSEGResultFromJSON()
        var resultModel = CpsEgResultModel()
        resultSetArray?.let{
            for(result in resultSetArray){
                if(result.score == cpsEgScore) {
                    resultModel.score = result.score
                    resultModel.dss5year = result.dss5year
                    resultModel.dmfs5year = result.dmfs5year
                }
            }
        }
        return resultModel
    }

    fun isAllOptionsSelected(selectedOptions: Set<Int>): Boolean {
        // The sets must be equal, so a selection at index 4 fails the check: {0,1,2,3,4} is not
        // equal to {0,1,2,3}.
        return selectedOptions == setOf(0, 1, 2, 3)
    }

    //Read the score from the model to decide what results need to be displayed.
    fun calculateResult(inputList : ArrayList<TitleAndQnInputItem>) : CpsEgResultModel? {
        var cpsEGTotalScore = 0
        inputList.forEachIndexed { index, titleAndQnInputItem ->
            titleAndQnInputItem.options.forEach { item ->
                if (item.isSelected && index in 0..3){
                    cpsEGTotalScore += item.weight.toInt()
                }
            }
        }
        return getResultForScore(cpsEGTotalScore)
    }

    fun checkForValidInputs(inputList: ArrayList<TitleAndQnInputItem>): Boolean {
        val inputMap = mutableSetOf<Int>()

        // An empty list leaves the set empty, so the check returns false.
        if(inputList.isNotEmpty()){
            inputList.forEachIndexed { index, titleAndQnInputItem ->
                titleAndQnInputItem.options.let {
                    it.forEach {
                        if(it.isSelected) {
                            // The set keeps each index once, so several selections in one item
                            // count as one answered question.
                            inputMap.add(index)
                            return@forEach
                        }
                    }
                }
            }
        }
        return isAllOptionsSelected(inputMap) // returns true if valid input is received, else false
    }
}
