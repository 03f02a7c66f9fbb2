/*
 * Gathers the inputs for a breast cancer prediction, turns each UI choice index into an enum and a
 * numeric code, and re-validates after every change. All input state lives in the companion
 * object, so every repository instance reads and writes the same values. Each update method ends
 * with validateAndCalculateResults(false), which only posts whether the results button is enabled.
 * A call with true also gives the validator the dialog LiveData, computes nodeFactor, runs the
 * calculator and posts a BCV2Result. Some updates clear dependent choices and post switch values
 * for the inputs that depend on them.
 */
package com.melrorix.view.breast_cancer.input

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melrorix.core.R
import com.melrorix.model.predict.DialogContentBCV2
import com.melrorix.view.breast_cancer.BreastCancerV2Analytics
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.AlreadyReceivedHT
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.Bisphosphonates
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.Chemotherapy
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.Detected
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.ERStatus
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.HER2Status
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.HormoneTherapy
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.KI167Status
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.MicroMetastase
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.PostMenopausal
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.Trastuzumab
import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.TumourGrade
import com.melrorix.vo.breast_cancer_v2.BCPResultVo
import com.melrorix.vo.breast_cancer_v2.BCV2Result
import com.torvivel.framework.util.AppSetting

/**
 * Holds the UI-facing LiveData and delegates the work: the validator decides whether the current
 * inputs are complete, the calculator turns numeric codes into a BCPResultVo, and the analytics
 * helper packages the raw choices for reporting.
 */
class BreastCancerV2Repository(private val context: Context, private val breastCancerV2Analytics: BreastCancerV2Analytics, private val breastCancerV2InputValidator: BreastCancerV2InputValidator, private val breastCancerV2Calculator: BreastCancerV2CalculationLogic) {

    /**
     * Starts as InputDataHolder(false, -1), the same value posted when post-menopausal is answered
     * No; the second argument always carries bisphosphonatesCode or -1.
     */
    val bisphosphonatesSwitch = MutableLiveData(InputDataHolder(false, -1))
    /**
     * Posted true only when ER status is positive, and reset on every ER change.
     */
    val hormoneTherapySwitch = MutableLiveData<Boolean>()
    val trastuzumabSwitch = MutableLiveData<Boolean>()
    val microMetastastasesSwitch = MutableLiveData<Boolean>()
    /**
     * Passed to the validator only for click-triggered checks, so silent re-validation after each
     * field change does not post dialogs here.
     */
    val messageDialogLD = MutableLiveData<DialogContentBCV2>()
    val resultsLD = MutableLiveData<Boolean>()
    /**
     * Reflects the latest validation: true when the inputs pass, false otherwise, posted after
     * every update.
     */
    val showResultsBtnStatus = MutableLiveData<Boolean>()
    /**
     * Posted true only when ten years of hormone therapy is chosen; an ER change or any hormone
     * therapy choice first posts or sets it again.
     */
    val alreadyReceivedHTSwitch = MutableLiveData<Boolean>()
    /**
     * Receives a value only from a click-triggered calculation whose inputs are valid.
     */
    val result = MutableLiveData<BCV2Result>()

    /**
     * Because these fields are static, a newly created repository starts with whatever the
     * previous one left behind, not with the defaults below.
     */
    companion object {
        // Stays 0.0 until updateAge is called.
        private var patientAge: Double = 0.0
        var postMenopausal: PostMenopausal? = null
        private var erStatus: ERStatus? = null
        private var her2Status: HER2Status? = null
        private var ki67Status: KI167Status? = null
        private var tumourGrade = TumourGrade.NOT_SET
        private var detectedBy: Detected? = null
        private var detectedWeight = 0.0
        // Starts at -1.0 and is replaced only by updateTumourSize.
        private var tumourSize = -1.0
        // Set to the grade choice index plus one, so index 0 gives 1.0 and index 2 gives 3.0.
        private var tumourGradeValue = 0.0
        // Starts at -1 and is replaced only by updatePositiveNodes.
        private var positiveNodes = -1
        private var microMetastase: MicroMetastase? = null
        private var hormoneTherapy: HormoneTherapy? = null
        private var alreadyReceivedHT: AlreadyReceivedHT?= null
        private var chemotherapy: Chemotherapy? = null
        private var trastuzumab: Trastuzumab? = null
        private var bisphosphonates: Bisphosphonates? = null
        // The *Code fields are the numeric forms sent to the calculator, kept in step with their
        // enums by the update methods; ER positive is 1 and negative is 0.
        private var erStatusCode = 0
        private var her2StatusCode = 0
        private var ki67StatusCode = 0
        // Recomputed by computeNodeFactor just before a calculation, only when the inputs are
        // valid.
        private var nodeFactor = 0.0
        private var hormoneTherapyCode = 0
        var radio = 0
        // Starts at 9, a value updateChemotherapy never produces; that method only writes 0, 2 or
        // 3.
        private var chemotherapyCode = 9
        private var trastuzumabCode = 0
        // -1 means no bisphosphonates choice yet; validateAndCalculateResults sends it to the
        // calculator as 0.
        private var bisphosphonatesCode = -1
        var rEnabled = 0
    }

