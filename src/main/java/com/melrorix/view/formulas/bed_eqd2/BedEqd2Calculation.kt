/*
 * Computes BED and EQD2 from total dose, dose per fraction and alpha/beta ratio. Each Double is
 * turned into a BigDecimal through its string form, so an input such as 2.5 keeps its decimal
 * value. calculateScore returns unrounded scores, and roundScores trims them to two places for
 * display. validateInput is the gate callers check before calculating. The multiply and divide
 * helpers are plain Double arithmetic.
 */
package com.melrorix.view.formulas.bed_eqd2

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class BedEqd2Calculation @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Rounds half-up to two places and leaves nulls as null. For example, 91.666666665 becomes
     * 91.67 and 55.0 stays 55.0.
     */
    fun roundScores(scores: Pair<Double?, Double?>): Pair<Double?, Double?> {
        return Pair(
            scores.first?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP).toDouble() },
            scores.second?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP).toDouble() }
        )
    }

    /**
     * All three inputs must be non-null. Otherwise both results stay null and the !! at the return
     * throws. Worked example: D=50, d=2.5, α/β=3 gives BED 91.666666665 and EQD2 55.0.
     */
    fun calculateScore(
        totalDose: Double?,
        dosePerFraction: Double?,
        alphaBetaRatio: Double?
    ): Pair<Double?, Double?> {
        var bedScoreBigDecimal: BigDecimal? = null
        var eqd2ScoreBigDecimal: BigDecimal? = null

        if (totalDose != null && dosePerFraction != null && alphaBetaRatio != null) {
            val totalDoseBigDecimal = BigDecimal(totalDose.toString())
            val dosePerFractionBigDecimal = BigDecimal(dosePerFraction.toString())
            val alphaBetaRatioBigDecimal = BigDecimal(alphaBetaRatio.toString())

            // BED = D * (1 + d / (α/β))
            val oneBigDecimal = BigDecimal.ONE
            // A scale is required here: an unscaled BigDecimal divide of 2.5 by 3 would throw on
            // the non-terminating result. Ten places gives 0.8333333333.
            val divisionResult = dosePerFractionBigDecimal.divide(alphaBetaRatioBigDecimal, 10, RoundingMode.HALF_UP)
            val additionResult1 = oneBigDecimal.add(divisionResult)
            bedScoreBigDecimal = totalDoseBigDecimal.multiply(additionResult1)

            // EQD2 = D * (d + α/β) / (2 + α/β)
            val multiplicationResult = dosePerFractionBigDecimal + alphaBetaRatioBigDecimal
            val additionResult2 =
                BigDecimal(2) + alphaBetaRatioBigDecimal
            // With d=2.5 and α/β=3, (2.5+3)/(2+3) = 1.1, and multiplying by D=50 gives 55.0.
            val divisionResult2 = (multiplicationResult).divide(additionResult2, 10, RoundingMode.HALF_UP)
            val multiplicationResult2 = totalDoseBigDecimal.multiply(divisionResult2)

            eqd2ScoreBigDecimal = (multiplicationResult2)
        }

        return Pair(bedScoreBigDecimal!!.toDouble(), eqd2ScoreBigDecimal!!.toDouble())
    }

    /**
     * Every check runs independently, and any single failure makes the result false. Total dose
     * must be at least 1, and the other three values must be strictly positive. A null always
     * fails. The declared Boolean? is never null here.
     */
    fun validateInput(
        totalDose: Double?,
        noOfFractions: Double?,
        dosePerFraction: Double?,
        alphaBetaRatio: Double?
    ): Boolean? {
        var isValid = true

        if (totalDose == null || totalDose < 1) isValid = false
        if (noOfFractions == null || noOfFractions <= 0) isValid = false
        if (dosePerFraction == null || dosePerFraction <= 0) isValid = false
        if (alphaBetaRatio == null || alphaBetaRatio <= 0) isValid = false

        return isValid
    }

    fun calculateByMultiplyTwoInputs(input1 : Double, input2 : Double) : Double
    {
        return input1 * input2
    }

    /**
     * Double division by zero yields Infinity or NaN rather than throwing.
     */
    fun calculateByDivisionOfTwoInputs(input1 : Double, input2 : Double) : Double
    {
        return input1 / input2
    }

}
