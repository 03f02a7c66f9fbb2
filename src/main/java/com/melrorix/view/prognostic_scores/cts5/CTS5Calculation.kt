/*
 * Computes the CTS5 score from age, tumour size, node count and grade. Each term is added with its
 * weight, the total is scaled, a node term is added, and the result is placed in a risk band with
 * a colour. The distant recurrence is then computed from the final score.
 */
package com.melrorix.view.prognostic_scores.cts5

import android.content.Context
import androidx.core.content.ContextCompat
import com.melrorix.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.pow

class CTS5Calculation @Inject constructor(
    @ApplicationContext private val context: Context
){

    /**
     * @return 1st - Triple ( score:Double, riskColor:Int, riskGroup:String )
     *
     * @return 2nd - distantRecurrence:Double
     */
    fun calculateScore(
        age: Int,
        tumourSize: Double,
        totalNodes: Int,
        grade: Int
    ): Pair<Triple<Double,Int,String>,Double> {
        var score = 0.0
        score += 0.375 * grade.toDouble()
        score += 0.017 * age.toDouble()

        // Sizes above 30 are capped at 30. For example, 40 becomes 30, giving 0.093*30 - 0.001*900
        // = 1.89.
        val tumourEvaluator = {
            var v = tumourSize
            if(v>30){
                v = 30.0
            }
            0.093 * v - 0.001 * v.pow(2.0)
        }
        score += tumourEvaluator.invoke()

        // the node term is not weighted by 0.988
        score *= 0.988

        val nodeEvaluator = {
            val nodeCount = run {
                // The node count is mapped to a category: 1 gives 1, 2–3 gives 2, 4–9 gives 3,
                // above 9 gives 4, and zero or negative gives 0.
                if(totalNodes == 1){
                    1
                }else if(totalNodes == 2 || totalNodes==3){
                    2
                }else if(totalNodes in 4..9) {
                    3
                }else if(totalNodes>9){
                    4
                }else{
                    0
                }
            }
            0.438 * nodeCount.toDouble()
        }
        score += nodeEvaluator.invoke()

        var riskColor = 0
        // For example, grade 2, age 50, size 20 and 0 nodes give (0.75 + 0.85 + 1.46) * 0.988 ≈
        // 3.02. That is below 3.13, so the band is Low (green). Both ends of 3.13–3.86 count as
        // Intermediate.
        val riskGroup: String = when {
            score<3.13 -> {
                riskColor = ContextCompat.getColor(context, R.color.green)
                "Low"
            }

            score in 3.13..3.86 -> {
                riskColor = ContextCompat.getColor(context, R.color.orange)
                "Intermediate"
            }

            score>3.86 -> {
                riskColor = ContextCompat.getColor(context, R.color.red)
                "High"
            }

            else -> ""
        }

        // The recurrence is a quartic polynomial in the final score, node term included.
        val recurrence = 2.65 - 4.11 * score + 3.02 * score.pow(2) - 0.859 * score.pow(3) + 0.124 * score.pow(4)

        return Pair(
            Triple(score,riskColor,riskGroup),
            recurrence
        )
    }
}
