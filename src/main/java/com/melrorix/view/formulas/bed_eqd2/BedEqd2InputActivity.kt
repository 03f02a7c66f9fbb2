/*
 * Collects a total dose, number of fractions, dose per fraction and alpha/beta ratio, and keeps
 * the first three consistent: when one of them is typed, the watchers fill in a dependent field
 * from the other two by multiplication or division, rounded half-up to two places. The
 * lastEditedField and fieldsFilled state, reset on every focus change, decide which field is
 * treated as derived and when the other two are wiped so the user can start a fresh pair. Every
 * change is passed to the view model's validateInput, and the observed validity enables or greys
 * out the Calculate button. Calculate sends the four parsed values to the view model, and a result
 * pair with both values present opens the result screen.
 */
package com.melrorix.view.formulas.bed_eqd2

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityBedEqd2InputBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.formatDecimal2PointsInUKLocale
import com.melrorix.core.utils.roundHalfUp
import com.melrorix.core.utils.setCommaInputFilter
import com.melrorix.core.utils.setDecimalInputFilter
import com.melrorix.core.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects bedEqd2Analytics, so it can be used from onCreate onward.
 */
@AndroidEntryPoint
class BedEqd2InputActivity : Hilt_BedEqd2InputActivity() {
    companion object {
        /**
         * Intent extra keys under which openResultScreen passes values to BedEqd2ResultActivity.
         */
        const val BED_SCORE = "BED_SCORE"
        const val EQD2_SCORE = "EQD2_SCORE"
        const val TOTAL_DOSE = "TOTAL_DOSE"
        const val NO_OF_FRACTIONS = "NO_OF_FRACTIONS"
        /**
         * Digit limits: the alpha/beta ratio keeps one decimal place, while fractions, dose per
         * fraction and every derived value keep two.
         */
        const val ONE_DECIMAL_POINT = 1
        const val TWO_DECIMAL_POINTS = 2
    }

    private lateinit var binding: ActivityBedEqd2InputBinding

    /**
     * Set when a linked field gains focus while both of the other two hold text. While it is true,
     * the first edit in the focused field clears those two, and clearFields then resets it to
     * false.
     */
    private var fieldsFilled = false
    /**
     * The field most recently written by a watcher, not by the user. A watcher recomputes this
     * field again on later edits, and it is the field that gets emptied when the edited field's
     * text stops parsing. It is null after any focus change.
     */
    private var lastEditedField: TextInputEditText? = null

    private val viewModel: BedEqd2ViewModel by viewModels()

    @Inject
    lateinit var bedEqd2Analytics: BedEqd2Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isInfoRequired = true
        m_isFavRequired = true
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        isJavaInfoRequired = true

        infoScreenName = BedEqd2InputActivity::class.java.simpleName
        m_favKeywordForTracking = "BedEqd2_Favourite"

