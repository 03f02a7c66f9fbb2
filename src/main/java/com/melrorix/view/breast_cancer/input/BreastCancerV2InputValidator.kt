package com.melrorix.view.breast_cancer.input

import androidx.lifecycle.MutableLiveData
import com.melrorix.core.R
import com.melrorix.model.predict.DialogContentBCV2

/**
 * Checks breast cancer inputs in two stages: patient parameters first, then treatments. A null
 * field counts as unanswered and posts an "incomplete" dialog through the optional LiveData.
 * NOT_SET values and rule violations return false without a dialog. Passing null for the LiveData
 * skips the dialogs but not the checks. postValue lets callers validate off the main thread.
 */
class BreastCancerV2InputValidator {

    /**
     * Validates whether the input pertaining to treatments is completed.
     *
     * @param postMenopausal                                menopausal status of patient.
     * @param erStatus                                      Estrogen Receptor Status of patient.
     * @param her2Status                                    HER2 Status of patient.
     * @param hormoneTherapy                                hormone therapy status of patient.
     * @param alreadyReceivedHT                             already received hormone therapy status of patient.
     * @param bisphosphonates                               bisphosphonates status of patient.
     * @param chemotherapy                                  chemotherapy status of patient.
     * @param trastuzumab                                   trastuzumab status of patient.
     *
     * @return                                              boolean for whether the input pertaining to treatments is
     *                                                      completed.
     */
    internal fun validateTreatments(
        postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?,
        erStatus: BreastCancerV2SupportEnums.ERStatus?,
        her2Status: BreastCancerV2SupportEnums.HER2Status?,
        hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy?,
        alreadyReceivedHT: BreastCancerV2SupportEnums.AlreadyReceivedHT?,
        bisphosphonates: BreastCancerV2SupportEnums.Bisphosphonates?,
        chemotherapy: BreastCancerV2SupportEnums.Chemotherapy?,
        trastuzumab: BreastCancerV2SupportEnums.Trastuzumab?,
        _showInvalidInputDialogLD: MutableLiveData<DialogContentBCV2>?
    ): Boolean {
        // alreadyReceivedHT is not part of this completeness check, because whether it must be
        // filled depends on hormoneTherapy.
        if (hasMissingTreatments(hormoneTherapy, bisphosphonates, chemotherapy, trastuzumab)) {
            _showInvalidInputDialogLD?.postValue(DialogContentBCV2(R.string.user_input_issue, R.string.bcp_treatments_incomplete))
            return false
        }
        // These !! cannot throw, because hasMissingTreatments just returned false. A failed
        // combination returns false without posting any dialog.
        return isTreatmentCombinationValid(hormoneTherapy!!, alreadyReceivedHT, erStatus, postMenopausal, bisphosphonates!!, her2Status, chemotherapy!!, trastuzumab!!)
    }

