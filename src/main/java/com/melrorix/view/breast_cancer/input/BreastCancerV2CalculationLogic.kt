/*
 * Estimates survival percentages and the gain from each added treatment over fifteen yearly steps,
 * from tumour and patient inputs. It builds one linear predictor from age, size, nodes, grade,
 * screening, HER2 and Ki67 terms, with separate transforms and coefficients for er == 1. It then
 * adds per-year treatment offsets for 47 combinations. Baseline hazards for breast cancer and for
 * other causes become yearly deaths, which are split between the two causes and summed into
 * cumulative mortality. The same steps run again over the last ten years, and calculate returns
 * one BCPResultVo; set radio and rEnabled first, because calculate reads them.
 */
package com.melrorix.view.breast_cancer.input

import com.melrorix.vo.breast_cancer_v2.BCPResultVo
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sqrt

class BreastCancerV2CalculationLogic {


    /**
     * rEnabled and radio are read only inside calculate, and the radiotherapy offset is applied
     * only when both equal 1 at call time; the default of 0 leaves it off.
     */
    var rEnabled: Int =0
    var radio : Int =0

    /**
     * When er is 1 the grade passes through unchanged, even if it is not a whole number. Otherwise
     * it becomes 1.0 for any grade of 2 or more and 0.0 below that, so er 0 with grade 1 gives 0.0
     * and grade 2.13 gives 1.0.
     */
    fun binarizeGrade(er: Int, grade: Double): Double {
        return if (er == 1) grade else if (grade >= 2) 1.0 else 0.0
    }

