/*
 * ASSURE nomogram for resected high-risk renal cell carcinoma: disease-free survival (DFS) and
 * overall survival (OS). Each answered question adds its option's points (weightDFS, weightOS) to
 * the nomogram scores and its coefficient (weightDFSBeta, weightOSBeta) to the linear predictors.
 * Age (years) and tumour size (cm) add their per-unit points and coefficients. Survival at 2, 5 and
 * 10 years is the Cox form S(t) = S0(t) ^ exp(linear predictor), given in percent.
 * The per-unit terms, the baseline survivals and the accepted age and size ranges are model
 * parameters read from the ASSURE model asset.
 */
package com.melrorix.view.prognostic_scores.assure

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import javax.inject.Inject
import kotlin.math.exp
import kotlin.math.pow

class ASSURECalculation @Inject constructor(@ApplicationContext private val context: Context, private val gson: Gson) {

    /**
     * Nomogram points (scoreDFS, scoreOS) and linear predictors (scoreDFSRisk, scoreOSRisk).
     */
    data class Scores(
        val scoreDFS: Double,
        val scoreOS: Double,
        val scoreDFSRisk: Double,
        val scoreOSRisk: Double
    )

    class Model {
        @SerializedName("ageMin") val ageMin: Double = 0.0
        @SerializedName("ageMax") val ageMax: Double = 0.0
        @SerializedName("sizeMin") val sizeMin: Double = 0.0
        @SerializedName("sizeMax") val sizeMax: Double = 0.0
        @SerializedName("DFS") val dfs: Outcome? = null
        @SerializedName("OS") val os: Outcome? = null
    }

    class Outcome {
        @SerializedName("agePointsPerYear") val agePointsPerYear: Double = 0.0
        @SerializedName("sizePointsPerCm") val sizePointsPerCm: Double = 0.0
        @SerializedName("ageBeta") val ageBeta: Double = 0.0
        @SerializedName("sizeBeta") val sizeBeta: Double = 0.0
        /** Baseline survival (0-1) under the keys Year2, Year5 and Year10. */
        @SerializedName("baselineSurvival") val baselineSurvival: Map<String, Double> = emptyMap()
    }

    private val model: Model? by lazy {
        try {
            gson.fromJson(CommonUtills.getStringFromAssets(context, ASSURE_MODEL_JSON), Model::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parse(value: String): Double? = value.trim().replace(',', '.').toDoubleOrNull()

    /**
     * True when every question has a selected option.
     */
    fun checkForValidSelectedInputs(inputList: ArrayList<ASSURETitleQnInputItem>): Boolean {
        return inputList.all { item -> item.options.any { it.isSelected } }
    }

    /**
     * Returns whether the age is usable and, once typing has finished (hasFocus false), the alert
     * for an out-of-range value. An empty field is invalid without an alert.
     */
    fun validateAge(ageStr: String, hasFocus: Boolean): Pair<Boolean, String> {
        val m = model
        return validateRange(ageStr, hasFocus, m?.ageMin, m?.ageMax, R.string.assure_age_range_alert)
    }

    fun validateSize(sizeStr: String, hasFocus: Boolean): Pair<Boolean, String> {
        val m = model
        return validateRange(sizeStr, hasFocus, m?.sizeMin, m?.sizeMax, R.string.assure_size_range_alert)
    }

    private fun validateRange(text: String, hasFocus: Boolean, min: Double?, max: Double?, alertRes: Int): Pair<Boolean, String> {
        if (text.isBlank()) return Pair(false, "")
        val value = parse(text) ?: return Pair(false, if (hasFocus) "" else context.getString(alertRes, min.format(), max.format()))
        val inRange = min == null || max == null || (value >= min && value <= max)
        return if (inRange) Pair(true, "")
        else Pair(false, if (hasFocus) "" else context.getString(alertRes, min.format(), max.format()))
    }

    private fun Double?.format(): String {
        if (this == null) return ""
        return if (this % 1.0 == 0.0) this.toLong().toString() else this.toString()
    }

    fun calculateScores(inputItems: ArrayList<ASSURETitleQnInputItem>, ageStr: String, sizeStr: String): Scores {
        val age = parse(ageStr) ?: 0.0
        val size = parse(sizeStr) ?: 0.0
        var scoreDFS = 0.0
        var scoreOS = 0.0
        var riskDFS = 0.0
        var riskOS = 0.0
        for (item in inputItems) {
            for (option in item.options) {
                if (option.isSelected) {
                    scoreDFS += parse(option.weightDFS) ?: 0.0
                    scoreOS += parse(option.weightOS) ?: 0.0
                    riskDFS += parse(option.weightDFSRisk) ?: 0.0
                    riskOS += parse(option.weightOSRisk) ?: 0.0
                }
            }
        }
        model?.dfs?.let {
            scoreDFS += it.agePointsPerYear * age + it.sizePointsPerCm * size
            riskDFS += it.ageBeta * age + it.sizeBeta * size
        }
        model?.os?.let {
            scoreOS += it.agePointsPerYear * age + it.sizePointsPerCm * size
            riskOS += it.ageBeta * age + it.sizeBeta * size
        }
        return Scores(scoreDFS, scoreOS, riskDFS, riskOS)
    }

    /**
     * Survival in percent under the keys type + "Year2", "Year5" and "Year10" (for example
     * DFSYear5). A year without a baseline survival in the model is left out.
     */
    fun calculateSurvival(survivalType: String, scoreRisk: Double): Map<String, Double> {
        val outcome = if (survivalType == "DFS") model?.dfs else model?.os
        val result = HashMap<String, Double>()
        outcome?.baselineSurvival?.forEach { (year, s0) ->
            result[survivalType + year] = 100.0 * s0.pow(exp(scoreRisk))
        }
        return result
    }

    companion object {
        const val ASSURE_MODEL_JSON = "ASSURE/assure_model.json"
    }
}
