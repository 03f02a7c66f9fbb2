/*
 * Scores SINS (Spinal Instability Neoplastic Score) answers. Each of the six components adds the
 * weight of its selected option, giving 0 to 18. The score is then placed in one of the published
 * bands: 0-6 stable, 7-12 indeterminate (possibly impending) instability, 13-18 unstable. The band
 * text comes from a JSON asset of SinsResultModel entries; the colour follows the band.
 */
package com.melrorix.view.prognostic_scores.sins

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.SinsResultModel
import com.melrorix.model.TitleAndQnInputItem
import javax.inject.Inject

class SinsCalculation @Inject constructor(@ApplicationContext private val context: Context, private val gson: Gson) {

    enum class SinsResultColors { GREEN, ORANGE, RED }

    /**
     * True when every question has a selected option. An empty list counts as valid.
     */
    fun checkForValidInputs(inputList: ArrayList<TitleAndQnInputItem>): Boolean {
        return inputList.all { item -> item.options.any { it.isSelected } }
    }

    /**
     * Sums the weights of all selected options.
     */
    fun calculateScore(inputItems: ArrayList<TitleAndQnInputItem>): Int {
        var score = 0
        for (inputItem in inputItems) {
            for (option in inputItem.options) {
                if (option.isSelected) {
                    score += option.weight.toIntOrNull() ?: 0
                }
            }
        }
        return score
    }

    /**
     * Returns the band text whose lowerLimit..upperLimit holds the score (null when the asset has
     * none) and the band colour (null for a score outside 0-18).
     */
    fun calculatePatientSituation(score: Int): Pair<String?, SinsResultColors?> {
        val color = when (score) {
            in 0..6 -> SinsResultColors.GREEN
            in 7..12 -> SinsResultColors.ORANGE
            in 13..18 -> SinsResultColors.RED
            else -> null
        }
        val situation = try {
            val results: ArrayList<SinsResultModel>? = gson.fromJson(
                CommonUtills.getStringFromAssets(context, SINS_RESULT_JSON),
                object : TypeToken<ArrayList<SinsResultModel>>() {}.type
            )
            results?.firstOrNull { score in it.lowerLimit..it.upperLimit }?.patientSituation
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return Pair(situation, color)
    }

    companion object {
        const val SINS_RESULT_JSON = "SINS/sins_result.json"
    }
}