    /**
     * Every internal array has 15 entries, one per year from 1 to 15, and each treatment row in
     * the result matrices is indexed by its place in TC. Only the hormoneTherapy choice and the
     * two fields change which rows feed the fifteen-year and delayed outputs.
     */
    fun calculate(
        ageStart: Double,
        tumourSize: Double,
        nodes: Double,
        er: Int,
        her2: Int,
        ki67: Int,
        gradeData: Double,
        screenData: Double,
        horm: Int,
        generation: Int,
        traz: Int,
        bis: Int,
        hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy?
    ): BCPResultVo {
        // Initialize variables
        val yearPred = IntArray(15) { it + 1 }
        // Each entry equals ageStart + index, so ageStart 50 gives ages 50 through 64.
        val agePred = yearPred.mapIndexed { index, _ -> ageStart - 1 + index + 1 }

        // Adjust screening and grade values
        val screening = if (screenData == 2.0) 0.204 else screenData

        //Grade
        var grade = gradeData
        // An input grade of 9.0 is replaced by 2.13 before binarizing, so with er 0 it counts as
        // grade 1.0.
        if (grade == 9.0) {
            grade = 2.13
        }
        val grade1 = binarizeGrade(er, grade)

        // Calculate transformed age and size variables
        var ageRCS1: Double
        var ageRCS2: Double
        var sizeRCS1: Double
        // The er == 1 branch uses (age/10)^-2 terms and ln of size/100; with er 1, a tumourSize of
        // 0 makes sizeRCS1 negative infinity. The other branch centres age at 56.3254902, drops
        // the second age term and uses the square root of size/100.
        if (er == 1) {
            ageRCS1 = ageStart / 10
            ageRCS1 = ageRCS1.pow(-2.0) -  0.0287449295
            ageRCS2 = ageStart / 10
            ageRCS2 = ageRCS2.pow(-2.0) * ln(ageRCS2)- 0.0510121013
            sizeRCS1 = ln(tumourSize / 100)+1.545233938
        } else {
            ageRCS1 = ageStart - 56.3254902
            ageRCS2 = 0.0
            sizeRCS1 = tumourSize / 100
            sizeRCS1 =  sizeRCS1.pow(0.5)-0.5090456276
        }
        // Example: 0 nodes with er 1 gives ln(0.1) + 1.387566896 ≈ -0.915.
        val lnnodesRCSV2_1 = if (er == 1) ln((nodes + 1) / 10)+1.387566896 else ln((nodes + 1) / 10)+1.086916249

        // Set coefficients
        val ageRCSB1 = if (er == 1) 34.53642 else 0.0089827
        val ageRCSB2 = if (er == 1) -34.20342 else 0.0
        val sizeRCSB1 = if (er == 1) 0.7530729 else 2.093446
        val lnnodesRCSBV2_1 = if (er == 1) 0.7060723 else 0.6260541
        val gradeV2B = if (er == 1) 0.746655 else 1.129091
        val screenB = if (er == 1) -0.22763366 else 0.0

        // Calculate HER2 coefficient
        val HER2B = when (her2) {
            // HER2 values other than 0 and 1 add nothing, and Ki67 below contributes only when er
            // is 1.
            0 -> -0.0762
            1 -> 0.2413
            else -> 0.0
        }

        // Calculate KI67 coefficient
        val Ki67B = when {
            ki67 == 1 && er == 1 -> 0.14904
            ki67 == 0 && er == 1 -> -0.11333
            else -> 0.0
        }

        // Calculate age squared coefficient
        val ageSquaredBMI = 0.0698252* (((ageStart/ 10).pow(2.0)) - 34.23391957)
        // Combine linear predictors
        val meanLastSix = (ageRCSB1 * ageRCS1) + (ageRCSB2 * ageRCS2) + (sizeRCSB1 * sizeRCS1) +
                ((lnnodesRCSBV2_1 * lnnodesRCSV2_1) + (gradeV2B * grade1)) + ((screenB * screening) + HER2B + Ki67B)

        // Treatment coefficients
        val generationCoef = when (generation) {
            // Only generation 0 and 2 have their own values; every other value, including 1, gets
            // -0.446.
            0 -> 0.0
            2 -> -0.248
            else -> -0.446
        }
        // The hormone term applies only when both horm and er are 1, so for er 0 every hormone row
        // equals its non-hormone counterpart.
        val hormCoef = if (horm == 1 && er == 1) -0.3857 else 0.0
        // Hormone therapy over 15 years: 10 years at the base effect, then 5 years with an extra -0.26
        val horm10 = DoubleArray(10) { hormCoef }
        // Indices 0 to 9 hold hormCoef and indices 10 to 14, years 11 to 15, hold hormCoef - 0.26,
        // so the extended rows differ from the plain ones only in those last five years.
        val horm5 = DoubleArray(5) { hormCoef + -0.26 }
        val hormExtended = horm10 + horm5
        val trazCoef = if (her2 == 1 && traz == 1) -0.3567 else 0.0
        val bisCoef = if (bis == 1) -0.198 else 0.0

// Adjust for rad -----------------------------------
        val RTese: Double
        val RToth: Double
        // RTese is ln(0.82) ≈ -0.198 and enters only the RT rows of TC; RToth stays 0 in both
        // branches.
        if (radio == 1 && rEnabled == 1) {
            RTese = ln(0.82)
            RToth = 0.0
        } else {
            RTese = 0.0
            RToth = 0.0
        }

        // Generate coefficient arrays
        val noTreatment = DoubleArray(15) { it * 0.0 }
        // Each array is a constant 15-year log-hazard offset, and the order of TC below fixes the
        // row indices used in the results: 0 none, 1 hormone, 5 hormone+generation, 11 adds
        // trastuzumab, 15 adds bisphosphonate, and 16, 17, 20, 23 are the same steps using the
        // extended hormone array.
        val genTC = DoubleArray(15) { generationCoef }
        val hormTC = DoubleArray(15) { hormCoef }
        val trazTC = DoubleArray(15) { trazCoef }
        val bisTC = DoubleArray(15) { bisCoef }
        val hormGenTC = DoubleArray(15) { hormCoef + generationCoef }
        val hormTrazTC = DoubleArray(15) { hormCoef + trazCoef }
        val hormBisTC = DoubleArray(15) { hormCoef + bisCoef }
        val genTrazTC = DoubleArray(15) { generationCoef + trazCoef }
        val genBisTC = DoubleArray(15) { generationCoef + bisCoef }
        val trazBisTC = DoubleArray(15) { trazCoef + bisCoef }
        val hormGenTrazTC = DoubleArray(15) { hormCoef + generationCoef + trazCoef }
        val hormGenBisTC = DoubleArray(15) { hormCoef + generationCoef + bisCoef }
        val hormTrazBisTC = DoubleArray(15) { hormCoef + trazCoef + bisCoef }
        val genTrazBisTC = DoubleArray(15) { generationCoef + trazCoef + bisCoef }
        val hormGenTrazBisTC = DoubleArray(15) { hormCoef + generationCoef + trazCoef + bisCoef }
        val hormExtGen = hormExtended.map { it + generationCoef }.toDoubleArray()
        val hormExtTraz = hormExtended.map { it + trazCoef }.toDoubleArray()
        val hormExtBis = hormExtended.map { it + bisCoef }.toDoubleArray()
        val hormExtGenTraz = hormExtended.map { it + generationCoef + trazCoef }.toDoubleArray()
        val hormExtGenBis = hormExtended.map { it + generationCoef + bisCoef }.toDoubleArray()
        val hormExtTrazBis = hormExtended.map { it + trazCoef + bisCoef }.toDoubleArray()
        val hormExtGenTrazBis = hormExtended.map { it + generationCoef + trazCoef + bisCoef }.toDoubleArray()
        val hormRT = DoubleArray(15) { hormCoef + RTese }
        val genRT = DoubleArray(15) { RTese + generationCoef }
        val trazRT = DoubleArray(15) { RTese + trazCoef }
        val bisRT = DoubleArray(15) { RTese + bisCoef }
        val hormGenRT = DoubleArray(15) { hormCoef + RTese + generationCoef }
        val hormTrazRT = DoubleArray(15) { hormCoef + RTese + trazCoef }
        val hormBisRT = DoubleArray(15) { hormCoef + RTese + bisCoef }
        val genTrazRT = DoubleArray(15) { RTese + generationCoef + trazCoef }
        val genBisRT = DoubleArray(15) { RTese + generationCoef + bisCoef }
        val trazBisRT = DoubleArray(15) { RTese + trazCoef + bisCoef }
        val hormGenTrazRT = DoubleArray(15) { hormCoef + RTese + generationCoef + trazCoef }
        val hormGenBisRT = DoubleArray(15) { hormCoef + RTese + generationCoef + bisCoef }
        val hormTrazBisRT = DoubleArray(15) { hormCoef + RTese + trazCoef + bisCoef }
        val genTrazBisRT = DoubleArray(15) { RTese + generationCoef + trazCoef + bisCoef }
        val hormGenTrazBisRT = DoubleArray(15) { hormCoef + RTese + generationCoef + trazCoef + bisCoef }
        val hormExtRT = hormExtended.map { it + RTese }.toDoubleArray()
        val hormExtGenRT = hormExtended.map { it + RTese + generationCoef }.toDoubleArray()
        val hormExtTrazRT = hormExtended.map { it + RTese + trazCoef }.toDoubleArray()
        val hormExtBisRT = hormExtended.map { it + RTese + bisCoef }.toDoubleArray()
        val hormExtGenTrazRT = hormExtended.map { it + RTese + generationCoef + trazCoef }.toDoubleArray()
        val hormExtGenBisRT = hormExtended.map { it + RTese + generationCoef + bisCoef }.toDoubleArray()
        val hormExtTrazBisRT = hormExtended.map { it + RTese + trazCoef + bisCoef }.toDoubleArray()
        val hormExtGenTrazBisRT = hormExtended.map { it + RTese + generationCoef + trazCoef + bisCoef }.toDoubleArray()

        // Define the list of coefficients
        val TC = arrayOf(
            noTreatment, hormTC, genTC, trazTC, bisTC, hormGenTC, hormTrazTC, hormBisTC,
            genTrazTC, genBisTC, trazBisTC, hormGenTrazTC, hormGenBisTC, hormTrazBisTC, genTrazBisTC, hormGenTrazBisTC,
            hormExtended, hormExtGen, hormExtTraz, hormExtBis, hormExtGenTraz, hormExtGenBis, hormExtTrazBis, hormExtGenTrazBis,
            hormRT, genRT, trazRT, bisRT, hormGenRT, hormTrazRT, hormBisRT, genTrazRT,
            genBisRT, trazBisRT, hormGenTrazRT, hormGenBisRT, hormTrazBisRT, genTrazBisRT, hormGenTrazBisRT,
            hormExtRT, hormExtGenRT, hormExtTrazRT, hormExtBisRT, hormExtGenTrazRT, hormExtGenBisRT, hormExtTrazBisRT,
            hormExtGenTrazBisRT
        )

        // Add the linear predictor to every treatment combination
        val TC00 = TC.map { row -> row.map { it + meanLastSix }.toDoubleArray() }.toTypedArray()
        // rows is 47, the number of arrays in TC, so adding or reordering entries shifts every
        // hard-coded index read further down.
        val rows = TC00.size

       // The other-cause baseline cumulative hazard is t^1.079863 · exp(-6.052919 + 0.3255321·√t);
       // at t = 1 it gives exp(-5.7274) ≈ 0.00326.
       val minus= -6.052919
        // Perform operations
        val BaseHazard : DoubleArray = yearPred.map { year ->
            exp(ln(year.toDouble()) * 1.079863 + minus + sqrt(year.toDouble()) * 0.3255321)
        }.toDoubleArray()

        // Other-cause survival is exp(-exp(ageSquaredBMI) · H(t)), and RToth adds 0 here; at age
        // 50 the age term is 0.0698252·(25 - 34.234) ≈ -0.645.
        val SCMO: List<Double> = BaseHazard.map { hazard ->
            exp(-exp(ageSquaredBMI + RToth) * hazard)
        }


        // MCMO keeps cumulative other-cause mortality, while MMO is overwritten below with yearly
        // increments, leaving element 0 as the year-1 total.
        val MCMO: MutableList<Double> = SCMO.map{score ->  1.0 - score}.toMutableList()
        val MMO: MutableList<Double> = SCMO.map{score ->  1.0 - score}.toMutableList()

        for (i in 1 until MMO.size) {
            MMO[i] = MCMO[i] - MCMO[i-1]
        }

        // Breast cancer baseline cumulative hazard
        val Dt: DoubleArray = if (er == 1) {
            yearPred.map { year ->
                val t = year.toDouble()
                exp(0.7424402 - 7.527762 / sqrt(t) - ln(t) / sqrt(t) * 1.812513)
            }.toDoubleArray()
        } else {
            yearPred.map { year ->
                val t = year.toDouble()
                exp(0.4707332 / (t * t) + -1.156036 - 3.51355 / t)
            }.toDoubleArray()
        }
        val DtC = Dt.copyOf()

        // Calculate cumulative differences
        for (i in 1 until DtC.size) {
            DtC[i] = Dt[i] - Dt[i - 1]
        }

        // Calculate BR
        val BR = Array(rows) { i -> DoubleArray(DtC.size) { j -> DtC[j] * exp(TC00[i][j]) } }

        // Initialize BR_Sum array
        val BR_Sum = Array(rows) { DoubleArray(15) }

        // Calculate cumulative sum for each row in BR
        BR.forEachIndexed { i, row ->
            row.forEachIndexed { j, _ ->
                BR_Sum[i][j] = if (j == 0) row[j] else BR_Sum[i][j - 1] + row[j]
            }
        }

        // Calculate SCB matrix
        val SCB = BR_Sum.map { row ->
            row.map { value -> exp(-value) }
        }

        // Calculate MCB
        val MCB = Array(rows) { i -> DoubleArray(15) { j -> 1 - SCB[i][j] } }

        // Calculate MB
        val MB = Array(rows) { i -> MCB[i].copyOf() }
        // MB holds yearly breast-cancer deaths as differences of cumulative mortality, and index 0
        // keeps the year-1 value.
        for (i in 0 until rows) {
            for (j in 1 until 15) {
                MB[i][j] = MCB[i][j] - MCB[i][j - 1]
            }
        }

        // Calculate MCA
        val modMCA = Array(rows) { i -> DoubleArray(15) { j -> 1 - SCB[i][j] * SCMO[j] } }

        // Calculate MA
        val MA = Array(rows) { i -> modMCA[i].copyOf() }
        // modMCA combines both causes as 1 - SCB·SCMO, treating them as independent, and MA holds
        // its yearly differences.
        for (i in 0 until rows) {
            for (j in 1 until 15) {
                MA[i][j] = modMCA[i][j] - modMCA[i][j - 1]
            }
        }

        // Calculate MPB
        val MPB = Array(rows) { i ->
            DoubleArray(15) { j -> (MB[i][j] / (MB[i][j] + MMO[j])) * MA[i][j] }
        }

        // Calculate MPMO
        val MPMO = Array(rows) { i -> DoubleArray(15) { j -> MA[i][j] - MPB[i][j] } }

        // Cumulative sum calculations
        val CMP_B = Array(rows) { DoubleArray(15) }
        // MPB assigns each year's all-cause deaths to breast cancer in the ratio MB/(MB+MMO); for
        // example MB 0.01, MMO 0.003 and MA 0.0129 give about 0.0099. A year where MB+MMO is 0
        // yields NaN.
        MPB.forEachIndexed { i, row ->
            var sum = 0.0
            row.forEachIndexed { j, value ->
                sum += value
                CMP_B[i][j] = sum
            }
        }
        val CMP_MO = Array(rows) { DoubleArray(15) }
        MPMO.forEachIndexed { i, row ->
            var sum = 0.0
            row.forEachIndexed { j, value ->
                sum += value
                CMP_MO[i][j] = sum
            }
        }
        // The two running sums telescope back to modMCA, so CMP[i][j] equals 1 - SCB[i][j]·SCMO[j]
        // up to rounding.
        val CMP = Array(rows) { i ->
            DoubleArray(15) { j ->
                CMP_B[i][j] + CMP_MO[i][j]
            }
        }

        // Calculate Survival
        val survival = CMP.map { row ->
            row.map { value -> 100 * (1 - value) }
        }

        // Benefit of each treatment combination against surgery only
        val Diff = CMP.map { row ->
            row.mapIndexed { j, value -> 100 * (CMP[0][j] - value) }
        }

        // Delayed benefits over the last 10 years
        val MMODelay = ArrayList(MMO.takeLast(10))
        // The delayed window covers years 6 to 15, and other-cause survival restarts at 1 there:
        // SCMODelay[i] becomes 1 - (MCMO[i+5] - MCMO[4]).
        val SCMODelay = ArrayList(SCMO.takeLast(10))
        val tempMOthCum = ArrayList<Double>()
        var mothSum = 0.0
        for (item in MMODelay) {
            mothSum += item
            tempMOthCum.add(mothSum)
        }
        for (i in 0 until MMODelay.size) {
            SCMODelay[i] = 1.0 - tempMOthCum[i]
        }

        // The breast-cancer hazard increments and treatment offsets for years 6 to 15 are
        // re-summed from zero, so the extended hormone rows carry their extra -0.26 at delayed
        // indices 5 to 9.
        val DtCDelay = DtC.takeLast(10)
        val TCDelay = Array(rows) { i -> TC00[i].takeLast(10) }
        val BRDelay = Array(rows) { i -> DoubleArray(10) { j -> DtCDelay[j] * exp(TCDelay[i][j]) } }

        val BR_SumDelay = Array(rows) { DoubleArray(10) }
        BRDelay.forEachIndexed { i, row ->
            var sum = 0.0
            row.forEachIndexed { j, value ->
                sum += value
                BR_SumDelay[i][j] = sum
            }
        }

        val SCBDelay = Array(rows) { i -> DoubleArray(10) { j -> exp(-BR_SumDelay[i][j]) } }
        val MCBDelay = Array(rows) { i -> DoubleArray(10) { j -> 1.0 - SCBDelay[i][j] } }
        val MBDelay = Array(rows) { i -> MCBDelay[i].copyOf() }
        for (i in 0 until rows) {
            for (j in 1 until 10) {
                MBDelay[i][j] = MCBDelay[i][j] - MCBDelay[i][j - 1]
            }
        }

        // This uses the same independence combination as modMCA, but over the restarted window.
        val modMCADelay = Array(rows) { i -> DoubleArray(10) { j -> 1 - SCMODelay[j] * SCBDelay[i][j] } }
        // Gives all-cause survival percent for each row in the delayed window, i.e.
        // 100·SCMODelay·SCBDelay.
        val survivalAllDelay = Array(rows) { i ->
            DoubleArray(10) { j ->
                val percent = 100.0
                percent - modMCADelay[i][j] * percent
            }
        }

        val MADelay = Array(rows) { i -> modMCADelay[i].copyOf() }
        for (j in 1 until 10) {
            for (i in 0 until rows) {
                MADelay[i][j] = modMCADelay[i][j] - modMCADelay[i][j - 1]
            }
        }

        // The split matches MPB, using the restarted yearly other-cause deaths.
        val MPBDelay = Array(rows) { i ->
            DoubleArray(10) { j -> (MBDelay[i][j] / (MBDelay[i][j] + MMODelay[j])) * MADelay[i][j] }
        }
        val CMP_BDelay = Array(rows) { DoubleArray(10) }
        MPBDelay.forEachIndexed { i, row ->
            var sum = 0.0
            row.forEachIndexed { j, value ->
                sum += value
                CMP_BDelay[i][j] = sum
            }
        }

        val MPMODelay = Array(rows) { i -> DoubleArray(10) { j -> MADelay[i][j] - MPBDelay[i][j] } }
        val CMP_MODelay = Array(rows) { DoubleArray(10) }
        MPMODelay.forEachIndexed { i, row ->
            var sum = 0.0
            row.forEachIndexed { j, value ->
                sum += value
                CMP_MODelay[i][j] = sum
            }
        }

        val CMPDelay = Array(rows) { i -> DoubleArray(10) { j -> CMP_BDelay[i][j] + CMP_MODelay[i][j] } }
        // This is the percentage-point mortality reduction against row 0 inside the delayed
        // window.
        val DiffDelay = Array(rows) { i -> DoubleArray(10) { j -> 100 * (CMPDelay[0][j] - CMPDelay[i][j]) } }
        val survivalDelay = CMPDelay.map { row ->
            row.map { value -> 100 * (1 - value) }
        }

        // Five year results
        val surgery5Year = survival[0][4]
        // Index 4 is year 5. After the surgery-only survival, each entry is the extra gain from
        // adding one more treatment, taken as the difference between successive rows 1, 5, 11 and
        // 15.
        val benefitForHormone5Year = Diff[1][4]
        // This value is stored both in fiveYear and as the last constructor argument.
        val otherMortality5Year = 100 * MCMO[4]
        val fiveYear = doubleArrayOf(
            surgery5Year,
            benefitForHormone5Year,
            Diff[5][4] - benefitForHormone5Year,
            Diff[11][4] - Diff[5][4],
            Diff[15][4] - Diff[11][4],
            otherMortality5Year
        )

        // Ten year results
        val surgery10Year = survival[0][9]
        val benefitForHormone10Year = Diff[1][9]
        val tenYear = doubleArrayOf(
            surgery10Year,
            benefitForHormone10Year,
            Diff[5][9] - benefitForHormone10Year,
            Diff[11][9] - Diff[5][9],
            Diff[15][9] - Diff[11][9],
            MCMO[9] * 100
        )

        // Fifteen year results
        val fifteenYear = if (hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_10_YEARS) {
            // Reads the extended hormone rows 16, 17, 20 and 23 in the same incremental pattern;
            // any other hormoneTherapy value, including null, uses rows 1, 5, 11 and 15.
            doubleArrayOf(
                survival[0][14],
                Diff[16][14],
                Diff[17][14] - Diff[16][14],
                Diff[20][14] - Diff[17][14],
                Diff[23][14] - Diff[20][14],
                MCMO[14] * 100
            )
        } else {
            doubleArrayOf(
                survival[0][14],
                Diff[1][14],
                Diff[5][14] - Diff[1][14],
                Diff[11][14] - Diff[5][14],
                Diff[15][14] - Diff[11][14],
                MCMO[14] * 100
            )
        }

        // Delayed results at five years
        val delaySurgery5Year = survivalDelay[0][4]
        // Delayed index 4 is overall year 10 and index 9 is year 15.
        val delayHorm5Year = DiffDelay[1][4]
        val delayGen5Year = DiffDelay[5][4] - DiffDelay[1][4]
        val delayTraz5Year = DiffDelay[11][4] - DiffDelay[5][4]
        val delayBis5Year = DiffDelay[15][4] - DiffDelay[11][4]
        val delayHormExt5Year = DiffDelay[16][4]
        val delayGenExt5Year = DiffDelay[17][4] - delayHormExt5Year
        val delayTrazExt5Year = DiffDelay[20][4] - DiffDelay[17][4]
        val delayBisExt5Year = DiffDelay[23][4] - DiffDelay[20][4]
        val delayOther5Year = (1 - SCMODelay[4]) * 100

        // Delayed results at ten years
        val delaySurgery10Year = survivalDelay[0][9]
        val delayHorm10Year = DiffDelay[1][9]
        val delayGen10Year = DiffDelay[5][9] - DiffDelay[1][9]
        val delayTraz10Year = DiffDelay[11][9] - DiffDelay[5][9]
        val delayBis10Year = DiffDelay[15][9] - DiffDelay[11][9]
        val delayHormExt10Year = DiffDelay[16][9]
        val delayGenExt10Year = DiffDelay[17][9] - DiffDelay[16][9]
        val delayTrazExt10Year = DiffDelay[20][9] - DiffDelay[17][9]
        val delayBisExt10Year = DiffDelay[23][9] - DiffDelay[20][9]

        // The increments telescope, so this total equals survivalDelay[0][4] + DiffDelay[15][4],
        // the survival percent with all four treatments.
        val delayTotal5Year = delaySurgery5Year + delayHorm5Year + delayGen5Year + delayTraz5Year + delayBis5Year
        // This reduces to DiffDelay[23][4] - DiffDelay[15][4]. Rows 23 and 15 hold equal offsets
        // for years 6 to 10, so only the ten-year value reflects the extra -0.26.
        val delayExtendedGain5Year =
            delaySurgery5Year + delayHormExt5Year + delayGenExt5Year + delayTrazExt5Year + delayBisExt5Year - delayTotal5Year
        val delayTotal10Year = delaySurgery10Year + delayHorm10Year + delayGen10Year + delayTraz10Year + delayBis10Year
        val delayExtendedGain10Year =
            delaySurgery10Year + delayHormExt10Year + delayGenExt10Year + delayTrazExt10Year + delayBisExt10Year - delayTotal10Year
        // This equals 100·(MCMO[14] - MCMO[4]), the other-cause mortality between years 5 and 15.
        val delayOther10Year = 100 * (1 - SCMODelay[9])

        // The arguments are passed by position, so their order must match the BCPResultVo
        // constructor.
        return BCPResultVo(
            fiveYear,
            tenYear,
            fifteenYear,
            MCMO.toDoubleArray(),
            ageStart,
            tumourSize,
            delayTotal5Year,
            delayExtendedGain5Year,
            delayOther5Year,
            delayTotal10Year,
            delayExtendedGain10Year,
            delayOther10Year,
            otherMortality5Year
        )
    }
}
