package com.melrorix.view.prognostic_scores.mds

import kotlin.Pair

/**
 * This class handles all the business logic of this module
 */
class MDSCalculation {

    /**
     * Go through all selected option and calculate total score
     */
    fun calculateScore(mdsInputList: ArrayList<MDSInput>): Int {
        var score = 0 //no option selected means 0 score
        for (input in mdsInputList) {
            input.options.forEach { option ->
                if (option.isSelected) {
                    // Every selected option adds its weight as an Int, including several selected
                    // options within one question.
                    score += option.weight.toDouble().toInt()
                }
            }
        }
        return score
    }

    /**
     * Returns Group & Survival probability as per score calculation
     */
    fun getScoreDetails(score: Int): Pair<String, String> {
        // Bands: above 1 is High, -1 to 1 is Intermediate, below -1 is Poor; for example 2 gives
        // High, 0 gives Intermediate and -2 gives Poor.
        return when {
            score > 1 -> {
                Pair("High", "74 %")
            }
            score in -1..1 -> {
                Pair("Intermediate", "23 %")
            }
            score < -1 -> {
                Pair("Poor", "7 %")
            }
            else -> {
                Pair("", "")
            }
        }
    }

    /**
     * pass two inputs selected to result activity
     */

    fun getSelectedInputs(mdsInputList: ArrayList<MDSInput>): Pair<String,String> {
        var p = ""
        var q = ""
        // Position decides the slot. Questions after index 1 are ignored, the last selected option
        // in a question wins, and a question with no selection leaves "".
        for ((index, input) in mdsInputList.withIndex()) {
            input.options.forEach { option ->
                if (option.isSelected) {
                    if (index == 0) {
                        p = option.option
                    } else if(index == 1) {
                        q = option.option
                    }

                }
            }
        }
        return Pair(p,q)
    }

    /**
     * Check all inputs are selected or not
     */
    fun isValidInputs(mdsInputList: ArrayList<MDSInput>): Boolean {
        // An empty list counts as valid.
        return mdsInputList.all { input ->
            input.options.any {
                it.isSelected
            }
        }
    }
}
