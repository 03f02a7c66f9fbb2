/*
 * Displays the results of a body surface area calculation whose inputs and per-formula results
 * arrive as intent extras from the input screen. onCreate reads the extras into fields in two
 * passes: first the inputs, which include the chosen formula, and then the score, dose and warning
 * flags stored for that formula. It then hands those fields to separate show methods, each of
 * which fills its own views. Height and weight appear in both unit systems, with the entered unit
 * in bold and the other one converted. The class also logs analytics on open and gives the sponsor
 * alert base class its category and id.
 */
package com.melrorix.view.formulas.body_surface_area

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.sponsored_alert.BaseSponsorAlertActivity

class BodySurfaceAreaResultActivity : BaseSponsorAlertActivity() {
    /**
     * Set by restoreInputValues. Only "mosteller" and "dubois" select result keys; any other
     * value, or null, leaves the result fields at their defaults.
     */
    private var chosenFormula: String? = null
    private var weightValue: Double = 0.0
    private var heightValue: Double = 0.0
    private var dosageValue: Double = 0.0
    private var isInches: Boolean = false
    private var isLbs: Boolean = false
    private var isMg: Boolean = false
    /**
     * This field and the result fields below are filled by restoreFormulaResults. They keep false
     * or 0.0 when the chosen formula matches neither known key.
     */
    private var highWarning: Boolean = false
    private var lowWarning: Boolean = false
    private var bodySurfaceAreaScore: Double = 0.0
    private var chemoDoseResult: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        // These base-class fields are assigned before super.onCreate, so they already hold these
        // values while the base onCreate runs.
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = BodySurfaceAreaResultActivity::class.java.simpleName
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_body_surface_area_result)
        setToolBarAJCC()
        val title = this.getString(R.string.formula_useful_formulas)
        val subTitle = this.getString(R.string.title_activity_body_surface_area)
        super.setToolBarLeftTitleAJCC(title, subTitle)
        // The launching intent must carry extras, because a null bundle makes the non-null
        // assertion throw here. Keys that are absent from the bundle read back as 0.0 or false.
        val bundle = intentExtras!!
        restoreInputValues(bundle)
        // This call must follow restoreInputValues, because it branches on chosenFormula, which
        // that call sets.
        restoreFormulaResults(bundle)
        showWarning(this.highWarning, this.lowWarning)
        showScore(this.bodySurfaceAreaScore)
        showDosageSection(this.isMg, this.dosageValue, this.chemoDoseResult)
        showHeightAndWeight(this.isInches, this.isLbs, this.weightValue, this.heightValue)
        sendAnalytics()
    }

    /**
     * Records a screen view and a category event with an empty parameter bundle; it runs once, at
     * the end of onCreate.
     */
    fun sendAnalytics() {
        sendScreen(R.string.sn_activity_body_surface_result)
        val bundle = Bundle()
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this,
                this.getString(R.string.event_body_surface_area_result_screen), bundle)
    }

    /**
     * Reads the score, dose and warning flags from keys prefixed with the chosen formula's name.
     * The two branches differ only in that prefix, so adding a formula needs a new branch whose
     * key names match what the sender puts in the bundle.
     */
    private fun restoreFormulaResults(bundle: Bundle) {
        if (chosenFormula == "mosteller") {
            bodySurfaceAreaScore = bundle.getDouble("bodySurfaceAreaFormulaMosteller.getScoreDoubleValue")
            chemoDoseResult = bundle.getDouble("bodySurfaceAreaFormulaMosteller.getDoseDoubleValue")
            highWarning = bundle.getBoolean("bodySurfaceAreaFormulaMosteller.isHighWarning")
            lowWarning = bundle.getBoolean("bodySurfaceAreaFormulaMosteller.isLowWarning")
        } else if (chosenFormula == "dubois") {
            bodySurfaceAreaScore = bundle.getDouble("bodySurfaceAreaFormulaDubois.getScoreDoubleValue")
            chemoDoseResult = bundle.getDouble("bodySurfaceAreaFormulaDubois.getDoseDoubleValue")
            highWarning = bundle.getBoolean("bodySurfaceAreaFormulaDubois.isHighWarning")
            lowWarning = bundle.getBoolean("bodySurfaceAreaFormulaDubois.isLowWarning")
        }
    }

    /**
     * This method will restore values
     * from body surface calculator input screen
     *
     * @param receivedBundle received bundle
     */
    private fun restoreInputValues(receivedBundle: Bundle) {
        // setting value based on received bundle
        chosenFormula = receivedBundle.getString("chosenFormula")
        isInches = receivedBundle.getBoolean("isInches")
        isLbs = receivedBundle.getBoolean("isLbs")
        isMg = receivedBundle.getBoolean("isMg")
        weightValue =
                receivedBundle.getDouble("weightDoubleValue")
        heightValue =
                receivedBundle.getDouble("heightDoubleValue")
        dosageValue =
                receivedBundle.getDouble("dosageDoubleValue")
    }

    /**
     * Shows body surface area score with two digit
     * if score is 1.9 then output will be like 1.90
     */
    private fun showScore(scoreDoubleValue: Double) {
        val bodySurfaceAreaActivityTvResult = findViewById<TextView>(R.id.bsa_tvResult)
        // Formatting uses the default locale, so the decimal separator may be a comma; for
        // example, 1.876 becomes "1.88".
        val roundOffScore = String.format("%.2f", scoreDoubleValue)
        val stringBuilder = StringBuilder(60)
        stringBuilder
                .append(roundOffScore)
                .append(this.getString(R.string.per_m_squared))
        bodySurfaceAreaActivityTvResult.text = stringBuilder
    }

    /**
     * Displays one digit after decimal
     * if result is 1.9 then output will be like 1.9
     * after calculating according to formula
     *
     * @param isMg             boolean value for mg or g display
     * @param doseResultDoubleValue result to be shown
     */
    private fun showChemoDose(isMg: Boolean, doseResultDoubleValue: Double) {
        val bodySurfaceAreaActivityTvResultChemotherapy = findViewById<TextView>(R.id.bsa_tvResultChemotherapy)
        // The dose is rounded to one decimal, so 412.37 becomes "412.4". Exactly one of the two
        // branches below runs, and it appends the g string unless isMg is true.
        val roundOffDose = String.format("%.1f", doseResultDoubleValue)
        val stringBuilder = StringBuilder(60)
        if (!isMg) {
            stringBuilder
                    .append(roundOffDose)
                    .append(this.getString(R.string.formula_g))
        }
        if (isMg) {
            stringBuilder
                    .append(roundOffDose)
                    .append(this.getString(R.string.formula_mg))
        }
        bodySurfaceAreaActivityTvResultChemotherapy.text = stringBuilder
    }

    /**
     * Displays one digit after decimal
     * if dosage is 1.9 then output will be like 1.9
     *
     * @param isMg           boolean value for mg or g display
     * @param dosageDoubleValue value to be shown
     */
    private fun showDosage(isMg: Boolean, dosageDoubleValue: Double) {
        val bodySurfaceAreaActivityTvDosage = findViewById<TextView>(R.id.bsa_tvDosage)
        val bodySurfaceAreaActivityTvDosageUnit = findViewById<TextView>(R.id.bsa_tvDosageUnit)
        val roundOffDosageValue = String.format("%.1f", dosageDoubleValue)
        val stringBuilder = StringBuilder(60)
        // The value goes first, then formula_g or formula_mg depending on isMg; for example, 75
        // with isMg true gives "75.0" followed by the mg string.
        stringBuilder.append(roundOffDosageValue)
        if (!isMg) {
            stringBuilder.append(this.getString(R.string.formula_g))
        }
        if (isMg) {
            stringBuilder.append(this.getString(R.string.formula_mg))
        }
        bodySurfaceAreaActivityTvDosage.text = stringBuilder
        val stringBuilderDosageUnit = StringBuilder(60)
        // The unit view is set to the formula_m_squared string whatever isMg is.
        stringBuilderDosageUnit.append(this.getString(R.string.formula_m_squared))
        bodySurfaceAreaActivityTvDosageUnit.text = stringBuilderDosageUnit
    }

    /**
     * Will show chemo dose after calculating according to formula
     * if dosage value is equal to 0 then will show body surface area dose section as hidden
     *
     * @param isMg             boolean value for mg or g display
     * @param dosageDoubleValue    object to be shown
     * @param doseResultDoubleValue result to be shown
     */
    private fun showDosageSection(isMg: Boolean, dosageDoubleValue: Double, doseResultDoubleValue: Double) {
        val bodySurfaceAreaActivityLlDosage = findViewById<LinearLayout>(R.id.bsa_llDosage)
        val bodySurfaceAreaActivityLlChemoDose = findViewById<LinearLayout>(R.id.bsa_llChemoDose)
        // Only an exact 0.0 hides both rows; any other value, including a negative one, fills
        // them. When the rows are hidden the two show methods are skipped, so those text views
        // keep their layout text.
        if (dosageDoubleValue == 0.0) {
            bodySurfaceAreaActivityLlChemoDose.visibility = View.GONE
            bodySurfaceAreaActivityLlDosage.visibility = View.GONE
        } else {
            showChemoDose(isMg, doseResultDoubleValue)
            showDosage(isMg, dosageDoubleValue)
        }
    }

    /**
     * Shows selected weight and height units and values
     * if is inches true then will show inches value without changing
     * and will calculate cm by multiplying constant
     * if inches is false then will show cm value without changing
     * and will calculate inches by multiplying constant
     * same applies for weight
     *
     * @param isInches             boolean value for inches and cm
     * @param isLbs                boolean value for Lbs or kgs
     * @param weightDoubleValue         weight value
     * @param heightDoubleValue         height value
     */
    private fun showHeightAndWeight(isInches: Boolean, isLbs: Boolean, weightDoubleValue: Double, heightDoubleValue: Double) {
        // Each of four views gets a value: the view in the entered unit shows the raw input in
        // bold, and the other shows a converted value. For example, 170 cm with isInches false
        // gives "170.0 cm" in bold, and 170 × 0.3937 = 66.93 is shown as "66.9 in".
        val bodySurfaceAreaActivityTvHeightImperial = findViewById<TextView>(R.id.bsa_tvHeightImperial)
        var stringBuilderHeightValue = StringBuilder(60)
        if (isInches) {
            // Bold is set only on the view that holds the entered value; the converted view keeps
            // its layout typeface.
            bodySurfaceAreaActivityTvHeightImperial.setTypeface(null, Typeface.BOLD)
            val roundOffHeightValue = String.format("%.1f", heightDoubleValue)
            stringBuilderHeightValue = stringBuilderHeightValue.append(roundOffHeightValue + " in")
            bodySurfaceAreaActivityTvHeightImperial.text = stringBuilderHeightValue
        } else {
            val convertedCmToInches = this.convertCmToInches(heightDoubleValue)
            val roundOffHeightValue = String.format("%.1f", convertedCmToInches)
            stringBuilderHeightValue = stringBuilderHeightValue.append(roundOffHeightValue + " in")
            bodySurfaceAreaActivityTvHeightImperial.text = stringBuilderHeightValue

        }

        val bodySurfaceAreaActivityTvHeightMetric = findViewById<TextView>(R.id.bsa_tvHeightMetric)
        var stringBuilderHeightMetricValue = StringBuilder(60)
        if (!isInches) {
            bodySurfaceAreaActivityTvHeightMetric.setTypeface(null, Typeface.BOLD)
            val roundOffHeightValue = String.format("%.1f", heightDoubleValue)
            stringBuilderHeightMetricValue =
                    stringBuilderHeightMetricValue.append(roundOffHeightValue + " cm")
            bodySurfaceAreaActivityTvHeightMetric.text = stringBuilderHeightMetricValue
        } else {
            // The inch-to-centimetre conversion comes from CommonUtills, while the reverse
            // direction uses the local convertCmToInches factor.
            val convertedIncToCm = CommonUtills.convertInchToCm(heightDoubleValue)
            val roundOffHeightValue = String.format("%.1f", convertedIncToCm)
            stringBuilderHeightMetricValue =
                    stringBuilderHeightMetricValue.append(roundOffHeightValue + " cm")
            bodySurfaceAreaActivityTvHeightMetric.text = stringBuilderHeightMetricValue
        }
        val bodySurfaceAreaActivityTvWeightMetric = findViewById<TextView>(R.id.bsa_tvWeightMetric)
        var stringBuilderWeightMetricValue = StringBuilder(60)
        if (!isLbs) {
            bodySurfaceAreaActivityTvWeightMetric.setTypeface(null, Typeface.BOLD)
            val roundOffWeightValue = String.format("%.1f", weightDoubleValue)
            stringBuilderWeightMetricValue =
                    stringBuilderWeightMetricValue.append(roundOffWeightValue + " kg")
            bodySurfaceAreaActivityTvWeightMetric.text = stringBuilderWeightMetricValue
        } else {
            // The pound-to-kilogram conversion also comes from CommonUtills, while the reverse
            // direction uses the local convertKgToLbs factor.
            val convertedLbsToKgs = CommonUtills.convertLbsToKgs_old(weightDoubleValue)
            val roundOffWeightValue = String.format("%.1f", convertedLbsToKgs)
            stringBuilderWeightMetricValue =
                    stringBuilderWeightMetricValue.append(roundOffWeightValue + " kg")
            bodySurfaceAreaActivityTvWeightMetric.text = stringBuilderWeightMetricValue
        }
        val bodySurfaceAreaActivityTvWeightImperial = findViewById<TextView>(R.id.bsa_tvWeightImperial)
        var stringBuilderWeightImperialValue = StringBuilder(60)
        if (isLbs) {
            bodySurfaceAreaActivityTvWeightImperial.setTypeface(null, Typeface.BOLD)
            val roundOffWeightValue = String.format("%.1f", weightDoubleValue)
            stringBuilderWeightImperialValue =
                    stringBuilderWeightImperialValue
                    .append(roundOffWeightValue + this.getString(R.string.lbl_cdcf_lb))
            bodySurfaceAreaActivityTvWeightImperial.text = stringBuilderWeightImperialValue
        } else {
            // For example, 70 kg becomes 70 × 2.2 = 154.0, followed by the lbl_cdcf_lb string.
            val convertedKgsToLbs = convertKgToLbs(weightDoubleValue)
            val roundOffWeightValue = String.format("%.1f", convertedKgsToLbs)
            stringBuilderWeightImperialValue =
                    stringBuilderWeightImperialValue
                    .append(roundOffWeightValue + this.getString(R.string.lbl_cdcf_lb))
            bodySurfaceAreaActivityTvWeightImperial.text = stringBuilderWeightImperialValue
        }
    }

    /**
     * Reads intent.extras afresh on every access and returns null when the intent has no extras.
     */
    private val intentExtras: Bundle?
        get() {
            val receivedIntent = intent
            return receivedIntent.extras
        }

    /**
     * this is used for setting result alert msg
     * used for high and low values
     */
    private fun showWarning(isHighWarning: Boolean, isLowWarning: Boolean) {
        val tvAlert = findViewById<TextView>(R.id.bsa_tvAlert)
        val ivAlert = findViewById<ImageView>(R.id.bsa_ivAlert)
        val llAlert = findViewById<LinearLayout>(R.id.bsa_llAlert)
        // All three alert views are hidden first and then shown together if either flag is set.
        ivAlert.visibility = View.GONE
        llAlert.visibility = View.GONE
        tvAlert.visibility = View.GONE
        if (isLowWarning || isHighWarning) { // set visibility as visible
            llAlert.visibility = View.VISIBLE
            tvAlert.visibility = View.VISIBLE
            ivAlert.visibility = View.VISIBLE
        }
        // Low takes precedence, so when both flags are true only the low message is shown. With
        // neither flag set, the text is left unchanged but stays hidden.
        if (isLowWarning) {
            tvAlert.text = this.getString(R.string.msg_low_body_surface_result)
        } else if (isHighWarning) {
            tvAlert.text = this.getString(R.string.msg_high_body_surface_result)
        }
    }

    private fun convertCmToInches(heightDoubleValue: Double): Double {
        // For example, 100 cm gives 39.37 in.
        return heightDoubleValue * 0.3937
    }

    private fun convertKgToLbs(weightDoubleValue: Double): Double {
        // For example, 50 kg gives 110.0 lb.
        return weightDoubleValue * 2.2
    }

    override fun onBackPressed() {
        // Back handling goes through the dispatcher, and then the slide animation replaces the
        // default transition.
        super.onBackPressedDispatcher.onBackPressed()
        this.overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * These overrides identify this screen to BaseSponsorAlertActivity with the category
     * "formulas" and the tool id 1.
     */
    override fun getSponsorAlertToolCategory(): String {
        return "formulas"
    }

    override fun getSponsorAlertToolId(): Int {
        return Integer.parseInt("1")
    }

    override fun getSponsorAlertPageTitle(): String {
        return "null"
    }
}