    /**
     * With exactly one positive node the micrometastasis answer sets the factor: yes gives 0.5, no
     * or unknown gives 1.0, and NOT_SET or null leaves nodeFactor at its earlier value. Any other
     * count is used directly, so 3 nodes give 3.0.
     */
    private fun computeNodeFactor(positiveNodes: Int, microMetastase: MicroMetastase?) {
        if (positiveNodes == 1) {
            if (microMetastase == MicroMetastase.MICROMETASTASE_YES) {
                nodeFactor = 0.5
            } else if (microMetastase == MicroMetastase.MICROMETASTASE_NO || microMetastase == MicroMetastase.MICROMETASTASE_UNKNOWN)
                nodeFactor = 1.0
        } else {
            nodeFactor = positiveNodes.toDouble()
        }
    }

    /**
     * Read from shared preferences on every access, so analytics always carry the currently stored
     * value.
     */
    private val jobOne
        get() = AppSetting.getStringSharedPref(context, "KEY_JOB_ONE", "")

    private val jobTwo
        get() = AppSetting.getStringSharedPref(context, "KEY_JOB_TWO", "")

    /**
     * Uses the current companion values at call time; the age is truncated, so 54.9 is reported as
     * 54.
     */
    private fun buildAnalyticsData() = breastCancerV2Analytics.getAnalyticsData(
        jobOne,
        jobTwo,
        patientAge.toInt(),
        postMenopausal,
        erStatus,
        her2Status,
        ki67Status,
        tumourSize,
        tumourGrade,
        detectedBy,
        positiveNodes,
        microMetastase,
        hormoneTherapy,
        chemotherapy,
        trastuzumab,
        bisphosphonates
    )

    // The message dialog is only handed to the validator when the check was triggered by a click
    private fun getMessageDialogOnClick(isClickSpawn: Boolean): MutableLiveData<DialogContentBCV2>? =
        if (isClickSpawn) messageDialogLD else null