    /**
     * Validates whether the inputs are valid or not.
     *
     * @param ageStart                                      Age of candidate before adjuvant therapy.
     * @param positiveNodes                                 Number of positive nodes candidate has.
     * @param postMenopausal                                menopausal status of patient.
     * @param erStatus                                      Estrogen Receptor Status of patient.
     * @param her2Status                                    HER2 Status of patient.
     * @param ki67Status                                    KI-67 Status of patient.
     * @param tumourGrade                                   Tumor Grade of the tumor.
     * @param detected                                      Method of tumor detection.
     * @param tumourSize                                    Tumor size.
     * @param microMetastase                                Whether there's micro-metastase in patient.
     * @param hormoneTherapy                                hormone therapy status of patient.
     * @param alreadyReceivedHT                             already received hormone therapy status of patient.
     * @param bisphosphonates                               bisphosphonates status of patient.
     * @param chemotherapy                                  chemotherapy status of patient.
     * @param trastuzumab                                   trastuzumab status of patient.
     *
     * @return                                              boolean for whether the inputs are valid
     *                                                      and correct.
     */
    fun areInputsValid(
        ageStart: Double,
        positiveNodes: Int,
        postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?,
        erStatus: BreastCancerV2SupportEnums.ERStatus?,
        her2Status: BreastCancerV2SupportEnums.HER2Status?,
        ki67Status: BreastCancerV2SupportEnums.KI167Status?,
        tumourGrade: BreastCancerV2SupportEnums.TumourGrade?,
        detected: BreastCancerV2SupportEnums.Detected?,
        tumourSize: Double,
        microMetastase: BreastCancerV2SupportEnums.MicroMetastase?,
        hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy?,
        alreadyReceivedHT: BreastCancerV2SupportEnums.AlreadyReceivedHT?,
        bisphosphonates: BreastCancerV2SupportEnums.Bisphosphonates?,
        chemotherapy: BreastCancerV2SupportEnums.Chemotherapy?,
        trastuzumab: BreastCancerV2SupportEnums.Trastuzumab?,
        _showInvalidInputDialogLD: MutableLiveData<DialogContentBCV2>?
    ): Boolean {
        // User Input checking.
        if (validateParameters(
                ageStart,
                positiveNodes,
                postMenopausal,
                erStatus,
                her2Status,
                ki67Status,
                tumourGrade,
                detected,
                tumourSize,
                microMetastase,
                _showInvalidInputDialogLD
            )
        ) {
            // These !! hold because validateParameters returns true only after hasMissingStatus
            // has found these fields non-null. Parameters are checked first, so a call posts at
            // most one dialog.
            if (validateTreatments(
                    postMenopausal!!,
                    erStatus!!,
                    her2Status!!,
                    hormoneTherapy,
                    alreadyReceivedHT,
                    bisphosphonates,
                    chemotherapy,
                    trastuzumab,
                    _showInvalidInputDialogLD
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Validates whether the combination of inputs pertaining to the treatments is correct.
     *
     * @param postMenopausal                                menopausal status of patient.
     * @param erStatus                                      Estrogen Receptor Status of patient.
     * @param her2Status                                    HER2 Status of patient.
     * @param hormoneTherapy                                hormone therapy status of patient.
     * @param alreadyReceivedHT                             already received hormone therapy status of patient.
     * @param bisphosphonates                               bisphosphonates status of patient.
     * @param chemotherapy                                  chemotherapy status of patient.
     * @param trastuzumab                                   trastuzumab status of patient.
     *
     * @return                                              boolean for whether the combination of inputs
     *                                                      pertaining to treatments is correct.
     */
    internal fun isTreatmentCombinationValid(
        hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy,
        alreadyReceivedHT: BreastCancerV2SupportEnums.AlreadyReceivedHT?,
        erStatus: BreastCancerV2SupportEnums.ERStatus?,
        postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?,
        bisphosphonates: BreastCancerV2SupportEnums.Bisphosphonates,
        her2Status: BreastCancerV2SupportEnums.HER2Status?,
        chemotherapy: BreastCancerV2SupportEnums.Chemotherapy,
        trastuzumab: BreastCancerV2SupportEnums.Trastuzumab
    ): Boolean {
        // Every parameter has its own enum type, so a call with arguments in the wrong order fails
        // to compile. The checks are pure, so their order only affects short-circuiting, not the
        // result.
        return (isHormoneTherapyValidForEr(erStatus, hormoneTherapy)
                && isBisphosphonatesValid(postMenopausal, bisphosphonates)
                && isTrastuzumabValidForHer2(her2Status, trastuzumab)
                && isChemotherapyValid(chemotherapy)
                && isAlreadyReceivedHtValid(hormoneTherapy, alreadyReceivedHT))
    }

    /**
     * Checks whether any of the inputs pertaining to status is missing.
     *
     * @param postMenopausal                                menopausal status of patient.
     * @param erStatus                                      Estrogen Receptor Status of patient.
     * @param her2Status                                    HER2 Status of patient.
     * @param ki67Status                                    KI-67 Status of patient.
     * @param detected                                      Method of tumor detection.
     * @param microMetastase                                micro-metastase status of patient.
     *
     * @return                                              boolean for whether any input pertaining to status
     *                                                      is missing.
     */
    internal fun hasMissingStatus(
        postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?,
        erStatus: BreastCancerV2SupportEnums.ERStatus?,
        her2Status: BreastCancerV2SupportEnums.HER2Status?,
        ki67Status: BreastCancerV2SupportEnums.KI167Status?,
        detected: BreastCancerV2SupportEnums.Detected?,
        microMetastase: BreastCancerV2SupportEnums.MicroMetastase?
    ): Boolean {
        // This tests for null only. NOT_SET values pass here and are rejected later by
        // isParameterRangeValid.
        return (postMenopausal == null
                || erStatus == null
                || her2Status == null
                || ki67Status == null
                || detected == null
                || microMetastase == null)
    }

    /**
     * Checks whether any of the inputs pertaining to treatments is missing.
     *
     * @param hormoneTherapy                                hormone therapy status of patient.
     * @param bisphosphonates                               bisphosphonates status of patient.
     * @param chemotherapy                                  chemotherapy status of patient.
     * @param trastuzumab                                   trastuzumab status of patient.
     *
     * @return                                              boolean for whether any input pertaining to treatments
     *                                                      is missing.
     */
    internal fun hasMissingTreatments(
        hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy?,
        bisphosphonates: BreastCancerV2SupportEnums.Bisphosphonates?,
        chemotherapy: BreastCancerV2SupportEnums.Chemotherapy?,
        trastuzumab: BreastCancerV2SupportEnums.Trastuzumab?
    ): Boolean {
        // alreadyReceivedHT is not required here. isAlreadyReceivedHtValid decides whether it must
        // be set, based on hormoneTherapy.
        return hormoneTherapy == null
                || bisphosphonates == null
                || chemotherapy == null
                || trastuzumab == null
    }

    /**
     * Checks whether the inputs are valid or not. It checks for completion, corresponds to
     * ranges and correct combinations of entries.
     *
     * @param ageStart                                      Age of candidate before adjuvant therapy.
     * @param positiveNodes                                 Number of positive nodes candidate has.
     * @param postMenopausal                                menopausal status of patient.
     * @param erStatus                                      Estrogen Receptor Status of patient.
     * @param her2Status                                    HER2 Status of patient.
     * @param ki67Status                                    KI-67 Status of patient.
     * @param tumourGrade                                   Tumor Grade of the tumor.
     * @param detected                                      Method of tumor detection.
     * @param tumourSize                                    Tumor size.
     * @param microMetastase                                Whether there's micro-metastase in patient.
     *
     * @return                                              boolean for whether the inputs are valid,
     *                                                      correct, valid range and correct combination.
     */
    internal fun validateParameters(
        ageStart: Double,
        positiveNodes: Int,
        postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?,
        erStatus: BreastCancerV2SupportEnums.ERStatus?,
        her2Status: BreastCancerV2SupportEnums.HER2Status?,
        ki67Status: BreastCancerV2SupportEnums.KI167Status?,
        tumourGrade: BreastCancerV2SupportEnums.TumourGrade?,
        detected: BreastCancerV2SupportEnums.Detected?,
        tumourSize: Double,
        microMetastase: BreastCancerV2SupportEnums.MicroMetastase?,
        _showInvalidInputDialogLD: MutableLiveData<DialogContentBCV2>?
    ): Boolean {
        // Only missing (null) input gets a dialog. NOT_SET and out-of-range values fall through to
        // the range check, which returns false silently.
        if (hasMissingStatus(postMenopausal, erStatus, her2Status, ki67Status, detected, microMetastase) || tumourGrade == null) {
            _showInvalidInputDialogLD?.postValue(DialogContentBCV2(R.string.user_input_issue, R.string.bcp_parameter_incomplete))
            return false
        } else if (!isParameterRangeValid(
                ageStart,
                positiveNodes,
                postMenopausal!!,
                erStatus!!,
                her2Status!!,
                ki67Status!!,
                tumourGrade!!,
                detected!!,
                tumourSize,
                microMetastase!!
            )) {
            return false
        }

        return true
    }

    /**
     * Checks whether the inputs are valid or not. It checks for completion, ranges and
     * correct combination of entries pertaining to the parameters.
     *
     * @param ageStart                                      Age of candidate before adjuvant therapy.
     * @param positiveNodes                                 Number of positive nodes candidate has.
     * @param postMenopausal                                menopausal status of patient.
     * @param erStatus                                      Estrogen Receptor Status of patient.
     * @param her2Status                                    HER2 Status of patient.
     * @param ki67Status                                    KI-67 Status of patient.
     * @param tumourGrade                                   Tumor Grade of the tumor.
     * @param detected                                      Method of tumor detection.
     * @param tumourSize                                    Tumor size.
     * @param microMetastase                                Whether there's micro-metastase in patient.
     *
     * @return                                              boolean for whether the parameter inputs are valid,
     *                                                      correct, valid range and correct combination.
     */
    internal fun isParameterRangeValid(
        ageStart: Double,
        positiveNodes: Int,
        postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?,
        erStatus: BreastCancerV2SupportEnums.ERStatus?,
        her2Status: BreastCancerV2SupportEnums.HER2Status?,
        ki67Status: BreastCancerV2SupportEnums.KI167Status?,
        tumourGrade: BreastCancerV2SupportEnums.TumourGrade?,
        detected: BreastCancerV2SupportEnums.Detected?,
        tumourSize: Double,
        microMetastase: BreastCancerV2SupportEnums.MicroMetastase?
    ): Boolean {
        // An age of exactly 25 passes. The return is !(A && B), which reduces to two conditions:
        // no shared failure, and either one positive node with micro-metastase set, or any other
        // node count with it NOT_SET. For example, 1 node with MICROMETASTASE_NO passes, 0 nodes
        // with MICROMETASTASE_NO fails, and 3 nodes with NOT_SET passes.
        val isAgeLessThanMinimum = ageStart < 25
        // Zero nodes passes. Tumour size is tested below as !(tumourSize >= 0) so that NaN also
        // fails, which tumourSize < 0 would let through.
        val isPositiveNodesLessThanMinimum = positiveNodes < 0

        // Age Minimum cannot be less than 25 years;
        // Number of positive lymph nodes and Tumor Size cannot be negative;
        // Micro-metastase must be set when there is exactly one positive lymph node, and not set otherwise.
        return !((isAgeLessThanMinimum || isPositiveNodesLessThanMinimum
                    || postMenopausal == BreastCancerV2SupportEnums.PostMenopausal.NOT_SET
                    || erStatus == BreastCancerV2SupportEnums.ERStatus.NOT_SET
                    || her2Status == BreastCancerV2SupportEnums.HER2Status.NOT_SET
                    || ki67Status == BreastCancerV2SupportEnums.KI167Status.NOT_SET
                    || tumourGrade == BreastCancerV2SupportEnums.TumourGrade.NOT_SET
                    || detected == BreastCancerV2SupportEnums.Detected.NOT_SET
                    || !(tumourSize >= 0)
                    || (positiveNodes != 0 && positiveNodes <= 1)
                    || microMetastase != BreastCancerV2SupportEnums.MicroMetastase.NOT_SET)
                && (isAgeLessThanMinimum || isPositiveNodesLessThanMinimum
                    || postMenopausal == BreastCancerV2SupportEnums.PostMenopausal.NOT_SET
                    || erStatus == BreastCancerV2SupportEnums.ERStatus.NOT_SET
                    || her2Status == BreastCancerV2SupportEnums.HER2Status.NOT_SET
                    || ki67Status == BreastCancerV2SupportEnums.KI167Status.NOT_SET
                    || tumourGrade == BreastCancerV2SupportEnums.TumourGrade.NOT_SET
                    || detected == BreastCancerV2SupportEnums.Detected.NOT_SET
                    || !(tumourSize >= 0)
                    || microMetastase == BreastCancerV2SupportEnums.MicroMetastase.NOT_SET
                    || positiveNodes != 1))
    }
    
    /**
     * Only NOT_SET is rejected. Because every accepted constant is listed, a new Chemotherapy
     * constant fails here until it is added.
     */
    internal fun isChemotherapyValid(chemotherapy: BreastCancerV2SupportEnums.Chemotherapy): Boolean {
        return (chemotherapy == BreastCancerV2SupportEnums.Chemotherapy.CHEMOTHERAPY_NONE
                || chemotherapy == BreastCancerV2SupportEnums.Chemotherapy.CHEMOTHERAPY_2NDGEN
                || chemotherapy == BreastCancerV2SupportEnums.Chemotherapy.CHEMOTHERAPY_3RDGEN)
    }

    /**
     * ER negative requires hormoneTherapy to be NOT_SET. ER positive requires one of the three
     * real choices. An ER status of NOT_SET or null always fails.
     */
    internal fun isHormoneTherapyValidForEr(erStatus: BreastCancerV2SupportEnums.ERStatus?, hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy?): Boolean {
        return (((erStatus == BreastCancerV2SupportEnums.ERStatus.ER_STATUS_NEGATIVE) && (hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.NOT_SET))
                || ((erStatus == BreastCancerV2SupportEnums.ERStatus.ER_STATUS_POSITIVE) && ((hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_10_YEARS)
                || (hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_5_YEARS)
                || (hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_NO))))
    }

    /**
     * HER2 negative or unknown requires trastuzumab to be NOT_SET. HER2 positive accepts any value
     * other than NOT_SET, i.e. TRASTUZUMAB_YES or TRASTUZUMAB_NO. A HER2 status of NOT_SET always
     * fails.
     */
    internal fun isTrastuzumabValidForHer2(her2Status: BreastCancerV2SupportEnums.HER2Status?, trastuzumab: BreastCancerV2SupportEnums.Trastuzumab?): Boolean {
        return ((((her2Status == BreastCancerV2SupportEnums.HER2Status.HER2_STATUS_NEGATIVE) || (her2Status == BreastCancerV2SupportEnums.HER2Status.HER2_STATUS_UNKNOWN))
                && (trastuzumab == BreastCancerV2SupportEnums.Trastuzumab.NOT_SET))
                || ((trastuzumab != BreastCancerV2SupportEnums.Trastuzumab.NOT_SET) && (her2Status == BreastCancerV2SupportEnums.HER2Status.HER2_STATUS_POSITIVE))
                || ((her2Status == BreastCancerV2SupportEnums.HER2Status.HER2_STATUS_POSITIVE)
                && ((trastuzumab == BreastCancerV2SupportEnums.Trastuzumab.TRASTUZUMAB_YES) || (trastuzumab == BreastCancerV2SupportEnums.Trastuzumab.TRASTUZUMAB_NO))))
    }

    /**
     * alreadyReceivedHT must be set with HORMONE_THERAPY_10_YEARS and NOT_SET with every other
     * choice. Combined with the ER rule, an ER-negative patient must leave both fields NOT_SET.
     */
    internal fun isAlreadyReceivedHtValid(hormoneTherapy: BreastCancerV2SupportEnums.HormoneTherapy?, alreadyReceivedHT: BreastCancerV2SupportEnums.AlreadyReceivedHT?): Boolean {
        return (((hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_10_YEARS) && (alreadyReceivedHT != null) && (alreadyReceivedHT != BreastCancerV2SupportEnums.AlreadyReceivedHT.NOT_SET))
                || ((hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_NO) && (alreadyReceivedHT == BreastCancerV2SupportEnums.AlreadyReceivedHT.NOT_SET))
                || ((hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.HORMONE_THERAPY_5_YEARS) && (alreadyReceivedHT == BreastCancerV2SupportEnums.AlreadyReceivedHT.NOT_SET))
                || ((hormoneTherapy == BreastCancerV2SupportEnums.HormoneTherapy.NOT_SET) && (alreadyReceivedHT == BreastCancerV2SupportEnums.AlreadyReceivedHT.NOT_SET)))
    }

    /**
     * Pre-menopausal requires bisphosphonates to be NOT_SET. Post-menopausal and unknown both
     * require YES or NO. A menopausal status of NOT_SET always fails.
     */
    internal fun isBisphosphonatesValid(postMenopausal: BreastCancerV2SupportEnums.PostMenopausal?, bisphosphonates: BreastCancerV2SupportEnums.Bisphosphonates?): Boolean {
        return (((postMenopausal == BreastCancerV2SupportEnums.PostMenopausal.POST_MENOPAUSAL_NO) && (bisphosphonates == BreastCancerV2SupportEnums.Bisphosphonates.NOT_SET))
                || ((postMenopausal == BreastCancerV2SupportEnums.PostMenopausal.POST_MENOPAUSAL_YES) && ((bisphosphonates == BreastCancerV2SupportEnums.Bisphosphonates.BISPHOSPHONATES_YES)
                || (bisphosphonates == BreastCancerV2SupportEnums.Bisphosphonates.BISPHOSPHONATES_NO)))
                || ((postMenopausal == BreastCancerV2SupportEnums.PostMenopausal.POST_MENOPAUSAL_UNKNOWN) && ((bisphosphonates == BreastCancerV2SupportEnums.Bisphosphonates.BISPHOSPHONATES_YES)
                || (bisphosphonates == BreastCancerV2SupportEnums.Bisphosphonates.BISPHOSPHONATES_NO))))
    }
}
