/*
 * Turns the four Bellmunt inputs into a score and looks up its outcome row in a JSON asset.
 * getItemsWithoutSelection gives the starting map with every item at -1. validateInputs must pass
 * before calculateScore, because the sum does not check for -1.
 */
package com.melrorix.view.prognostic_scores.crp_bellmunt

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.melrorix.core.utils.CommonUtills

class CBellmuntCalculation @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
) {

    data class BellmuntResult(
        @SerializedName(value = "score") val score: Int,
        @SerializedName(value = "year1OS") val year1OS: Int,
        @SerializedName(value = "year1PFS") val year1PFS: Int
    )

    /**
     * The asset is read and parsed on every call, and its array needs at least four entries,
     * indexed by score. For example, inputs 1, 0, 1, 1 sum to 3 and use entry 3.
     */
    fun calculateScore(inputList: Map<String, Int>?): Pair<Int, BellmuntResult>? {
        if (inputList == null) return null
        val bellmuntResults: ArrayList<BellmuntResult> =
            gson.fromJson(
                CommonUtills.getStringFromAssets(context, BELLMUNT_RESULT_JSON),
                object : TypeToken<ArrayList<BellmuntResult>?>() {}.type
            )
        var value = 0
        inputList.forEach { (_, v) -> value += v }
        // Scores of 3 or more share the last result entry
        val bellmuntResult =
            if (value < 3) bellmuntResults[value] else bellmuntResults[3]
        return (value to bellmuntResult)
    }

    fun getItemsWithoutSelection(): MutableMap<String, Int> {
        return mutableMapOf(
            "ecog" to -1,
            "hemoglobin" to -1,
            "liver_metastatis" to -1,
            "c_reactive_protein" to -1,
        )
    }

    /**
     * Returns false if any item still holds -1. An empty map counts as valid.
     */
    fun validateInputs(inputList: Map<String, Int>): Boolean {
        var isValid = true
        inputList.forEach { (k, v) -> if (v == -1) isValid = false }
        return isValid
    }

    companion object {
        const val BELLMUNT_RESULT_JSON = "bellmunt_result.json"
    }

}
