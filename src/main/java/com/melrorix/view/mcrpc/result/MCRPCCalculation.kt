/*
 * Turns the answers of the mCRPC form into the result pages. The mandatory yes/no answers, read in
 * list order as the bits of a binary number (first answer highest), give the combination 0 to 3.
 * Every result entry of the results asset whose combinations list holds that number becomes one
 * page, ordered by the comparator of that combination. On each page the drug combination whose
 * condition equals the combination is put first (the page shows the first one), and hazard ratios
 * are kept only when all of their display conditions match the answers (item is an input id,
 * selection the answer index).
 */
package com.melrorix.view.mcrpc.result

import com.melrorix.core.R
import com.torvivel.framework.core.AppConstant
import com.melrorix.view.mcrpc.MCRPCInput
import com.melrorix.view.mcrpc.MCRPCRepository
import com.melrorix.view.mcrpc.result.data.DrugCombination
import com.melrorix.view.mcrpc.result.data.HazardRatioItem
import com.melrorix.view.mcrpc.result.data.MCRPCResultDisplayItem
import com.melrorix.view.mcrpc.result.data.MCRPCResultItem

class MCRPCCalculation(private val mcrpcRepository: MCRPCRepository) {

    /**
     * Valid when the list is not empty and every mandatory question has an answer.
     */
    fun validateInputs(inputList: List<MCRPCInput?>): Boolean {
        if (inputList.isEmpty()) return false
        return inputList.filterNotNull().filter { it.isMandatory }.all { it.selected != -1 }
    }

    /**
     * Combination number from the mandatory answers; an unanswered question counts as No.
     */
    fun getCombination(inputList: List<MCRPCInput>): Int {
        var combination = 0
        inputList.filter { it.isMandatory }.forEach {
            combination = combination * 2 + if (it.selected == 1) 1 else 0
        }
        return combination
    }

    fun getResultData(inputList: ArrayList<MCRPCInput>): ArrayList<MCRPCResultDisplayItem> {
        val combination = getCombination(inputList)
        val matching = mcrpcRepository.fetchResultData().filter { combination in it.combinations }
        val idOrder = matching.map { it.id }
        val comparator: Comparator<MCRPCResultItem> = when (combination) {
            0 -> MCRPCCalculationFilterForCombination0Comparator<MCRPCResultItem>(idOrder)
            1 -> MCRPCCalculationFilterForCombination1Comparator<MCRPCResultItem>(idOrder)
            2 -> MCRPCCalculationFilterForCombination2Comparator<MCRPCResultItem>(idOrder)
            else -> MCRPCCalculationFilterForCombination3Comparator<MCRPCResultItem>(idOrder)
        }
        val result = ArrayList<MCRPCResultDisplayItem>()
        matching.sortedWith(comparator).forEach { item ->
            val drugCombinations = orderDrugCombinations(item.drugCombinations, combination)
            result.add(
                MCRPCResultDisplayItem(
                    combinations = item.combinations,
                    description = item.description,
                    infoPSA = item.infoPSA,
                    drugCombinations = drugCombinations,
                    hazardRatioTitle = item.hazardRatioTitle,
                    hazardRatios = item.hazardRatios?.let { filterHazardRatios(it, inputList) },
                    id = item.id,
                    overallHR = item.overallHR,
                    references = item.references,
                    title = item.title,
                    subtitle = drugCombinations.firstOrNull()?.subTitle ?: "",
                    note = item.note,
                    leftHazardTitle = hazardTitle(R.string.mcrpc_favours_treatment),
                    rightHazardTitle = hazardTitle(R.string.mcrpc_favours_control)
                )
            )
        }
        return result
    }

    private fun hazardTitle(resId: Int): String = AppConstant.m_appContext?.getString(resId) ?: ""

    private fun orderDrugCombinations(list: ArrayList<DrugCombination>?, combination: Int): ArrayList<DrugCombination> {
        if (list == null) return arrayListOf()
        val (first, rest) = list.partition { it.condition == combination }
        return ArrayList(first + rest)
    }

    private fun filterHazardRatios(list: ArrayList<HazardRatioItem>, inputList: List<MCRPCInput>): ArrayList<HazardRatioItem> {
        return ArrayList(list.filter { hr ->
            hr.displayConditions.isNullOrEmpty() || hr.displayConditions.all { condition ->
                inputList.firstOrNull { it.id == condition.item }?.selected == condition.selection
            }
        })
    }
}