    /**
     * Turns the chosen enums into localized yes/no or label text and packs them with the
     * calculator's arrays and survival figures. A case that matches no branch keeps the initial
     * value of its text variable. Most keys come from string resources, so whoever reads this
     * Bundle must resolve the same resources.
     */
    private fun buildResultBundle(result: BCPResultVo, isERpositiveHER2negative: Boolean): Bundle {
        var hormoneTherapyText = ""
        // Defaults to "No", so an unset hormone therapy is reported the same way as an explicit
        // No.
        var hormoneTherapyYears = "No"
        when (hormoneTherapy) {
            HormoneTherapy.HORMONE_THERAPY_NO -> {

                hormoneTherapyText = context.getString(R.string.no)
                hormoneTherapyYears = "No"
            }
            HormoneTherapy.HORMONE_THERAPY_5_YEARS -> {
                hormoneTherapyText = context.getString(R.string.yes)
                hormoneTherapyYears = "5 Years"
            }
            HormoneTherapy.HORMONE_THERAPY_10_YEARS -> {
                hormoneTherapyText = context.getString(R.string.yes)
                hormoneTherapyYears = "10 Years"
            }
            else -> {
            }
        }
        var chemotherapyText = ""


        when (chemotherapy) {
            Chemotherapy.CHEMOTHERAPY_NONE -> chemotherapyText = context.getString(R.string.bcp_none)
            Chemotherapy.CHEMOTHERAPY_2NDGEN -> chemotherapyText = context.getString(R.string.bcp_2nd_gen)
            Chemotherapy.CHEMOTHERAPY_3RDGEN -> chemotherapyText = context.getString(R.string.bcp_3rd_gen)
            else -> {
            }
        }
        var trastuzumabText = ""

        when (trastuzumab) {
            Trastuzumab.TRASTUZUMAB_YES -> trastuzumabText = context.getString(R.string.yes)
            Trastuzumab.TRASTUZUMAB_NO -> trastuzumabText = context.getString(R.string.no)
            else -> {
            }
        }
        var bisphosphonatesText = ""
        when (bisphosphonates) {
            Bisphosphonates.BISPHOSPHONATES_YES -> {
                bisphosphonatesText = context.getString(R.string.yes)
            }
            Bisphosphonates.BISPHOSPHONATES_NO -> {
                bisphosphonatesText = context.getString(R.string.no)
            }
            else -> {
            }
        }
        // Anything but an explicit yes, including NOT_SET and null, is reported as no.
        val alreadyReceivedText: String = when(alreadyReceivedHT){
            AlreadyReceivedHT.ALREADY_RECEIVED_HT_YES -> context.getString(R.string.yes)
            else -> context.getString(R.string.no)
        }
        // The four result arrays use fixed literal keys; every other entry is keyed by a string
        // resource.
        return Bundle().apply {
            putDoubleArray("y05", result.y05)
            putDoubleArray("y10", result.y10)
            putDoubleArray("y15", result.y15)
            putDoubleArray("m_cum_oth", result.m_cum_oth)

            putString(context.getString(R.string.bcp_fb_Hormone_therapy), hormoneTherapyText)
            putString(context.getString(R.string.bcp_fb_Hormone_therapy_years), hormoneTherapyYears)
            putString(context.getString(R.string.bcp_fb_Chemotherapy), chemotherapyText)
            putString(context.getString(R.string.bcp_fb_Trastuzumab), trastuzumabText)
            putString(context.getString(R.string.bcp_fb_Bisphosphonates), bisphosphonatesText)
            putString(context.getString(R.string.bcp_already_received_ht), alreadyReceivedText)
            putDouble(context.getString(R.string.bcp_y10_already_received_survival),result.year10AlreadyReceivedSurvival)
            putDouble(context.getString(R.string.bcp_y10_delay_horm_benefit),result.year10DelayH10Benefit)
            putDouble(context.getString(R.string.bcp_y10_delay_mortality_other),result.year10DelayMortalityOther)
            putDouble(context.getString(R.string.bcp_y15_already_received_survival),result.year15AlreadyReceivedSurvival)
            putDouble(context.getString(R.string.bcp_y15_delay_horm_benefit),result.year15DelayH10Benefit)
            putDouble(context.getString(R.string.bcp_y15_delay_mortality_other),result.year15DelayMortalityOther)
            putDouble(context.getString(R.string.bcp_y05_delay_mortality_other), result.mortalityOther5Years)
            putBoolean(context.getString(R.string.bcp_er_her2_alert), isERpositiveHER2negative)
        }
    }

    fun updateAge(patientAge: Double) {
        // Qualified with the class name because the parameter shadows the companion field.
        BreastCancerV2Repository.patientAge = patientAge
        validateAndCalculateResults(false)
    }

    fun updateAlreadyReceivedHT(alreadyReceivedHTData: Int){
        // 0 maps to no, 1 to yes, and any other index to NOT_SET.
        alreadyReceivedHT = when(alreadyReceivedHTData){
            0 -> AlreadyReceivedHT.ALREADY_RECEIVED_HT_NO
            1 -> AlreadyReceivedHT.ALREADY_RECEIVED_HT_YES
            else -> AlreadyReceivedHT.NOT_SET
        }
        validateAndCalculateResults(false)
    }

    fun updateBisphosphonates(bisphosphonatesData: Int) {
        // Only index 0 means no; every other index, including out-of-range ones, means yes with
        // code 1.
        bisphosphonates = when (bisphosphonatesData) {
                0 -> {
                    bisphosphonatesCode = 0
                    Bisphosphonates.BISPHOSPHONATES_NO
                }
                else -> {
                    bisphosphonatesCode = 1
                    Bisphosphonates.BISPHOSPHONATES_YES
                }
        }
        validateAndCalculateResults(false)
    }