        // The binding must exist before the setup calls below, because they all reach the views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bed_eqd2_input)

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.useful_formulas), getString(R.string.bed_eqd2_title)
        )
        setToolbarFavIcon()

        checkForTheFavourites()
        setupInputFilters()
        setupTextWatchers()

        bedEqd2Analytics.bedHomeFBandGA()

        BaseActionBarActivity.sendIntercomEvent(getString(R.string.sn_activity_bedeqd2))
        BaseActionBarActivity.updateCurrentScreenInIntercom(
            this@BedEqd2InputActivity, "BED and EQD2 Calculator"
        )
    }

    private fun checkForTheFavourites() {
        // Extras are read by these exact key strings, and an absent extra becomes an empty string
        // before checkFav runs.
        calName = intent.getStringExtra("ScreenName") ?: ""
        favActivityName = intent.getStringExtra("ActiivityName") ?: ""
        checkFav()
    }

    private fun setupInputFilters() {
        // Total dose only gets the comma filter. The other decimal fields also get a digit limit.
        binding.tvTotalDose.setCommaInputFilter()
        binding.tvFractions.setCommaInputFilter()
        binding.tvDosePerFraction.setCommaInputFilter()
        binding.tvAlphaBetaRatio.setCommaInputFilter()

        setDecimalInputFilter(binding.tvFractions, TWO_DECIMAL_POINTS)
        setDecimalInputFilter(binding.tvDosePerFraction, TWO_DECIMAL_POINTS)
        setDecimalInputFilter(binding.tvAlphaBetaRatio, ONE_DECIMAL_POINT)

        // Both observers follow the activity lifecycle. Validity drives the button, and a computed
        // result triggers navigation.
        viewModel.observeIsValidInput().observe(this) { updateCalculateButton(it) }

        viewModel.observeCalculatedResult().observe(this) { showCalculatedResult(it) }

        binding.btnCalculate.setOnSingleClickListener { calculateScore() }
    }

    /**
     * The colour is taken from a theme attribute, so the enabled and disabled looks follow the
     * current theme.
     */
    private fun updateCalculateButton(isValidInput: Boolean) {
        if (isValidInput) {
            binding.btnCalculate.isEnabled = true
            binding.btnCalculate.setBackgroundColor(
                getColorFromAttribute(R.attr.mainButtonColor)
            )
        } else {
            binding.btnCalculate.isEnabled = false
            binding.btnCalculate.setBackgroundColor(
                getColorFromAttribute(R.attr.disabledBtnColor)
            )
        }
    }

    private fun showCalculatedResult(result: Pair<Double?, Double?>?) {
        // A null pair, or a pair with either value null, is ignored, so no result screen opens.
        if (null != result && null != result.first && null != result.second) {
            openResultScreen(result.first, result.second)
        }
    }

    private fun calculateScore() {
        // Text that does not parse, including empty text, is passed as null. The view model gets
        // all four values in this order.
        viewModel.getScore(
            "${binding.tvTotalDose.text}".toDoubleOrNull(),
            "${binding.tvFractions.text}".toDoubleOrNull(),
            "${binding.tvDosePerFraction.text}".toDoubleOrNull(),
            "${binding.tvAlphaBetaRatio.text}".toDoubleOrNull()
        )
    }

    /**
     * Each linked watcher bails out unless its own field has focus. This keeps programmatic
     * setText calls on the other fields from starting another round of recomputation.
     */
    private fun setupTextWatchers() {
        binding.tvTotalDose.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!binding.tvTotalDose.hasFocus()) return
                // Runs before the first character changes, so the two other values are wiped
                // before this edit is used to derive anything.
                if (fieldsFilled) clearFields(binding.tvFractions, binding.tvDosePerFraction)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.tvTotalDose.hasFocus()) return
            }

            override fun afterTextChanged(s: Editable?) {
                // Called before the focus check, so it also runs when another watcher writes a
                // derived total dose. A computed total outside the limits still shows the dialog.
                checkDoseLimits()
                if (!binding.tvTotalDose.hasFocus()) return
                val dose = "$s".toDoubleOrNull()
                val noOfFractions = "${binding.tvFractions.text}".toDoubleOrNull()
                val dosePerFraction = "${binding.tvDosePerFraction.text}".toDoubleOrNull()

                if (null != dose) {
                    if (dose > 0) {
                        // Dose per fraction is derived when nothing has been derived yet, when it
                        // was the last derived field, or when it is empty, and only if fractions
                        // parses. For example, dose 60 and fractions 30 give
                        // getValueAfterDivision(60.0, 30.0), rounded to two places.
                        if ((null == lastEditedField || lastEditedField == binding.tvDosePerFraction || null == dosePerFraction) && null != noOfFractions) {
                            // Dose Per Fraction is the Dependent field here...
                            if (noOfFractions > 0) {
                                binding.tvDosePerFraction.setText(
                                    viewModel.getValueAfterDivision(
                                        dose, noOfFractions
                                    ).roundHalfUp(TWO_DECIMAL_POINTS).toString()
                                )
                                lastEditedField = binding.tvDosePerFraction
                            }
                        } else if (
                            null == lastEditedField
                            || lastEditedField == binding.tvFractions
                            || null == noOfFractions
                        ) {
                            // No of fractions is the Dependent field here...
                            if (null != dosePerFraction && dosePerFraction > 0) {
                                binding.tvFractions.setText(
                                    viewModel.getValueAfterDivision(
                                        dose, dosePerFraction
                                    ).roundHalfUp(TWO_DECIMAL_POINTS).toString()
                                )
                                lastEditedField = binding.tvFractions
                            }
                        }
                    }
                } else lastEditedField?.setText(getString(R.string.str_empty_text))

                // Validation runs on every accepted change, even when nothing was derived.
                validateInput()
            }
        })

        binding.tvFractions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!binding.tvFractions.hasFocus()) return
                if (fieldsFilled) clearFields(binding.tvTotalDose, binding.tvDosePerFraction)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.tvFractions.hasFocus()) return
            }

            override fun afterTextChanged(s: Editable?) {
                if (!binding.tvFractions.hasFocus()) return
                val dose = "${binding.tvTotalDose.text}".toDoubleOrNull()
                // Despite its name, this variable holds the dose-per-fraction value.
                val noOfFractions = "${binding.tvDosePerFraction.text}".toDoubleOrNull()

                var fraction = "$s".toDoubleOrNull()
                if (null != fraction) {
                    if (fraction < 1.0) {
                        // A value below 1 empties the field. That setText re-enters this watcher
                        // with empty text, which takes the null branch and empties
                        // lastEditedField.
                        binding.tvFractions.setText(getString(R.string.str_empty_text))
                    } else {
                        // Fractions are whole numbers, so drop the decimal part
                        if (s.toString().contains(".")) {
                            // Example: "12.7" is rewritten as "12" with the cursor at the end. The
                            // nested watcher call handles "12" first, and then this call carries
                            // on with fraction set to 12.0.
                            val wholeFraction = s.toString().substringBefore(".")
                            binding.tvFractions.setText(wholeFraction)
                            binding.tvFractions.setSelection(wholeFraction.length)
                            fraction = wholeFraction.toDouble()
                        }
                        fraction?.let { frxn ->
                            if (frxn > 0) {
                                // Total dose becomes fractions × dose per fraction when total dose
                                // is the derived or empty field. If dose per fraction is missing,
                                // dose per fraction is derived from the total instead.
                                if ((null == lastEditedField || lastEditedField == binding.tvTotalDose || null == dose) && null != noOfFractions) {
                                    // Total Dose is the Dependent field here...
                                    if (noOfFractions > 0) {
                                        binding.tvTotalDose.setText(
                                            viewModel.getValueAfterMultiplication(
                                                frxn, noOfFractions
                                            ).roundHalfUp(TWO_DECIMAL_POINTS).toString()
                                        )
                                        lastEditedField = binding.tvTotalDose
                                    }
                                } else if (null == lastEditedField || lastEditedField == binding.tvDosePerFraction || null == noOfFractions) {
                                    // Dose Per Fraction is the Dependent field here...
                                    if (null != dose && dose > 0) {
                                        binding.tvDosePerFraction.setText(
                                            viewModel.getValueAfterDivision(
                                                dose, frxn
                                            ).roundHalfUp(TWO_DECIMAL_POINTS).toString()
                                        )
                                        lastEditedField = binding.tvDosePerFraction
                                    }
                                }
                            }
                        }
                    }
                } else {
                    lastEditedField?.setText(getString(R.string.str_empty_text))
                }

                validateInput()
            }
        })

        binding.tvDosePerFraction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!binding.tvDosePerFraction.hasFocus()) return
                if (fieldsFilled) clearFields(binding.tvFractions, binding.tvTotalDose)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.tvDosePerFraction.hasFocus()) return
            }

            override fun afterTextChanged(s: Editable?) {
                if (!binding.tvDosePerFraction.hasFocus()) return
                val dose = "${binding.tvTotalDose.text}".toDoubleOrNull()
                val noOfFractions = "${binding.tvFractions.text}".toDoubleOrNull()

                var dosePerFraction = "$s".toDoubleOrNull()
                if (null != dosePerFraction) {
                    // The typed value is rounded half-up to two places before it is used, so the
                    // derived fields always come from the rounded figure.
                    dosePerFraction = dosePerFraction.roundHalfUp(TWO_DECIMAL_POINTS)
                    if (dosePerFraction > 0) {
                        // Direct update total dose...
                        if ((null == lastEditedField || lastEditedField == binding.tvTotalDose || null == dose) && null != noOfFractions) {
                            // Total Dose is the Dependent field here...
                            if (noOfFractions > 0) {
                                binding.tvTotalDose.setText(
                                    viewModel.getValueAfterMultiplication(
                                        noOfFractions, dosePerFraction
                                    ).roundHalfUp(TWO_DECIMAL_POINTS).toString()
                                )
                                lastEditedField = binding.tvTotalDose
                            }
                        } else if (null == lastEditedField || lastEditedField == binding.tvFractions || null == noOfFractions) {
                            // No of Fractions is the Dependent field here...
                            if (null != dose && dose > 0) {
                                binding.tvFractions.setText(
                                    viewModel.getValueAfterDivision(
                                        dose, dosePerFraction
                                    ).roundHalfUp(TWO_DECIMAL_POINTS).toString()
                                )
                                lastEditedField = binding.tvFractions
                            }
                        }
                    }

                    // The text is rewritten only when rounding changed the value. The nested
                    // watcher call then sees equal values and stops, and the cursor is kept at the
                    // end.
                    if (dosePerFraction != "$s".toDoubleOrNull()) {
                        binding.tvDosePerFraction.setText(dosePerFraction.toString())
                        binding.tvDosePerFraction.setSelection(dosePerFraction.toString().length)
                    }
                } else {
                    lastEditedField?.setText(getString(R.string.str_empty_text))
                }

                validateInput()
            }
        })

        // This watcher has no focus check and derives nothing. It only limits the ratio to one
        // decimal place and revalidates.
        binding.tvAlphaBetaRatio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                "$s".toDoubleOrNull()?.let {
                    var tempHnmSt = it.roundHalfUp(ONE_DECIMAL_POINT)
                    // Rewriting re-enters this watcher, and the repeat ends because the rounded
                    // text then parses to the same value.
                    if (tempHnmSt != "$s".toDoubleOrNull()) {
                        binding.tvAlphaBetaRatio.setText(tempHnmSt.toString())
                        binding.tvAlphaBetaRatio.setSelection(tempHnmSt.toString().length)
                    }
                }
                validateInput()
            }
        })

        // Gaining focus records whether both partner fields are filled and clears lastEditedField,
        // so the next derivation is chosen by which field is empty.
        binding.tvTotalDose.setOnFocusChangeListener { view, b ->
            if (b) updateFieldsFilled(binding.tvFractions, binding.tvDosePerFraction)
        }

        binding.tvFractions.setOnFocusChangeListener { view, b ->
            if (b) updateFieldsFilled(binding.tvTotalDose, binding.tvDosePerFraction)
        }

        binding.tvDosePerFraction.setOnFocusChangeListener { view, b ->
            if (b) updateFieldsFilled(binding.tvTotalDose, binding.tvFractions)
        }
    }

    /**
     * Shows an informational dialog when the parsed total dose is above 100 or below 1, so 0.5 and
     * 150 warn while 1 and 100 do not. Empty or unparseable text shows nothing.
     */
    private fun checkDoseLimits() {
        "${binding.tvTotalDose.text}".toDoubleOrNull()?.let {
            if (it > 100) {
                CommonUtills.showDialog(
                    this@BedEqd2InputActivity,
                    getString(R.string.bed_high_dose),
                    0,
                    getString(R.string.app_name),
                    getString(R.string.ok)
                )
            } else if (it < 1) {
                CommonUtills.showDialog(
                    this@BedEqd2InputActivity,
                    getString(R.string.bed_low_dose),
                    0,
                    getString(R.string.app_name),
                    getString(R.string.ok)
                )
            }
        }
    }

    private fun updateFieldsFilled(editText01: TextInputEditText, editText02: TextInputEditText) {
        // An empty string counts as unfilled, so fieldsFilled is true only when both given fields
        // have text.
        fieldsFilled = "${editText01.text}" != "" && "${editText02.text}" != ""
        lastEditedField = null
    }

    private fun clearFields(editText01: TextInputEditText, editText02: TextInputEditText) {
        // The cleared fields do not have focus, so their own watchers return early. Only the total
        // dose watcher still runs checkDoseLimits, which does nothing on empty text.
        editText01.setText(getString(R.string.str_empty_text))
        editText02.setText(getString(R.string.str_empty_text))
        fieldsFilled = false
    }

    /**
     * Scores are sent as two-decimal text in UK format, while total dose and fractions are sent as
     * the raw field text.
     */
    private fun openResultScreen(bedScore: Double?, eqd2Score: Double?) {
        startActivity(
            Intent(
                this@BedEqd2InputActivity,
                BedEqd2ResultActivity::class.java
            ).apply {
                putExtra(
                    BED_SCORE,
                    "${bedScore?.formatDecimal2PointsInUKLocale()}"
                )

                putExtra(
                    EQD2_SCORE,
                    "${eqd2Score?.formatDecimal2PointsInUKLocale()}"
                )

                putExtra(
                    TOTAL_DOSE,
                    "${binding.tvTotalDose.text}"
                )

                putExtra(
                    NO_OF_FRACTIONS,
                    "${binding.tvFractions.text}"
                )
            })
        // Plays the forward slide transition after the result activity is started.
        slideForward()
    }

    /**
     * Re-reads all four fields on each call. The button then follows whatever validity value the
     * view model publishes.
     */
    private fun validateInput() = viewModel.validateInput(
        "${binding.tvTotalDose.text}".toDoubleOrNull(),
        "${binding.tvFractions.text}".toDoubleOrNull(),
        "${binding.tvDosePerFraction.text}".toDoubleOrNull(),
        "${binding.tvAlphaBetaRatio.text}".toDoubleOrNull()
    )

    override fun onBackPressed() {
        // The dispatcher finishes or hands back navigation first, and the slide-out animation is
        // applied to that transition.
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}