    fun updateChemotherapy(chemoTherapyData: Int) {
        // The code skips 1: index 0 gives 0, index 1 gives 2, and index 2 or higher gives 3 (third
        // generation).
        chemotherapyCode = when (chemoTherapyData) {
            0 -> {
                chemotherapy = Chemotherapy.CHEMOTHERAPY_NONE
                0
            }
            1 -> {
                chemotherapy = Chemotherapy.CHEMOTHERAPY_2NDGEN
                2
            }
            else -> {
                chemotherapy = Chemotherapy.CHEMOTHERAPY_3RDGEN
                3
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateDetectedBy(detectedByData: Int) {
        // Each detection mode also sets detectedWeight for the calculator: screening 1.0, symptoms
        // 0.0, anything else 0.2.
        detectedBy = when (detectedByData) {
            0 -> {
                detectedWeight = 1.0
                Detected.SCREENING
            }
            1 -> {
                detectedWeight = 0.0
                Detected.SYMPTOMS
            }
            else -> {
                detectedWeight = 0.2
                Detected.UNKNOWN
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateERStatus(erStatusData: Int) {
        // An ER change discards the hormone therapy choice and its code, so a choice made under
        // the previous ER status is not sent to the calculator.
        hormoneTherapyCode = 0
        hormoneTherapy = HormoneTherapy.NOT_SET

        // The already-received answer depends on hormone therapy, so it is cleared too and its
        // switch posted false.
        alreadyReceivedHT = AlreadyReceivedHT.NOT_SET
        alreadyReceivedHTSwitch.postValue(false)

        // Index 0 means positive (code 1) and enables the hormone therapy switch; any other index
        // means negative (code 0).
        erStatusCode = when (erStatusData) {
            0 -> {
                erStatus = ERStatus.ER_STATUS_POSITIVE
                hormoneTherapySwitch.postValue(true)
                1
            }
            else -> {
                erStatus = ERStatus.ER_STATUS_NEGATIVE
                hormoneTherapySwitch.postValue(false)
                0
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateHER2Status(her2StatusData: Int) {
        // Trastuzumab depends on HER2, so any HER2 change clears that choice before the new status
        // is set.
        trastuzumabCode = 0
        trastuzumab = Trastuzumab.NOT_SET
        // Index 0 gives positive with code 1, index 1 negative with code 0, and any other index
        // unknown with code 9; only positive enables the trastuzumab switch.
        her2StatusCode = when (her2StatusData) {
            0 -> {
                trastuzumabSwitch.postValue(true)
                her2Status = HER2Status.HER2_STATUS_POSITIVE
                1
            }
            1 -> {
                trastuzumabSwitch.postValue(false)
                her2Status = HER2Status.HER2_STATUS_NEGATIVE
                0
            }
            else -> {
                her2Status = HER2Status.HER2_STATUS_UNKNOWN
                trastuzumabSwitch.postValue(false)
                9
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateHormoneTherapy(hormoneTherapyData: Int) {
        // Cleared on every hormone therapy change, because its switch is offered only for the
        // ten-year option.
        alreadyReceivedHT = AlreadyReceivedHT.NOT_SET
        // Both 5 and 10 years send code 1, so the duration reaches the calculator only through the
        // hormoneTherapy enum passed as its last argument.
        hormoneTherapy = when (hormoneTherapyData) {
            0 -> {
                hormoneTherapyCode = 0
                alreadyReceivedHTSwitch.postValue(false)
                HormoneTherapy.HORMONE_THERAPY_NO
            }
            1 -> {
                hormoneTherapyCode = 1
                alreadyReceivedHTSwitch.postValue(false)
                HormoneTherapy.HORMONE_THERAPY_5_YEARS
            }
            else -> {
                hormoneTherapyCode = 1
                alreadyReceivedHTSwitch.postValue(true)
                HormoneTherapy.HORMONE_THERAPY_10_YEARS
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateKi67Status(ki67StatusData: Int) {
        // Index 0 gives code 1, index 1 code 0, and any other index code 9 (unknown).
        ki67Status = when (ki67StatusData) {
            0 -> {
                ki67StatusCode = 1
                KI167Status.KI67_STATUS_YES
            }
            1 -> {
                ki67StatusCode = 0
                KI167Status.KI67_STATUS_NO
            }
            else -> {
                ki67StatusCode = 9
                KI167Status.KI67_STATUS_UNKNOWN
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateMicroMetastastases(microMetastastasesData: Int) {
        microMetastase = when (microMetastastasesData) {
            0 -> MicroMetastase.MICROMETASTASE_YES
            1 -> MicroMetastase.MICROMETASTASE_NO
            else -> MicroMetastase.MICROMETASTASE_UNKNOWN
        }
        validateAndCalculateResults(false)
    }

    fun updatePositiveNodes(positiveNodesData: Int) {
        // A new node count discards the micrometastasis answer, since computeNodeFactor uses it
        // only for exactly one node.
        microMetastase = MicroMetastase.NOT_SET
        positiveNodes = positiveNodesData

        // The switch is posted true only for one positive node, the only count where
        // computeNodeFactor reads the micrometastasis answer.
        if (positiveNodesData == 1) {
            microMetastastasesSwitch.postValue(true)
        } else {
            microMetastastasesSwitch.postValue(false)
        }
        validateAndCalculateResults(false)
    }

    fun updatePostMenopausal(postMenopausalData: Int) {

        // Yes and unknown re-enable the bisphosphonates input with the current code, so an earlier
        // choice comes back; No clears both the choice and the code to -1.
        when (postMenopausalData) {
            0 -> {
                postMenopausal = PostMenopausal.POST_MENOPAUSAL_YES
                bisphosphonatesSwitch.postValue(InputDataHolder(true, bisphosphonatesCode))
            }
            1 -> {
                bisphosphonatesCode = -1
                postMenopausal = PostMenopausal.POST_MENOPAUSAL_NO
                bisphosphonates = Bisphosphonates.NOT_SET
                bisphosphonatesSwitch.postValue(InputDataHolder(false, -1))
            }
            else -> {
                postMenopausal = PostMenopausal.POST_MENOPAUSAL_UNKNOWN
                bisphosphonatesSwitch.postValue(InputDataHolder(true, bisphosphonatesCode))
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateTrastuzumab(trastuzumabData: Int) {
        // Index 0 means no with code 0; every other index means yes with code 1.
        trastuzumab = when (trastuzumabData) {
            0 -> {
                trastuzumabCode = 0
                Trastuzumab.TRASTUZUMAB_NO
            }
            else -> {
                trastuzumabCode = 1
                Trastuzumab.TRASTUZUMAB_YES
            }
        }
        validateAndCalculateResults(false)
    }

    fun updateTumourGrade(tumourGradeData: Int){
        // Computed before the enum mapping, so it follows the raw index even when the grade falls
        // to NOT_SET.
        tumourGradeValue = tumourGradeData.toDouble() + 1
        tumourGrade = when (tumourGradeData) {
            0 -> TumourGrade.TUMOUR_GRADE_1
            1 -> TumourGrade.TUMOUR_GRADE_2
            2 -> TumourGrade.TUMOUR_GRADE_3
            else -> TumourGrade.NOT_SET
        }

        validateAndCalculateResults(false)
    }

    fun updateTumourSize(size: Double) {
        // Stored exactly as given; range checks are left to the validator.
        tumourSize = size
        validateAndCalculateResults(false)
    }

    // Validates the inputs; the results are only calculated when triggered by a click
    fun validateAndCalculateResults(isClickSpawn: Boolean) {
        // Gets every current input; the dialog LiveData is passed only on click, so the validator
        // has nowhere to post a message during silent checks.
        val areInputsValid = breastCancerV2InputValidator.areInputsValid(
            patientAge,
            positiveNodes,
            postMenopausal,
            erStatus,
            her2Status,
            ki67Status,
            tumourGrade,
            detectedBy,
            tumourSize,
            microMetastase,
            hormoneTherapy,
            alreadyReceivedHT,
            bisphosphonates,
            chemotherapy,
            trastuzumab,
            getMessageDialogOnClick(isClickSpawn)

        )
        // Valid inputs enable the results button even when nothing is calculated.
        if (areInputsValid) {
            computeNodeFactor(positiveNodes, microMetastase)
            showResultsBtnStatus.postValue(true)
            if (isClickSpawn) {
                var isERpositiveHER2negative = false
                // True only for ER positive together with HER2 negative; an unknown HER2 status
                // gives false.
                if ((erStatus === ERStatus.ER_STATUS_POSITIVE) && (her2Status === HER2Status.HER2_STATUS_NEGATIVE)) isERpositiveHER2negative = true
                // The calculator gets numeric codes rather than enums, so each code must already
                // match its enum, which the update methods keep in step.
                val vo = breastCancerV2Calculator.calculate(
                    patientAge,
                    tumourSize,
                    nodeFactor,
                    erStatusCode,
                    her2StatusCode,
                    ki67StatusCode,
                    tumourGradeValue,
                    detectedWeight,
                    hormoneTherapyCode,
                    chemotherapyCode,
                    trastuzumabCode,
                    if (bisphosphonatesCode == -1) 0 else bisphosphonatesCode,
                    hormoneTherapy
                )
                // Analytics data and the result Bundle are built from the same companion values in
                // the same call, so they describe the same inputs.
                result.postValue(BCV2Result(buildAnalyticsData(), buildResultBundle(vo, isERpositiveHER2negative)))
            }
        } else showResultsBtnStatus.postValue(false)
    }

}
